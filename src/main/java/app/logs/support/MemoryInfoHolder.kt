/*
 * Holds system memory info plus the number of bytes per megabyte.
 */
package app.logs.support

import android.app.ActivityManager

class MemoryInfoHolder(val memoryInfo: ActivityManager.MemoryInfo) {
    val oneMegabyte = 1024L * 1024L
}
