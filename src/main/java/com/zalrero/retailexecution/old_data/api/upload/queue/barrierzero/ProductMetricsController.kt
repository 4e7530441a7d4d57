/*
 * Holds the shared fields for uploading manual collection metrics, with Gson SerializedName keys
 * for each field. The Realm constructor fills the task uid and the user id, and subclasses add the
 * session fields and metrics after it runs. The nested classes each turn one kind of live metric
 * into its upload shape, with their own rules for null or missing values.
 */
package com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero

import io.realm.Realm
import com.zalrero.retailexecution.model.FactoryState
import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.dao.LiveTaskDao
import com.zalrero.retailexecution.model.dao.RealmUserDao
import com.zalrero.retailexecution.model.live.LiveBarcodeMetric
import com.zalrero.retailexecution.model.live.LiveDateMetric
import com.zalrero.retailexecution.model.live.LiveImageMetric
import com.zalrero.retailexecution.model.live.LiveNumberMetric
import com.zalrero.retailexecution.model.live.LivePriceMetric
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.filenamebuilder.EnumFilePrefix
import com.zalrero.retailexecution.remote.producthunt.RectangleCoordinates
import com.google.gson.annotations.SerializedName

open class ProductMetricsController : UploadItemController {
    override fun getDefaultFilePrefix(): EnumFilePrefix {
        return EnumFilePrefix.MANUAL_COLLECTION
    }

    override fun getRejectedFilePrefix(): EnumFilePrefix {
        return EnumFilePrefix.MANUAL_COLLECTION_REJECTED
    }

    constructor() : super()
    /**
     * Fields are loaded from the stored file through initFromFile, not from Realm.
     */
    constructor(filePath: String) : this() {
        initFromFile(filePath)
    }


    /**
     * Each field starts at a sentinel value until a constructor or initFromFile fills it.
     */
    @SerializedName("session_uid") var sessionUid = ModelConsts.EMPTY_STRING_VALUE
    @SerializedName("user_id") var userId = ModelConsts.INVALID_INT
    @SerializedName("store_uid") var storeUid = ModelConsts.EMPTY_STRING_VALUE
    @SerializedName("task_uid") var taskUid = ModelConsts.EMPTY_STRING_VALUE
    @SerializedName("visit_date") var visitDate = ModelConsts.EMPTY_STRING_VALUE
    /**
     * All metric lists start as null until a subclass assigns them.
     */
    @SerializedName("metrics") var metrics = UploadMetricsCollection()
    /**
     * Defaults to the regular state. Of the subclasses here, only the attribute survey copies it
     * from the session.
     */
    @SerializedName("factory_state") var factoryState = FactoryState.REGULAR.state

    override fun getPath(): String {
        return "manual-collection-data"
    }

    constructor(liveRealm: Realm, metadataRealm: Realm) : this() {
        // With no manual collection task, taskUid keeps its default.
        val activeTask = LiveTaskDao.findManualCollectionTask(liveRealm)
        activeTask?.let { taskUid = it.taskUid }
        val textUserId = RealmUserDao.getUserId(metadataRealm)
        if (textUserId != null) {
            // The stored id is text. toInt throws NumberFormatException if the text is not a plain
            // integer. A null id leaves userId at INVALID_INT.
            userId = textUserId.toInt()
        }
    }

    /**
     * Left empty, so calling it on this class or the two subclasses here has no effect.
     */
    override fun insertUploadItem() {
        // do nothing here
    }

    class UploadMetricsCollection {
        @SerializedName("dates") var dates: List<UploadDateMetric>? = null
        @SerializedName("numbers") var numbers: List<UploadNumberMetric>? = null
        @SerializedName("prices") var prices: List<UploadPriceMetric>? = null
        @SerializedName("barcodes") var barcodes: List<UploadBarcodeMetric>? = null
        @SerializedName("images") var images: List<UploadImageMetric>? = null
        /**
         * The copy is shallow: the result shares the same list objects, so changes to a mutable
         * list show up in both.
         */
        fun clone(): UploadMetricsCollection {
            val result = UploadMetricsCollection()
            result.dates = dates
            result.numbers = numbers
            result.prices = prices
            result.barcodes = barcodes
            result.images = images
            return result
        }
    }

    class UploadPriceMetric  {
        @SerializedName("product_id") var productId = ModelConsts.INVALID_INT
        @SerializedName("value") var value: Float? = ModelConsts.INVALID_FLOAT.toFloat()
        @SerializedName("metric_id") var metricId: Int? = ModelConsts.INVALID_INT
        @SerializedName("missing") var missing = false
        @SerializedName("in_promotion") var isInPromotion = false

        constructor() : super()
        constructor(metric : LivePriceMetric) : this() {

            productId = metric.productId
            // missing is the inverse of hasPrice.
            missing = !metric.hasPrice
            // metricId becomes null when metricPk equals INVALID_INT and otherwise passes through.
            // For example, 42 stays 42.
            metricId = metric.metricPk.takeIf { it != ModelConsts.INVALID_INT }

            // When hasPrice is false, value is null and in_promotion is forced to false, even if
            // the live metric is marked in promotion. When hasPrice is true, a null value becomes
            // 0.0f.
            if (metric.hasPrice) {
                value = metric.value ?: 0.0f
                isInPromotion = metric.isInPromotion
            } else {
                value = null
                isInPromotion = false
            }
        }
    }

    class UploadNumberMetric {
        @SerializedName("product_id") var productId = ModelConsts.INVALID_INT
        @SerializedName("value") var value = ModelConsts.INVALID_FLOAT.toFloat()
        @SerializedName("metric_id") var metricId = ModelConsts.INVALID_INT

        constructor() : super()
        constructor(metric: LiveNumberMetric) : this() {

            productId = metric.productId
            metricId = metric.metricPk

            // A null live value becomes 0.0f. There is no missing flag here, so an empty entry and
            // a real zero look the same.
            value = metric.value ?: 0.0f
        }
    }
    class UploadDateMetric {
        @SerializedName("product_id") var productId = ModelConsts.INVALID_INT
        @SerializedName("value") var value = ModelConsts.EMPTY_STRING_VALUE
        @SerializedName("metric_id") var metricId = ModelConsts.INVALID_INT

        constructor() : super()
        constructor(metric: LiveDateMetric) : this() {

            productId = metric.productId
            metricId = metric.metricPk

            // A null live date becomes an empty string.
            value = metric.value ?: ""
        }
    }
    class UploadBarcodeMetric {
        @SerializedName("product_id") var productId = ModelConsts.INVALID_INT
        @SerializedName("value") var value = ModelConsts.EMPTY_STRING_VALUE
        @SerializedName("metric_id") var metricId: Int? = null

        constructor() : super()
        constructor(metric: LiveBarcodeMetric) : this() {

            productId = metric.productId
            value = metric.value ?: ""

            // metricPk is copied as is, with none of the INVALID_INT check used for prices.
            metricId = metric.metricPk
        }
    }
    class UploadImageMetric {
        /**
         * These defaults are literal -1 and empty values rather than the ModelConsts sentinels
         * used by the other metric classes.
         */
        @SerializedName("product_id") var productId = -1
        @SerializedName("image_uid") var imageUid = ""
        @SerializedName("metric_id") var metricId : Int? = -1
        @SerializedName("barcode") var barcode: String? = ""
        /**
         * The rectangle is serialized under the key "value".
         */
        @SerializedName("value") var coordinates = RectangleCoordinates()

        constructor() : super()
        constructor(metric: LiveImageMetric) : this() {

            productId = metric.productId
            // A new RectangleCoordinates is built from the live metric's edges, passed in the
            // order top, left, right, bottom.
            coordinates = RectangleCoordinates(metric.coordinates.top, metric.coordinates.left,
                    metric.coordinates.right, metric.coordinates.bottom)
            metricId = metric.metricPk
            imageUid = metric.imageUid
            barcode = metric.barcode
        }
    }
}
