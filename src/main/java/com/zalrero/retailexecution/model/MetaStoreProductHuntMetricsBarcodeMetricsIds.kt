package com.zalrero.retailexecution.model

import io.realm.RealmList
import kotlin.reflect.KMutableProperty1

/**
 * Ids are kept as String entries, unlike the Int lists in MetaStoreCategory.
 */
internal object MetaStoreProductHuntMetricsBarcodeMetricsIds
  : KMutableProperty1<MetaStoreProductHuntMetrics, RealmList<String>> by
MetaStoreProductHuntMetrics::barcodeMetricsIds as KMutableProperty1<MetaStoreProductHuntMetrics, RealmList<String>>
