/*
 * Carries one captured image and the context needed to upload it, as a mutable record that callers
 * fill in field by field before passing it on.
 */
package com.zalrero.retailexecution.producthunt

import android.location.Location

import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.live.LiveTask
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.filenamebuilder.EnumFilePrefix
import com.zalrero.retailexecution.remote.producthunt.RectangleCoordinates

import app.camera.result.ImageResult

import java.io.File

/**
 * Only currentImageResource and location lack defaults, so both must be given; every other field
 * starts as zero, empty or an invalid-marker constant until set.
 */
data class ProductHuntUploadImageData(
    var currentImageResource: ImageResult,
    var targetFolder: File = File(""),
    var imageFilePrefix: EnumFilePrefix = EnumFilePrefix.IMAGE_MANUAL_COLLECTION,
    var liveTask: LiveTask = LiveTask(),
    var latestGpsTime: Long = 0,
    var imageMetricId: Int = ModelConsts.INVALID_INT ,
    var productId: Int = ModelConsts.INVALID_INT,
    var storeNumber: String = ModelConsts.EMPTY_STRING_VALUE,
    var sessionStartTime: Long? = 0L,
    var userFeedBackCoordinates: RectangleCoordinates? = RectangleCoordinates(),
    var userFeedbackBarcode: String? = ModelConsts.EMPTY_STRING_VALUE,
    var storeTaskId: String = ModelConsts.EMPTY_STRING_VALUE,
    var currentImageCapturedAt: Long = 0L,
    val location: Location?
)
