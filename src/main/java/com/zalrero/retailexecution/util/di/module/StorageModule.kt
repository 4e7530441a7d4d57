/*
 * Supplies the default SharedPreferences and the app's internal files directory as singletons
 * built from the injected Context. Because a bare File is bound, any injection of File resolves to
 * filesDir.
 */
package com.zalrero.retailexecution.util.di.module

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Singleton

@Module
class StorageModule {

    @Synchronized @Provides @Singleton fun provideSharedPreferences(context: Context): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    @Provides @Singleton fun provideFileInternalStorage(context: Context): File {
        return context.filesDir
    }
}
