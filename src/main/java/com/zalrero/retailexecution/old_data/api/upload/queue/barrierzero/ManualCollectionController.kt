/*
 * Builds the manual-collection upload record from the live and metadata Realms: active session
 * details, the manual collection task uid, the user id and every filled product metric, sorted by
 * type into per-type lists. The Realm constructor gathers all of this before calling initFromData
 * with the session uid, while the path constructor restores the record with initFromFile. Each
 * nested upload class copies one live metric type into Gson-annotated fields and decides how
 * missing live values are represented in the JSON.
 */
package com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero

import com.zalrero.retailexecution.model.FactoryState
import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.dao.LiveProductMetricDao
import com.zalrero.retailexecution.model.dao.LiveSessionDao
import com.zalrero.retailexecution.model.dao.LiveTaskDao
import com.zalrero.retailexecution.model.dao.RealmUserDao
import com.zalrero.retailexecution.model.live.LiveBarcodeMetric
import com.zalrero.retailexecution.model.live.LiveDateMetric
import com.zalrero.retailexecution.model.live.LiveImageMetric
import com.zalrero.retailexecution.model.live.LiveNumberMetric
import com.zalrero.retailexecution.model.live.LivePriceMetric
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.filenamebuilder.EnumFilePrefix
import com.zalrero.retailexecution.remote.producthunt.RectangleCoordinates
import com.zalrero.retailexecution.util.Preferences

import com.google.gson.annotations.SerializedName

import io.realm.Realm

class ManualCollectionController : UploadItemController {

    constructor() : super()

    constructor(liveRealm: Realm, metadataRealm: Realm) : super() {
        // Without an active session, the session uid, store uid, visit date and factory state keep
        // their field defaults.
        val session = LiveSessionDao.findActiveSession(liveRealm)
        session?.let {
            sessionUid = it.sessionUid
            storeUid = it.storeUid
            visitDate = it.visitDate
            factoryState = it.factoryState
        }

        // taskUid keeps its default when no manual collection task is found.
        LiveTaskDao.findManualCollectionTask(liveRealm)?.let {
            taskUid = it.taskUid
        }

        // userId stays INVALID_INT when no user id is found.
        RealmUserDao.getUserId(metadataRealm)?.let {
            userId = it.toInt()
        }

        // Each filled metric goes to the list for its runtime type, in the order getFilledMetrics
        // returns them.
        val metrics = LiveProductMetricDao.getFilledMetrics(liveRealm)
        metrics.forEach { metric ->
            when (metric) {
                is LiveDateMetric -> {
                    this.metrics.dates.add(UploadDateMetric(metric))
                }
                is LiveNumberMetric -> {
                    this.metrics.numbers.add(UploadNumberMetric(metric))
                }
                is LivePriceMetric -> {
                    this.metrics.prices.add(UploadPriceMetric(metric))
                }
                is LiveBarcodeMetric -> {
                    if (!metric.isDummy) {
                        this.metrics.barcodes.add(UploadBarcodeMetric(metric))
                    }
                }
                is LiveImageMetric -> {
                    this.metrics.images.add(UploadImageMetric(metric))
                }
                // other metric types are not sent
            }
        }

        val projectName = Preferences().projectName
        // Called last, so the session uid passed in is the one just copied from the session, or
        // the field default when no session was active.
        initFromData(sessionUid, null, null, null, null, null, false, projectName)
    }

    constructor(filePath: String) : super() {
        initFromFile(filePath)
    }

    override fun insertUploadItem() { }

    override fun getDefaultFilePrefix(): EnumFilePrefix =
        EnumFilePrefix.MANUAL_COLLECTION
    override fun getRejectedFilePrefix(): EnumFilePrefix =
        EnumFilePrefix.MANUAL_COLLECTION_REJECTED
    override fun getPath(): String =
        "manual-collection-data"

    @SerializedName("session_uid")
    private var sessionUid: String = ModelConsts.EMPTY_STRING_VALUE
    @SerializedName("user_id")
    private var userId: Int = ModelConsts.INVALID_INT
    @SerializedName("store_uid")
    private var storeUid: String = ModelConsts.EMPTY_STRING_VALUE
    @SerializedName("task_uid")
    var taskUid: String = ModelConsts.EMPTY_STRING_VALUE
    @SerializedName("visit_date")
    private var visitDate: String = ModelConsts.EMPTY_STRING_VALUE
    @SerializedName("metrics")
    var metrics: UploadMetricsCollection = UploadMetricsCollection()
    @SerializedName(value = "factory_state")
    private var factoryState: String = FactoryState.REGULAR.state

    class UploadMetricsCollection {
        @SerializedName(value = "dates")
        var dates: MutableList<UploadDateMetric> = mutableListOf()
        @SerializedName(value = "numbers")
        var numbers: MutableList<UploadNumberMetric> = mutableListOf()
        @SerializedName(value = "prices")
        var prices: MutableList<UploadPriceMetric> = mutableListOf()
        @SerializedName(value = "barcodes")
        var barcodes: MutableList<UploadBarcodeMetric> = mutableListOf()
        @SerializedName(value = "images")
        var images: MutableList<UploadImageMetric> = mutableListOf()

        /**
         * Returns a new wrapper that shares the same five list instances rather than copying them,
         * so adding to a list through the copy also changes the original.
         */
        fun copy(): UploadMetricsCollection {
            val result = UploadMetricsCollection()
            result.dates = dates
            result.numbers = numbers
            result.prices = prices
            result.barcodes = barcodes
            result.images = images

            return result
        }
    }

    class UploadDateMetric {
        @SerializedName(value = "product_id")
        var productId: Int = ModelConsts.INVALID_INT
        @SerializedName(value = "value")
        var value: String = ModelConsts.EMPTY_STRING_VALUE
        @SerializedName(value = "metric_id")
        var metricId: Int = ModelConsts.INVALID_INT
        @SerializedName(value = "is_product_hunt")
        var isProductHunt: Boolean = false

        /*no-op*/
        constructor()

        /**
         * A null live value is sent as an empty string, so the value field is always a string.
         */
        constructor(metric: LiveDateMetric) {
            productId = metric.productId
            metricId = metric.metricPk
            value = metric.value ?: ""
            isProductHunt = metric.isProductHunt
        }
    }

    class UploadNumberMetric {
        @SerializedName(value = "product_id")
        var productId: Int = ModelConsts.INVALID_INT
        @SerializedName(value = "value")
        var value: Float = ModelConsts.INVALID_FLOAT
        @SerializedName(value = "metric_id")
        var metricId: Int = ModelConsts.INVALID_INT
        @SerializedName(value = "is_product_hunt")
        var isProductHunt: Boolean = false

        constructor()

        constructor(metric: LiveNumberMetric) {
            productId = metric.productId
            metricId = metric.metricPk
            // A null number is sent as 0f, the same as an entered zero.
            value = metric.value ?: 0f
            isProductHunt = metric.isProductHunt

        }
    }

    class UploadPriceMetric {
        @SerializedName(value = "product_id")
        private var productId: Int = ModelConsts.INVALID_INT
        @SerializedName(value = "value")
        private var value: Float? = ModelConsts.INVALID_FLOAT
        @SerializedName(value = "metric_id")
        private var metricId: Int? = ModelConsts.INVALID_INT
        @SerializedName(value = "missing")
        private var missing: Boolean = false
        @SerializedName(value = "is_product_hunt")
        var isProductHunt: Boolean = false
        @SerializedName(value = "in_promotion")
        private var isInPromotion: Boolean = false

        constructor()

        constructor(metric: LivePriceMetric) {
            productId = metric.productId
            // missing is the inverse of hasPrice.
            missing = !metric.hasPrice

            val pk = metric.metricPk
            // An invalid metric key becomes null instead of the INVALID_INT marker. The other
            // metric types pass metricPk through unchanged.
            metricId = if (pk != ModelConsts.INVALID_INT) pk else null
            isProductHunt = metric.isProductHunt

            // Example: hasPrice false gives missing true, value null and in_promotion false.
            // hasPrice true with a null value sends 0f and copies the promotion flag.
            if (metric.hasPrice) {
               value  = (metric.value ?: 0f)
               isInPromotion = metric.isInPromotion
            } else {
                value = null
                isInPromotion = false
            }

        }
    }

    class UploadBarcodeMetric {
        @SerializedName(value = "product_id")
        var productId: Int = ModelConsts.INVALID_INT
        @SerializedName(value = "value")
        var value: String = ModelConsts.EMPTY_STRING_VALUE
        @SerializedName(value = "metric_id")
        var metricId: Int? = null
        @SerializedName(value = "is_product_hunt")
        var isProductHunt: Boolean = false

        constructor()

        constructor(metric: LiveBarcodeMetric) {
            productId = metric.productId
            // A null barcode value is sent as an empty string, while metricId is copied without
            // any invalid-key check.
            value = metric.value ?: ""
            metricId = metric.metricPk
            isProductHunt = metric.isProductHunt
        }
    }

    class UploadImageMetric {
        @SerializedName(value = "product_id")
        var productId: Int = -1
        /**
         * Sent under the JSON key value, the same key the other metric types use for their
         * readings.
         */
        @SerializedName(value = "value")
        var coordinates: RectangleCoordinates = RectangleCoordinates()
        @SerializedName(value = "metric_id")
        var metricId: Int? = -1
        @SerializedName(value = "image_uid")
        var imageUid: String = ""
        @SerializedName(value = "barcode")
        var barcode: String? = ""

        constructor()

        constructor(metric: LiveImageMetric) {
            productId = metric.productId
            // Builds a new RectangleCoordinates from the four edges instead of keeping the live
            // metric's coordinates object, so the upload record does not share it.
            coordinates = RectangleCoordinates(metric.coordinates.top,
                    metric.coordinates.left,
                    metric.coordinates.right,
                    metric.coordinates.bottom)
            metricId = metric.metricPk
            imageUid = metric.imageUid
            barcode = metric.barcode
        }

    }
}
