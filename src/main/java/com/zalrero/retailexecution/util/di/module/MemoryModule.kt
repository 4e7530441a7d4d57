/*
 * Supplies one shared ActivityManager.MemoryInfo; it holds no figures until something fills it,
 * for example via ActivityManager.getMemoryInfo.
 */
package com.zalrero.retailexecution.util.di.module

import android.app.ActivityManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class MemoryModule {
    @Singleton
    @Provides
    fun provideMemoryInfo() : ActivityManager.MemoryInfo {
        return ActivityManager.MemoryInfo()
    }
}
