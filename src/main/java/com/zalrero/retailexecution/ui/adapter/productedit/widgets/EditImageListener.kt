/*
 * Host callbacks an image row uses to open the viewer, masking, camera or walkthrough.
 */
package com.zalrero.retailexecution.ui.adapter.productedit.widgets

import android.net.Uri

interface EditImageListener {
    fun startImageViewer(imagePath: String?)
    fun startMasking(imageUri: Uri, imageUid: String)
    fun startMaskingCamera()
    fun startShelfFixWalkThrough()
}
