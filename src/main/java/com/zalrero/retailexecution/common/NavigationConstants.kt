/*
 * Holds two string key constants, both readable statically from Java.
 */
package com.zalrero.retailexecution.common

open class NavigationConstants {
    companion object {
        const val STORE_TASK_ID = "store_task_id"

        @JvmStatic
        val isTaskUploading = "is_task_uploading"
    }
}
