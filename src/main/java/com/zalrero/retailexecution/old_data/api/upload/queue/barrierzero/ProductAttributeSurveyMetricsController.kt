/*
 * Builds the upload item for product attribute survey answers from the live Realm, or restores one
 * from a stored file. The Realm constructor first lets the base class set the task and user ids,
 * then copies the active session's identifiers, converts each filled metric into its upload form
 * by runtime type, and finally calls initFromData with the session uid and project name. The
 * overrides give this item its own default and rejected file prefixes and its own path.
 */
package com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero

import io.realm.Realm
import com.zalrero.retailexecution.model.ManualCollectionType
import com.zalrero.retailexecution.model.dao.LiveProductMetricDao
import com.zalrero.retailexecution.model.dao.LiveSessionDao
import com.zalrero.retailexecution.model.live.LiveBarcodeMetric
import com.zalrero.retailexecution.model.live.LiveDateMetric
import com.zalrero.retailexecution.model.live.LiveNumberMetric
import com.zalrero.retailexecution.model.live.LivePriceMetric
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.filenamebuilder.EnumFilePrefix
import com.zalrero.retailexecution.util.Preferences

class ProductAttributeSurveyMetricsController : ProductMetricsController {
    override fun getDefaultFilePrefix(): EnumFilePrefix {
        return EnumFilePrefix.PRODUCT_ATTRIBUTE_SURVEY
    }

    override fun getRejectedFilePrefix(): EnumFilePrefix {
        return EnumFilePrefix.PRODUCT_ATTRIBUTE_SURVEY_REJECTED
    }

    constructor(filePath: String) : super(filePath)


    override fun getPath(): String {
        return "product-attribute-survey"
    }

    /**
     * Only filled date, number, price and non-dummy barcode metrics are put in the report.
     */
    constructor(liveRealm: Realm, metadataRealm: Realm) : super(liveRealm, metadataRealm) {
        // With no active session, the session fields keep their base defaults, and that default
        // session uid is what initFromData receives.
        val session = LiveSessionDao.findActiveSession(liveRealm)
        session?.let {
            sessionUid = it.sessionUid
            storeUid = it.storeUid
            visitDate = it.visitDate
            factoryState = it.factoryState
        }
        val filledMetrics = LiveProductMetricDao.getFilledMetrics(liveRealm, ManualCollectionType.PRODUCT_ATTRIBUTE_SURVEY)

        // Fresh mutable lists are needed because the fields are declared as read-only List and
        // start as null; the casts below would throw on null.
        metrics.dates = ArrayList()
        metrics.numbers = ArrayList()
        metrics.prices = ArrayList()
        metrics.barcodes = ArrayList()
        // The when has no else branch, so any other filled metric type is dropped. For example, a
        // date, a dummy barcode and a real barcode give one date and one barcode.
        filledMetrics.forEach{
            when (it) {
                is LiveDateMetric -> (metrics.dates as MutableList<UploadDateMetric>).add(UploadDateMetric(it))
                is LiveNumberMetric -> (metrics.numbers as MutableList<UploadNumberMetric>).add(UploadNumberMetric(it))
                is LivePriceMetric -> (metrics.prices as MutableList<UploadPriceMetric>).add(UploadPriceMetric(it))
                is LiveBarcodeMetric -> if (!it.isDummy)  (metrics.barcodes as MutableList<UploadBarcodeMetric>).add(UploadBarcodeMetric(it))
            }
        }
        // This must run after the session fields and metrics are set, so that it receives the
        // copied session uid.
        initFromData(sessionUid, null, null, null, null, null, false, Preferences().projectName)
    }

}
