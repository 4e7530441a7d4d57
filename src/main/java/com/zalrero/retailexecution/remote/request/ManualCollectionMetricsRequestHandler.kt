/*
 * Downloads manual-collection metric data for one project, reshapes it into per-store category
 * records, product-hunt records and common-store product rows, and writes all of it to the
 * metadata Realm. executeRequest fetches the response, and postProcess reads it through
 * requestResults to fill generatedStoreCategories, storeHuntProducts and commonProducts. saveData
 * then persists those fields together with the response in one async transaction. saveData reads
 * lateinit fields that only postProcess assigns, so postProcess must have run first or Kotlin
 * throws UninitializedPropertyAccessException. Visit types are flattened into strings that wrap
 * every id in VISIT_TYPES_SEPARATOR.
 */
package com.zalrero.retailexecution.remote.request

import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.model.MetaStoreProductHuntMetrics
import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.RealmInt
import com.zalrero.retailexecution.model.TaskType
import com.zalrero.retailexecution.model.dao.RealmRouteDao
import com.zalrero.retailexecution.model.manualCollection.MetaBarcodeMetric
import com.zalrero.retailexecution.model.manualCollection.MetaCategory
import com.zalrero.retailexecution.model.manualCollection.MetaCommonStoreProduct
import com.zalrero.retailexecution.model.manualCollection.MetaManualCollectionRequestData
import com.zalrero.retailexecution.model.manualCollection.MetaProductsHuntMetrics
import com.zalrero.retailexecution.model.manualCollection.MetaStoreCategory
import com.zalrero.retailexecution.model.manualCollection.MetaStoreImagesMetric
import com.zalrero.retailexecution.model.manualCollection.MetaStoreProductHuntData
import com.zalrero.retailexecution.model.metadata.RealmStore
import com.zalrero.retailexecution.model.metadata.RealmStoreTaskInstance
import com.zalrero.retailexecution.remote.retro.RetroUtils
import com.zalrero.retailexecution.remote.validator.RealmManualCollectionRequestDataValidator
import com.zalrero.retailexecution.util.extension.executeAsync
import com.zalrero.retailexecution.util.extension.isEmpty
import com.zalrero.retailexecution.util.extension.toRealmList

import io.reactivex.Single
import io.realm.Realm
import io.realm.kotlin.oneOf
import io.realm.kotlin.where

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * categories maps category id to its category and supplies both the names and the default category
 * set. storeUids limits which stores in the response are processed. storeUid and routeId are sent
 * as query parameters, and routeId may be filled in later from the active route.
 */
class ManualCollectionMetricsRequestHandler(
    isTopHandler: Boolean,
    deleteExistingData: Boolean,
    executeSingular: Boolean,
    private val projectName: String,
    private val categories: Map<Int, MetaCategory>,
    private val storeUids: List<String>,
    private val storeUid: String?,
    private var routeId: String?
) : BaseRequestHandler<MetaManualCollectionRequestData, RealmManualCollectionRequestDataValidator>(isTopHandler, deleteExistingData, executeSingular) {


    /**
     * Every MetaStoreCategory built in postProcess, flattened across all stores; saveData uses it
     * to tell which stores have categories.
     */
    private lateinit var generatedStoreCategories: List<MetaStoreCategory>
    /**
     * Filled store by store in postProcess with the product-hunt rows that kept at least one valid
     * metric id.
     */
    private val storeHuntProducts = mutableListOf<MetaProductsHuntMetrics>()
    /**
     * One row per (common store key, product id) pair taken from the response's commonStores map.
     */
    private lateinit var commonProducts: List<MetaCommonStoreProduct>

    override val validator = RealmManualCollectionRequestDataValidator()
    override val emptyResult = MetaManualCollectionRequestData()


    /**
     * After this handler, strings for the same project are requested.
     */
    override fun createNextHandler(): BaseRequestHandler<*, *>? = StringsRequestHandler(projectName)

    /**
     * Calls the Retrofit interface below on the project's mobile URL prefix, sending schema
     * version "1.5" as a header.
     */
    override fun executeRequest(): Single<out MetaManualCollectionRequestData> {
        val request = RetroUtils.client(ManualCollectionMetricsRequest::class.java, RetroUtils.getMobileUrlPrefix(projectName), true, projectName)
        // Without a route id the active route is used
        if (routeId.isNullOrEmpty()) {
            // The Realm is opened only for this lookup and closed by use. If no route is active,
            // routeId stays null, and Retrofit leaves out a null @Query parameter.
            routeId = RealmFactory.getMetadataInstance().use {
                RealmRouteDao.getActiveRoute(it)?.id
            }
        }
        // The resolved routeId is written back to the field, so any later call sends the same
        // route without querying Realm again.
        return request.dispatch(projectName, "1.5", storeUid, routeId)
    }

    /**
     * Keyed by store uid, then by category id, so each (store, category) pair gets exactly one
     * MetaStoreCategory that collects the pks of every metric applying to it.
     */
    override fun postProcess(): Single<*> {
        val storeCategories = mutableMapOf<String, MutableMap<Int, MetaStoreCategory>>()
        // Must run before the filtering below and before validateMetrics: it adds the dummy
        // barcode metrics that the product-hunt barcode ids have to match.
        createDummyBarcodesForProductHunt()

        // A uid with no matching storeMetrics entry gets no map entry. Unless another source adds
        // one, it then counts as a store without categories in saveData.
        storeUids.forEach { sUid ->
            val store = requestResults.manualCollectionData.storeMetrics.firstOrNull {
                it.storeUid == sUid
            }

            // The inner map is created here, which is why the later storeCategories[sUid]!!
            // lookups for this store cannot be null.
            if (store != null) {
                storeCategories[sUid] = mutableMapOf()

                // Keeps only the response metrics whose pk appears in this store's id list. Each
                // list is scanned once per metric.
                val priceMetrics = requestResults.manualCollectionData.metrics.priceMetrics.filter { metric ->
                    store.metrics.priceMetricsIds.any { it.value == metric.pk }
                }
                val numberMetrics = requestResults.manualCollectionData.metrics.numberMetrics.filter { metric ->
                    store.metrics.numberMetricsIds.any { it.value == metric.pk }
                }
                val dateMetrics = requestResults.manualCollectionData.metrics.dateMetrics.filter { metric ->
                    store.metrics.dateMetricsIds.any { it.value == metric.pk }
                }

                val barcodeMetrics = requestResults.manualCollectionData.metrics.barcodeMetrics.filter { metric ->
                    store.metrics.barcodeMetricsIds.any { it.value == metric.pk }
                }

                // The price, number, date and barcode loops below follow the same steps, differing
                // only in which pk list of MetaStoreCategory they fill.
                priceMetrics.forEach { metric ->
                    val categoriesMetricAppliesTo = mutableListOf<String>()
                    if (metric.visitTypes.isNotEmpty()) {
                        metric.visitTypes.forEach {
                            categoriesMetricAppliesTo.add(it.value.toString())
                        }

                        // For visit types 3 and 7 this gives "/3/7/". Each id is then wrapped in
                        // separators, so the string contains getSeparatedVisitTypeID("3") = "/3/"
                        // but not "/1/" for an id 13.
                        metric.visitTypesString = categoriesMetricAppliesTo.joinToString(
                            separator = VISIT_TYPES_SEPARATOR,
                            prefix = VISIT_TYPES_SEPARATOR,
                            postfix = VISIT_TYPES_SEPARATOR
                        )
                    }

                    // A metric without its own categories applies to every category in the
                    // constructor map.
                    val affectedCategories = if (metric.categories.any()) metric.categories.map { it.value } else categories.keys

                    affectedCategories.forEach {
                        // A category is created the first time a metric touches it. If the id is
                        // missing from categories, the let body is skipped and the record keeps
                        // default id, name and storeUid.
                        if (storeCategories[sUid]!![it] == null) {
                            storeCategories[sUid]!![it] = MetaStoreCategory().apply {
                                categories[it]?.let { category ->
                                    this.id = category.id
                                    this.name = category.name
                                    this.storeUid = sUid
                                }
                            }
                        }
                        storeCategories[sUid]!![it]!!.priceMetricPks.add(RealmInt(metric.pk))
                    }

                    // Records the categories on the response metric itself, so they are saved
                    // along with requestResults.
                    affectedCategories.forEach { category ->
                        metric.metricCategories.add(RealmInt(category))
                    }
                }

                // Same steps as the price loop, filling numberMetricPks.
                numberMetrics.forEach { metric ->
                    val categoriesMetricAppliesTo = mutableListOf<String>()
                    if (metric.visitTypes.isNotEmpty()) {
                        metric.visitTypes.forEach {
                            categoriesMetricAppliesTo.add(it.value.toString())
                        }

                        metric.visitTypesString = categoriesMetricAppliesTo.joinToString(
                            separator = VISIT_TYPES_SEPARATOR,
                            prefix = VISIT_TYPES_SEPARATOR,
                            postfix = VISIT_TYPES_SEPARATOR
                        )
                    }

                    val affectedCategories = if (metric.categories.any()) metric.categories.map { it.value } else categories.keys
                    affectedCategories.forEach {
                        if (storeCategories[sUid]!![it] == null) {
                            storeCategories[sUid]!![it] = MetaStoreCategory().apply {
                                categories[it]?.let { category ->
                                    this.id = category.id
                                    this.name = category.name
                                    this.storeUid = sUid
                                }
                            }
                        }
                        storeCategories[sUid]!![it]!!.numberMetricPks.add(RealmInt(metric.pk))
                    }
                    affectedCategories.forEach { category ->
                        metric.metricCategories.add(RealmInt(category))
                    }
                }

                // Same steps as the price loop, filling dateMetricPks.
                dateMetrics.forEach { metric ->
                    val categoriesMetricAppliesTo = mutableListOf<String>()
                    if (metric.visitTypes.isNotEmpty()) {
                        metric.visitTypes.forEach {
                            categoriesMetricAppliesTo.add(it.value.toString())
                        }

                        metric.visitTypesString = categoriesMetricAppliesTo.joinToString(
                            separator = VISIT_TYPES_SEPARATOR,
                            prefix = VISIT_TYPES_SEPARATOR,
                            postfix = VISIT_TYPES_SEPARATOR
                        )
                    }

                    val affectedCategories = if (metric.categories.any()) metric.categories.map { it.value } else categories.keys
                    affectedCategories.forEach {
                        if (storeCategories[sUid]!![it] == null) {
                            storeCategories[sUid]!![it] = MetaStoreCategory().apply {
                                categories[it]?.let { category ->
                                    this.id = category.id
                                    this.name = category.name
                                    this.storeUid = sUid
                                }
                            }
                        }
                        storeCategories[sUid]!![it]!!.dateMetricPks.add(RealmInt(metric.pk))
                    }
                    affectedCategories.forEach { category ->
                        metric.metricCategories.add(RealmInt(category))
                    }
                }

                // Same steps as the price loop, filling barcodeMetricPks. The list also holds the
                // dummy metrics added by createDummyBarcodesForProductHunt.
                barcodeMetrics.forEach { metric ->
                    val categoriesMetricAppliesTo = mutableListOf<String>()
                    if (metric.visitTypes.isNotEmpty()) {
                        metric.visitTypes.forEach {
                            categoriesMetricAppliesTo.add(it.value.toString())
                        }

                        metric.visitTypesString = categoriesMetricAppliesTo.joinToString(
                            separator = VISIT_TYPES_SEPARATOR,
                            prefix = VISIT_TYPES_SEPARATOR,
                            postfix = VISIT_TYPES_SEPARATOR
                        )
                    }

                    val affectedCategories = if (metric.categories.any()) metric.categories.map { it.value } else categories.keys
                    affectedCategories.forEach {
                        if (storeCategories[sUid]!![it] == null) {
                            storeCategories[sUid]!![it] = MetaStoreCategory().apply {
                                categories[it]?.let { category ->
                                    this.id = category.id
                                    this.name = category.name
                                    this.storeUid = sUid
                                }
                            }
                        }
                        // Barcode pks are nullable, so a barcode metric without a pk throws here.
                        storeCategories[sUid]!![it]!!.barcodeMetricPks.add(RealmInt(metric.pk!!))
                    }
                    affectedCategories.forEach { category ->
                        metric.metricCategories.add(RealmInt(category))
                    }
                }

                // The same storeCategories map is passed on so that categories reached only
                // through product hunt join this store's entries before flattening.
                val imagesMetrics = requestResults.manualCollectionData.metrics.imagesMetrics
                store.productHunt.forEach { productHunt ->
                    storeHuntProducts.addAll(createStoreHuntProducts(productHunt, sUid, storeCategories, imagesMetrics))
                }
            }
        }

        // Runs after every store is processed, so categories added by product hunt are included.
        generatedStoreCategories = storeCategories.map {
            it.value.map { storeCategory ->
                storeCategory.value
            }
        }.flatten()

        commonProducts = requestResults.manualCollectionData.commonStores.map { commonStore ->
            val commonStoreUid = commonStore.key
            commonStore.value.map {
                MetaCommonStoreProduct(commonStoreUid, it.toInt())
            }
        }.flatten()

        // The derived lists are only stored in fields here. The returned Single is the base
        // class's.
        return super.postProcess()
    }

    /**
     * Two steps: each product hunt's barcode id list is replaced by its images id list, and each
     * images metric gets a barcode twin with the same pk. Together they let the copied ids resolve
     * against barcodeMetrics.
     */
    private fun createDummyBarcodesForProductHunt() {
        // Product hunt data reuses its images metrics as dummy barcode metrics
        requestResults.manualCollectionData.storeMetrics.forEach { meta ->
            meta.productHunt.forEach { productHunt ->
                productHunt.metrics.barcodeMetricsIds = productHunt.metrics.imagesMetricsIds
            }
        }
        // Example: images metric pk 12 gets a dummy barcode metric with pk 12, so a product-hunt
        // barcode id 12 (copied from its images ids) passes validateMetrics.
        requestResults.manualCollectionData.metrics.imagesMetrics.forEach { imagesMetric ->
            val dummyBarcodeMetric = MetaBarcodeMetric().apply {
                pk = imagesMetric.pk
                // The name is read from app resources through the application context, so it
                // follows the device locale.
                name = TXApp.appContext.getString(R.string.sort_by_item_code)
                isDummy = true
                // The dummy shares the images metric's category list rather than a copy of it.
                categories = imagesMetric.categories
            }
            requestResults.manualCollectionData.metrics.barcodeMetrics.add(dummyBarcodeMetric)
        }
    }

    /**
     * A store counts as having categories when at least one generated MetaStoreCategory carries
     * its uid.
     */
    override fun saveData(): Single<Boolean> {
        // Uids of the stores that got no generated category
        val findStoresWithoutCategoriesIds = { metadata: Realm ->
            val stores = metadata.where<RealmStore>()
                .findAll()
            val storesWithCategoriesIds = generatedStoreCategories.asSequence()
                .distinctBy { it.storeUid }
                .map { it.storeUid }
                .toList()
            stores.filter { store ->
                !storesWithCategoriesIds.contains(store.storeUid)
            }.map { it.storeUid }
        }
        // This instance is queried on the calling thread and then handed to closeRealmsAndEmit
        // together with the async transaction.
        val metadata = RealmFactory.getMetadataInstance()
        // Computed before the transaction starts, from every RealmStore in the metadata Realm.
        val storesWithoutCategoriesIds = findStoresWithoutCategoriesIds(metadata)
        return Single.create<Boolean> { emitter ->
            closeRealmsAndEmit(metadata.executeAsync {
                // Manual-collection task instances of stores with no generated category are
                // deleted in the same transaction that writes the new data, before the copies
                // below.
                it.where<RealmStoreTaskInstance>()
                    .equalTo("type", TaskType.MANUAL_COLLECTION.value)
                    .oneOf("storeId", storesWithoutCategoriesIds.toTypedArray())
                    .findAll()
                    .deleteAllFromRealm()
                // copyToRealmOrUpdate inserts new objects and replaces those whose primary key
                // already exists, so repeated downloads update records instead of adding
                // duplicates.
                it.copyToRealmOrUpdate(requestResults)
                it.copyToRealmOrUpdate(commonProducts)
                it.copyToRealmOrUpdate(generatedStoreCategories)
                it.copyToRealmOrUpdate(storeHuntProducts)
            }, emitter, metadata)
        }
    }

    /**
     * Builds one MetaProductsHuntMetrics per product id and may add categories to storeCategories
     * as a side effect.
     */
    private fun createStoreHuntProducts(productHuntData: MetaStoreProductHuntData, storeUid: String, storeCategories: MutableMap<String, MutableMap<Int, MetaStoreCategory>>,
                                        metrics: List<MetaStoreImagesMetric>): MutableList<MetaProductsHuntMetrics> {
        val productsHuntMetricsList = mutableListOf<MetaProductsHuntMetrics>()
        productHuntData.productIds.forEach {
            val productsHuntMetrics = MetaProductsHuntMetrics()
            productsHuntMetrics.storeUid = storeUid
            productsHuntMetrics.productId = it.value
            // A product that is not listed in any category is skipped entirely.
            val categoryId = findCategory(productsHuntMetrics.productId)
            if (categoryId != null) {
                productsHuntMetrics.categoryId = categoryId
            } else {
                // Returns from this lambda call only, so the loop moves on to the next product.
                return@forEach
            }
            // isOnlyProductHunt is set only when this method creates the category. A category
            // already created by a metric loop keeps its default flag.
            if (storeCategories[storeUid]!![productsHuntMetrics.categoryId] == null) {
                storeCategories[storeUid]!![productsHuntMetrics.categoryId] = MetaStoreCategory().apply {
                    categories[productsHuntMetrics.categoryId]?.let { category ->
                        this.id = category.id
                        this.name = category.name
                        this.storeUid = storeUid
                        this.isOnlyProductHunt = true
                    }
                }
            }
            // Each product gets its own filtered copy of the shared hunt metrics. The source is
            // the same for every product, so each copy holds the same ids.
            val storeMetrics = validateMetrics(productHuntData.metrics)
            // Runs before the empty check, so visitTypesString is also set on products that are
            // then dropped.
            handleVisitTypesForProductHunt(metrics, storeMetrics, productsHuntMetrics)
            // A product left without valid metric ids is not returned. A category created for it
            // above still stays in storeCategories.
            if (storeMetrics.isEmpty()) {
                return@forEach
            }
            productsHuntMetrics.metrics = storeMetrics
            productsHuntMetricsList.add(productsHuntMetrics)
        }
        return productsHuntMetricsList
    }

    /**
     * Returns the first category in the map's iteration order whose productIds contain the
     * product, or null if none do.
     */
    private fun findCategory(productId: Int): Int? {
        val category = categories.values.find {
            it.productIds.any { samplePId -> samplePId.value == productId }
        }
        return category?.id
    }

    /**
     * First writes visitTypesString on every images metric that has visit types. Then copies the
     * string of a referenced images metric onto the product.
     */
    private fun handleVisitTypesForProductHunt(metrics: List<MetaStoreImagesMetric>, storeMetrics: MetaStoreProductHuntMetrics, productsHuntMetrics: MetaProductsHuntMetrics) {
        metrics.forEach {
            if (it.visitTypes.isNotEmpty()) {
                val categoriesMetricAppliesTo = mutableListOf<String>()
                it.visitTypes.forEach { visitType ->
                    categoriesMetricAppliesTo.add(visitType.value.toString())
                }

                it.visitTypesString = categoriesMetricAppliesTo.joinToString(
                    separator = VISIT_TYPES_SEPARATOR,
                    prefix = VISIT_TYPES_SEPARATOR,
                    postfix = VISIT_TYPES_SEPARATOR
                )
            }
        }
        // Ids that match no response metric are ignored. If none match, the product's
        // visitTypesString is left unchanged.
        storeMetrics.imagesMetricsIds.forEach { sampleImage ->
            metrics.find { it.pk == sampleImage.value }?.let { metric ->
                productsHuntMetrics.visitTypesString = metric.visitTypesString
                // Inside forEach this only ends the current element's lambda, so the loop goes on,
                // and the last matching images id sets the final value.
                return@forEach
            }
        }
    }

    // Keeps only the ids of metrics that are present in the response
    private fun validateMetrics(storeMetrics: MetaStoreProductHuntMetrics): MetaStoreProductHuntMetrics {
        val validatedMetrics = MetaStoreProductHuntMetrics()
        validatedMetrics.numberMetricsIds = storeMetrics.numberMetricsIds
            .filter { numberMetric ->
                requestResults.manualCollectionData.metrics.numberMetrics.any {
                    it.pk == numberMetric.value
                }
            }.toRealmList()
        validatedMetrics.dateMetricsIds = storeMetrics.dateMetricsIds
            .filter { dateMetric ->
                requestResults.manualCollectionData.metrics.dateMetrics.any {
                    it.pk == dateMetric.value
                }
            }.toRealmList()
        validatedMetrics.priceMetricsIds = storeMetrics.priceMetricsIds
            .filter { priceMetric ->
                requestResults.manualCollectionData.metrics.priceMetrics.any {
                    it.pk == priceMetric.value
                }
            }.toRealmList()
        validatedMetrics.imagesMetricsIds = storeMetrics.imagesMetricsIds
            .filter { imagesMetricsId ->
                requestResults.manualCollectionData.metrics.imagesMetrics.any {
                    it.pk == imagesMetricsId.value
                }
            }.toRealmList()
        // The barcode ids here are images ids copied in createDummyBarcodesForProductHunt, and
        // they survive because the matching dummy barcode metrics were added to barcodeMetrics.
        validatedMetrics.barcodeMetricsIds = storeMetrics.barcodeMetricsIds
            .filter { barcodeMetric ->
                requestResults.manualCollectionData.metrics.barcodeMetrics.any {
                    it.pk == barcodeMetric.value
                }
            }.toRealmList()
        return validatedMetrics
    }

    /**
     * Retrofit definition of the GET request. Project is a path segment, version goes in the
     * schema_version header, and null store_uid or route values are left out of the query.
     */
    interface ManualCollectionMetricsRequest {
        @Headers("Content-Type: application/json")
        @GET("{project}/manual-collection-data")
        fun dispatch(
            @Path("project") project: String,
            @Header("schema_version") version: String,
            @Query("store_uid") storeUid: String?,
            @Query("route") routeId: String?
        ): Single<MetaManualCollectionRequestData>
    }


    companion object {
        /**
         * Used as prefix, separator and suffix when building every visitTypesString.
         */
        const val VISIT_TYPES_SEPARATOR = "/"
        /**
         * Example: "5" becomes "/5/", the form each id takes inside a built visitTypesString, so
         * this value can be searched for within one.
         */
        fun getSeparatedVisitTypeID(visitTypeId: String): String {
            return "$VISIT_TYPES_SEPARATOR$visitTypeId$VISIT_TYPES_SEPARATOR"
        }
    }
}
