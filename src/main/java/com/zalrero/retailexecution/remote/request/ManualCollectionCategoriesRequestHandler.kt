/*
 * Downloads the products and categories used for pricing and links each product to its category.
 * postProcess inverts every category's productIds map into a product-to-category lookup and sets
 * categoryId on each product. createNextHandler then passes the categories keyed by id, together
 * with the store and route arguments, to ManualCollectionMetricsRequestHandler. saveData writes
 * the whole response to the metadata Realm.
 */
package com.zalrero.retailexecution.remote.request

import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.manualCollection.MetaProductsRequestData
import com.zalrero.retailexecution.remote.retro.RetroUtils
import com.zalrero.retailexecution.remote.validator.EmptyValidator
import com.zalrero.retailexecution.util.extension.executeAsync
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

class ManualCollectionCategoriesRequestHandler(
        isTopHandler: Boolean,
        deleteExistingData: Boolean,
        executeSingular: Boolean,
        private val projectName: String,
        private val storeUids: List<String>,
        private val storeUid: String?,
        private val routeId: String?
) : BaseRequestHandler<MetaProductsRequestData, EmptyValidator<MetaProductsRequestData>>(isTopHandler,
        deleteExistingData, executeSingular) {

    /**
     * This reads requestResults, so it depends on a response having already been received.
     */
    override fun createNextHandler(): BaseRequestHandler<*, *> =
        ManualCollectionMetricsRequestHandler(
            false,
            false,
            false,
            projectName,
            requestResults.data.categories.associateBy { it.id },
            storeUids,
            storeUid,
            routeId
        )

    override fun executeRequest(): Single<out MetaProductsRequestData> {
        return RetroUtils.client(PricingRequest::class.java,
                RetroUtils.getMobileUrlPrefix(projectName), true, projectName)
                .dispatch("1.5", projectName)
    }

    override fun postProcess(): Single<Boolean> {
        with(requestResults.data) {
            // Only the values of productIds are used. Category 3 with {a→10, b→11} gives 10→3 and
            // 11→3. If a product is listed under two categories, toMap keeps the later one.
            val productIdsByCategory = categories.flatMap { category ->
                category.productIds.map { idMap ->
                    idMap.value to category.id
                }
            }.toMap()

            // A product missing from every category's productIds makes the !! throw a
            // NullPointerException.
            products.forEach { product ->
                product.categoryId = productIdsByCategory[product.id]!!
            }
        }

        log("${requestResults.data.categories.size} categories received with " +
                "${requestResults.data.products.size} products.")

        // Returns true directly instead of calling super.postProcess.
        return Single.just(true)
    }

    override val emptyResult = MetaProductsRequestData()

    interface PricingRequest {
        @Headers("Content-Type: application/json")
        @GET("{project}/productsForPricing")
        fun dispatch(@Header("schema_version") schema_version: String, @Path("project") project: String): Single<MetaProductsRequestData>
    }

    override val validator = EmptyValidator<MetaProductsRequestData>()

    override fun saveData(): Single<Boolean> {
        return Single.create<Boolean> { emitter ->
            val instance = RealmFactory.getMetadataInstance()
            closeRealmsAndEmit(instance.executeAsync {
                it.copyToRealmOrUpdate(requestResults)
            }, emitter, instance)
        }
    }
}
