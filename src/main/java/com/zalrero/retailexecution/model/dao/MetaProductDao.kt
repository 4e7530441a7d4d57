/*
 * Queries MetaProduct records from a Realm, either as a sorted, optionally name-filtered subset of
 * ids or as a single product by id.
 */
package com.zalrero.retailexecution.model.dao

import com.zalrero.retailexecution.model.manualCollection.MetaProduct
import com.zalrero.retailexecution.ui.product.ProductsSortType
import com.zalrero.retailexecution.util.extension.filterIf
import com.zalrero.retailexecution.util.extension.sortResultsByType

import io.realm.Case
import io.realm.Realm
import io.realm.RealmResults
import io.realm.kotlin.where

object MetaProductDao {
    /**
     * The name filter applies only when searchPhrase is non-empty and matches as a
     * case-insensitive substring, so "cola" matches "Coca-Cola"; the id filter and sortType
     * ordering always apply.
     */
    fun findProducts(metadata: Realm, productIds: List<Int>, sortType: ProductsSortType, searchPhrase: String): RealmResults<MetaProduct> {
        return metadata.where<MetaProduct>()
                .filterIf(searchPhrase.isNotEmpty()) {
                    contains("name", searchPhrase, Case.INSENSITIVE)
                }
                .`in`("id", productIds.toTypedArray())
                .sortResultsByType(sortType)
                .findAll()
    }

    fun findById(metadata: Realm, id: Int): MetaProduct? {
        return metadata.where<MetaProduct>()
                .equalTo(MetaProduct::id.name, id)
                .findFirst()
    }
}
