/*
 * Builds image file names by joining session id, task instance id, position and image uid with
 * underscores, and parses such names back. The three-argument constructor fills the uid with a
 * random UUID.
 */
package com.zalrero.retailexecution.common

import java.util.UUID

class ImageFileNameBuilder(
    val sessionId: String,
    val taskInstanceId: String,
    val position: Int,
    val imageUid: String
) {
    constructor(sessionId: String, taskInstanceId: String, position: Int) :
        this(sessionId, taskInstanceId, position, UUID.randomUUID().toString())

    val fileName get() = listOf(sessionId, taskInstanceId, position, imageUid).joinToString("_")

    companion object {
        // Expects a name of the form sessionId_taskInstanceId_position_imageUid
        @JvmStatic
        fun parseFile(fileName: String): ImageFileNameBuilder? {
            val list = fileName.split('_')
            var imageFileName: ImageFileNameBuilder? = null
            // If the name has fewer than four parts, or the third part is not a number, the result
            // is null. Any parts after the fourth are dropped.
            if (list.size > 3) {
                val position = list[2].toIntOrNull() ?: return null
                imageFileName =
                    ImageFileNameBuilder(list[0], list[1], position, list[3])
            }
            return imageFileName
        }
    }
}
