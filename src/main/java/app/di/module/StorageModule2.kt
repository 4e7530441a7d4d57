package app.di.module

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import app.logs.support.FileStore
import java.io.File

/**
 * Provides internal storage pieces; provideFileStore combines the default SharedPreferences and
 * the filesDir directory into one FileStore. Preference lookup is synchronized per module
 * instance.
 */
class StorageModule2 {
    /**
     * Returns the application's internal files directory
     *
     * @param context Application context
     * @return a File instance
     */
    fun provideFilesDir(context: Context): File = context.filesDir

    /**
     * It will create a SharedPreferences instance
     *
     * @param context Application context
     * @return SharedPreferences
     */
    @Synchronized
    fun provideSharedPreferences(context: Context): SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * It will create a FileStore instance
     *
     * @param sharedPref Prefs instance
     * @param file Files instance
     * @return FileStore
     */
    fun provideFileStore(sharedPref: SharedPreferences,
                         file: File): FileStore =
            FileStore(sharedPref, file)
}
