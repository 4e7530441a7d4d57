/*
 * Supplies one DeviceUtils built from the injected Context, shared by every injection in the
 * component, including LogglyHandler in EventModule.
 */
package com.zalrero.retailexecution.util.di.module

import android.content.Context
import com.zalrero.retailexecution.util.DeviceUtils
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class UtilModule {

    @Singleton
    @Provides
    fun provideDeviceUtils(context: Context): DeviceUtils {
        return DeviceUtils(context)
    }
}
