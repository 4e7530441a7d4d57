/*
 * Metadata for survey images. It forwards the question and scene type ids by position and leaves
 * metricId at the base default INVALID_INT.
 */
package com.zalrero.retailexecution.camerax.metadata

import android.location.Location
import app.camera.imageprop.ImageInfo
import com.zalrero.retailexecution.common.ImageFileNameBuilder

/**
 * Unlike ProductHuntMetaData, this class passes latestGpsTime through unscaled.
 * MetaDataFactoryBase accepts it only with type SURVEY.
 */
class SurveyImageMetaData(
    imageInfo: ImageInfo,
    imageContextTypeString: String, storeUID: String, productNumber: Int, isDeleted: Boolean,
    sceneTypeId: String, type: ImageMetadata.MetaDataType, latestGpsTime: Long, questionId: String, croppedFileNameBuilder: ImageFileNameBuilder, location: Location?,
    sessionStartTime: Long
) : ImageMetadata(imageInfo, imageContextTypeString,questionId,storeUID, sceneTypeId,productNumber, type, isDeleted = isDeleted, latestGpsTime = latestGpsTime, croppedFileNameBuilder = croppedFileNameBuilder, location=location, sessionStartTime = sessionStartTime)
