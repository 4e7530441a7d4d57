/*
 * Reads store categories from the metadata Realm, both for a store as a whole and for the product
 * attribute survey. The survey lookup runs the same filter over four metric types (barcode,
 * number, date, price). It keeps the metrics tied to the visit type and gathers the category ids
 * they list. It then narrows those ids to categories of the store that match the search phrase and
 * are not product-hunt-only. Finally it merges the four id lists in one query sorted by name. The
 * product total instead joins each store category to MetaCategoryDao by id.
 */
package com.zalrero.retailexecution.model.dao

import com.zalrero.retailexecution.model.RealmInt
import com.zalrero.retailexecution.model.manualCollection.MetaBarcodeMetric
import com.zalrero.retailexecution.model.manualCollection.MetaDateMetric
import com.zalrero.retailexecution.model.manualCollection.MetaNumberMetric
import com.zalrero.retailexecution.model.manualCollection.MetaPriceMetric
import com.zalrero.retailexecution.model.manualCollection.MetaStoreCategory
import com.zalrero.retailexecution.remote.request.ManualCollectionMetricsRequestHandler
import io.realm.Case
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import io.realm.kotlin.where

object MetaStoreCategoryDao {

    /**
     *
     * -----------------------------------------
     *
     * Some specific dao functions around the MetaStoreCategory
     */

    /**
     * Find metadata store category for the [storeUid]
     * @param metadata the realm instance to look for [MetaStoreCategory]
     * @param storeUid the store uid to retrieve categories from
     * @return a [RealmResults] with all [MetaStoreCategory] for the given [storeUid]
     */
    @JvmStatic
    fun find(metadata: Realm, storeUid: String): RealmResults<MetaStoreCategory> {
        // Store uid is matched exactly and case-sensitively. The results are tied to the given
        // Realm instance, so they can be read only while it stays open.
        return metadata.where<MetaStoreCategory>().equalTo(MetaStoreCategory::storeUid.name, storeUid, Case.SENSITIVE).findAll()
    }

    /**
     * Sums the product ids of the MetaCategory that shares each store category's id. A category
     * that is not found, or has no product ids, adds 0, and a product listed under two categories
     * counts twice. Example: categories holding 3 and 5 ids, plus one with no MetaCategory, give
     * 8.
     */
    @JvmStatic
    fun getTotalProductsCount(metadata: Realm, storeUid: String): Int {
        var total = 0
        find(metadata, storeUid).forEach { metaStoreCategory -> total += MetaCategoryDao.findById(metadata, metaStoreCategory.id)?.productIds?.size ?: 0 }
        return total
    }

    /**
     * Matches on id alone, not on store, and returns the first hit. The !! turns a missing id into
     * an exception, so callers must pass an id that exists.
     */
    fun findByCategoryId(metadata: Realm, categoryId: Int): MetaStoreCategory {
        return metadata.where<MetaStoreCategory>().equalTo(MetaStoreCategory::id.name, categoryId).findFirst()!!
    }

    /**
     * Each of the four helpers returns ids already narrowed to this store and search phrase. Their
     * lists can overlap, so the final query re-reads the rows by id, sorts them by name and keeps
     * one row per id.
     */
    fun findProductAttributeSurveyCategories(metadataRealm: Realm, storeUid: String, searchPhrase: String = "", visitTypeId: String): RealmResults<MetaStoreCategory> {
        val categories = ArrayList<Int>()
        categories.addAll(findProductAttributeSurveyCategoriesForBarcodes(metadataRealm, storeUid, searchPhrase, visitTypeId))
        categories.addAll(findProductAttributeSurveyCategoriesForNumbers(metadataRealm, storeUid, searchPhrase, visitTypeId))
        categories.addAll(findProductAttributeSurveyCategoriesForDate(metadataRealm, storeUid, searchPhrase, visitTypeId))
        categories.addAll(findProductAttributeSurveyCategoriesForPrice(metadataRealm, storeUid, searchPhrase, visitTypeId))
        return metadataRealm
            .where<MetaStoreCategory>()
            .`in`(MetaStoreCategory::id.name, categories.toTypedArray())
            .sort(MetaStoreCategory::name.name, Sort.ASCENDING)
            .distinct(MetaStoreCategory::id.name)
            .findAll()
    }

    private fun findProductAttributeSurveyCategoriesForBarcodes(metadataRealm: Realm, storeUid: String, searchPhrase: String = "", visitTypeId: String): List<Int> {
        // Keeps metrics whose visitTypesString holds visitTypeId between separators ("/3/" in
        // "/3/7/"), case-sensitive, and is not empty.
        var barcodeMetrics = metadataRealm.where<MetaBarcodeMetric>().contains(MetaBarcodeMetric::visitTypesString.name, ManualCollectionMetricsRequestHandler.getSeparatedVisitTypeID(visitTypeId), Case.SENSITIVE).not().isEmpty(MetaBarcodeMetric::visitTypesString.name).findAll()
        // Each matching metric lists the categories it belongs to. Repeats across metrics are kept
        // here and collapse later in the id query.
        val metricCategories = barcodeMetrics.flatMap { metaMetric -> metaMetric.metricCategories }
        return associateMetricsToCategories(metricCategories, metadataRealm, searchPhrase, storeUid)
    }

    private fun findProductAttributeSurveyCategoriesForNumbers(metadataRealm: Realm, storeUid: String, searchPhrase: String = "", visitTypeId: String): List<Int> {
        // Same visit-type filter as the barcode lookup, applied to number metrics.
        val numberMetrics = metadataRealm.where<MetaNumberMetric>().contains(MetaNumberMetric::visitTypesString.name, ManualCollectionMetricsRequestHandler.getSeparatedVisitTypeID(visitTypeId), Case.SENSITIVE).not().isEmpty(MetaNumberMetric::visitTypesString.name).findAll()
        val metricCategories = numberMetrics.flatMap { metaMetric -> metaMetric.metricCategories }
        return associateMetricsToCategories(metricCategories, metadataRealm, searchPhrase, storeUid)
    }

    private fun findProductAttributeSurveyCategoriesForDate(metadataRealm: Realm, storeUid: String, searchPhrase: String = "", visitTypeId: String): List<Int> {
        // Same visit-type filter, applied to date metrics.
        val dateMetrics = metadataRealm.where<MetaDateMetric>().contains(MetaDateMetric::visitTypesString.name, ManualCollectionMetricsRequestHandler.getSeparatedVisitTypeID(visitTypeId), Case.SENSITIVE).not().isEmpty(MetaDateMetric::visitTypesString.name).findAll()
        val metricCategories = dateMetrics.flatMap { metaMetric -> metaMetric.metricCategories }
        return associateMetricsToCategories(metricCategories, metadataRealm, searchPhrase, storeUid)
    }

    private fun findProductAttributeSurveyCategoriesForPrice(metadataRealm: Realm, storeUid: String, searchPhrase: String = "", visitTypeId: String): List<Int> {
        // Same visit-type filter, applied to price metrics.
        val priceMetrics = metadataRealm.where<MetaPriceMetric>().contains(MetaPriceMetric::visitTypesString.name, ManualCollectionMetricsRequestHandler.getSeparatedVisitTypeID(visitTypeId), Case.SENSITIVE).not().isEmpty(MetaPriceMetric::visitTypesString.name).findAll()
        val metricCategories = priceMetrics.flatMap { metaMetric -> metaMetric.metricCategories }
        return associateMetricsToCategories(metricCategories, metadataRealm, searchPhrase, storeUid)
    }

    private fun associateMetricsToCategories(metricCategories: List<RealmInt>, metadataRealm: Realm, searchPhrase: String, storeUid: String): List<Int> {
        // Unwraps the RealmInt values, then keeps only the store categories of this store whose id
        // is among them, whose name contains the search phrase ignoring case, and that are not
        // product-hunt-only. Example: ids 4, 9, 4 yield at most the rows with ids 4 and 9.
        return metricCategories.map { it.value }.let {
            metadataRealm.where<MetaStoreCategory>()
                .equalTo(MetaStoreCategory::isOnlyProductHunt.name, false)
                .contains(MetaStoreCategory::name.name, searchPhrase, Case.INSENSITIVE)
                .equalTo(MetaStoreCategory::storeUid.name, storeUid, Case.SENSITIVE)
                .`in`(MetaStoreCategory::id.name, it.toTypedArray())
                .sort(MetaStoreCategory::name.name, Sort.ASCENDING)
                .findAll().map { metaStoreCategory -> metaStoreCategory.id }
        }
    }
}
