/*
 * Two upload states with their stored string forms. getValue scans the constants in order and
 * returns null for any string that matches none, such as "started".
 */
package com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero

enum class UploadState(val value: String) {
    NOT_STARTED("not_started"),
    FINISHED("finished");

    companion object {
        fun getValue(value: String): UploadState? {
            for (state in UploadState.values()) {
                if (state.value == value) return state
            }
            return null
        }
    }
}
