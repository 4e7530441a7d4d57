/*
 * Realm row pairing a store type with a product id; the default arguments give Realm its
 * no-argument constructor.
 */
package com.zalrero.retailexecution.model.manualCollection

import com.zalrero.retailexecution.model.ModelConsts
import io.realm.RealmObject

open class MetaCommonStoreProduct(
        var storeType: String = ModelConsts.EMPTY_STRING_VALUE,
        var productId: Int = ModelConsts.INVALID_INT) : RealmObject()
