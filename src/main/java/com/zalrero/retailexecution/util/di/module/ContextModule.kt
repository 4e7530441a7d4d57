/*
 * Binds the Context given at construction as a singleton; every other module here receives it as
 * its Context parameter.
 */
package com.zalrero.retailexecution.util.di.module

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ContextModule(val context: Context) {

    @Provides
    @Singleton
    fun provideContext(): Context {
        return context
    }
}
