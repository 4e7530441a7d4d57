/*
 * Tracks a status per file name, and only CLICK can create an entry. Every other status can only
 * overwrite an existing entry, so each file must get CLICK first. A later CLICK resets the file
 * back to CLICK.
 */
package app.camera.mapping

class FileStatusTracker {

    enum class Status {
        IDLE,
        CLICK,
        SAVED,
        START_SDK_PROCESSING,
        PROCESSED_SDK,
        SYSTEM_ERROR,
        SDK_ERROR,
    }

    val fileStatuses = hashMapOf<String, Status>()

    fun updateStatus(file: String, status: Status) {
        when (status) {
            Status.CLICK -> fileStatuses[file] = Status.CLICK
            else -> {
                if (fileStatuses[file] != null) {
                    fileStatuses[file] = status
                } else {
                    // A non-CLICK status for a name that was never clicked ends here; for example,
                    // SAVED for an unknown file throws.
                    throw IllegalStateException("File name is Not valid!")
                }
            }
        }
    }

    override fun toString() = fileStatuses
            .toList()
            .joinToString(separator = "\n") { (key, value) ->
                "key: $key, value: $value"
            }.let { "\n$it\n--------" }
}
