package com.zalrero.retailexecution.model

import io.realm.RealmList
import kotlin.reflect.KMutableProperty1

/**
 * Ids are kept as RealmInt entries, as in MetaStoreCategory.
 */
internal object MetaStoreProductHuntMetricsBarcodeMetricsIds
  : KMutableProperty1<MetaStoreProductHuntMetrics, RealmList<RealmInt>> by
MetaStoreProductHuntMetrics::barcodeMetricsIds
