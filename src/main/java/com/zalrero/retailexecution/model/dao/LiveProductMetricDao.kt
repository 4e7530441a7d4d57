/*
 * Reads, creates and summarizes per-product metric records kept in a live Realm and built from
 * metric definitions in a metadata Realm. getOrCreateMetrics first gathers a product's existing
 * live metrics through getLiveMetrics and returns them. Only when there are none does it build new
 * ones, from the store category or product hunt definitions, and copy them into the live Realm in
 * one transaction. User-feedback mode instead creates a fixed image and barcode pair. The count
 * and grouping functions all go through innerGetFilledMetrics, which joins five per-type queries,
 * each with its own rule for when a metric counts as filled.
 */
package com.zalrero.retailexecution.model.dao

import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.model.ManualCollectionType
import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.live.LiveBarcodeMetric
import com.zalrero.retailexecution.model.live.LiveDateMetric
import com.zalrero.retailexecution.model.live.LiveImageMetric
import com.zalrero.retailexecution.model.live.LiveNumberMetric
import com.zalrero.retailexecution.model.live.LivePriceMetric
import com.zalrero.retailexecution.model.manualCollection.MetaBarcodeMetric
import com.zalrero.retailexecution.model.manualCollection.MetaDateMetric
import com.zalrero.retailexecution.model.manualCollection.MetaNumberMetric
import com.zalrero.retailexecution.model.manualCollection.MetaPriceMetric
import com.zalrero.retailexecution.model.manualCollection.MetaStoreCategory
import com.zalrero.retailexecution.model.manualCollection.MetaStoreImagesMetric
import com.zalrero.retailexecution.remote.request.ManualCollectionMetricsRequestHandler
import com.zalrero.retailexecution.ui.navigationObject.ProductEditNavigationObject
import com.zalrero.retailexecution.util.extension.filterIf
import io.realm.Case
import io.realm.Realm
import io.realm.RealmObject

object LiveProductMetricDao {

    @JvmStatic
    @JvmOverloads
    fun getOrCreateMetrics(
        live: Realm,
        metadata: Realm,
        productId: Int,
        categoryId: Int,
        isProductHunt: Boolean = false,
        taskId: String?,
        isUserFeedback: Boolean,
        navigationObject: ProductEditNavigationObject = ProductEditNavigationObject()
    ): List<RealmObject> {
        // In user-feedback mode this list also holds the product's price, date and number metrics,
        // so any one of them is enough to skip creating the feedback pair.
        val liveMetrics = getLiveMetrics(live, productId, isProductHunt, isUserFeedback)
        if (isUserFeedback) {
            return if (liveMetrics.isEmpty()) {
                createUserFeedbackMetrics(
                    productId,
                    live,
                    navigationObject.userFeedbackData.isMaskingMandatory,
                    navigationObject.userFeedbackData.isBarcodeMandatory
                )
            } else {
                liveMetrics
            }
        }
        // Reached only outside user-feedback mode, because both feedback branches above return.
        if (!liveMetrics.isNullOrEmpty()) {
            return if (!isProductHunt) {
                liveMetrics
            } else {
                // Whatever the filter leaves is returned, even an empty list, and nothing is
                // created in that case.
                verifyMetricsForProductHunt(liveMetrics, metadata, productId)
            }
        }
        // A null or unknown taskId finds no task, which leaves storeUid empty.
        val task = taskId?.let { LiveStoreTaskDao.findById(live, it) }
        // With no task, or a category this store doesn't hold, no category matches: no metrics.
        val storeUid = task?.storeUid ?: ModelConsts.EMPTY_STRING_VALUE
        // This visit type id is matched against each metadata metric's visitTypesString below.
        // Metrics whose visitTypesString is empty pass for any visit type.
        val separatedVisitTypeID = ManualCollectionMetricsRequestHandler.getSeparatedVisitTypeID(
            task?.visitTypeId ?: ModelConsts.EMPTY_STRING_VALUE
        )
        // The category must match both id and storeUid, and storeUid is compared case-sensitively.
        // A miss returns an empty list without writing anything.
        val category =
            metadata.where(MetaStoreCategory::class.java)
                .equalTo("id", categoryId)
                .equalTo("storeUid", storeUid, Case.SENSITIVE)
                .findFirst() ?: return emptyList()


        // In product hunt mode the pks come from the product hunt lookup for this product and
        // store, otherwise from the category's own pk list.
        val priceIds = if (isProductHunt) {
            MetaProductsHuntMetricsDao.findPricesMetricsPerProduct(metadata, productId, storeUid)
        } else {
            category.priceMetricPks.map { it.value }.toTypedArray()
        }

        // The metadata is only queried when the category lists pks for this metric type
        var prices = if (!category.priceMetricPks.isNullOrEmpty()) null else emptyList<MetaPriceMetric>()
        // Keeps metrics whose pk is in priceIds and whose visitTypesString equals the visit type
        // id or is empty. For example, pks 3 with "A" and 5 with "" both pass for visit "A", but
        // only pk 5 passes for visit "B".
        if (prices == null) {
            prices =
                metadata.where(MetaPriceMetric::class.java)
                    .`in`("pk", priceIds)
                    .beginGroup()
                    .equalTo("visitTypesString", separatedVisitTypeID)
                    .or()
                    .isEmpty("visitTypesString")
                    .endGroup()
                    .findAll()
        }

        val dateIds = if (isProductHunt) {
            MetaProductsHuntMetricsDao.findDatesMetricsPerProduct(metadata, productId, storeUid)
        } else {
            category.dateMetricPks.map { it.value }.toTypedArray()
        }

        // Same gate as prices: even in product hunt mode it reads the category's dateMetricPks,
        // not the product hunt ids, to decide whether to query.
        var dates = if (!category.dateMetricPks.isNullOrEmpty()) null else emptyList<MetaDateMetric>()
        if (dates == null) {
            dates =
                metadata.where(MetaDateMetric::class.java)
                    .`in`("pk", dateIds)
                    .beginGroup()
                    .equalTo("visitTypesString", separatedVisitTypeID)
                    .or()
                    .isEmpty("visitTypesString")
                    .endGroup()
                    .findAll()
        }

        val numberIds = if (isProductHunt) {
            MetaProductsHuntMetricsDao.findNumbersMetricsPerProduct(metadata, productId, storeUid)
        } else {
            category.numberMetricPks.map { it.value }.toTypedArray()
        }

        // Numbers follow the same category gate and visit type filter as prices and dates.
        var numbers = if (!category.numberMetricPks.isNullOrEmpty()) null else emptyList<MetaNumberMetric>()
        if (numbers == null) {
            numbers = metadata.where(MetaNumberMetric::class.java).`in`("pk", numberIds)
                .beginGroup()
                .equalTo("visitTypesString", separatedVisitTypeID)
                .or()
                .isEmpty("visitTypesString")
                .endGroup()
                .findAll()
        }

        // Image metrics are built only in product hunt mode; the plain survey path gets none here.
        val imageIds = if (isProductHunt) {
            MetaProductsHuntMetricsDao.findImagesMetricsPerProduct(metadata, productId, storeUid)
        } else {
            emptyArray()
        }

        // Product hunt images are matched by pk alone, with no visit type filter or category gate.
        val images = if (isProductHunt) {
            metadata.where(MetaStoreImagesMetric::class.java)
                .`in`("pk", imageIds)
                .findAll()
        } else emptyList<MetaStoreImagesMetric>()

        val barcodeIds = if (isProductHunt) {
            MetaProductsHuntMetricsDao.findBarcodesMetricsPerProduct(metadata, productId, storeUid)
        } else {
            category.barcodeMetricPks.map { it.value }.toTypedArray()
        }

        // Product hunt barcodes likewise skip the category gate and the visit type filter.
        val barcodes = if (isProductHunt) {
            metadata.where(MetaBarcodeMetric::class.java)
                .`in`("pk", barcodeIds)
                .findAll()
        } else {
            // twoValue is an empty list when the category lists no barcode pks, which stops the
            // elvis below. Otherwise it is null and the query runs.
            val twoValue =
                if (!category.barcodeMetricPks.isNullOrEmpty()) null else emptyList<MetaBarcodeMetric>()
            // isUserFeedback is false on this path, so the isDummy filter always applies and dummy
            // barcodes are left out.
            twoValue
                ?: metadata.where(MetaBarcodeMetric::class.java)
                    .`in`("pk", barcodeIds)
                    .beginGroup()
                    .equalTo("visitTypesString", separatedVisitTypeID)
                    .or()
                    .isEmpty("visitTypesString")
                    .endGroup()
                    .filterIf(!isUserFeedback) { equalTo("isDummy", false) }
                    .findAll()
        }

        // One unmanaged live metric per metadata metric, in the order prices, barcodes, images,
        // dates, numbers. This is the order of the list handed to copyToRealm.
        val metrics = listOf(
            prices.map { LivePriceMetric(categoryId, productId, it, isProductHunt) },
            barcodes.map { LiveBarcodeMetric(categoryId, productId, it, isProductHunt, isUserFeedback) },
            images.map { LiveImageMetric(categoryId, productId, it, isProductHunt, isUserFeedback) },
            dates.map { LiveDateMetric(categoryId, productId, it, isProductHunt) },
            numbers.map { LiveNumberMetric(categoryId, productId, it, isProductHunt) }
        ).flatten()
        var managedMetrics: List<RealmObject> = emptyList()
        // executeTransaction runs the block synchronously, so managedMetrics already holds the
        // managed copies on return. If the block throws, the transaction is cancelled and the
        // exception propagates.
        live.executeTransaction { r -> managedMetrics = r.copyToRealm(metrics) }
        return managedMetrics
    }

    /**
     * Builds the user-feedback pair: one image metric and one dummy barcode metric, with productId
     * passed as both category id and product id. The two Meta objects are unmanaged templates used
     * only to construct the live metrics and are never written to the metadata Realm. Both copies
     * are written in one transaction and returned managed, image first.
     */
    private fun createUserFeedbackMetrics(
        productId: Int,
        live: Realm,
        isMaskingMandatory: Boolean,
        isBarcodeMandatory: Boolean
    ): List<RealmObject> {
        val metrics = mutableListOf<RealmObject>()
        val imageMetric = MetaStoreImagesMetric().apply { pk = productId }
        val barcodeMetric = MetaBarcodeMetric().apply {
            isDummy = true
            // The barcode metric's name is a localized string resource read through the
            // application context.
            name = TXApp.appContext.getString(R.string.sort_by_item_code)
            pk = productId
        }
        val imageLiveMetric =
            LiveImageMetric(productId, productId, imageMetric, false, true).apply {
                isMandatory = isMaskingMandatory
            }
        val barcodeLiveMetric = LiveBarcodeMetric(productId, productId, barcodeMetric, false, true).apply {
            isMandatory = isBarcodeMandatory
            isDummy = true
            // metricPk is set explicitly to productId, the same value given to the template's pk.
            metricPk = productId
        }
        live.executeTransaction {
            metrics.add(live.copyToRealm(imageLiveMetric))
            metrics.add(live.copyToRealm(barcodeLiveMetric))
        }
        return metrics
    }

    /**
     * Collects existing live metrics across all five types into one flat list, in the order
     * prices, dates, numbers, images, barcodes. Price, date and number metrics are always matched
     * by productId alone. Barcodes and images depend on the mode.
     */
    private fun getLiveMetrics(
        live: Realm,
        productId: Int,
        isProductHunt: Boolean,
        isUserFeedback: Boolean
    ): List<RealmObject> {
        val liveMetrics = mutableListOf<List<RealmObject>>()
        liveMetrics.add(
            live.where(LivePriceMetric::class.java).equalTo(LivePriceMetric::productId.name, productId)
                .findAll()
        )
        liveMetrics.add(
            live.where(LiveDateMetric::class.java).equalTo(LiveDateMetric::productId.name, productId)
                .findAll()
        )
        liveMetrics.add(
            live.where(LiveNumberMetric::class.java).equalTo(LiveNumberMetric::productId.name, productId)
                .findAll()
        )

        // User-feedback mode takes every user-feedback barcode in the Realm, whatever its product.
        // Product hunt takes this product's dummy, non-feedback barcodes. The plain survey takes
        // this product's non-dummy, non-feedback ones. The flag checks run in memory on the query
        // results.
        val barcodeMetrics = when {
            isUserFeedback -> {
                live.where(LiveBarcodeMetric::class.java).findAll().filter { it.isUserFeedback }
            }
            isProductHunt -> {
                live.where(LiveBarcodeMetric::class.java)
                    .equalTo(LiveBarcodeMetric::productId.name, productId).findAll()
                    .filter { !it.isUserFeedback && it.isDummy }
            }
            else -> {
                live.where(LiveBarcodeMetric::class.java)
                    .equalTo(LiveBarcodeMetric::productId.name, productId).findAll()
                    .filter { !it.isUserFeedback && !it.isDummy }
            }
        }

        when {
            isProductHunt -> {
                // Product hunt takes this product's non-feedback images. User-feedback mode takes
                // all user-feedback images regardless of product, and the plain survey takes
                // none.
                liveMetrics.add(live.where(LiveImageMetric::class.java)
                        .equalTo(LiveImageMetric::productId.name, productId).findAll()
                        .filter { !it.isUserFeedback })
            }
            else -> {
                liveMetrics.add(
                    live.where(LiveImageMetric::class.java).findAll().filter { isUserFeedback && it.isUserFeedback })
            }
        }

        liveMetrics.add(barcodeMetrics)

        return liveMetrics.flatten()
    }

    /**
     * Keeps, in their order, only the metrics whose metricPk is still among this product's product
     * hunt pks of the matching type; objects of any other type are dropped. For example, a
     * LivePriceMetric with metricPk 12 survives only if 12 is in priceMetricPks. Each check is a
     * linear scan of that pk list.
     */
    private fun verifyMetricsForProductHunt(
        list: List<RealmObject>,
        metadata: Realm,
        productId: Int
    ): List<RealmObject> {
        val resultList = mutableListOf<RealmObject>()
        // These lookups pass no storeUid, unlike the ones in getOrCreateMetrics.
        val priceMetricPks = MetaProductsHuntMetricsDao.findPricesMetricsPerProduct(
            metadata,
            productId
        )
        val dateMetricPks = MetaProductsHuntMetricsDao.findDatesMetricsPerProduct(
            metadata,
            productId
        )
        val barcodeMetricPks = MetaProductsHuntMetricsDao.findBarcodesMetricsPerProduct(
            metadata,
            productId
        )
        val numberMetricPks = MetaProductsHuntMetricsDao.findNumbersMetricsPerProduct(
            metadata,
            productId
        )
        val imageMetricPks = MetaProductsHuntMetricsDao.findImagesMetricsPerProduct(
            metadata,
            productId
        )

        list.forEach { x ->
            when (x) {
                is LivePriceMetric -> {
                    if (priceMetricPks.any { it == x.metricPk }) resultList.add(x)
                }
                is LiveDateMetric -> {
                    if (dateMetricPks.any { it == x.metricPk }) resultList.add(x)
                }
                is LiveNumberMetric -> {
                    if (numberMetricPks.any { it == x.metricPk }) resultList.add(x)
                }
                is LiveBarcodeMetric -> {
                    if (barcodeMetricPks.any { it == x.metricPk }) resultList.add(x)
                }
                is LiveImageMetric -> {
                    if (imageMetricPks.any { it == x.metricPk }) resultList.add(x)
                }
            }
        }
        return resultList
    }

    /**
     * The count functions pass null for both ids, so each counts filled metrics of one type across
     * every category and product in the Realm.
     */
    @JvmStatic
    fun getFilledBarcodeMetricsCount(live: Realm): Int {
        return getFilledBarcodeMetrics(live, null, null).size
    }

    @JvmStatic
    fun getFilledDateMetricsCount(live: Realm): Int {
        return getFilledDateMetrics(live, null, null).size
    }

    @JvmStatic
    fun getFilledImagesMetricsCount(live: Realm): Int {
        return getFilledImageMetrics(live, null, null).size
    }

    @JvmStatic
    fun getFilledNumberMetricsCount(live: Realm): Int {
        return getFilledNumberMetrics(live, null, null).size
    }

    @JvmStatic
    fun getFilledPriceMetricsCount(live: Realm): Int {
        return getFilledPriceMetrics(live, null, null).size
    }

    /**
     * PRODUCT_HUNT gives only images, PRODUCT_ATTRIBUTE_SURVEY gives everything but images, and
     * null or any other value gives all five types.
     */
    @JvmStatic
    fun getFilledMetrics(live: Realm, type: ManualCollectionType? = null): List<RealmObject> =
        innerGetFilledMetrics(live, null, null, type)

    /**
     * groupBy keeps first-seen order, so product ids come out distinct and ordered by their first
     * filled metric, starting with price metrics.
     */
    @JvmStatic
    fun getProductsWithFilledMetrics(live: Realm): List<Int> =
        innerGetFilledMetrics(live, null, null).groupBy { productId(it) }.keys.toList()

    /**
     * Counts distinct products, not metrics: filled metrics on products 4, 4 and 9 give 2.
     */
    @JvmStatic
    fun getProductsWithFilledMetricsCount(live: Realm, type: ManualCollectionType? = null): Int =
        innerGetFilledMetrics(live, null, null, type).groupBy { productId(it) }.size

    /**
     * Maps each product id to its number of filled metrics in categoryId, and a productId narrows
     * this to that product. For example, product 7 with two filled prices and one filled date
     * gives {7: 3}.
     */
    @JvmStatic
    fun getProductsWithFilledMetricsByCategory(
        live: Realm,
        categoryId: Int,
        productId: Int? = null
    ): Map<Int, Int> = innerGetFilledMetrics(
        live,
        categoryId,
        productId
    ).groupBy { productId(it) }.mapValues {
        it.value.size
    }

    /**
     * Runs all five filled queries whatever the type, then chooses which lists to join; each list
     * keeps its query order.
     */
    private fun innerGetFilledMetrics(
        live: Realm,
        categoryId: Int?,
        productId: Int?,
        type: ManualCollectionType? = null
    ): List<RealmObject> {
        val pricesMetrics = getFilledPriceMetrics(live, categoryId, productId)
        val datesMetrics = getFilledDateMetrics(live, categoryId, productId)
        val numbersMetrics = getFilledNumberMetrics(live, categoryId, productId)
        val barcodesMetrics = getFilledBarcodeMetrics(live, categoryId, productId)
        val imagesMetrics = getFilledImageMetrics(live, categoryId, productId)

        return when (type) {
            ManualCollectionType.PRODUCT_HUNT -> listOf(imagesMetrics).flatten()

            ManualCollectionType.PRODUCT_ATTRIBUTE_SURVEY ->
                listOf(
                    pricesMetrics,
                    datesMetrics,
                    numbersMetrics,
                    barcodesMetrics
                ).flatten()

            else -> listOf(
                pricesMetrics,
                datesMetrics,
                numbersMetrics,
                barcodesMetrics,
                imagesMetrics
            ).flatten()
        }
    }

    /**
     * Throws IllegalArgumentException for anything but the five live metric types, which are the
     * only types innerGetFilledMetrics returns.
     */
    private fun productId(metric: RealmObject): Int {
        return when (metric) {
            is LivePriceMetric -> metric.productId
            is LiveDateMetric -> metric.productId
            is LiveNumberMetric -> metric.productId
            is LiveBarcodeMetric -> metric.productId
            is LiveImageMetric -> metric.productId
            else -> throw IllegalArgumentException()
        }
    }

    // A price metric counts as filled when it has a value or is marked as having no price
    private fun getFilledPriceMetrics(live: Realm, categoryId: Int?, productId: Int?): List<RealmObject> {
        // The group keeps the OR from widening past the category and product conditions. A metric
        // with hasPrice false and a null value still counts as filled.
        return live.where(LivePriceMetric::class.java)
            .filterIf(categoryId != null) { equalTo("categoryId", categoryId) }
            .filterIf(productId != null) { equalTo("productId", productId) }
            .beginGroup()
            .equalTo("hasPrice", false)
            .or()
            .isNotNull("value")
            .endGroup()
            .findAll()
    }

    /**
     * A date counts as filled only when value is both non-null and non-empty, so an empty string
     * is unfilled.
     */
    private fun getFilledDateMetrics(live: Realm, categoryId: Int?, productId: Int?): List<RealmObject> {
        return live.where(LiveDateMetric::class.java)
            .filterIf(categoryId != null) { equalTo("categoryId", categoryId) }
            .filterIf(productId != null) { equalTo("productId", productId) }
            .isNotEmpty("value")
            .isNotNull("value")
            .findAll()
    }

    /**
     * A number counts as filled on any non-null value, zero included.
     */
    private fun getFilledNumberMetrics(live: Realm, categoryId: Int?, productId: Int?): List<RealmObject> {
        return live.where(LiveNumberMetric::class.java)
            .filterIf(categoryId != null) { equalTo("categoryId", categoryId) }
            .filterIf(productId != null) { equalTo("productId", productId) }
            .isNotNull("value")
            .findAll()
    }

    /**
     * Barcodes use the same non-null, non-empty rule as dates. Dummy barcodes are not excluded
     * here.
     */
    private fun getFilledBarcodeMetrics(
        live: Realm,
        categoryId: Int?,
        productId: Int?
    ): List<RealmObject> {
        return live.where(LiveBarcodeMetric::class.java)
            .filterIf(categoryId != null) { equalTo("categoryId", categoryId) }
            .filterIf(productId != null) { equalTo("productId", productId) }
            .isNotEmpty("value")
            .isNotNull("value")
            .findAll()
    }

    /**
     * An image counts as filled once value is non-null and non-empty. There is no isUserFeedback
     * check, so feedback images count too.
     */
    private fun getFilledImageMetrics(live: Realm, categoryId: Int?, productId: Int?): List<RealmObject> {
        return live.where(LiveImageMetric::class.java)
            .filterIf(categoryId != null) { equalTo("categoryId", categoryId) }
            .filterIf(productId != null) { equalTo("productId", productId) }
            .isNotEmpty("value")
            .isNotNull("value")
            .findAll()
    }

}
