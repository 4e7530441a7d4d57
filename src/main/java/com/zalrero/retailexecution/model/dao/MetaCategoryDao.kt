/*
 * Looks up a MetaCategory by id in the given Realm and counts the product ids it holds.
 */
package com.zalrero.retailexecution.model.dao

import com.zalrero.retailexecution.model.manualCollection.MetaCategory

import io.realm.Realm
import io.realm.kotlin.where

object MetaCategoryDao{
	fun countCategoryProducts(metadata: Realm, id: Int): Int{
		val category = findById(metadata, id)

		// A missing category and a null productIds list both count as 0.
		return category?.productIds?.size ?: 0
	}

	fun findById(metadata: Realm, id: Int): MetaCategory?{
		return metadata.where<MetaCategory>()
						.equalTo(MetaCategory::id.name, id)
						.findFirst()
	}

}
