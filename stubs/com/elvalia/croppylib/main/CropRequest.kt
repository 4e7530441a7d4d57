// Stand-in for the Croppy image-cropping library (com.elvalia.croppylib), vendored by the app but
// present only as 4 model files; no registry serves it. Only the members the app calls.
package com.elvalia.croppylib.main

import android.net.Uri
import com.elvalia.croppylib.cropview.AspectRatio

sealed class CropRequest(
    open val sourceUri: Uri,
    open val requestCode: Int
) {
    /** CROP returns the chosen region; MASK also keeps the rest of the image as background. */
    enum class ActionType { CROP, MASK }

    data class Manual(
        override val sourceUri: Uri,
        val destinationUri: Uri,
        val backgroundUri: Uri,
        override val requestCode: Int,
        val title: String,
        val imageUid: String?,
        val aspectRatios: ArrayList<AspectRatio> = arrayListOf(AspectRatio.ASPECT_FREE),
        val actionType: ActionType = ActionType.CROP
    ) : CropRequest(sourceUri, requestCode)
}
