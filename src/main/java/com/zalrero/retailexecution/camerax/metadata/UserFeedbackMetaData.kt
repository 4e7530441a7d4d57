package com.zalrero.retailexecution.camerax.metadata

import android.location.Location
import app.camera.imageprop.ImageInfo
import com.zalrero.retailexecution.common.ImageFileNameBuilder
import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.remote.producthunt.RectangleCoordinates
import com.google.gson.annotations.SerializedName

/**
 * Maps the capture arguments onto ImageMetadata as the caller passes them: position is the product
 * number, isFinal the deleted flag, creationTimeMillis the latest GPS time and
 * locationTimestampMillis the session start time. creationTimeMillis is cut to whole seconds by
 * integer division, so 1999 ms gives 1. Each call that omits coordinates gets its own new RectangleCoordinates, since
 * default arguments are evaluated per call.
 */
class UserFeedbackMetaData(
        imageInfo: ImageInfo,
        imageContextTypeString: String,
        storeUID: String,
        position: Int,
        isFinal: Boolean,
        type: ImageMetadata.MetaDataType,
        creationTimeMillis: Long,
        croppedFileNameBuilder: ImageFileNameBuilder,
        location: Location?,
        locationTimestampMillis: Long,
        @field:SerializedName("session_uid") var sessionUid: String? = null,
        @field:SerializedName("oos_exclude_id") var oosExcludeId: Int? = ModelConsts.INVALID_INT,
        @field:SerializedName("oos_message_id") var oosMessageId: Int? = ModelConsts.INVALID_INT,
        @field:SerializedName("is_live") val isLive: Boolean? = false,
        @field:SerializedName("store_id") var storePk: String? = ModelConsts.EMPTY_STRING_VALUE,
        @field:SerializedName("barcode") val barcode: String? = null,
        @field:SerializedName("coordinates") var coordinates: RectangleCoordinates? = RectangleCoordinates()
) : ImageMetadata(imageInfo, imageContextTypeString, storeUID = storeUID, productNumber = position, isDeleted = isFinal, type = type, latestGpsTime = creationTimeMillis / 1000L, croppedFileNameBuilder = croppedFileNameBuilder, location = location, sessionStartTime = locationTimestampMillis)
