// Stand-in for the Croppy image-cropping library (com.elvalia.croppylib), vendored by the app but
// present only as 4 model files; no registry serves it. Only the members the app calls.
package com.elvalia.croppylib

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.RectF
import com.elvalia.croppylib.main.CropActivity
import com.elvalia.croppylib.main.CropRequest

/**
 * There is no crop screen here: the request is answered at once with the whole image as the
 * chosen region. The source is copied to the destination (and to the background for MASK), and
 * [CropActivity], started for result under the request code, hands the result back at once.
 */
object Croppy {
    fun start(activity: Activity, cropRequest: CropRequest) {
        val request = cropRequest as CropRequest.Manual
        val resolver = activity.contentResolver
        val data = Intent()
        val source = { resolver.openInputStream(request.sourceUri)!! }
        val copied = runCatching {
            source().use { input ->
                resolver.openOutputStream(request.destinationUri)!!.use { input.copyTo(it) }
            }
            if (request.actionType == CropRequest.ActionType.MASK) {
                source().use { input ->
                    resolver.openOutputStream(request.backgroundUri)!!.use { input.copyTo(it) }
                }
            }
        }.isSuccess
        if (copied) {
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            source().use { BitmapFactory.decodeStream(it, null, options) }
            data.putExtra("cropped_image_path_key", request.destinationUri)
            data.putExtra("original_image_path_key", request.backgroundUri)
            data.putExtra("image_uid_key", request.imageUid)
            data.putExtra("key_original_request",
                RectF(0f, 0f, options.outWidth.coerceAtLeast(0).toFloat(), options.outHeight.coerceAtLeast(0).toFloat()))
        }
        val resultCode = if (copied) Activity.RESULT_OK else Activity.RESULT_CANCELED
        activity.startActivityForResult(Intent(activity, CropActivity::class.java)
            .putExtra(CropActivity.RESULT_CODE_KEY, resultCode).putExtra(CropActivity.RESULT_KEY, data), request.requestCode)
    }
}
