package com.zalrero.retailexecution.model

import app.log.api.LogSink
import com.zalrero.retailexecution.model.live.LiveBarcodeMetric
import com.zalrero.retailexecution.model.live.LiveDateMetric
import com.zalrero.retailexecution.model.live.LiveNumberMetric
import com.zalrero.retailexecution.model.live.LivePriceMetric
import com.zalrero.retailexecution.model.live.LiveSession
import com.zalrero.retailexecution.model.live.LiveStoreTask
import com.zalrero.retailexecution.model.manualCollection.MetaBarcodeMetric
import com.zalrero.retailexecution.model.manualCollection.MetaCategory
import com.zalrero.retailexecution.model.manualCollection.MetaCommonStoreProduct
import com.zalrero.retailexecution.model.manualCollection.MetaDateMetric
import com.zalrero.retailexecution.model.manualCollection.MetaManualCollectionData
import com.zalrero.retailexecution.model.manualCollection.MetaManualCollectionRequestData
import com.zalrero.retailexecution.model.manualCollection.MetaMetricsCollection
import com.zalrero.retailexecution.model.manualCollection.MetaNumberMetric
import com.zalrero.retailexecution.model.manualCollection.MetaPriceMetric
import com.zalrero.retailexecution.model.manualCollection.MetaPriceRange
import com.zalrero.retailexecution.model.manualCollection.MetaPricingData
import com.zalrero.retailexecution.model.manualCollection.MetaProduct
import com.zalrero.retailexecution.model.manualCollection.MetaProductInfo
import com.zalrero.retailexecution.model.manualCollection.MetaProductsRequestData
import com.zalrero.retailexecution.model.manualCollection.MetaStoreCategory
import com.zalrero.retailexecution.model.manualCollection.MetaStoreMetrics
import com.zalrero.retailexecution.model.manualCollection.MetaStoreMetricsCollection
import com.zalrero.retailexecution.model.metadata.RealmProjectPreferences
import com.zalrero.retailexecution.model.metadata.RealmStore
import com.zalrero.retailexecution.model.metadata.RealmStoreTaskInstance
import com.zalrero.retailexecution.model.metadata.RealmTaskPreferences
import com.zalrero.retailexecution.model.metadata.RealmTraxLiveConfiguration
import com.zalrero.retailexecution.model.upload.RealmUploadScene
import com.zalrero.retailexecution.util.Preferences
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import app.realm.proxy.RealmMigration
import io.realm.RealmObjectSchema
import io.realm.RealmSchema

/**
 * Realm migration that brings the schema up step by step through versions 10 to 14. Each step
 * expects the schema left by the previous step, so the steps must stay in version order.
 */
class RealmMigrationManager(
        private val logglyLogger: LogSink
) : RealmMigration {
    private val preferences = Preferences()

    companion object {
        const val TEMP_FIELD_NAME = "temp_field_name"
    }

    /**
     * Reified shortcut so a schema can be fetched as getOrCreate<T>() without passing
     * T::class.java.
     */
    private inline fun <reified T> RealmSchema.getOrCreate(): RealmObjectSchema = getOrCreate(T::class.java)

    /**
     * Adds the manual-collection and live metric classes, turns the old pricing classes into their
     * Meta counterparts, and can carry old product prices over into LivePriceMetric rows.
     */
    private fun migrateToVersion10(realm: DynamicRealm) {
        // Metric ids are stored as lists of RealmInt objects, so the RealmInt schema has to exist
        // before these list fields can link to it.
        realm.schema
                .getOrCreate(MetaStoreMetricsCollection::class.java)
                .safeAddRealmListField(MetaStoreMetricsCollection::priceMetricsIds.name,
                        realm.schema.getOrCreate(RealmInt::class.java))
                .safeAddRealmListField(MetaStoreMetricsCollection::numberMetricsIds.name,
                        realm.schema.getOrCreate(RealmInt::class.java))
                .safeAddRealmListField(MetaStoreMetricsCollection::dateMetricsIds.name,
                        realm.schema.getOrCreate(RealmInt::class.java))
                .safeAddRealmListField(MetaStoreMetricsCollection::barcodeMetricsIds.name,
                        realm.schema.getOrCreate(RealmInt::class.java))

        realm.schema
                .getOrCreate(MetaStoreMetrics::class.java)
                .safeAddField(MetaStoreMetrics::storeUid.name, String::class.java)
                .safeAddRealmField(MetaStoreMetrics::metrics.name,
                        realm.schema.getOrCreate(MetaStoreMetricsCollection::class.java))

        realm.schema
                .getOrCreate(MetaPriceMetric::class.java)
                .safeAddField(MetaPriceMetric::pk.name, Int::class.java)
                .safeAddField(MetaPriceMetric::name.name, String::class.java)
                .safeAddRealmListField(MetaPriceMetric::categories.name,
                        realm.schema.getOrCreate(RealmInt::class.java))

        realm.schema
                .getOrCreate(MetaNumberMetric::class.java)
                .safeAddField(MetaNumberMetric::pk.name, Int::class.java)
                .safeAddField(MetaNumberMetric::name.name, String::class.java)
                .safeAddRealmListField(MetaNumberMetric::categories.name,
                        realm.schema.getOrCreate(RealmInt::class.java))

        // The barcode metric pk is the only metric pk made nullable here.
        // LiveBarcodeMetric.metricPk below is nullable too.
        realm.schema
                .getOrCreate(MetaBarcodeMetric::class.java)
                .safeAddField(MetaBarcodeMetric::pk.name, Int::class.java)
                .safeSetNullable(MetaBarcodeMetric::pk.name, true)
                .safeAddField(MetaBarcodeMetric::name.name, String::class.java)
                .safeAddRealmListField(MetaBarcodeMetric::categories.name,
                        realm.schema.getOrCreate(RealmInt::class.java))

        realm.schema
                .getOrCreate(MetaDateMetric::class.java)
                .safeAddField(MetaDateMetric::pk.name, Int::class.java)
                .safeAddField(MetaDateMetric::name.name, String::class.java)
                .safeAddField(MetaDateMetric::format.name, String::class.java)
                .safeAddRealmListField(MetaDateMetric::categories.name,
                        realm.schema.getOrCreate(RealmInt::class.java))

        realm.schema
                .getOrCreate(MetaMetricsCollection::class.java)
                .safeAddRealmListField(MetaMetricsCollection::priceMetrics.name,
                        realm.schema.getOrCreate(MetaPriceMetric::class.java))
                .safeAddRealmListField(MetaMetricsCollection::numberMetrics.name,
                        realm.schema.getOrCreate(MetaNumberMetric::class.java))
                .safeAddRealmListField(MetaMetricsCollection::dateMetrics.name,
                        realm.schema.getOrCreate(MetaDateMetric::class.java))
                .safeAddRealmListField(MetaMetricsCollection::barcodeMetrics.name,
                        realm.schema.getOrCreate(MetaBarcodeMetric::class.java))

        realm.schema
                .getOrCreate(MetaManualCollectionData::class.java)
                .safeAddRealmListField(MetaManualCollectionData::storeMetrics.name,
                        realm.schema.getOrCreate(MetaStoreMetrics::class.java))
                .safeAddRealmField(MetaManualCollectionData::metrics.name,
                        realm.schema.getOrCreate(MetaMetricsCollection::class.java))

        realm.schema
                .getOrCreate(MetaManualCollectionRequestData::class.java)
                .safeAddRealmField(MetaManualCollectionRequestData::manualCollectionData.name,
                        realm.schema.getOrCreate(MetaManualCollectionData::class.java))

        realm.schema
                .getOrCreate(MetaStoreCategory::class.java)
                .safeAddField(MetaStoreCategory::id.name, Int::class.java)
                .safeAddField(MetaStoreCategory::storeUid.name, String::class.java)
                .safeAddField(MetaStoreCategory::name.name, String::class.java)
                .safeAddRealmListField(MetaStoreCategory::priceMetricPks.name,
                        realm.schema.getOrCreate(RealmInt::class.java))
                .safeAddRealmListField(MetaStoreCategory::numberMetricPks.name,
                        realm.schema.getOrCreate(RealmInt::class.java))
                .safeAddRealmListField(MetaStoreCategory::dateMetricPks.name,
                        realm.schema.getOrCreate(RealmInt::class.java))
                .safeAddRealmListField(MetaStoreCategory::barcodeMetricPks.name,
                        realm.schema.getOrCreate(RealmInt::class.java))

        realm.schema
                .getOrCreate(LiveDateMetric::class.java)
                .safeAddField(LiveDateMetric::categoryId.name, Int::class.java)
                .safeAddField(LiveDateMetric::productId.name, Int::class.java)
                .safeAddField(LiveDateMetric::metricPk.name, Int::class.java)
                .safeAddField(LiveDateMetric::metricName.name, String::class.java)
                .safeAddField(LiveDateMetric::dateFormat.name, String::class.java)
                .safeAddField(LiveDateMetric::value.name, String::class.java)
                .safeSetNullable(LiveDateMetric::value.name, true)

        realm.schema
                .getOrCreate(LiveNumberMetric::class.java)
                .safeAddField(LiveNumberMetric::categoryId.name, Int::class.java)
                .safeAddField(LiveNumberMetric::productId.name, Int::class.java)
                .safeAddField(LiveNumberMetric::metricPk.name, Int::class.java)
                .safeAddField(LiveNumberMetric::metricName.name, String::class.java)
                .safeAddField(LiveNumberMetric::value.name, Float::class.java)
                .safeSetNullable(LiveNumberMetric::value.name, true)

        realm.schema
                .getOrCreate(LiveBarcodeMetric::class.java)
                .safeAddField(LiveBarcodeMetric::categoryId.name, Int::class.java)
                .safeAddField(LiveBarcodeMetric::productId.name, Int::class.java)
                .safeAddField(LiveBarcodeMetric::metricPk.name, Int::class.java)
                .safeSetNullable(LiveBarcodeMetric::metricPk.name, true)
                .safeAddField(LiveBarcodeMetric::metricName.name, String::class.java)
                .safeAddField(LiveBarcodeMetric::value.name, String::class.java)
                .safeSetNullable(LiveBarcodeMetric::value.name, true)

        realm.schema
                .getOrCreate(LivePriceMetric::class.java)
                .safeAddField(LivePriceMetric::categoryId.name, Int::class.java)
                .safeAddField(LivePriceMetric::productId.name, Int::class.java)
                .safeAddField(LivePriceMetric::metricPk.name, Int::class.java)
                .safeAddField(LivePriceMetric::hasPrice.name, Boolean::class.java)
                .safeAddField(LivePriceMetric::isInPromotion.name, Boolean::class.java)
                .safeAddField(LivePriceMetric::metricName.name, String::class.java)
                .safeAddField(LivePriceMetric::value.name, Float::class.java)
                .safeSetNullable(LivePriceMetric::value.name, true)

        realm.schema
                .getOrCreate(RealmProjectPreferences::class.java)
                .safeRemoveField("pricingTask")

        // The ?. skips the field removal when the rename yields null.
        realm.schema
                .safeRenameClass("RealmPricing", MetaProductsRequestData::class.java)
                ?.safeRemoveField("id")

        realm.schema
                .safeRenameClass("RealmPricingData", MetaPricingData::class.java)
                ?.safeRemoveField("id")

        // Counted once, before any product is transformed. Existing products become temporary
        // price metrics only when at least one LiveSession row exists.
        val wasLiveSessionActive = realm.where(LiveSession::class.java.simpleName).count() > 0

        // "price" has to be renamed to priceRange before the transform, because the transform
        // reads the old price through the new name.
        realm.schema
                .safeRenameClass("RealmProduct", MetaProduct::class.java)
                ?.let { classScheme ->
                    classScheme.safeSetNullable(MetaProduct::id.name, false)
                            .safeSetNullable(MetaProduct::name.name, false)
                            .safeSetNullable(MetaProduct::categoryId.name, false)
                            .safeRenameField("price", MetaProduct::priceRange.name)
                            .transform { product ->
                                // Keep the old product price of an active session as a temporary live price metric
                                if (wasLiveSessionActive) {
                                    // One LivePriceMetric per existing product. INVALID_INT as
                                    // metricPk marks it as not tied to any real price metric.
                                    realm.createObject(LivePriceMetric::class.java.simpleName).apply {
                                        set(LivePriceMetric::categoryId.name, product.get<Any>(MetaProduct::categoryId.name))
                                        set(LivePriceMetric::productId.name, product.get<Any>(MetaProduct::id.name))
                                        set(LivePriceMetric::metricPk.name, ModelConsts.INVALID_INT)
                                        set(LivePriceMetric::metricName.name, "Temporary Metric")
                                        set(LivePriceMetric::isInPromotion.name, product.get<Any>("inPromotion"))
                                        set(LivePriceMetric::hasPrice.name, product.get<Any>("hasPrice"))

                                        // This reads RealmPriceRange.value, so it must run before
                                        // that field is removed further down.
                                        var price: Float? = product.get<DynamicRealmObject>("priceRange").get<Float>("value")
                                        // -1 is the stored marker for "no price" and becomes a
                                        // null value. For example, -1.0 gives null and 3.5 gives
                                        // 3.5.
                                        if (price == -1F) {
                                            price = null
                                        }

                                        if (price == null) {
                                            setNull(LivePriceMetric::value.name)
                                        } else {
                                            setFloat(LivePriceMetric::value.name, price)
                                        }
                                    }
                                }
                            }
                            .safeRemoveField("inPromotion")
                            .safeRemoveField("priority")
                            .safeRemoveField("hasPrice")
                }

        realm.schema
                .safeRenameClass("RealmProductInfo", MetaProductInfo::class.java)
                ?.run {
                    // Rows that already exist get an empty barcodeStatus from the transform below.
                    safeAddField(MetaProductInfo::itemCode.name, String::class.java)
                            .safeRenameField("enaCode", MetaProductInfo::eanCode.name)
                            .safeAddField(MetaProductInfo::barcodeStatus.name, String::class.java)
                            .transform {
                                it[MetaProductInfo::barcodeStatus.name] = ""
                            }
                }

        realm.schema
                .safeRenameClass("RealmProductCategory", MetaCategory::class.java)
                ?.apply {
                    safeRemoveField("supplied")
                            .safeRemoveField("uncommon")
                            .safeRemoveField("changedProducts")
                            .safeSetNullable(MetaCategory::id.name, false)
                            .safeSetNullable(MetaCategory::name.name, false)
                }

        // Removing "value" only works safely here, after the product transform above has copied
        // each price out.
        realm.schema
                .safeRenameClass("RealmPriceRange", MetaPriceRange::class.java)
                ?.safeRemoveField("value")

        // Resets the flag after the metadata classes have been rebuilt.
        preferences.wasMetadataRefreshed = false
    }

    /**
     * Adds common store products and new store and preference flags, and drops
     * MetaProduct.isCommon.
     */
    private fun migrateToVersion11(realm: DynamicRealm) {
        val schema = realm.schema

        // The boxed type creates a nullable column, which is then made required. The same pattern
        // appears in the later versions.
        schema
                .getOrCreate(MetaCommonStoreProduct::class.java)
                .safeAddField(MetaCommonStoreProduct::productId.name, Int::class.javaObjectType)
                .safeSetNullable(MetaCommonStoreProduct::productId.name, false)
                .safeAddField(MetaCommonStoreProduct::storeType.name, String::class.java)
                .safeSetNullable(MetaCommonStoreProduct::storeType.name, false)

        schema
                .getOrCreate(RealmStore::class.java)
                .safeAddField(RealmStore::wasProductsFetched.name, String::class.java)
                .transform {
                    it[RealmStore::wasProductsFetched.name] = false
                }

        schema
                .getOrCreate(MetaProduct::class.java)
                .safeRemoveField("isCommon")

        schema
                .getOrCreate(RealmProjectPreferences::class.java)
                .safeAddField(RealmProjectPreferences::routesConfigured.name, Boolean::class.javaObjectType)
                .safeSetNullable(RealmProjectPreferences::routesConfigured.name, false)
    }

    /**
     * Links project preferences to a live configuration and adds isLive flags to task preferences,
     * store task instances and live store tasks.
     */
    private fun migrateToVersion12(realm: DynamicRealm) {
        val schema = realm.schema

        // The configuration schema is created first so the preferences link field has a target
        // class.
        schema
                .getOrCreate<RealmTraxLiveConfiguration>().let { traxLiveConfiguration ->
                    schema
                            .getOrCreate(RealmProjectPreferences::class.java)
                            .safeAddRealmField(RealmProjectPreferences::traxLiveConfiguration.name, traxLiveConfiguration)
                            .safeAddField(RealmProjectPreferences::visitFeedbackEnabled.name, Boolean::class.javaObjectType)
                            .safeSetNullable(RealmProjectPreferences::visitFeedbackEnabled.name, false)
                }

        schema
                .getOrCreate(RealmTaskPreferences::class.java)
                .safeAddField(RealmTaskPreferences::isLive.name, Boolean::class.javaObjectType)
                .safeSetNullable(RealmTaskPreferences::isLive.name, false)

        schema
                .getOrCreate(RealmStoreTaskInstance::class.java)
                .safeAddField(RealmStoreTaskInstance::isLive.name, Boolean::class.javaObjectType)
                .safeSetNullable(RealmStoreTaskInstance::isLive.name, false)

        schema
                .getOrCreate(LiveStoreTask::class.java)
                .safeAddField(LiveStoreTask::isLive.name, Boolean::class.javaObjectType)
                .safeSetNullable(LiveStoreTask::isLive.name, false)
    }

    /**
     * Adds optional fields for the live report access token and the customer session id of upload
     * scenes.
     */
    private fun migrateToVersion13(realm: DynamicRealm) {
        val schema = realm.schema

        schema
                .getOrCreate(LiveSession::class.java)
                .safeAddField(LiveSession::liveReportAccessToken.name, String::class.java)
                .safeSetNullable(LiveSession::liveReportAccessToken.name, true)

        schema
                .getOrCreate(RealmUploadScene::class.java)
                .safeAddField(RealmUploadScene::customerSessionId.name, String::class.java)
                .safeSetNullable(RealmUploadScene::customerSessionId.name, true)
    }

    /**
     * Adds task descriptions and images, taskListFlowEnabled and taskReportTtl to the live
     * configuration, and makes sure every project preferences row has a configuration.
     */
    private fun migrateToVersion14(realm: DynamicRealm) {
        realm.schema.apply {

            getOrCreate(LiveStoreTask::class.java)
                    .safeAddField(LiveStoreTask::description.name, String::class.java)
                    .safeSetNullable(LiveStoreTask::description.name, true)
                    .safeAddField(LiveStoreTask::imageUrl.name, String::class.java)
                    .safeSetNullable(LiveStoreTask::imageUrl.name, true)
                    .safeAddField(LiveStoreTask::isExpanded.name, Boolean::class.javaObjectType)
                    .safeSetNullable(LiveStoreTask::isExpanded.name, false)
                    .transform { storeTask ->
                        storeTask[LiveStoreTask::description.name] = ""
                    }

            // Each field is made required first, and the transform then sets existing rows to an
            // empty string.
            getOrCreate(RealmStoreTaskInstance::class.java)
                    .safeAddField(RealmStoreTaskInstance::description.name, String::class.java)
                    .safeSetNullable(RealmStoreTaskInstance::description.name, false)
                    .transform { storeTask ->
                        storeTask[RealmStoreTaskInstance::description.name] = ""
                    }
                    .safeAddField(RealmStoreTaskInstance::imageUrl.name, String::class.java)
                    .safeSetNullable(RealmStoreTaskInstance::imageUrl.name, false)
                    .transform { storeTask ->
                        storeTask[RealmStoreTaskInstance::imageUrl.name] = ""
                    }

            // These fields are added before configurations are created below, so the new objects
            // already have them.
            getOrCreate<RealmTraxLiveConfiguration>()
                    .safeAddField(RealmTraxLiveConfiguration::taskListFlowEnabled.name, Boolean::class.javaObjectType)
                    .safeSetNullable(RealmTraxLiveConfiguration::taskListFlowEnabled.name, false)
                    .safeAddField(RealmTraxLiveConfiguration::taskReportTtl.name, Int::class.javaObjectType)
                    .safeSetNullable(RealmTraxLiveConfiguration::taskReportTtl.name, false)

            // Rows saved before the link existed have a null configuration. Each one gets a fresh
            // configuration object, so afterwards every preferences row links to one.
            getOrCreate<RealmProjectPreferences>()
                    .transform { projectPreferences ->
                        if (projectPreferences.isNull(RealmProjectPreferences::traxLiveConfiguration.name)) {
                            projectPreferences.setObject(RealmProjectPreferences::traxLiveConfiguration.name,
                                    realm.createObject(RealmTraxLiveConfiguration::class.java.simpleName))
                        }
                    }

        }
    }
}
