package app.di.module

import android.app.ActivityManager
import android.content.Context
import app.logs.support.MemoryInfoHolder

/**
 * It will use system services to get current instance of related class(Android SDK)
 *
 */
class SystemServiceProvider {
    /**
     * It will create ActivityManager.MemoryInfo instance
     */
    fun createMemoryInfo(): ActivityManager.MemoryInfo = ActivityManager.MemoryInfo()

    /**
     * Returns the system ActivityManager
     */
    fun getActivityManager(context: Context): ActivityManager {
        // The cast throws if the service lookup returns null.
        return context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    }

    /**
     * Fills memInfo from the ActivityManager and wraps it, for getting
     * information about memory
     */
    fun getMemoryState(activityManager: ActivityManager,
                       memInfo: ActivityManager.MemoryInfo): MemoryInfoHolder {
        // getMemoryInfo writes into memInfo rather than returning data, so it must run before
        // wrapping.
        activityManager.getMemoryInfo(memInfo)
        return MemoryInfoHolder(memInfo)
    }
}
