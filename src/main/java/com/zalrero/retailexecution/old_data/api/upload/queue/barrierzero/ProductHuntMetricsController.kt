/*
 * Builds the upload item for product hunt results, which are image metrics only. It follows the
 * same steps as the attribute survey item: base ids, then the active session's fields, then the
 * filled images, then initFromData. It has its own file prefixes and path.
 */
package com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero

import io.realm.Realm
import com.zalrero.retailexecution.model.ManualCollectionType
import com.zalrero.retailexecution.model.dao.LiveProductMetricDao
import com.zalrero.retailexecution.model.dao.LiveSessionDao
import com.zalrero.retailexecution.model.live.LiveImageMetric
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.filenamebuilder.EnumFilePrefix
import com.zalrero.retailexecution.util.Preferences

class ProductHuntMetricsController : ProductMetricsController {

    override fun getDefaultFilePrefix(): EnumFilePrefix {
        return EnumFilePrefix.PRODUCT_HUNT
    }

    override fun getRejectedFilePrefix(): EnumFilePrefix {
        return EnumFilePrefix.PRODUCT_HUNT_REJECTED
    }

    constructor(filePath: String) : super(filePath)


    override fun getPath(): String {
        return "product-hunt"
    }

    /**
     * Only filled image metrics are put in the report.
     */
    constructor(liveRealm: Realm, metadataRealm: Realm) : super(liveRealm, metadataRealm) {
        // Unlike the survey item, factoryState is not copied here, so it keeps the base default.
        val session = LiveSessionDao.findActiveSession(liveRealm)
        session?.let {
            sessionUid = it.sessionUid
            storeUid = it.storeUid
            visitDate = it.visitDate
        }
        val filledMetrics = LiveProductMetricDao.getFilledMetrics(liveRealm, ManualCollectionType.PRODUCT_HUNT)

        // Only images gets a list; dates, numbers, prices and barcodes stay null in this payload.
        metrics.images = ArrayList()
        // Any filled metric that is not an image is skipped.
        filledMetrics.forEach{
            when (it) {
                is LiveImageMetric -> (metrics.images as MutableList<UploadImageMetric>).add(UploadImageMetric(it))
            }
        }
        initFromData(sessionUid, null, null, null, null, null, false, Preferences().projectName)
    }
}
