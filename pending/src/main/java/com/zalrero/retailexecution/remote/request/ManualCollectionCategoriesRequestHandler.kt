package com.zalrero.retailexecution.remote.request

import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.manualCollection.MetaProductsRequestData
import com.zalrero.retailexecution.remote.retro.RetroUtils
import com.zalrero.retailexecution.remote.validator.EmptyValidator
import com.zalrero.retailexecution.util.extension.executeAsync
import g.b.s
import p.k0.e_2
import p.k0.h_2
import p.k0.j_2
import p.k0.r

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
     * Reads requestResults, so it must run after the response has arrived. Categories are keyed by
     * id, and a duplicate id keeps the last category.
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

    override fun executeRequest(): s<out MetaProductsRequestData> {
        return RetroUtils.client(PricingRequest::class.java,
                RetroUtils.getMobileUrlPrefix(projectName), true, projectName)
                .dispatch("1.5", projectName)
    }

    override fun postProcess(): s<Boolean> {
        with(requestResults.data) {
            // This turns category to product ids into product id to category id. For example,
            // category 7 with productIds values 3 and 4 gives {3: 7, 4: 7}. A product listed under
            // several categories keeps the last one.
            val productIdsByCategory = categories.flatMap { category ->
                category.productIds.map { idMap ->
                    idMap.value to category.id
                }
            }.toMap()

            // Every product must appear in some category's productIds; otherwise the !! throws and
            // postProcess fails.
            products.forEach { product ->
                product.categoryId = productIdsByCategory[product.id]!!
            }
        }

        log("${requestResults.data.categories.size} categories received with " +
                "${requestResults.data.products.size} products.")

        // This returns directly without calling super.postProcess().
        return s.a(true)
    }

    override val emptyResult = MetaProductsRequestData()

    interface PricingRequest {
        @j_2("Content-Type: application/json")
        @e_2("{project}/productsForPricing")
        fun dispatch(@h_2("schema_version") schema_version: String, @r("project") project: String): s<MetaProductsRequestData>
    }

    override val validator = EmptyValidator<MetaProductsRequestData>()

    override fun saveData(): s<Boolean> {
        return s.a<Boolean> { emitter ->
            val instance = RealmFactory.getMetadataInstance()
            closeRealmsAndEmit(instance.executeAsync {
                it.a(requestResults)
            }, emitter, instance)
        }
    }
}
