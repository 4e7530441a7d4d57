/*
 * A singleton accessor for MetaStoreMetrics' productHunt list. The reference is cast so that the
 * object is typed as a RealmList with nullable MetaStoreProductHuntData elements, and a set
 * replaces the whole list on the receiver.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.manualCollection.MetaStoreMetrics
import com.zalrero.retailexecution.model.manualCollection.MetaStoreProductHuntData
import io.realm.RealmList
import kotlin.reflect.KMutableProperty1

internal object MetaStoreMetricsProductHunt
  : KMutableProperty1<MetaStoreMetrics, RealmList<MetaStoreProductHuntData?>> by
MetaStoreMetrics::productHunt as KMutableProperty1<MetaStoreMetrics, RealmList<MetaStoreProductHuntData?>>
