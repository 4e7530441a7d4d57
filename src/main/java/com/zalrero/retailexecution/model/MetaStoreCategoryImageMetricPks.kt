/*
 * A singleton accessor for MetaStoreCategory's imageMetricPks, a RealmList of RealmInt entries. A
 * set replaces the list reference held by the receiver.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.manualCollection.MetaStoreCategory
import io.realm.RealmList
import kotlin.reflect.KMutableProperty1

internal object MetaStoreCategoryImageMetricPks
  : KMutableProperty1<MetaStoreCategory, RealmList<RealmInt>> by
MetaStoreCategory::imageMetricPks
