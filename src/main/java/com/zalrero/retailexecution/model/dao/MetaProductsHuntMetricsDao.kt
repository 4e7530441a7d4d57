/*
 * Answers product-hunt questions from MetaProductsHuntMetrics records in a Realm: which products a
 * store category offers for a visit type, which categories a store has, and which metric ids apply
 * to a product. A record matches a visit type when its visitTypesString contains the separated
 * form of the id produced by ManualCollectionMetricsRequestHandler, or when that string is empty.
 * countProducts and findProductIds share the private find query, and the five per-product metric
 * getters share findMetrics.
 */
package com.zalrero.retailexecution.model.dao

import com.zalrero.retailexecution.model.manualCollection.MetaProductsHuntMetrics
import com.zalrero.retailexecution.model.manualCollection.MetaStoreCategory
import com.zalrero.retailexecution.remote.request.ManualCollectionMetricsRequestHandler
import com.zalrero.retailexecution.util.extension.filterIf

import io.realm.Realm
import io.realm.RealmResults
import io.realm.kotlin.where

object MetaProductsHuntMetricsDao {

	/**
	 * Counts products after find has kept one record per productId and applied the visit-type
	 * test.
	 */
	fun countProducts(metadata: Realm, storeUid: String, categoryId: Int, visitTypeId: String): Int {
		return find(metadata, storeUid, categoryId, visitTypeId).size
	}

	fun findProductIds(metadata: Realm, storeUid: String, categoryId: Int, visitTypeId: String): List<Int> {
		val collection = find(metadata, storeUid, categoryId, visitTypeId)

		return if (collection.isNotEmpty()) collection.map { it.productId } else arrayListOf()
	}

	fun findProduct(metadata: Realm, storeUid: String, categoryId: Int, productId: Int): MetaProductsHuntMetrics? {
		return metadata.where<MetaProductsHuntMetrics>()
				.equalTo("storeUid", storeUid)
				.equalTo("categoryId", categoryId)
				.equalTo("productId", productId)
				.findFirst()
	}

	/**
	 * Works in two queries: the first keeps one metric per categoryId for the store and visit
	 * type, the second loads the MetaStoreCategory rows with those ids, de-duplicated by id.
	 */
	fun findProductHuntCategories(metadata: Realm, storeUid: String, visitTypeId: String): RealmResults<MetaStoreCategory> {
		// metrics matching the visit type, or not bound to any visit type
		val productHuntCategories = metadata.where<MetaProductsHuntMetrics>()
				.equalTo("storeUid", storeUid)
				.beginGroup()
				.contains("visitTypesString", ManualCollectionMetricsRequestHandler.getSeparatedVisitTypeID(visitTypeId))
				.or()
				.isEmpty("visitTypesString")
				.endGroup()
				.distinct("categoryId")
				.findAll()

		return metadata.where<MetaStoreCategory>()
				.`in`("id", productHuntCategories.map { it.categoryId }.toTypedArray())
				.distinct("id")
				.findAll()
	}

	/**
	 * An empty storeUid drops the store filter, so metrics from every store for the product are
	 * returned.
	 */
	private fun findMetrics(metadata: Realm, productId: Int, storeUid: String): RealmResults<MetaProductsHuntMetrics> {
		return metadata.where<MetaProductsHuntMetrics>()
				.equalTo("productId", productId)
				.filterIf(storeUid.isNotEmpty()) {
					equalTo("storeUid", storeUid)
				}
				.findAll()
	}

	/**
	 * Flattens the price metric ids of every matching record into one array, keeping duplicates;
	 * records holding 1, 2 and 2 yield 1, 2, 2 in record order. Throws if a record's metrics is
	 * null.
	 */
	fun findPricesMetricsPerProduct(metadata: Realm, productId: Int, storeUid: String = ""): Array<Int> {
		return findMetrics(metadata, productId, storeUid)
				.map { it.metrics!!.priceMetricsIds }
				.flatten()
				.map { it.value }
				.toTypedArray()
	}

	fun findImagesMetricsPerProduct(metadata: Realm, productId: Int, storeUid: String = ""): Array<Int> {
		return findMetrics(metadata, productId, storeUid)
				.map { it.metrics!!.imagesMetricsIds }
				.flatten()
				.map { it.value }
				.toTypedArray()
	}

	fun findBarcodesMetricsPerProduct(metadata: Realm, productId: Int, storeUid: String = ""): Array<Int> {
		return findMetrics(metadata, productId, storeUid)
				.map { it.metrics!!.barcodeMetricsIds }
				.flatten()
				.map { it.value }
				.toTypedArray()
	}

	fun findDatesMetricsPerProduct(metadata: Realm, productId: Int, storeUid: String = ""): Array<Int> {
		return findMetrics(metadata, productId, storeUid)
				.map { it.metrics!!.dateMetricsIds }
				.flatten()
				.map { it.value }
				.toTypedArray()
	}

	fun findNumbersMetricsPerProduct(metadata: Realm, productId: Int, storeUid: String = ""): Array<Int> {
		return findMetrics(metadata, productId, storeUid)
				.map { it.metrics!!.numberMetricsIds }
				.flatten()
				.map { it.value }
				.toTypedArray()
	}

	/**
	 * Because distinct runs first, each productId keeps a single record and the visit-type test is
	 * applied to that record alone.
	 */
	private fun find(metadata: Realm, storeUid: String, categoryId: Int, visitTypeId: String): RealmResults<MetaProductsHuntMetrics> {
		// distinct products first, then narrowed down by visit type
		return metadata.where<MetaProductsHuntMetrics>()
				.equalTo("storeUid", storeUid)
				.equalTo("categoryId", categoryId)
				.distinct("productId")
				.findAll()
				.where()
				.contains("visitTypesString", ManualCollectionMetricsRequestHandler.getSeparatedVisitTypeID(visitTypeId))
				.or()
				.isEmpty("visitTypesString")
				.findAll()
	}
}
