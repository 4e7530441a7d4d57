/*
 * Binds the Application given at construction as a singleton, for dependencies that need
 * Application rather than Context.
 */
package com.zalrero.retailexecution.util.di.module

import android.app.Application
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule(internal val application: Application) {

    @Provides
    @Singleton
    fun provideApplication(): Application {
        return application
    }
}
