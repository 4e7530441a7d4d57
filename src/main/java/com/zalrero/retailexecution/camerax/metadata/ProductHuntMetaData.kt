/*
 * Metadata for product-hunt images. It supplies no question or scene type, so those take
 * ImageMetadata's empty defaults, and it passes the metric id and product number through.
 */
package com.zalrero.retailexecution.camerax.metadata

import android.location.Location
import app.camera.imageprop.ImageInfo
import com.zalrero.retailexecution.common.ImageFileNameBuilder

/**
 * The caller still supplies the type, and MetaDataFactoryBase accepts this class only with
 * PRODUCT_HUNT. latestGpsTime is divided by 1000 first, so 1700000000999 becomes 1700000000.
 */
class ProductHuntMetaData(
        imageInfo: ImageInfo,
        imageContextTypeString: String,
        storeUID: String,
        productNumber: Int,
        isDeleted: Boolean,
        type: ImageMetadata.MetaDataType,
        latestGpsTime:Long,
        metricId:Int,
        croppedFileNameBuilder: ImageFileNameBuilder,
        location: Location?,
        sessionStartTime: Long
)
    :ImageMetadata(imageInfo,
        imageContextTypeString,
        storeUID = storeUID,
        productNumber = productNumber,
        type= type,
        metricId=metricId,
        isDeleted = isDeleted,
        latestGpsTime = latestGpsTime/1000,
        croppedFileNameBuilder = croppedFileNameBuilder, location=location, sessionStartTime = sessionStartTime)
