/*
 * Upgrades the schema of an on-device Realm database from any older version to version 41, and in
 * a few steps moves stored data as well, through the RealmMigration callback. migrate runs each
 * migrateToVersionN whose target is above the stored version, in ascending order, so every step
 * sees the schema that the earlier steps left. Steps call wrapper helpers (safeAddField,
 * safeRemoveField, safeRenameClass and others). Each helper checks the schema first and logs its
 * decision through the LogSink, so a field or class already in the wanted state is left alone
 * instead of making Realm throw. Classes are looked up by the simple name of their Kotlin class,
 * so a schema class and its model class must share that name. The steps that copy data with
 * transform must read old fields before the same step removes them; versions 10 and 15 also write
 * to Preferences, outside the Realm file.
 */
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
import com.zalrero.retailexecution.model.ModelConsts.EMPTY_STRING_VALUE
import com.zalrero.retailexecution.model.ModelConsts.INVALID_FLOAT
import com.zalrero.retailexecution.model.ModelConsts.INVALID_INT
import com.zalrero.retailexecution.util.Preferences
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.RealmMigration
import io.realm.RealmObjectSchema
import io.realm.RealmSchema
import com.zalrero.retailexecution.model.auth.RealmProject
import com.zalrero.retailexecution.model.auth.RealmUserProjects
import com.zalrero.retailexecution.model.feedback.MetaFeedbackAnswer
import com.zalrero.retailexecution.model.feedback.MetaFeedbackData
import com.zalrero.retailexecution.model.feedback.MetaFeedbackOrder
import com.zalrero.retailexecution.model.feedback.MetaFeedbackTypeAnswer
import com.zalrero.retailexecution.model.metadata.LiveTaskFeedback
import com.zalrero.retailexecution.model.metadata.RealmMetadataPreferences
import com.zalrero.retailexecution.model.metadata.RealmTaskFeedbackAnswer
import com.zalrero.retailexecution.remote.retro.RetroUtils
import com.zalrero.retailexecution.model.live.LiveTask
import com.zalrero.retailexecution.model.metadata.RealmRoute
import com.zalrero.retailexecution.model.metadata.RealmSubTask
import com.zalrero.retailexecution.model.metadata.RealmTask
import com.zalrero.retailexecution.model.upload.RealmUploadCommon
import com.zalrero.retailexecution.model.manualCollection.MetaProductsHuntMetrics
import com.zalrero.retailexecution.model.manualCollection.MetaStoreProductHuntData
import com.zalrero.retailexecution.model.imagereference.MetaImageReference
import com.zalrero.retailexecution.model.imagereference.MetaImageReferenceClusterData
import com.zalrero.retailexecution.model.metadata.MetaStoreVisitTypes
import com.zalrero.retailexecution.model.metadata.MetaVisitType
import com.zalrero.retailexecution.model.metadata.MetaVisitTypeTasks
import com.zalrero.retailexecution.model.metadata.RealmMetadata
import com.zalrero.retailexecution.model.metadata.RealmStoreTask
import com.zalrero.retailexecution.model.metadata.RealmUser
import io.realm.RealmList
import com.zalrero.retailexecution.camerax.viewmodel.ImageProcessingStage
import com.zalrero.retailexecution.model.upload.RealmUploadProbe
import com.zalrero.retailexecution.model.live.LiveSnapshotTask
import com.zalrero.retailexecution.model.metadata.MetaLevelerAngleThresholds
import com.zalrero.retailexecution.model.metadata.MetaLevelerConfiguration
import com.zalrero.retailexecution.model.metadata.RealmAssociatedTaskGroupsRules
import com.zalrero.retailexecution.model.metadata.RealmRule
import com.zalrero.retailexecution.model.metadata.RealmRuleTriggerValue
import com.zalrero.retailexecution.model.live.LiveImageMetric
import com.zalrero.retailexecution.model.manualCollection.MetaStoreImagesMetric
import com.zalrero.retailexecution.remote.producthunt.MaskingCoordinates
import com.zalrero.retailexecution.producthunt.userfeedback.UserFeedbackData
import com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardItem
import com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardsData
import com.zalrero.retailexecution.model.metadata.RealmCycle
import com.zalrero.retailexecution.model.metadata.RealmStoreType
import com.zalrero.retailexecution.model.metadata.RealmUserRoutes
import com.zalrero.retailexecution.model.survey.RealmQuestion
import com.zalrero.retailexecution.model.live.LiveAnswer
import com.zalrero.retailexecution.model.live.LiveAnswerImage
import com.zalrero.retailexecution.model.live.LiveImage
import com.zalrero.retailexecution.model.live.LiveMultiSelectionAnswer
import com.zalrero.retailexecution.model.live.LiveNumericAnswer
import com.zalrero.retailexecution.model.live.LiveNumericRangeAnswer
import com.zalrero.retailexecution.model.live.LivePriceTask
import com.zalrero.retailexecution.model.live.LiveQuestion
import com.zalrero.retailexecution.model.live.LiveQuestionImage
import com.zalrero.retailexecution.model.live.LiveSingleSelectionAnswer
import com.zalrero.retailexecution.model.live.LiveSnapshotImage
import com.zalrero.retailexecution.model.live.LiveSurveyTask
import com.zalrero.retailexecution.model.live.LiveTextAnswer
import io.realm.RealmModel
import kotlin.reflect.KProperty1

/**
 * Realm migration that brings the schema up step by step through versions 2 to 41. Each step
 * expects the schema left by the previous step, so the steps must stay in version order.
 */
class RealmMigrationManager(
        private val logglyLogger: LogSink
) : RealmMigration {
    /**
     * Written by the version 10 step (wasMetadataRefreshed) and the version 15 step (projects),
     * and read by version 15 for the current project name; no other step touches it.
     */
    private val preferences = Preferences()

    companion object {
        const val TEMP_FIELD_NAME = "temp_field_name"
    }

    /**
     * Reified form: getOrCreate<LiveSession>() resolves to the Class-based extension below, so a
     * step can name the model class as a type argument instead of passing its Class.
     */
    private inline fun <reified T> RealmSchema.getOrCreate(): RealmObjectSchema = getOrCreate(T::class.java)

    private fun <T> RealmSchema.getOrCreate(classType: Class<T>): RealmObjectSchema = getOrCreate(this, classType)

    /**
     * Every log line in this class goes through this wrapper, which sends the message to the
     * sink's d level with an empty attribute map.
     */
    private fun LogSink.debug(message: String) = d(message, emptyMap())

    /**
     * Builds the manual-collection metric classes and turns the old pricing and product classes
     * into their Meta counterparts. A class referenced by a list or link field is fetched with
     * getOrCreate inside the argument, so the target exists before the field that points to it.
     * RealmInt is the item class of every id list here. Int::class.java and Boolean::class.java
     * are the primitive types, so those columns are required; String columns start nullable.
     */
    private fun migrateToVersion10(realm: DynamicRealm) {
        // The four id lists hold RealmInt rows rather than plain ints, so RealmInt is created here
        // on first use and reused by every later list in this step.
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

        // MetaStoreMetrics links a single MetaStoreMetricsCollection; the statement above has
        // already given that class its id lists, so the link targets a complete class.
        realm.schema
                .getOrCreate(MetaStoreMetrics::class.java)
                .safeAddField(MetaStoreMetrics::storeUid.name, String::class.java)
                .safeAddRealmField(MetaStoreMetrics::metrics.name,
                        realm.schema.getOrCreate(MetaStoreMetricsCollection::class.java))

        // The price, number and date metric classes keep pk as a required int; only the barcode
        // metric below turns its pk nullable.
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

        // pk is first added as a primitive, required int and then made nullable, so the barcode
        // metric ends up storing Int? while the other metric pks stay required.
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

        // The collection lists the four metric classes completed above; getOrCreate returns those
        // same classes, so the lists point at classes that already have their fields.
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

        // MetaManualCollectionData holds both the per-store metrics list and one shared
        // MetaMetricsCollection link, and the request data class below wraps it in another link.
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

        // A store category keeps four separate RealmInt lists, one per metric kind, holding metric
        // pks.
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

        // The four live metric classes share categoryId, productId, metricPk and metricName. value
        // is added with its primitive or String type and then made nullable, so a metric with no
        // answer can hold null.
        realm.schema
                .getOrCreate(LiveDateMetric::class.java)
                .safeAddField(LiveDateMetric::categoryId.name, Int::class.java)
                .safeAddField(LiveDateMetric::productId.name, Int::class.java)
                .safeAddField(LiveDateMetric::metricPk.name, Int::class.java)
                .safeAddField(LiveDateMetric::metricName.name, String::class.java)
                .safeAddField(LiveDateMetric::dateFormat.name, String::class.java)
                .safeAddField(LiveDateMetric::value.name, String::class.java)
                .safeSetNullable(LiveDateMetric::value.name, true)

        // For example, value is created as a required float (Float::class.java is the primitive)
        // and the next call turns it into a nullable Float, so existing rows read null.
        realm.schema
                .getOrCreate(LiveNumberMetric::class.java)
                .safeAddField(LiveNumberMetric::categoryId.name, Int::class.java)
                .safeAddField(LiveNumberMetric::productId.name, Int::class.java)
                .safeAddField(LiveNumberMetric::metricPk.name, Int::class.java)
                .safeAddField(LiveNumberMetric::metricName.name, String::class.java)
                .safeAddField(LiveNumberMetric::value.name, Float::class.java)
                .safeSetNullable(LiveNumberMetric::value.name, true)

        // Unlike the other live metrics, the barcode metric also makes metricPk nullable, matching
        // the nullable pk of MetaBarcodeMetric above.
        realm.schema
                .getOrCreate(LiveBarcodeMetric::class.java)
                .safeAddField(LiveBarcodeMetric::categoryId.name, Int::class.java)
                .safeAddField(LiveBarcodeMetric::productId.name, Int::class.java)
                .safeAddField(LiveBarcodeMetric::metricPk.name, Int::class.java)
                .safeSetNullable(LiveBarcodeMetric::metricPk.name, true)
                .safeAddField(LiveBarcodeMetric::metricName.name, String::class.java)
                .safeAddField(LiveBarcodeMetric::value.name, String::class.java)
                .safeSetNullable(LiveBarcodeMetric::value.name, true)

        // hasPrice and isInPromotion are required booleans. The product transform further down
        // fills them from the old product fields for each temporary metric it creates.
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

        // The pricingTask flag is dropped from the project preferences, with no copy of its value.
        realm.schema
                .getOrCreate(RealmProjectPreferences::class.java)
                .safeRemoveField("pricingTask")

        // When RealmPricing exists it is renamed and loses its id. When only
        // MetaProductsRequestData exists, that class is returned and the removal runs on it. When
        // neither exists, the ?. skips the removal.
        realm.schema
                .safeRenameClass("RealmPricing", MetaProductsRequestData::class.java)
                ?.safeRemoveField("id")

        // Same three outcomes as the rename above: renamed, returned as already present, or
        // skipped.
        realm.schema
                .safeRenameClass("RealmPricingData", MetaPricingData::class.java)
                ?.safeRemoveField("id")

        // Counted before any product data changes. With at least one LiveSession row in the file,
        // every product below gets a temporary LivePriceMetric, so its price is kept when the old
        // price fields are removed.
        val wasLiveSessionActive = realm.where(LiveSession::class.java.simpleName).count() > 0

        // The chain renames price to priceRange before the transform, so the transform reads the
        // link under its new name. inPromotion and hasPrice are read inside the transform and
        // removed only after it. The value field it reads on the linked range is removed only when
        // RealmPriceRange is renamed further down, so these steps must keep this order.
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
                                    // One temporary metric is created for each product, not for
                                    // each session. With 3 products and one or more sessions, 3
                                    // LivePriceMetric rows appear, each with metricPk INVALID_INT
                                    // and the product's category and id.
                                    realm.createObject(LivePriceMetric::class.java.simpleName).apply {
                                        set(LivePriceMetric::categoryId.name, product.get<Any>(MetaProduct::categoryId.name))
                                        set(LivePriceMetric::productId.name, product.get<Any>(MetaProduct::id.name))
                                        set(LivePriceMetric::metricPk.name, ModelConsts.INVALID_INT)
                                        set(LivePriceMetric::metricName.name, "Temporary Metric")
                                        set(LivePriceMetric::isInPromotion.name, product.get<Any>("inPromotion"))
                                        set(LivePriceMetric::hasPrice.name, product.get<Any>("hasPrice"))

                                        // The old price is read through the product's priceRange
                                        // link; get<Float> returns the boxed float stored in the
                                        // range's value field.
                                        var price: Float? = product.get<DynamicRealmObject>("priceRange").get<Float>("value")
                                        // -1 is the stored marker for no price and becomes null.
                                        // For example, a range value of -1.0 gives a null metric
                                        // value, while 4.5 is copied as 4.5.
                                        if (price == -1F) {
                                            price = null
                                        }

                                        // A nullable float column is cleared with setNull;
                                        // setFloat needs a non-null value, so the two cases take
                                        // separate calls.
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

        // When the product info class exists under either name, enaCode is renamed to eanCode,
        // which keeps its data, and itemCode and barcodeStatus are added as nullable Strings.
        realm.schema
                .safeRenameClass("RealmProductInfo", MetaProductInfo::class.java)
                ?.run {
                    safeAddField(MetaProductInfo::itemCode.name, String::class.java)
                            .safeRenameField("enaCode", MetaProductInfo::eanCode.name)
                            .safeAddField(MetaProductInfo::barcodeStatus.name, String::class.java)
                            .transform {
                                // Each existing product info row gets an empty barcodeStatus
                                // instead of the null that a newly added String column holds.
                                it[MetaProductInfo::barcodeStatus.name] = ""
                            }
                }

        realm.schema
                .safeRenameClass("RealmProductCategory", MetaCategory::class.java)
                ?.apply {
                    // The three category flags are removed. id and name become required, so their
                    // values can no longer be null after this step.
                    safeRemoveField("supplied")
                            .safeRemoveField("uncommon")
                            .safeRemoveField("changedProducts")
                            .safeSetNullable(MetaCategory::id.name, false)
                            .safeSetNullable(MetaCategory::name.name, false)
                }

        // value is dropped only here, after the product transform above has copied it into the
        // temporary metrics.
        realm.schema
                .safeRenameClass("RealmPriceRange", MetaPriceRange::class.java)
                ?.safeRemoveField("value")

        // Clears the wasMetadataRefreshed flag in Preferences. This is a plain assignment outside
        // the Realm transaction and runs on every execution of this step.
        preferences.wasMetadataRefreshed = false
    }

    /**
     * Adds the common store product class and flags on stores and project preferences.
     */
    private fun migrateToVersion11(realm: DynamicRealm) {
        val schema = realm.schema

        // Int::class.javaObjectType creates a nullable Integer column, and safeSetNullable then
        // makes it required. storeType becomes a required String the same way.
        schema
                .getOrCreate(MetaCommonStoreProduct::class.java)
                .safeAddField(MetaCommonStoreProduct::productId.name, Int::class.javaObjectType)
                .safeSetNullable(MetaCommonStoreProduct::productId.name, false)
                .safeAddField(MetaCommonStoreProduct::storeType.name, String::class.java)
                .safeSetNullable(MetaCommonStoreProduct::storeType.name, false)

        // The transform visits every store, also when wasProductsFetched already existed, so on
        // each run of this step any stored true becomes false.
        schema
                .getOrCreate(RealmStore::class.java)
                .safeAddField("wasProductsFetched", Boolean::class.java)
                .transform {
                    it["wasProductsFetched"] = false
                }

        // isCommon is removed from products with no copy; MetaCommonStoreProduct above holds
        // product and store-type pairs instead.
        schema
                .getOrCreate(MetaProduct::class.java)
                .safeRemoveField("isCommon")

        // routesConfigured ends as a required Boolean: it is added as a nullable boxed Boolean and
        // then made required.
        schema
                .getOrCreate(RealmProjectPreferences::class.java)
                .safeAddField(RealmProjectPreferences::routesConfigured.name, Boolean::class.javaObjectType)
                .safeSetNullable(RealmProjectPreferences::routesConfigured.name, false)
    }

    /**
     * Adds the live configuration link on project preferences and required isLive flags on three
     * task classes.
     */
    private fun migrateToVersion12(realm: DynamicRealm) {
        val schema = realm.schema

        // The configuration class is created first so the link has a target. Existing preferences
        // rows get a null link here, and the version 14 step fills it.
        schema
                .getOrCreate<RealmTraxLiveConfiguration>().let { traxLiveConfiguration ->
                    schema
                            .getOrCreate(RealmProjectPreferences::class.java)
                            .safeAddRealmField(RealmProjectPreferences::traxLiveConfiguration.name, traxLiveConfiguration)
                            .safeAddField(RealmProjectPreferences::visitFeedbackEnabled.name, Boolean::class.javaObjectType)
                            .safeSetNullable(RealmProjectPreferences::visitFeedbackEnabled.name, false)
                }

        // The same required isLive flag is added to task preferences, store task instances and
        // live store tasks, each through a nullable Boolean that is then made required.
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
     * Both new Strings are explicitly nullable. Existing sessions and scenes read null for
     * liveReportAccessToken and customerSessionId.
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
     * Adds description and image fields to both store task classes, and makes sure every project
     * preferences row links a live configuration object.
     */
    private fun migrateToVersion14(realm: DynamicRealm) {
        realm.schema.apply {

            // On LiveStoreTask, description and imageUrl stay nullable and isExpanded becomes
            // required. The transform writes an empty description on every live store task, while
            // imageUrl stays null on existing rows.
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

            // On store task instances both Strings are made required right after they are added.
            // The transforms then write an empty string to each row, also overwriting values
            // already stored when the fields existed before.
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

            // taskListFlowEnabled and taskReportTtl end as required Boolean and Integer columns
            // through the add-then-set-required pattern.
            getOrCreate<RealmTraxLiveConfiguration>()
                    .safeAddField(RealmTraxLiveConfiguration::taskListFlowEnabled.name, Boolean::class.javaObjectType)
                    .safeSetNullable(RealmTraxLiveConfiguration::taskListFlowEnabled.name, false)
                    .safeAddField(RealmTraxLiveConfiguration::taskReportTtl.name, Int::class.javaObjectType)
                    .safeSetNullable(RealmTraxLiveConfiguration::taskReportTtl.name, false)

            getOrCreate<RealmProjectPreferences>()
                    .transform { projectPreferences ->
                        if (projectPreferences.isNull(RealmProjectPreferences::traxLiveConfiguration.name)) {
                            // Only rows whose link is still null get a new, empty
                            // RealmTraxLiveConfiguration; rows that already link one keep it. Each
                            // such row gets its own object.
                            projectPreferences.setObject(RealmProjectPreferences::traxLiveConfiguration.name,
                                    realm.createObject(RealmTraxLiveConfiguration::class.java.simpleName))
                        }
                    }

        }
    }


    /**
     * Adds task flags and feedback classes, moves the china flag from metadata preferences onto
     * the current project, and rebuilds the user's project list in Preferences.
     */
    private fun migrateToVersion15(realm: DynamicRealm) {
        val schema = realm.schema

        // The !! needs RealmInt to be in the schema; the version 10 step creates it through
        // getOrCreate when that step runs.
        schema.getOrCreate(RealmTaskPreferences::class.java)
            .safeAddRealmListField("storeAreaIds", schema.get(RealmInt::class.java.simpleName)!!)
            .transform { }

        // The reified safeAddField uses TField::class.java, which for a reified Boolean is the
        // boxed java.lang.Boolean. The column is therefore created nullable, and safeSetNullable
        // then makes it required.
        schema.getOrCreate(RealmTaskPreferences::class.java)
            .safeAddField(RealmTaskPreferences::isMandatory)
            .safeSetNullable("isMandatory", false)
            .safeAddField(RealmTaskPreferences::isPredefined)
            .safeSetNullable("isPredefined", false)

        schema.getOrCreate(RealmStoreTaskInstance::class.java)
            .safeAddField(RealmStoreTaskInstance::isMandatory)
            .safeSetNullable("isMandatory", false)
            .safeAddField(RealmStoreTaskInstance::isPredefined)
            .safeSetNullable("isPredefined", false)

        schema.getOrCreate<LiveStoreTask>()
            .safeAddField(LiveStoreTask::isMandatory)
            .safeSetNullable("isMandatory", false)
            .safeAddField(LiveStoreTask::isPredefined)
            .safeSetNullable("isPredefined", false)

        // the china flag is read before its field is removed and is copied to the current project below
        var isChina = false
        // The field name is kept in a local because it is both read in the transform and removed
        // right after it; the read must come first.
        val chinaProjectField = "chinaProject"
        // If several metadata preference rows exist, the value of the last row visited wins. With
        // no rows, isChina stays false.
        schema.getOrCreate(RealmMetadataPreferences::class.java)
            .transform { obj ->
                isChina = obj.getBoolean(chinaProjectField)
            }
            .safeRemoveField(chinaProjectField)

        // Each RealmUserProjects row rebuilds the whole list as unmanaged RealmProject objects and
        // stores it in Preferences. With several rows, the last list replaces the earlier ones.
        schema.getOrCreate(RealmUserProjects::class.java)
            .transform { obj ->
                val projectObjects = ArrayList<RealmProject>()

                // Reads the old projects list through the dynamic API; only name, displayName and
                // imageUrl are taken from each stored project.
                for (projectObject in obj.getList("projects")) {
                    val realmProject = RealmProject()
                    realmProject.name = projectObject.getString(RealmProject::name.name)
                    val displayName = projectObject.getString(RealmProject::displayName.name)
                    // A null or empty display name falls back to the project name. For example,
                    // name "alpha" with displayName "" gives displayName "alpha".
                    realmProject.displayName = if (displayName.isNullOrEmpty()) realmProject.name else displayName
                    // The old rows carry no server or cloud data, so every migrated project gets
                    // the default server URL from RetroUtils and the AWS provider value.
                    realmProject.serverUrl = RetroUtils.getDefaultServerUrl()
                    realmProject.imageUrl = projectObject.getString(RealmProject::imageUrl.name)
                    realmProject.cloudProvider = CloudProvider.AWS.value
                    // Only the project whose name matches the current project name in Preferences
                    // takes over the china flag; all others keep the RealmProject default.
                    if (realmProject.name == preferences.projectName) {
                        realmProject.isChina = isChina
                    }
                    projectObjects.add(realmProject)
                }

                // The list is stored in Preferences, not in Realm; the RealmProject objects built
                // here are never added to the Realm file.
                preferences.projects = projectObjects
            }

        // The defaults only pick the column types: INVALID_STRING and null both give nullable
        // Strings, and -1 gives a required int. Existing rows are not set to these values.
        schema.getOrCreate<LiveTaskFeedback>()
            .safeAddField("feedbackId", ModelConsts.INVALID_STRING)
            .safeAddField("comment", null)
            .safeAddField(LiveTaskFeedback::answerId, -1)

        // The feedback link is added by hand behind a hasField check. LiveTaskFeedback exists at
        // this point because of the getOrCreate just above.
        val liveStoreTaskSchema = schema.getOrCreate<LiveStoreTask>()
        val feedbackField = LiveStoreTask::feedback
        if (!liveStoreTaskSchema.hasField(feedbackField.name)) {
            logglyLogger.debug("adding field ${feedbackField.name} to schema $liveStoreTaskSchema")
            liveStoreTaskSchema.addRealmObjectField(feedbackField.name, schema.get(LiveTaskFeedback::class.java.simpleName)!!)
        } else {
            logglyLogger.debug("field ${feedbackField.name} already exists for schema $liveStoreTaskSchema")
        }

        schema.getOrCreate<MetaFeedbackOrder>()
            .safeAddField("id", -1)
            .safeAddField(MetaFeedbackOrder::order, -1)

        schema.getOrCreate<MetaFeedbackAnswer>()
            .safeAddField(MetaFeedbackAnswer::id, -1)
            .safeAddField("name", "")
            .safeAddField("displayName", "")
            .safeAddField("commentRequired", false)

        // Each list item class is fetched or created by the reified helper, so the
        // MetaFeedbackAnswer and MetaFeedbackOrder classes set up above are reused as the item
        // types.
        schema.getOrCreate<MetaFeedbackData>()
            .safeAddRealmListField<MetaFeedbackAnswer>("answers", schema)
            .safeAddRealmListField<MetaFeedbackOrder>("answersOrder", schema)
            .safeAddRealmListField<MetaFeedbackOrder>("typesOrder", schema)
            .safeAddRealmListField<MetaFeedbackOrder>("reasonsOrder", schema)

        // Booleans such as commentRequired become required columns, and the String defaults give
        // nullable columns.
        schema.getOrCreate<MetaFeedbackTypeAnswer>()
            .safeAddField(MetaFeedbackTypeAnswer::id, -1)
            .safeAddField("name", "")
            .safeAddField("displayName", "")
            .safeAddField("answerId", -1)
            .safeAddField("commentRequired", false)
            .safeAddField("comment", "")

        // Same field set as the type answer above, minus id, answerId and comment, with feedbackId
        // as a nullable String.
        schema.getOrCreate<RealmTaskFeedbackAnswer>()
            .safeAddField("feedbackId", ModelConsts.INVALID_STRING)
            .safeAddField("name", "")
            .safeAddField("displayName", "")
            .safeAddField("commentRequired", false)
    }

    /**
     * Adds sub-task support. Every class is fetched or created by hand before use, and the later
     * get(...)!! calls rely on those creations, or, for RealmInt, on the class already being
     * present.
     */
    private fun migrateToVersion16(migrationHandle: DynamicRealm) {
        val realmSchema = migrationHandle.schema
        var subTaskSchema = realmSchema.get(RealmSubTask::class.java.simpleName)
        if (subTaskSchema == null) {
            subTaskSchema = realmSchema.create(RealmSubTask::class.java.simpleName)
        }
        // title takes its nullable String type from EMPTY_STRING_VALUE, and order its type from
        // INVALID_INT.
        subTaskSchema = subTaskSchema
                .safeAddField("title", ModelConsts.EMPTY_STRING_VALUE)
        subTaskSchema
                .safeAddField("order", ModelConsts.INVALID_INT)
        var taskSchema = realmSchema.get(RealmTask::class.java.simpleName)
        if (taskSchema == null) {
            taskSchema = realmSchema.create(RealmTask::class.java.simpleName)
        }
        // subTasks lists RealmSubTask rows; the class exists by now because of the lookup at the
        // start of this step.
        taskSchema.safeAddRealmListField(
            RealmTask::subTasks.name,
            migrationHandle.schema.get(RealmSubTask::class.java.simpleName)!!
        )
        var liveStoreTaskSchema = realmSchema.get(LiveStoreTask::class.java.simpleName)
        if (liveStoreTaskSchema == null) {
            liveStoreTaskSchema = realmSchema.create(LiveStoreTask::class.java.simpleName)
        }
        // A RealmObject field is added directly with addRealmObjectField
        if (!liveStoreTaskSchema.hasField("parentTask")) {
            logglyLogger.debug("adding field ${"parentTask"} to schema $liveStoreTaskSchema")
            // parentTask links a LiveStoreTask to another LiveStoreTask, so the class references
            // itself; the subTasks list below does the same.
            liveStoreTaskSchema = liveStoreTaskSchema.addRealmObjectField(
                    "parentTask",
                    migrationHandle.schema.get(LiveStoreTask::class.java.simpleName)!!
            )
        } else {
            logglyLogger.debug("field ${"parentTask"} already exists for schema $liveStoreTaskSchema")

        }
        // The list item class is LiveStoreTask itself, fetched again by name; it exists because of
        // the lookup above.
        liveStoreTaskSchema.safeAddRealmListField(
                LiveStoreTask::subTasks.name,
                migrationHandle.schema.get(LiveStoreTask::class.java.simpleName)!!
        )
        var storeTaskInstanceSchema = realmSchema.get(RealmStoreTaskInstance::class.java.simpleName)
        if (storeTaskInstanceSchema == null) {
            storeTaskInstanceSchema = realmSchema.create(RealmStoreTaskInstance::class.java.simpleName)
        }
        // hasSubTasks is a required boolean, and the subTasks list below holds other rows of the
        // same RealmStoreTaskInstance class.
        storeTaskInstanceSchema = storeTaskInstanceSchema.safeAddField("hasSubTasks", false)
        storeTaskInstanceSchema.safeAddRealmListField(
                RealmStoreTaskInstance::subTasks.name,
                migrationHandle.schema.get(RealmStoreTaskInstance::class.java.simpleName)!!
        )
        var projectPreferenceSchema = realmSchema.get(RealmProjectPreferences::class.java.simpleName)
        if (projectPreferenceSchema == null) {
            projectPreferenceSchema = realmSchema.create(RealmProjectPreferences::class.java.simpleName)
        }
        // supportedTaskTypes holds RealmInt rows; the !! relies on RealmInt being in the schema.
        projectPreferenceSchema.safeAddRealmListField(
                "supportedTaskTypes",
                migrationHandle.schema.get(RealmInt::class.java.simpleName)!!
        )
        var liveTaskSchema = realmSchema.get(LiveTask::class.java.simpleName)
        if (liveTaskSchema == null) {
            liveTaskSchema = realmSchema.create(LiveTask::class.java.simpleName)
        }
        // taskType was added to LiveTask by the version 7 step and is removed here with its data.
        liveTaskSchema.safeRemoveField(
                "taskType"
        )
        val routeSchema = realmSchema.getOrCreate(RealmRoute::class.java)
        // On the path through version 6, description was already added to RealmRoute there, so
        // this call only logs that the field exists.
        routeSchema.safeAddField(RealmRoute::description, ModelConsts.EMPTY_STRING_VALUE)
        var sessionSchema = realmSchema.get(LiveSession::class.java.simpleName)
        if (sessionSchema == null) {
            sessionSchema = realmSchema.create(LiveSession::class.java.simpleName)
        }
        // isSynced is a required boolean, so existing sessions read false.
        sessionSchema.safeAddField("isSynced", false)
        // Fetches the same RealmProjectPreferences class as the earlier lookup before adding
        // isSubTasksEnabled.
        projectPreferenceSchema = realmSchema.get(RealmProjectPreferences::class.java.simpleName)
        if (projectPreferenceSchema == null) {
            projectPreferenceSchema = realmSchema.create(RealmProjectPreferences::class.java.simpleName)
        }
        projectPreferenceSchema.safeAddField("isSubTasksEnabled", false)
    }

    /**
     * Adds a nullable String createdTime to the shared upload class; the null default selects the
     * String type.
     */
    private fun migrateToVersion17(migrationHandle: DynamicRealm) {
        val realmSchema = migrationHandle.schema
        var uploadSchema = realmSchema.get(RealmUploadCommon::class.java.simpleName)
        if (uploadSchema == null) {
            uploadSchema = realmSchema.create(RealmUploadCommon::class.java.simpleName)
        }
        uploadSchema.safeAddField("createdTime", null)
    }

    /**
     * Adds product hunt fields, manual-entry flags on the live metric and session classes, and
     * nullable String store identifiers. The three store fields get String from their null
     * defaults, and every isManualEntry is a required boolean.
     */
    private fun migrateToVersion18(realm: DynamicRealm)
    {
        // add fields deviceName, huntIndex and huntSessionIndex
        val huntMetricsSchema = realm.schema.let { it.get(MetaProductsHuntMetrics::class.java.simpleName) ?: it.create(MetaProductsHuntMetrics::class.java.simpleName) }
            .safeAddField("deviceName", ModelConsts.INVALID_STRING)
            .safeAddField("huntIndex", ModelConsts.INVALID_INT)
            .safeAddField("huntSessionIndex", ModelConsts.INVALID_INT)

        // add field huntProductsList
        run {
            val addedField = "huntProductsList"
            val schema = realm.schema
            if (!huntMetricsSchema.hasField(addedField))
            {
                logglyLogger.debug("adding field $addedField to schema ${huntMetricsSchema.className}")
                // The link target is fetched with get(...)!!, so MetaStoreProductHuntMetrics must
                // already be in the schema when this step runs; nothing earlier in this step
                // creates it.
                huntMetricsSchema.addRealmObjectField(addedField, schema.get(MetaStoreProductHuntMetrics::class.java.simpleName)!!)
            }
            else
            {
                // hasField guards the direct addRealmObjectField call, which would throw for a
                // name that already exists.
                logglyLogger.debug("field $addedField already exists for schema ${huntMetricsSchema.className}")
            }
        }

        // Add field scannedBarcodesList
        val productHuntDataSchema = realm.schema.let { it.get(MetaStoreProductHuntData::class.java.simpleName) ?: it.create(MetaStoreProductHuntData::class.java.simpleName) }
            .safeAddRealmListField<RealmString>("scannedBarcodesList", realm.schema)

        // Add field productHuntMetrics
        run {
            val addedField = "productHuntMetrics"
            val schema = realm.schema
            if (!productHuntDataSchema.hasField(addedField))
            {
                logglyLogger.debug("adding field $addedField to schema ${productHuntDataSchema.className}")
                // Same precondition as the link above: MetaStoreProductHuntMetrics must already
                // exist for the !! to pass.
                productHuntDataSchema.addRealmObjectField(addedField, schema.get(MetaStoreProductHuntMetrics::class.java.simpleName)!!)
            }
            else
            {
                logglyLogger.debug("field $addedField already exists for schema ${productHuntDataSchema.className}")
            }
        }

        // add field currentProductMetrics
        realm.schema.let { it.get(MetaStoreMetrics::class.java.simpleName) ?: it.create(MetaStoreMetrics::class.java.simpleName) }
            .safeAddRealmListField<MetaProductsHuntMetrics>("currentProductMetrics", realm.schema)

        // add field isManualEntry
        realm.schema.let { it.get(LiveBarcodeMetric::class.java.simpleName) ?: it.create(LiveBarcodeMetric::class.java.simpleName) }
            .safeAddField("isManualEntry", false)

        // add field isManualEntry
        realm.schema.let { it.get(LiveDateMetric::class.java.simpleName) ?: it.create(LiveDateMetric::class.java.simpleName) }
            .safeAddField("isManualEntry", false)

        // add field isManualEntry
        realm.schema.let { it.get(LiveNumberMetric::class.java.simpleName) ?: it.create(LiveNumberMetric::class.java.simpleName) }
            .safeAddField("isManualEntry", false)

        // add field isManualEntry
        realm.schema.let { it.get(LivePriceMetric::class.java.simpleName) ?: it.create(LivePriceMetric::class.java.simpleName) }
            .safeAddField("isManualEntry", false)

        // add field isManualEntry
        realm.schema.let { it.get(LiveSession::class.java.simpleName) ?: it.create(LiveSession::class.java.simpleName) }
            .safeAddField("isManualEntry", false)

        // add fields storeWebId, projectId and organizationId
        realm.schema.let { it.get(RealmStore::class.java.simpleName) ?: it.create(RealmStore::class.java.simpleName) }
            .safeAddField("storeWebId", null)
            .safeAddField("projectId", null)
            .safeAddField("organizationId", null)
    }



    /**
     * Introduces visit types. The catalog classes are created first; then the existing metadata,
     * stores and task rows are linked to visit data, or filled from data already in the file.
     */
    private fun migrateToVersion19(realm: DynamicRealm) {
        //RealmUser
        with(
            realm.schema.get(RealmUser::class.java.simpleName)
                ?: realm.schema.create(RealmUser::class.java.simpleName)
        ) {
            // These user fields are dropped with their data, and no replacement is added.
            safeRemoveField("isAuthorized")
                .safeRemoveField("isRegistered")
                .safeRemoveField("lastMediaUploadDate")
                .safeRemoveField("lastServerSync")
                .safeRemoveField("mediaDirName")
                .safeRemoveField("metadataDirName")
                .safeRemoveField("projectDisplayName")
                .safeRemoveField("userName")
        }

        //MetaVisitType
        with(
            realm.schema.get(MetaVisitType::class.java.simpleName)
                ?: realm.schema.create(MetaVisitType::class.java.simpleName)
        ) {
            // uiType takes the nullable String type from its null default, and isDefault and
            // isHidden become required booleans.
            safeAddField("uiName", "")
                .safeAddField("uiType", null)
                .safeAddField("uiTypeValue", "")
                .safeAddField("isDefault", false)
                .safeAddField("isHidden", false)
        }

        //RealmMetadata
        with(
            realm.schema.get(RealmMetadata::class.java.simpleName)
                ?: realm.schema.create(RealmMetadata::class.java.simpleName)
        ) {
            // Every metadata row is linked to all MetaVisitType rows in the file. contains skips
            // rows already in the list, so running the step again adds no duplicates.
            safeAddRealmListField<MetaVisitType>("metaVisitTypes", realm.schema)
                .transform { metadata ->
                    val visitTypes = metadata.getList("metaVisitTypes")
                    realm.where(MetaVisitType::class.java.simpleName).findAll().forEach { visitType ->
                        if (!visitTypes.contains(visitType)) {
                            visitTypes.add(visitType)
                        }
                    }
                }
        }

        //RealmTask
        with(
            realm.schema.get(RealmTask::class.java.simpleName)
                ?: realm.schema.create(RealmTask::class.java.simpleName)
        ) {
            safeAddRealmListField<RealmTask>("dependencies", realm.schema)
                .transform { task ->
                    if (task.hasField("linkDependencies")) {
                        // Copies the old linkDependencies list into dependencies when the old
                        // field is present; addAll keeps the order and repeats any duplicates.
                        task.getList("dependencies").addAll(task.getList("linkDependencies"))
                    }
                }
        }

        //MetaVisitTypeTasks
        with(
            realm.schema.get(MetaVisitTypeTasks::class.java.simpleName)
                ?: realm.schema.create(MetaVisitTypeTasks::class.java.simpleName)
        ) {
            // order takes the required long type from 0L; id, name and description become nullable
            // Strings.
            safeAddField("id", "")
                .safeAddField("name", null)
                .safeAddField("description", null)
                .safeAddRealmListField<RealmStoreTask>("storeTasks", realm.schema)
                .safeAddField("order", 0L)
        }

        //MetaStoreVisitTypes
        with(
            realm.schema.get(MetaStoreVisitTypes::class.java.simpleName)
                ?: realm.schema.create(MetaStoreVisitTypes::class.java.simpleName)
        ) {
            safeAddField("visitTypeId", "")
                .safeAddRealmListField<MetaVisitTypeTasks>("visitTypeTasks", realm.schema)
        }

        // Visit type id -> its visit type tasks, collected from the old store tasks of the metadata
        val visitTypesToTask = LinkedHashMap<String, RealmList<DynamicRealmObject>>()
        // Filled while the metadata rows are transformed and before storeTasks is removed, because
        // that field is the only source. A store task contributes only when it has a visitTypeId
        // and some MetaVisitTypeTasks row has an id equal to its taskId.
        with(
            realm.schema.get(RealmMetadata::class.java.simpleName)
                ?: realm.schema.create(RealmMetadata::class.java.simpleName)
        ) {
            safeAddRealmListField<MetaStoreVisitTypes>("metaStoreVisitTypes", realm.schema)
                .transform { metadata ->
                    if (metadata.hasField("storeTasks")) {
                        for (storeTask in metadata.getList("storeTasks")) {
                            val visitTypeId = storeTask.getString("visitTypeId")
                            // The match is a query on the MetaVisitTypeTasks table by id; when the
                            // class was only just created above, it has no rows and no entry is
                            // collected.
                            val metaVisitTypeTasks = realm.where(MetaVisitTypeTasks::class.java.simpleName)
                                .equalTo("id", storeTask.getString(RealmStoreTask::taskId.name))
                                .findFirst()
                            if (visitTypeId != null && metaVisitTypeTasks != null) {
                                // getOrPut creates an unmanaged RealmList the first time a visit
                                // type id is seen, and contains keeps each entry once per visit
                                // type.
                                val tasks = visitTypesToTask.getOrPut(visitTypeId) { RealmList() }
                                if (!tasks.contains(metaVisitTypeTasks)) {
                                    tasks.add(metaVisitTypeTasks)
                                }
                            }
                        }
                    }
                }
                .safeRemoveField("storeTasks")
        }

        //RealmStore
        with(
            realm.schema.get(RealmStore::class.java.simpleName)
                ?: realm.schema.create(RealmStore::class.java.simpleName)
        ) {
            // Each store receives the same set of entries: the map values flattened and
            // de-duplicated, minus any already in that store's list.
            safeAddRealmListField<MetaVisitTypeTasks>("metaVisitTypes", realm.schema)
                .transform { store ->
                    val visitTypeTasks = store.getList("metaVisitTypes")
                    // For example, {A: [t1, t2], B: [t2]} flattens to t1, t2, t2; distinct leaves
                    // t1 and t2, and both are added to every store that lacks them.
                    visitTypesToTask.values.flatten().distinct()
                        .filterNot { visitTypeTasks.contains(it) }
                        .forEach { visitTypeTasks.add(it) }
                }
        }

        //LiveSession
        with(
            realm.schema.get(LiveSession::class.java.simpleName)
                ?: realm.schema.create(LiveSession::class.java.simpleName)
        ) {
            // visitTypeId is added as a nullable String. The transform replaces null with
            // EMPTY_STRING_VALUE and keeps any value already stored.
            safeAddField(LiveSession::visitTypeId, "")
                .transform { session ->
                    if (session.isNull(LiveSession::visitTypeId.name)) {
                        session.setString(LiveSession::visitTypeId.name, ModelConsts.EMPTY_STRING_VALUE)
                    }
                }
        }

        //RealmStoreTaskInstance
        with(
            realm.schema.get(RealmStoreTaskInstance::class.java.simpleName)
                ?: realm.schema.create(RealmStoreTaskInstance::class.java.simpleName)
        ) {
            // Same null replacement as on LiveSession, applied to store task instances.
            safeAddField(RealmStoreTaskInstance::visitTypeId, "")
                .transform { taskInstance ->
                    if (taskInstance.isNull(RealmStoreTaskInstance::visitTypeId.name)) {
                        taskInstance.setString(RealmStoreTaskInstance::visitTypeId.name, ModelConsts.EMPTY_STRING_VALUE)
                    }
                }
        }

        //LiveStoreTask
        with(
            realm.schema.get(LiveStoreTask::class.java.simpleName)
                ?: realm.schema.create(LiveStoreTask::class.java.simpleName)
        ) {
            // Same null replacement again, for live store tasks.
            safeAddField(LiveStoreTask::visitTypeId, "")
                .transform { storeTask ->
                    if (storeTask.isNull(LiveStoreTask::visitTypeId.name)) {
                        storeTask.setString(LiveStoreTask::visitTypeId.name, ModelConsts.EMPTY_STRING_VALUE)
                    }
                }
        }

        //MetaImageReference
        with(
            realm.schema.get(MetaImageReference::class.java.simpleName)
                ?: realm.schema.create(MetaImageReference::class.java.simpleName)
        ) {
            // imageUrl and thumbnailUrl take the nullable String type from their null defaults,
            // and taskId from EMPTY_STRING_VALUE.
            safeAddField("imageUrl", null)
                .safeAddField("thumbnailUrl", null)
                .safeAddField("taskId", ModelConsts.EMPTY_STRING_VALUE)
        }

        //MetaImageReferenceClusterData
        with(
            realm.schema.get(MetaImageReferenceClusterData::class.java.simpleName)
                ?: realm.schema.create(MetaImageReferenceClusterData::class.java.simpleName)
        ) {
            // taskId is added as a nullable String and then made the primary key; addPrimaryKey
            // needs the existing rows to hold distinct taskId values. The two image lists are
            // added after the key.
            safeAddField(MetaImageReferenceClusterData::taskId, ModelConsts.INVALID_STRING)
                .safeAddField("clusterId", null)
                .safeAddPrimaryKey("taskId")
                .safeAddRealmListField<MetaImageReference>("images", realm.schema)
                .safeAddRealmListField<MetaImageReference>("referenceImages", realm.schema)
        }
    }


    /**
     * ------------------------------------------------------------------------------------------------------------
     * The Migrator Functions
     * -------------------------------------------------------------------------------------------------------------
     * */


    private fun migrateToVersion2(realm: DynamicRealm) {

        // The version number in the log matches the schema this step produces.
        logglyLogger.debug("executing migration to version 2")

        // Runs only when RealmTask is in the schema; both new fields are nullable Strings.
        realm.schema.get(RealmTask::class.java.simpleName)?.let {
            //-------------- since v2
            it.safeAddField("description", String::class.java)
                ?.safeAddField("referenceImageUrl", String::class.java)
        }
    }


    /**
     * Adds one required flag to live store tasks; existing rows read false.
     */
    private fun migrateToVersion20(realm: DynamicRealm) {
        //===== Table LiveStoreTask =======
        //query the realm if not available use create
        val updateClazz = realm.schema.getOrCreate<LiveStoreTask>()

        with(updateClazz) {
            safeAddField("hasBeenMarkedCompletedSuccessByAudit", false)
        }
    }

    private fun migrateToVersion21(realm: DynamicRealm) {
        //query the realm if not available use create
        val clazz = realm.schema.getOrCreate<RealmTaskPreferences>()
        //add safe Field in order to avoid throwing IllegalStateException if field is present
        with(clazz) {
            // The null default gives additionalSamplingImages the nullable String type.
            safeAddField("additionalSamplingImages", null)
        }

        val updatedClazz = realm.schema.getOrCreate<RealmUploadProbe>()

        with(updatedClazz) {
            // Both probe fields take the nullable String type from INVALID_STRING, and existing
            // probes read null.
            safeAddField("liveElementGuid", ModelConsts.INVALID_STRING)
                .safeAddField("moveImageUploadUrls", ModelConsts.INVALID_STRING)
        }

        /**============remove "stores" from RealmRoute||
         ********************************/

        realm.schema.getOrCreate(RealmRoute::class.java).safeRemoveField("stores")


        //======= updating store details structure ==== object converted to collection in RealmStore

        //the list item class has to exist in the schema before the list field can reference it
        realm.schema.getOrCreate<RealmStore>().safeAddRealmListField(
            "moveStoreDetails",
            realm.schema.get(RealmString::class.java.simpleName)!!
        )
        /**============
         * remove realm storeDetails class||
         ********************************/
        realm.schema.safeRemoveClass("RealmStoreDetails")
    }

    /**
     * Adds an image processing stage column to upload probes.
     */
    private fun migrateToVersion22(realm: DynamicRealm) {
        //query the realm if not available use create
        val updatedClazz = realm.schema.getOrCreate<RealmUploadProbe>()
        //safeAddField fills the default value through a schema transform
        with(updatedClazz) {
            // The enum name only selects the String type. Existing probes hold null in this column
            // after the step, not FULLY_PROCESSED.
            safeAddField("updateImgProcessngStateField", ImageProcessingStage.FULLY_PROCESSED.name)
        }

    }

    /**
     * Replaces the probe's live-state String with a link, adjusts scene flags, drops the TTL
     * settings, and adds sampling flags to live tasks.
     */
    private fun migrateToVersion23(realm: DynamicRealm) {

        /**============================ move liveState from RealmUploadProbe||
         ********************************/
        //query the realm if not available use create
        var probeClazz = realm.schema.getOrCreate<RealmUploadProbe>().safeRemoveField("liveStateString")
        // liveStateString is removed from the probe schema just before this point; its String data
        // is not carried into the new link.
        val liveStateField = "moveliveState"
        val schema = realm.schema
        if (!probeClazz.hasField(liveStateField)) {
            logglyLogger.debug("adding field $liveStateField to schema $probeClazz")
            // The !! relies on RealmUploadCommon being in the schema; the version 17 step creates
            // it when that step runs.
            probeClazz = probeClazz.addRealmObjectField(
                liveStateField,
                schema.get(RealmUploadCommon::class.java.simpleName)!!
            )
        } else {
            logglyLogger.debug("field $liveStateField already exists for schema $probeClazz")
        }
        // Every probe gets a new, empty RealmUploadCommon, also when the link already existed. A
        // previously linked object is then no longer referenced by that probe but stays in the
        // file.
        probeClazz.transform {
            it.setObject(
                "moveliveState",
                realm.createObject(RealmUploadCommon::class.java.simpleName)
            )
        }

        /**============================ add scene boolean fields with default value false||
         ********************************/
        //query the realm if not available use create
        realm.schema.getOrCreate<RealmUploadScene>()
            .safeRemoveField("liveImagesCount")
            .run {
                // run returns the result of safeAddField, so the next run in the chain receives
                // the same scene schema.
                safeAddField("fieldWithLiveState", false)
            }
            .run {
                //add organized Scene Field
                safeAddField("organized", false)
            }


        /**============================ remove session report ttl and global ttl||
         ********************************/
        //query the realm if not available use create
        realm.schema.getOrCreate<RealmTraxLiveConfiguration>()
            .safeRemoveField("sessionReportTtl")
            .run {

                // Removes ttl after sessionReportTtl; both values are lost, and taskReportTtl from
                // version 14 stays.
                safeRemoveField("ttl")
            }

        /**============================ add LiveTask finishSampling to control Sampling flow||
         ********************************/
        realm.schema.getOrCreate<LiveTask>()
            .run {

                //add Boolean Field
                safeAddField("finishSampling", false)

            }.run {
                //add Boolean Field
                safeAddField("startSampling", false)
            }
    }

    /**
     * Adds a nullable String stage field to upload probes; INVALID_STRING only selects the type.
     */
    private fun migrateToVersion24(realm: DynamicRealm) {
        //add liveStateStage to RealmUploadProbe
        val updatedClazz = realm.schema.getOrCreate<RealmUploadProbe>()
        //safeAddField fills the default value through a schema transform
        with(updatedClazz) {
            // Existing probes read null in moveliveStateStage after this step.
            safeAddField("moveliveStateStage", ModelConsts.INVALID_STRING)
        }
    }



    /**
     * Adds puzzle-mode capture settings. Each default only chooses the column type: 0.0f, 15.0f,
     * 30.0f and 70.0f give required float columns and true gives a required boolean, so existing
     * rows hold 0.0 and false.
     */
    private fun migrateToVersion25(realm: DynamicRealm) {
        safeAddField(
            getOrCreate<RealmUploadProbe>(realm.schema),
            "puzzleModeCaptureLoupeBorderThickness",
            0.0f
        )

        // safeAddField returns the schema it changed, so the result is passed along to add the
        // next threshold to the same class.
        var angleThresholdsSchema = safeAddField(
            getOrCreate<MetaLevelerAngleThresholds>(realm.schema),
            "puzzleModeCaptureIdealCameraAngleSideThreshold",
            15.0f
        )
        angleThresholdsSchema = safeAddField(
            angleThresholdsSchema,
            "puzzleModeCaptureCameraAngleThreshold",
            30.0f
        )
        safeAddField(
            angleThresholdsSchema,
            "puzzleModeCaptureCameraAnglePlaneThreshold",
            70.0f
        )

        var configurationSchema = safeAddField(
            getOrCreate<MetaLevelerConfiguration>(realm.schema),
            "puzzleModeCaptureDisplayCountOverlay",
            true
        )
        configurationSchema = safeAddField(
            configurationSchema,
            "puzzleModeCaptureDisplayAngleOverlay",
            true
        )

        // Add object field (MetaLevelerAngleThresholds) on MetaLevelerConfiguration
        val angleThresholdsField = MetaLevelerConfiguration::angleThresholds
        val configurationRealmSchema = realm.schema
        if (!configurationSchema.hasField(angleThresholdsField.name)) {
            logglyLogger.debug("adding field ${angleThresholdsField.name} to schema ${configurationSchema.className}")
            // MetaLevelerAngleThresholds exists at this point because the getOrCreate above
            // created it if it was missing.
            configurationSchema.addRealmObjectField(
                angleThresholdsField.name,
                configurationRealmSchema.get(MetaLevelerAngleThresholds::class.java.simpleName)!!
            )
        } else {
            logglyLogger.debug("field ${angleThresholdsField.name} already exists for schema ${configurationSchema.className}")
        }

        // Add object field (MetaLevelerConfiguration) on RealmProjectPreferences
        val projectPreferencesSchema = getOrCreate<RealmProjectPreferences>(realm.schema)
        val metaLevelerOverlayField = "metaLevelerOverlay"
        val projectRealmSchema = realm.schema
        if (!projectPreferencesSchema.hasField(metaLevelerOverlayField)) {
            logglyLogger.debug("adding field $metaLevelerOverlayField to schema ${projectPreferencesSchema.className}")
            // MetaLevelerConfiguration was created by the getOrCreate earlier in this step, so the
            // !! passes on that path.
            projectPreferencesSchema.addRealmObjectField(
                metaLevelerOverlayField,
                projectRealmSchema.get(MetaLevelerConfiguration::class.java.simpleName)!!
            )
        } else {
            logglyLogger.debug("field $metaLevelerOverlayField already exists for schema ${projectPreferencesSchema.className}")
        }
    }

    /**
     * Adds puzzleModeStatus to three task classes, with the type taken from
     * PuzzleModeStatus.OFF.value, and two snapshot task fields.
     */
    private fun migrateToVersion26(realm: DynamicRealm) {
        safeAddField(
            getOrCreate<RealmTaskPreferences>(realm.schema),
            "puzzleModeStatus",
            PuzzleModeStatus.OFF.value
        )

        safeAddField(
            getOrCreate<RealmStoreTaskInstance>(realm.schema),
            "puzzleModeStatus",
            PuzzleModeStatus.OFF.value
        )

        safeAddField(
            getOrCreate<LiveStoreTask>(realm.schema),
            "puzzleModeStatus",
            PuzzleModeStatus.OFF.value
        )

        // parentId takes the required int type from 1, so existing snapshot tasks read 0;
        // initialMissionDataLoaded is a required boolean.
        val snapshotTaskSchema = safeAddField(
            getOrCreate<LiveSnapshotTask>(realm.schema),
            "parentId",
            1
        )
        // Chained onto the schema returned above, so both fields land on LiveSnapshotTask.
        safeAddField(snapshotTaskSchema, "initialMissionDataLoaded", false)
    }

    private fun migrateToVersion27(realm: DynamicRealm) {
        // Remove the deprecated puzzleModeEnabled flag
        safeRemoveField(getOrCreate(realm.schema, RealmMetadataPreferences::class.java), "puzzleModeEnabled")
    }

    /**
     * Adds rule links and identifiers. Each null default gives a nullable String, so ruleId,
     * ruleTriggerValueId and snapshotId all read null on existing rows.
     */
    private fun migrateToVersion28(realm: DynamicRealm) {

        // Add fields on RealmRuleTriggerValue
        safeAddField(getOrCreate<RealmRuleTriggerValue>(realm.schema), "ruleId", null)

        // Add fields on RealmRule
        var ruleSchema = safeAddField(getOrCreate<RealmRule>(realm.schema), "ruleId", null)
        // Chained on the RealmRule schema returned by the previous add.
        ruleSchema = safeAddField(ruleSchema, "ruleTriggerValueId", null)

        // Add object field (RealmRuleTriggerValue) on RealmRule
        val ruleTriggerValueField = "ruleTriggerValue"
        val ruleRealmSchema = realm.schema
        // RealmRuleTriggerValue exists at this point because the getOrCreate at the start of this
        // step created it if it was missing.
        if (!ruleSchema.hasField(ruleTriggerValueField)) {
            logglyLogger.debug("adding field $ruleTriggerValueField to schema ${ruleSchema.className}")
            ruleSchema = ruleSchema.addRealmObjectField(
                ruleTriggerValueField,
                ruleRealmSchema.get(RealmRuleTriggerValue::class.java.simpleName)!!
            )
        } else {
            logglyLogger.debug("field $ruleTriggerValueField already exists for schema ${ruleSchema.className}")
        }
        // snapshotId is added to RealmRule after the link, on the schema returned by
        // addRealmObjectField.
        safeAddField(ruleSchema, "snapshotId", null)

        // Add list field on RealmMetadata
        safeAddRealmListField<RealmRule>(getOrCreate<RealmMetadata>(realm.schema), "rulesList", realm.schema)

        // Add fields on RealmAssociatedTaskGroupsRules
        val associatedRulesSchema = safeAddField(
            getOrCreate<RealmAssociatedTaskGroupsRules>(realm.schema),
            "snapshotId",
            null
        )
        // categoryIds holds RealmInt rows; the reified helper creates RealmInt if it is missing.
        safeAddRealmListField<RealmInt>(associatedRulesSchema, "categoryIds", realm.schema)

        // Add list field on RealmStore
        safeAddRealmListField(
            getOrCreate<RealmStore>(realm.schema),
            RealmStore::associatedTaskGroupsRules,
            realm.schema
        )
    }


    //
    // |Constants|used|inside|this|class|
    // |---------|----|------|----|-----|
    //

    private val TEMP_CLASS_SUFFIX = "Temp"

    //
    // |Specific|structures|(inner|classes,)|for|this|class|
    // |------------------|--|---------------|---|----|-----|
    //

    private data class FieldTypes(val previousType: Class<*>, val currentType: Class<*>)

    private data class MigrationField<T>(val name: String, val defaultValue: T?)

    private data class MigrationFieldList<TID, TVALUE>(val name: String, val keptIds: List<TID>)

    private data class MigrationFieldInt(val name: String, val defaultValue: Int? = null)

    private data class MigrationFieldString(val name: String, val defaultValue: String? = null)

    /**
     * Adds the version 29 fields and lists to the metric, product hunt, store task, session and preference schemas.
     */
    private fun migrateToVersion29(migration: DynamicRealm) {
        /**
         * Adds product hunt and image metric structures, a factoryState field on four classes, and
         * a few flags. The LiveImageMetric block only makes metricPk and value nullable and does
         * not add them, so that class must already have both fields. getSchema() is the same
         * schema reached elsewhere through .schema.
         */
        val schema = migration.getSchema()

        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        // MaskingCoordinates
        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        getOrCreate(schema, MaskingCoordinates::class.java)
                .safeAddField("x", INVALID_FLOAT)
                .safeAddField("y", INVALID_FLOAT)
                .safeAddField("width", INVALID_FLOAT)
                .safeAddField("height", INVALID_FLOAT)

        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        // MetaStoreImagesMetric
        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        migration
                .let {
                    // The list item class RealmInt is fetched or created by the reified helper.
                    getOrCreate(it.getSchema(), MetaStoreImagesMetric::class.java)
                            .safeAddField("countLabelsDuplicateFacings", INVALID_INT)
                            .safeAddField("productHuntName", EMPTY_STRING_VALUE)
                            .safeAddRealmListField<RealmInt>("productIds", it.getSchema())
                            .safeAddField("hasProductHunt", false)
                }

        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        // MetaStoreProductHuntMetrics
        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        migration.let {
            // Five RealmInt lists split the hunted products by outcome; the class is created here
            // if missing, which the links below rely on.
            getOrCreate(it.getSchema(), MetaStoreProductHuntMetrics::class.java)
                    .safeAddRealmListField<RealmInt>("foundProductIds", it.getSchema())
                    .safeAddRealmListField<RealmInt>("missingProductIds", it.getSchema())
                    .safeAddRealmListField<RealmInt>("huntedProductIds", it.getSchema())
                    .safeAddRealmListField<RealmInt>("scannedProductIds", it.getSchema())
                    .safeAddRealmListField<RealmInt>("notScannedProductIds", it.getSchema())
        }

        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        // MetaProductsHuntMetrics
        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        getOrCreate(migration.getSchema(), MetaProductsHuntMetrics::class.java).safeRemoveField("metrics")
        /**
         * The old metrics field is removed in the statement just above, before productHuntMetrics
         * is added to the same class.
         */
        getOrCreate(migration.getSchema(), MetaProductsHuntMetrics::class.java)
                .also {
                    val productHuntMetricsField = "productHuntMetrics"
                    val realmSchema = migration.getSchema()
                    // Object fields are only added when missing
                    if (!it.hasField(productHuntMetricsField)) {
                        logglyLogger.debug("adding field $productHuntMetricsField to schema $it")
                        // The !! passes because MetaStoreProductHuntMetrics was fetched or created
                        // a few statements above.
                        it.addRealmObjectField(productHuntMetricsField, realmSchema.get(MetaStoreProductHuntMetrics::class.java.simpleName)!!)
                    } else {
                        logglyLogger.debug("field $productHuntMetricsField already exists for schema $it")
                    }
                }

        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        // MetaStoreProductHuntData
        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        getOrCreate<MetaStoreProductHuntData>(migration.getSchema())
                .safeAddField("name", EMPTY_STRING_VALUE)
                .safeAddRealmListField(MetaStoreProductHuntData::productIds, migration.getSchema())
                .also {
                    val metricsField = MetaStoreProductHuntData::metrics
                    val realmSchema = migration.getSchema()
                    if (!it.hasField(metricsField.name)) {
                        logglyLogger.debug("adding field ${metricsField.name} to schema $it")
                        // Same link target as above; it exists because of the getOrCreate earlier
                        // in this step.
                        it.addRealmObjectField(metricsField.name, realmSchema.get(MetaStoreProductHuntMetrics::class.java.simpleName)!!)
                    } else {
                        logglyLogger.debug("field ${metricsField.name} already exists for schema $it")
                    }
                }

        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        // MetaMetricsCollections
        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        migration
                .let {
                    // storeImagesMetrics lists MetaStoreImagesMetric rows, the class filled in
                    // earlier in this step.
                    getOrCreate(it.getSchema(), MetaMetricsCollection::class.java)
                            .safeAddRealmListField<MetaStoreImagesMetric>("storeImagesMetrics", it.getSchema())
                }

        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        // MetaStoreMetricsCollection
        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        migration.let {
            // categoryIds is a RealmInt list on the store collection.
            getOrCreate(it.getSchema(), MetaStoreMetricsCollection::class.java)
                    .safeAddRealmListField<RealmInt>("categoryIds", it.getSchema())
        }

        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        // LiveImageMetrics
        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        getOrCreate(schema, LiveImageMetric::class.java)
                .safeAddField("countLabelsDuplicateFacings", INVALID_INT)
                .safeAddField("facingsCount", INVALID_INT)
                .safeAddField("shelfCount", INVALID_INT)
                .safeSetNullable("metricPk", true)
                .safeAddField("productHuntName", EMPTY_STRING_VALUE)
                .safeAddField("hasProductHunt", false)
                .safeAddField("hasShareOfFacings", false)
                .safeAddField("hasShareOfShelf", false)
                .safeAddField("valueType", EMPTY_STRING_VALUE).safeSetNullable("value", true)
                .safeAddField("productName", EMPTY_STRING_VALUE)
                .safeAddField("brandName", EMPTY_STRING_VALUE)
                .safeAddField("categoryName", EMPTY_STRING_VALUE)
                .safeAddRealmField("coordinates", getOrCreate(migration.getSchema(), MaskingCoordinates::class.java))

        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        // LiveBarcodeMetrics
        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        getOrCreate(schema, LiveBarcodeMetric::class.java).safeAddField("scanned", false)

        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        // MetaBarcodeMetrics
        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        getOrCreate(schema, MetaBarcodeMetric::class.java).safeAddField("scanned", false)

        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        // MetaStoreCategory
        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        migration.let {
            // productIds is a RealmInt list; an existing list is left unchanged.
            getOrCreate(it.getSchema(), MetaStoreCategory::class.java).safeAddRealmListField<RealmInt>("productIds", it.getSchema())
        }

        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        // MetaStoreMetrics
        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        getOrCreate(migration.getSchema(), MetaStoreMetrics::class.java).safeRemoveField("productHunt")
        /**
         * productHunt is removed in the statement just above before productHuntData is added;
         * MetaStoreProductHuntData already has its fields from earlier in this step.
         */
        getOrCreate(migration.getSchema(), MetaStoreMetrics::class.java)
                .let {
                    it.safeAddRealmListField<MetaStoreProductHuntData>("productHuntData", migration.getSchema())
                }

        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        // LiveStoreTask :
        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        migration.let {
            // The column type comes from the runtime class of FactoryState.REGULAR.state; the
            // value itself is not written to existing rows.
            getOrCreate<LiveStoreTask>(it.getSchema()).safeAddField(LiveStoreTask::factoryState, FactoryState.REGULAR.state)
        }

        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        // RealmStoreTaskInstance :
        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        migration.let {
            // Same factoryState column as on live store tasks.
            getOrCreate<RealmStoreTaskInstance>(it.getSchema()).safeAddField(RealmStoreTaskInstance::factoryState, FactoryState.REGULAR.state)
        }

        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        // RealmTaskPreferences :
        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        migration.let {
            // Same factoryState column on task preferences; the enabled flag is added to this
            // class further down.
            getOrCreate<RealmTaskPreferences>(it.getSchema()).safeAddField(RealmTaskPreferences::factoryState, FactoryState.REGULAR.state)
        }
        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        // LiveSession :
        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        migration.let {
            // Same factoryState column on live sessions.
            getOrCreate<LiveSession>(it.getSchema()).safeAddField(LiveSession::factoryState, FactoryState.REGULAR.state)
        }

        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        // RealmMetadataPreferences :
        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        migration.let {
            // configurationName takes the nullable String type from EMPTY_STRING_VALUE.
            getOrCreate(it.getSchema(), RealmMetadataPreferences::class.java).safeAddField("configurationName", EMPTY_STRING_VALUE)
        }
        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        // RealmTaskPreferences :
        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        migration.let {
            // enabled is a required boolean, so existing task preferences read false.
            getOrCreate<RealmTaskPreferences>(it.getSchema()).safeAddField("enabled", false)
        }
    }


    // Handle version 3
    private fun migrateToVersion3(realm: DynamicRealm) {
        // The version number in the log matches the schema this step produces.
        logglyLogger.debug("executing migration to version 3")

        // All of version 3 depends on RealmVisit being present; when it is not, both additions are
        // skipped.
        var schemaObject: RealmObjectSchema? = realm.schema.get(RealmVisit::class.java.simpleName)
        if (schemaObject != null) {
            // The !! needs RealmString to be in the schema whenever RealmVisit is.
            schemaObject = safeAddRealmListField(
                schemaObject,
                "navigationParamsData",
                realm.schema.get(RealmString::class.java.simpleName)!! )
        }

        if (schemaObject != null) {
            // Long::class.java is the primitive long, so navigationParamsId is required and
            // existing visits read 0.
            schemaObject = safeAddField(schemaObject, "navigationParamsId", Long::class.java)
        }
    }

    // Handle version 30
    private fun migrateToVersion30(realm: DynamicRealm) {

       // Store categories gain one flag.
       var schemaObject: RealmObjectSchema = getOrCreate(realm.schema, MetaStoreCategory::class.java)
        // isPrivateBrand is a required boolean, so existing categories read false.
        schemaObject = safeAddField(schemaObject, "isPrivateBrand", false)

    }


    /**
     * Builds the user feedback class, adds barcode scan flags and image metric mandatory flags,
     * and drops reportsConfigured. schemaObject is reused for three different classes in turn.
     */
    private fun migrateToVersion31(realm: DynamicRealm) {

        //Add Feedback Data migration.
        var schemaObject: RealmObjectSchema
        // The first add creates UserFeedbackData if it is missing; each later call adds to the
        // schema returned by the call before it.
        schemaObject = safeAddField(
            getOrCreate(realm.schema, UserFeedbackData::class.java),
            "selected",
            false
        )

        schemaObject = safeAddField(
            schemaObject,
            "content",
            ModelConsts.EMPTY_STRING_VALUE
        )

        schemaObject = safeAddField(
            schemaObject,
            "title",
            ModelConsts.EMPTY_STRING_VALUE
        )

        schemaObject = safeAddField(
            schemaObject,
            "id",
            ModelConsts.INVALID_INT
        )

        // sessionUid is added through its property, and EMPTY_STRING_VALUE gives it the nullable
        // String type.
        schemaObject = safeAddField(
            schemaObject,
            UserFeedbackData::sessionUid,
            ModelConsts.EMPTY_STRING_VALUE
        )

        schemaObject = safeAddField(
            schemaObject,
            "sessionDate",
            ModelConsts.EMPTY_STRING_VALUE
        )

        // sessionUid becomes the primary key here, so existing feedback rows need distinct
        // sessionUid values. If the class already has any primary key, the helper leaves it as it
        // is.
        schemaObject = safeAddPrimaryKey(schemaObject, "sessionUid")

        schemaObject = safeAddField(
            schemaObject,
            "date",
            ModelConsts.INVALID_INT
        )

        schemaObject = safeAddField(
            schemaObject,
            "answer",
            ModelConsts.INVALID_INT
        )

        // true only picks a required boolean for question, isCompleted and enabled; existing rows
        // read false.
        schemaObject = safeAddField(
            schemaObject,
            "question",
            true
        )

        schemaObject = safeAddField(
            schemaObject,
            "comment",
            ModelConsts.EMPTY_STRING_VALUE
        )

        schemaObject = safeAddField(
            schemaObject,
            "type",
            ModelConsts.INVALID_INT
        )

        schemaObject = safeAddField(
            schemaObject,
            "isCompleted",
            true
        )

        schemaObject = safeAddField(
            schemaObject,
            "enabled",
            true
        )

        // From here schemaObject refers to LiveBarcodeMetric, and then to LiveImageMetric.
        schemaObject = safeAddField(
            getOrCreate(realm.schema, LiveBarcodeMetric::class.java),
            "scanNotNeeded",
            false
        )
        schemaObject = safeAddField(
            schemaObject,
            "forceBarcodeScan",
            false
        )

        schemaObject = safeAddField(
            getOrCreate(realm.schema, LiveImageMetric::class.java),
            "isMandatoryForArea",
            false
        )
        schemaObject = safeAddField(
            schemaObject,
            "isMandatoryForCategory",
            false
        )

        // reportsConfigured is removed from metadata preferences together with its data.
        safeRemoveField(getOrCreate(realm.schema, RealmMetadataPreferences::class.java), "reportsConfigured")

    }

    /**
     * Drops one pricing field and two whole classes.
     */
    private  fun migrateToVersion32(realm: DynamicRealm) {
        //Remove changedCategories field from MetaPricingData
        safeRemoveField(getOrCreate(realm.schema, MetaPricingData::class.java), "changedCategories")

        // Each class is removed only when it exists, so running the step again does nothing.
        safeRemoveClass(realm.schema, "RealmApplication")
        safeRemoveClass(realm.schema, "RealmTaskStatus")

    }



    // region migrations

    private fun migrateToVersion33(migration: DynamicRealm) {
        // Adds dashboard item fields and the dashboards list.
        migration.schema.apply {
            // The five customs fields are nullable Strings; cardId and skuId take their type from
            // INVALID_INT.
            getOrCreate(UserDashboardItem::class.java)
                    .safeAddField("customsTaskResults", ModelConsts.EMPTY_STRING_VALUE)
                    .safeAddField("customsTaskTypes", ModelConsts.EMPTY_STRING_VALUE)
                    .safeAddField("customsPendingTaskResults", ModelConsts.EMPTY_STRING_VALUE)
                    .safeAddField("customsTaskToNotBeUploaded", ModelConsts.EMPTY_STRING_VALUE)
                    .safeAddField("closedCensusCustomsTasks", ModelConsts.EMPTY_STRING_VALUE)
                    .safeAddField("cardId", ModelConsts.INVALID_INT)
                    .safeAddField("skuId", ModelConsts.INVALID_INT)
            // Inside apply, this is the RealmSchema, which the reified helper uses to fetch or
            // create UserDashboardItem.
            getOrCreate(UserDashboardsData::class.java)
                    .safeAddRealmListField<UserDashboardItem>(
                            "userDashboards", this)
        }
    }

    /**
     * Renames the cycle class and links it from stores and metadata.
     */
    private fun migrateToVersion34(migration: DynamicRealm) {
        migration.schema.apply {
            // The return value is ignored; the links below fetch RealmCycle by name.
            safeRenameClass("RealmProjectCycle", RealmCycle::class.java)
            var storeSchema = getOrCreate(RealmStore::class.java)
            val historicalCycle = "historicalCycle"
            // the RealmCycle link is only added when the field is still missing
            if (!storeSchema.hasField(historicalCycle)) {
                logglyLogger.debug("adding field $historicalCycle to schema $storeSchema")
                // The !! needs RealmCycle to exist, either renamed just above or already present.
                // When neither holds, safeRenameClass returned null and this call throws.
                storeSchema = storeSchema.addRealmObjectField(historicalCycle, get(RealmCycle::class.java.simpleName)!!)
            } else {
                logglyLogger.debug("field $historicalCycle already exists for schema $storeSchema")
            }
            // isLocalKPIEnabled gets a required boolean from true, so existing stores read false,
            // the same as isLocalProjectionEnabled.
            storeSchema
                    .safeAddField("isLocalProjectionEnabled", false)
                    .safeAddField("isLocalKPIEnabled", true)
            // 12 only selects a required int; existing rows read 0, not 12.
            getOrCreate(RealmMetadataPreferences::class.java).safeAddField("localCycleClosureDelay", 12)
            val metadataSchema = getOrCreate(RealmMetadata::class.java)
            val latestCompletedProjectCycle = "latestCompletedProjectCycle"
            if (!metadataSchema.hasField(latestCompletedProjectCycle)) {
                logglyLogger.debug("adding field $latestCompletedProjectCycle to schema $metadataSchema")
                // Same RealmCycle precondition as the store link above.
                metadataSchema.addRealmObjectField(latestCompletedProjectCycle, get(RealmCycle::class.java.simpleName)!!)
            } else {
                logglyLogger.debug("field $latestCompletedProjectCycle already exists for schema $metadataSchema")
            }
        }
    }

    private fun migrateToVersion35(migration: DynamicRealm) {
        // Fetches or creates task preferences inline; requestCensusEnhanced is a required boolean.
        migration.schema.apply {
            (get(RealmTaskPreferences::class.java.simpleName) ?: create(RealmTaskPreferences::class.java.simpleName))
                    .safeAddField("requestCensusEnhanced", false)
        }
    }

    private fun migrateToVersion36(migration: DynamicRealm) {
        migration.schema.apply {
            // showing true only picks a required boolean, so existing rows read false; LiveTask
            // gets a required hidden flag as well.
            getOrCreate(RealmMetadataPreferences::class.java).safeAddField("highResImageUploadingEnabled", true)
            getOrCreate(LiveTask::class.java).safeAddField("hidden", false)
        }
    }

    private fun migrateToVersion37(migration: DynamicRealm) {
        migration.schema.apply {
            // A String column is already nullable when added, so the following safeSetNullable
            // only changes it when arDataInfo existed as a required field.
            getOrCreate(RealmUploadScene::class.java)
                    .safeAddField(RealmUploadScene::arDataInfo, ModelConsts.EMPTY_STRING_VALUE)
                    .safeSetNullable("arDataInfo", true)
        }
    }

    // endregion migrations


    private fun migrateToVersion38(handle: DynamicRealm) {
        // Adds visit-type and metric-category lists to each metric class, plus a few display
        // settings.
        val realmSchema = handle.schema

        // The same pattern repeats for each metric class: RealmInt lists for visitTypes and
        // metricCategories, and a nullable String metricCategoryMetricsGroup.
        realmSchema.getOrCreate(MetaBarcodeMetric::class.java).apply {
            safeAddRealmListField(MetaBarcodeMetric::visitTypes.name, realmSchema.getOrCreate(RealmInt::class.java))
            safeAddField("metricCategoryMetricsGroup", ModelConsts.EMPTY_STRING_VALUE)
            safeAddRealmListField(MetaBarcodeMetric::metricCategories.name, realmSchema.getOrCreate(RealmInt::class.java))
        }

        realmSchema.getOrCreate(MetaDateMetric::class.java).apply {
            safeAddRealmListField(MetaDateMetric::visitTypes.name, realmSchema.getOrCreate(RealmInt::class.java))
            safeAddField("metricCategoryMetricsGroup", ModelConsts.EMPTY_STRING_VALUE)
            safeAddRealmListField(MetaDateMetric::metricCategories.name, realmSchema.getOrCreate(RealmInt::class.java))
        }

        realmSchema.getOrCreate(MetaPriceMetric::class.java).apply {
            safeAddRealmListField(MetaPriceMetric::visitTypes.name, realmSchema.getOrCreate(RealmInt::class.java))
            safeAddField("metricCategoryMetricsGroup", ModelConsts.EMPTY_STRING_VALUE)
            safeAddRealmListField(MetaPriceMetric::metricCategories.name, realmSchema.getOrCreate(RealmInt::class.java))
        }

        realmSchema.getOrCreate(MetaNumberMetric::class.java).apply {
            safeAddRealmListField(MetaNumberMetric::visitTypes.name, realmSchema.getOrCreate(RealmInt::class.java))
            safeAddField("metricCategoryMetricsGroup", ModelConsts.EMPTY_STRING_VALUE)
            safeAddRealmListField(MetaNumberMetric::metricCategories.name, realmSchema.getOrCreate(RealmInt::class.java))
        }

        // The images metric gets visitTypes and the group field but no metricCategories list.
        realmSchema.getOrCreate(MetaStoreImagesMetric::class.java).apply {
            safeAddRealmListField(MetaStoreImagesMetric::visitTypes.name, realmSchema.getOrCreate(RealmInt::class.java))
            safeAddField("metricCategoryMetricsGroup", ModelConsts.EMPTY_STRING_VALUE)
        }

        realmSchema.getOrCreate(MetaProductsHuntMetrics::class.java).apply {
            // pastePhotoDescription takes the nullable String type from EMPTY_STRING_VALUE.
            safeAddField("pastePhotoDescription", ModelConsts.EMPTY_STRING_VALUE)
        }

        realmSchema.getOrCreate(RealmMetadataPreferences::class.java).apply {
            // true only picks a required boolean; existing rows read false.
            safeAddField("showStoreMap", true)
        }
    }

    private fun migrateToVersion39(handle: DynamicRealm) {
        val realmSchema = handle.schema

        realmSchema.getOrCreate<RealmProjectPreferences>().apply {
            // showCandidatesMenu is a required boolean on project preferences.
            safeAddField("showCandidatesMenu", false)
        }
    }

    /**
     * Adds store types to metadata and on-the-fly store fields; each block runs only when its
     * class exists.
     */
    private fun migrateToVersion4(handle: DynamicRealm) {
        logglyLogger.debug("executing migration to version 4")
        // RealmStoreType is created only inside this branch, with a required int id and a nullable
        // String name, so it exists only when RealmMetadata does.
        handle.schema.get(RealmMetadata::class.java.simpleName)?.apply {
            val realmStoreTypeRealmObjectSchema = handle.schema.getOrCreate(RealmStoreType::class.java)
                    .safeAddField(RealmStoreType::id.name, Int::class.java)
                    .safeAddField(RealmStoreType::name.name, String::class.java)
            safeAddRealmListField(RealmMetadata::storeTypes.name,
                    realmStoreTypeRealmObjectSchema)
        }

        handle.schema.get(RealmProjectPreferences::class.java.simpleName)
                ?.apply {
                    // Boolean::class.java is the primitive boolean, so storeOnTheFlyActivated is
                    // required and existing rows read false.
                    safeAddField(RealmProjectPreferences::storeOnTheFlyActivated.name, Boolean::class.java)
                }

        handle.schema.get(RealmStore::class.java.simpleName)
                ?.apply {
                    // isTemporaryStore is a required boolean; imagePath and city are nullable
                    // Strings.
                    safeAddField(RealmStore::isTemporaryStore.name, Boolean::class.java)
                    safeAddField(RealmStore::imagePath.name, String::class.java)
                    safeAddField(RealmStore::city.name, String::class.java)
                }
    }

    /**
     * Removes two flags, each only when it is present.
     */
    private fun migrateToVersion40(handle: DynamicRealm) {
        val realmSchema = handle.schema
        realmSchema
                .getOrCreate<RealmTraxLiveConfiguration>()
                .apply {
                    safeRemoveField("endOfVisitFlowEnabled")
                }

        realmSchema
                .getOrCreate<LiveSession>()
                .apply {
                    safeRemoveField("isPendingLiveReport")
                }
    }

    /**
     * Adds four nullable String location fields to stores. Each getOrCreate returns the same
     * RealmStore class.
     */
    private fun migrateToVersion41(handle: DynamicRealm) {
        val realmSchema = handle.schema
        realmSchema.getOrCreate<RealmStore>().apply {
            safeAddField("storeLocationId", null)
        }
        realmSchema.getOrCreate<RealmStore>().apply {
            safeAddField("storeLocationPublicId", null)
        }
        realmSchema.getOrCreate<RealmStore>().apply {
            safeAddField("storeLocationName", null)
        }
        realmSchema.getOrCreate<RealmStore>().apply {
            safeAddField("hierarchy", null)
        }
    }

    /**
     * Changes the type of RealmQuestion.position from String to Integer and adds clientSessionId
     * to visits.
     */
    private fun migrateToVersion5(handle: DynamicRealm) {
        handle.schema.get(RealmQuestion::class.java.simpleName)?.apply {
            // position changes from String to Integer: its values are copied into a temporary field,
            // which then replaces the old one
            if (hasField(RealmQuestion::position.name)) {
                // The literal is the same text as TEMP_FIELD_NAME in the companion object.
                val positionFieldToBeChanged = "temp_field_name"
                // Any leftover temporary field is removed first, so the add creates a fresh
                // nullable Integer column.
                val metaField = safeRemoveField(positionFieldToBeChanged).safeAddField(positionFieldToBeChanged, Int::class.javaObjectType)
                // DynamicRealmObject.set converts a String into the numeric column's type, so "10"
                // is stored as 10; a null position stays null.
                val addedField = metaField.transform { obj ->
                    obj.set(positionFieldToBeChanged, obj.get<String>(RealmQuestion::position.name))
                }
                // The old String column is removed only after every row has been copied; the
                // rename then brings the Integer column back under the original name.
                addedField
                        .safeRemoveField(RealmQuestion::position.name)
                        .safeRenameField(positionFieldToBeChanged, RealmQuestion::position.name)
                logglyLogger.debug("update field ${RealmQuestion::position.name} from type ${String::class.java} to type ${Int::class.javaObjectType} in schema ${this.className}")
            } else {
                logglyLogger.debug("field ${RealmQuestion::position.name} doesn't exist in schema ${this.className}")
            }
        }

        // clientSessionId is added only when RealmVisit exists, as a nullable String.
        handle.schema.get(RealmVisit::class.java.simpleName)
                ?.apply {
                    safeAddField(RealmVisit::clientSessionId.name, String::class.java)
                }
    }

    /**
     * Creates routes and the user's route list.
     */
    private fun migrateToVersion6(handle: DynamicRealm) {
        // Long::class.java and Boolean::class.java are primitives, so selectionDate and isActive
        // are required. The returned route schema is reused as the list item type below.
        val realmRouteSchema = handle.schema.getOrCreate(RealmRoute::class.java).apply {
            safeAddField(RealmRoute::id.name, String::class.java)
            safeAddField(RealmRoute::name.name, String::class.java)
            safeAddField(RealmRoute::description.name, String::class.java)
            safeAddField(RealmRoute::selectionDate.name, Long::class.java)
            safeAddField(RealmRoute::isActive.name, Boolean::class.java)
        }
        handle.schema.getOrCreate(RealmUserRoutes::class.java).apply {
            // routes lists the RealmRoute class built just above.
            safeAddRealmListField(RealmUserRoutes::routes.name, realmRouteSchema)
        }
    }


    /**
     * Realm calls this with the stored schema version. Each step runs when oldVersion is below its
     * target, in ascending order, and newVersion is not consulted. For example, oldVersion 38 runs
     * the steps for 39, 40 and 41, while 0 or 1 runs all forty. A null realm skips everything.
     */
    override fun migrate(realm: DynamicRealm?, oldVersion: Long, newVersion: Long) {
        if (realm != null) {
            if (oldVersion < 2) migrateToVersion2(realm)
            if (oldVersion < 3) migrateToVersion3(realm)
            if (oldVersion < 4) migrateToVersion4(realm)
            if (oldVersion < 5) migrateToVersion5(realm)
            if (oldVersion < 6) migrateToVersion6(realm)
            if (oldVersion < 7) migrateToVersion7(realm)
            if (oldVersion < 8) migrateToVersion8(realm)
            if (oldVersion < 9) migrateToVersion9(realm)
            if (oldVersion < 10) migrateToVersion10(realm)
            if (oldVersion < 11) migrateToVersion11(realm)
            if (oldVersion < 12) migrateToVersion12(realm)
            if (oldVersion < 13) migrateToVersion13(realm)
            if (oldVersion < 14) migrateToVersion14(realm)
            if (oldVersion < 15) migrateToVersion15(realm)
            if (oldVersion < 16) migrateToVersion16(realm)
            if (oldVersion < 17) migrateToVersion17(realm)
            if (oldVersion < 18) migrateToVersion18(realm)
            if (oldVersion < 19) migrateToVersion19(realm)
            if (oldVersion < 20) migrateToVersion20(realm)
            if (oldVersion < 21) migrateToVersion21(realm)
            if (oldVersion < 22) migrateToVersion22(realm)
            if (oldVersion < 23) migrateToVersion23(realm)
            if (oldVersion < 24) migrateToVersion24(realm)
            if (oldVersion < 25) migrateToVersion25(realm)
            if (oldVersion < 26) migrateToVersion26(realm)
            if (oldVersion < 27) migrateToVersion27(realm)
            if (oldVersion < 28) migrateToVersion28(realm)
            if (oldVersion < 29) migrateToVersion29(realm)
            if (oldVersion < 30) migrateToVersion30(realm)
            if (oldVersion < 31) migrateToVersion31(realm)
            if (oldVersion < 32) migrateToVersion32(realm)
            if (oldVersion < 33) migrateToVersion33(realm)
            if (oldVersion < 34) migrateToVersion34(realm)
            if (oldVersion < 35) migrateToVersion35(realm)
            if (oldVersion < 36) migrateToVersion36(realm)
            if (oldVersion < 37) migrateToVersion37(realm)
            if (oldVersion < 38) migrateToVersion38(realm)
            if (oldVersion < 39) migrateToVersion39(realm)
            if (oldVersion < 40) migrateToVersion40(realm)
            if (oldVersion < 41) migrateToVersion41(realm)
        }
    }

    /**
     * Builds the project classes and the live-session class graph. Every class is fetched or
     * created first because they link to each other in cycles, such as LiveTask with LiveStoreTask
     * and LiveSession, and a link needs its target class to exist.
     */
    private fun migrateToVersion7(realm: DynamicRealm) {
        // The three project fields are nullable Strings; the returned schema becomes the item type
        // of the projects list.
        val projectSchema = getOrCreate(realm.schema, RealmProject::class.java)
                .safeAddField(RealmProject::name, String::class.java)
                .safeAddField(RealmProject::displayName, String::class.java)
                .safeAddField(RealmProject::imageUrl, String::class.java)

        getOrCreate(realm.schema, RealmUserProjects::class.java)
                .safeAddRealmListField(RealmUserProjects::projects.name, projectSchema)

        // The schemas fetched here are kept in locals and passed as link targets below. Field
        // names come from the model properties; javaPrimitiveType gives required columns and
        // javaObjectType nullable ones.
        val realmSession = getOrCreate(realm.schema, LiveSession::class.java)

        val realmStoreTask = getOrCreate(realm.schema, LiveStoreTask::class.java)

        val realmTask = getOrCreate(realm.schema, LiveTask::class.java)

        val realmSurveyTask = getOrCreate(realm.schema, LiveSurveyTask::class.java)

        val realmSnapshotTask = getOrCreate(realm.schema, LiveSnapshotTask::class.java)

        val realmQuestion = getOrCreate(realm.schema, LiveQuestion::class.java)

        val realmImage = getOrCreate(realm.schema, LiveImage::class.java)

        val realmSnapshotImage = getOrCreate(realm.schema, LiveSnapshotImage::class.java)

        val realmAnswerImage = getOrCreate(realm.schema, LiveAnswerImage::class.java)

        val realmQuestionImage = getOrCreate(realm.schema, LiveQuestionImage::class.java)

        val realmAnswer = getOrCreate(realm.schema, LiveAnswer::class.java)

        // startTime and isDeleted are required, while endTime is a nullable Long, so an unfinished
        // session can hold null.
        realmSession
                .safeAddField(LiveSession::sessionUid, String::class.java)
                .safeAddField(LiveSession::storeUid, String::class.java)
                .safeAddField(LiveSession::state, String::class.java)
                .safeAddField(LiveSession::startTime, Long::class.javaPrimitiveType!!)
                .safeAddField(LiveSession::endTime, Long::class.javaObjectType)
                .safeAddField(LiveSession::visitDate, String::class.java)
                .safeAddField(LiveSession::deleteReason, String::class.java)
                .safeAddField(LiveSession::isDeleted, Boolean::class.javaPrimitiveType!!)
                .safeAddField(LiveSession::redirectLink, String::class.java)
                .safeAddField(LiveSession::clientSessionId, String::class.java)
                .safeAddRealmListField(LiveSession::tasks.name, realmTask)

        // lastExecutionTime starts as a required long here; the version 9 step makes it nullable.
        realmStoreTask
                .safeAddField(LiveStoreTask::taskId, String::class.java)
                .safeAddField(LiveStoreTask::storeUid, String::class.java)
                .safeAddField(LiveStoreTask::taskType, String::class.java)
                .safeAddField(LiveStoreTask::name, String::class.java)
                .safeAddField(LiveStoreTask::position, Int::class.javaPrimitiveType!!)
                .safeAddField(LiveStoreTask::group, String::class.java)
                .safeAddField(LiveStoreTask::areaId, Int::class.javaObjectType)
                .safeAddField(LiveStoreTask::lastExecutionTime, Long::class.javaPrimitiveType!!)
                .safeAddRealmField(LiveStoreTask::task.name, realmTask)

        // taskType is added by its literal name rather than a property; the version 16 step
        // removes it again.
        realmTask
                .safeAddField(LiveTask::taskUid, String::class.java)
                .safeAddRealmField(LiveTask::storeTask.name, realmStoreTask)
                .safeAddRealmField(LiveTask::session.name, realmSession)
                .safeAddField("taskType", String::class.java)
                .safeAddField(LiveTask::state, String::class.java)
                .safeAddField(LiveTask::startTime, Long::class.javaPrimitiveType!!)
                .safeAddField(LiveTask::endTime, Long::class.javaObjectType)
                .safeAddField(LiveTask::isDeleted, Boolean::class.javaPrimitiveType!!)


        realmImage
                .safeAddField(LiveImage::creationTime, Long::class.javaPrimitiveType!!)
                .safeAddField(LiveImage::position, Int::class.javaPrimitiveType!!)
                .safeAddField(LiveImage::isDeleted, Boolean::class.javaPrimitiveType!!)

        // LiveSnapshotImage links back to its snapshot task, while the task lists its images
        // below, so both directions are stored.
        realmSnapshotImage
                .safeAddRealmField(LiveSnapshotImage::image.name, realmImage)
                .safeAddRealmField(LiveSnapshotImage::snapshotTask.name, realmSnapshotTask)

        realmSnapshotTask
                .safeAddRealmField(LiveSnapshotTask::task.name, realmTask)
                .safeAddField(LiveSnapshotTask::deleteReason, String::class.java)
                .safeAddRealmListField(LiveSnapshotTask::images.name, realmSnapshotImage)

        realmAnswerImage
                .safeAddRealmField(LiveAnswerImage::image.name, realmImage)
                .safeAddRealmField(LiveAnswerImage::answer.name, realmAnswer)

        // answers link their question and list their answer images; the answer image class links
        // back to the answer above.
        realmAnswer
                .safeAddField(LiveAnswer::answerId, String::class.java)
                .safeAddRealmField(LiveAnswer::question.name, realmQuestion)
                .safeAddRealmListField(LiveAnswer::images.name, realmAnswerImage)

        realmQuestionImage
                .safeAddRealmField(LiveQuestionImage::image.name, realmImage)
                .safeAddRealmField(LiveQuestionImage::question.name, realmQuestion)


        realmQuestion
                .safeAddField(LiveQuestion::questionId, String::class.java)
                .safeAddField(LiveQuestion::questionType, String::class.java)
                .safeAddRealmField(LiveQuestion::surveyTask.name, realmSurveyTask)
                .safeAddRealmListField(LiveQuestion::answers.name, realmAnswer)
                .safeAddRealmListField(LiveQuestion::images.name, realmQuestionImage)

        realmSurveyTask
                .safeAddRealmField(LiveSurveyTask::task.name, realmTask)
                .safeAddField(LiveSurveyTask::questionId, String::class.java)
                .safeAddRealmListField(LiveSurveyTask::questions.name, realmQuestion)


        // Each answer kind links one LiveAnswer and stores its own value; numeric values are
        // nullable Floats.
        getOrCreate(realm.schema, LiveSingleSelectionAnswer::class.java)
                .safeAddRealmField(LiveSingleSelectionAnswer::answer.name, realmAnswer)
                .safeAddField(LiveSingleSelectionAnswer::value, String::class.java)


        // The multi-selection answer keeps its values as a list of RealmString rows.
        val realmMultiChoiceAnswer = getOrCreate(realm.schema, LiveMultiSelectionAnswer::class.java)
                .safeAddRealmField(LiveMultiSelectionAnswer::answer.name, realmAnswer)
        // The !! needs RealmString to be in the schema already; this step does not create it.
        val realmString = realm.schema.get(RealmString::class.java.simpleName)!!
        realmMultiChoiceAnswer.safeAddRealmListField(LiveMultiSelectionAnswer::values.name, realmString)


        getOrCreate(realm.schema, LiveNumericAnswer::class.java)
                .safeAddRealmField(LiveNumericAnswer::answer.name, realmAnswer)
                .safeAddField(LiveNumericAnswer::value, Float::class.javaObjectType)

        getOrCreate(realm.schema, LiveNumericRangeAnswer::class.java)
                .safeAddRealmField(LiveNumericRangeAnswer::answer.name, realmAnswer)
                .safeAddField(LiveNumericRangeAnswer::lowValue, Float::class.javaObjectType)
                .safeAddField(LiveNumericRangeAnswer::highValue, Float::class.javaObjectType)

        getOrCreate(realm.schema, LiveTextAnswer::class.java)
                .safeAddRealmField(LiveTextAnswer::answer.name, realmAnswer)
                .safeAddField(LiveTextAnswer::value, String::class.java)

        // categoryId and productId are nullable Strings on the price task.
        getOrCreate(realm.schema, LivePriceTask::class.java)
                .safeAddRealmField(LivePriceTask::task.name, realmTask)
                .safeAddField(LivePriceTask::categoryId, String::class.java)
                .safeAddField(LivePriceTask::productId, String::class.java)
    }


    /**
     * Renames the store task note field and adds a note to task instances.
     */
    private fun migrateToVersion8(realm: DynamicRealm) {
        // renameField keeps the stored values, so each store task's old name is now read as note.
        getOrCreate(realm.schema, RealmStoreTask::class.java)
                .safeRenameField("name", "note")


        getOrCreate(realm.schema, RealmStoreTaskInstance::class.java)
                .safeAddField(RealmStoreTaskInstance::note, String::class.java)
                .transform { dynamicObject -> dynamicObject.getString("note") }
    }

    /**
     * Adds a primary key and note to live store tasks, a deep-link policy to project preferences,
     * and report fields to stores.
     */
    private fun migrateToVersion9(realm: DynamicRealm) {
        // id is added as a nullable String and made the primary key at once, so addPrimaryKey
        // needs existing rows to have distinct id values. lastExecutionTime, created as a
        // primitive long in version 7, becomes nullable here.
        getOrCreate(realm.schema, LiveStoreTask::class.java)
                .safeAddField(LiveStoreTask::id, String::class.java)
                .safeAddPrimaryKey(LiveStoreTask::id.name)
                .safeAddField(LiveStoreTask::note, String::class.java)
                .safeSetNullable(LiveStoreTask::lastExecutionTime.name, true)


        // The transform runs on every stored object even when the field already existed. A
        // repeated run therefore overwrites any stored value with ALLOWED.
        getOrCreate(realm.schema, RealmProjectPreferences::class.java)
                .safeAddField(RealmProjectPreferences::deepLinkVisitPolicy, String::class.java)
                .transform { dynamicObject -> dynamicObject["deepLinkVisitPolicy"] = DeepLinkVisitPolicy.ALLOWED.text }



        // waitingReport and reportReadByUser are required booleans; the other three fields are
        // nullable Strings.
        getOrCreate(realm.schema, RealmStore::class.java)
                .safeAddField(RealmStore::lastSessionId, String::class.java)
                .safeAddField(RealmStore::waitingReport, Boolean::class.javaPrimitiveType!!)
                .safeAddField(RealmStore::reportsUpdatedFile, String::class.java)
                .safeAddField(RealmStore::reportsUpdatedFileTime, String::class.java)
                .safeAddField(RealmStore::reportReadByUser, Boolean::class.javaPrimitiveType!!)
    }

    @JvmName("getOrCreateIn")
    private fun <T> getOrCreate(schema: RealmSchema, classType: Class<T>): RealmObjectSchema {
        return schema.get(classType.simpleName) ?: schema.create(classType.simpleName)
    }


    /**
     * Only the name comes from the property. The type comes from the second argument: a Class is
     * taken as it is (Long::class.javaPrimitiveType gives a required long, and
     * Long::class.javaObjectType gives a nullable Long); a default value gives its own type, a
     * Boolean or number its primitive, so a required field, and null a nullable String.
     */
    private fun <TClass, TField> RealmObjectSchema.safeAddField(property: KProperty1<TClass, TField>,
                                                                fieldType: TField): RealmObjectSchema {
        // Only the property's name is used; the cast to Any? sends the second argument to the
        // overload below, which picks the column type.
        return safeAddField(property.name, fieldType as Any?)
    }

    /**
     * The value is never written to any row, so existing rows get the column's zero value, false
     * or null. Enums' names and ModelConsts values follow the same rule through their runtime
     * class, for example INVALID_INT gives a required int and EMPTY_STRING_VALUE a nullable
     * String.
     */
    private fun RealmObjectSchema.safeAddField(fieldName: String, fieldType: Any?): RealmObjectSchema =
            safeAddField(fieldName, fieldType as? Class<*> ?: fieldType?.let { it::class.javaPrimitiveType ?: it.javaClass } ?: String::class.java)

    /**
     * The item class is fetched or created by the class name of TListItem, so a list can name a
     * class that no earlier step made.
     */
    private inline fun <reified TListItem : RealmModel> RealmObjectSchema.safeAddRealmListField(fieldName: String, realmSchema: RealmSchema): RealmObjectSchema =
            safeAddRealmListField(fieldName, getOrCreate(realmSchema, TListItem::class.java))

    @JvmName("getOrCreateIn")
    private inline fun <reified T> getOrCreate(schema: RealmSchema): RealmObjectSchema = schema.getOrCreate<T>()

    @JvmName("safeAddFieldTo")
    private fun <TClass, TField> safeAddField(schema: RealmObjectSchema, property: KProperty1<TClass, TField>, defaultValue: TField) = schema.safeAddField(property, defaultValue)

    @JvmName("safeAddFieldTo")
    private fun safeAddField(schema: RealmObjectSchema, fieldName: String, defaultValue: Any?) = schema.safeAddField(fieldName, defaultValue)

    @JvmName("safeRemoveFieldFrom")
    private fun safeRemoveField(schema: RealmObjectSchema, fieldName: String) = schema.safeRemoveField(fieldName)

    @JvmName("safeAddRealmListFieldTo")
    private inline fun <TClass : RealmModel, reified TListItem : RealmModel, TList : RealmList<TListItem>> safeAddRealmListField(
            schema: RealmObjectSchema, property: KProperty1<TClass, TList>, realmSchema: RealmSchema) = schema.safeAddRealmListField(property, realmSchema)

    @JvmName("safeAddRealmListFieldTo")
    private inline fun <reified TListItem : RealmModel> safeAddRealmListField(schema: RealmObjectSchema, fieldName: String, realmSchema: RealmSchema) =
            schema.safeAddRealmListField<TListItem>(fieldName, realmSchema)

    @JvmName("safeAddRealmListFieldTo")
    private fun safeAddRealmListField(schema: RealmObjectSchema, fieldName: String, listItemType: RealmObjectSchema) = schema.safeAddRealmListField(fieldName, listItemType)

    @JvmName("safeAddPrimaryKeyTo")
    private fun safeAddPrimaryKey(schema: RealmObjectSchema, fieldName: String) = schema.safeAddPrimaryKey(fieldName)

    @JvmName("safeRemoveClassFrom")
    private fun safeRemoveClass(schema: RealmSchema, className: String) = schema.safeRemoveClass(className)

    /**
     * TField::class.java on a reified type returns the boxed class, so Boolean gives
     * java.lang.Boolean and the new column is nullable; callers then use safeSetNullable to make
     * it required.
     */
    private inline fun <TClass, reified TField : Any> RealmObjectSchema.safeAddField(property: KProperty1<TClass, TField>): RealmObjectSchema {
        return safeAddField(property.name, TField::class.java)
    }

    /**
     * Checks only whether the class has any primary key. If another field already holds it,
     * fieldName is not made a key, and the log line still reports it as one.
     */
    private fun RealmObjectSchema.safeAddPrimaryKey(fieldName: String): RealmObjectSchema {
        return if (!this.hasPrimaryKey()) {
            logglyLogger.debug("set field $fieldName as primary key for schema ${className}")
            addPrimaryKey(fieldName)
        } else {
            logglyLogger.debug("$fieldName is already a primary key for schema ${className}")

            this
        }
    }

    /**
     * The link target class is taken from the property's declared type and is created when it is
     * missing.
     */
    private inline fun <TClass : RealmModel,
            reified TField : RealmModel> RealmObjectSchema.safeAddRealmField(property: KProperty1<TClass, TField>,
                                                                             realmSchema: RealmSchema): RealmObjectSchema {
        return if (!this.hasField(property.name)) {
            logglyLogger.debug("adding field ${property.name} to schema ${this.className}")
            addRealmObjectField(property.name, getOrCreate(realmSchema, TField::class.java))
        } else {
            logglyLogger.debug("field ${property.name} already exists for schema ${this.className}")
            this
        }
    }

    private inline fun <TClass : RealmModel,
            reified TListItem : RealmModel,
            TList : RealmList<TListItem>> RealmObjectSchema.safeAddRealmListField(property: KProperty1<TClass, TList>,
                                                                                  realmSchema: RealmSchema): RealmObjectSchema {
        // The list item type comes from the property's RealmList element type through the reified
        // TListItem.
        return safeAddRealmListField(property.name, getOrCreate(realmSchema, TListItem::class.java))
    }

    /**
     * All field additions go through this method or the two list and link methods below. hasField
     * guards addField, which throws for a name that already exists, so running a step again leaves
     * existing columns and their data as they are.
     */
    private fun RealmObjectSchema.safeAddField(fieldName: String,
                                               fieldType: Class<*>): RealmObjectSchema {
        return if (!this.hasField(fieldName)) {
            logglyLogger.debug("adding field $fieldName to schema ${this.className}")
            addField(fieldName, fieldType)
        } else {
            logglyLogger.debug("field $fieldName already exists for schema ${this.className}")
            this
        }
    }

    private fun RealmObjectSchema.safeAddRealmListField(fieldName: String,
                                                        listItemType: RealmObjectSchema): RealmObjectSchema {
        // An existing field of that name is kept as it is, even when it is not a list of
        // listItemType.
        return if (!this.hasField(fieldName)) {
            logglyLogger.debug("adding realm list field $fieldName to schema ${this.className}")
            addRealmListField(fieldName, listItemType)
        } else {
            logglyLogger.debug("field $fieldName already exists for schema ${this.className}")
            this
        }
    }

    private fun RealmObjectSchema.safeAddRealmField(fieldName: String,
                                                    realmObjectType: RealmObjectSchema): RealmObjectSchema {
        // Same guard as the list add: an existing field is kept whatever its type.
        return if (!this.hasField(fieldName)) {
            logglyLogger.debug("adding field $fieldName to schema ${this.className}")
            addRealmObjectField(fieldName, realmObjectType)
        } else {
            logglyLogger.debug("field $fieldName already exists for schema ${this.className}")
            this
        }
    }


    /**
     * Uses the target class's simple name, matching how getOrCreate names classes.
     */
    private fun <T> RealmSchema.safeRenameClass(oldClassName: String, newClass: Class<T>): RealmObjectSchema? {
        return safeRenameClass(oldClassName, newClass.simpleName)
    }


    /**
     * Renames only when the old name exists; when it is gone, for example after an earlier run,
     * the schema is returned unchanged and the new name is not checked.
     */
    private fun RealmObjectSchema.safeRenameField(oldFieldName: String, newFieldName: String): RealmObjectSchema {
        return if (this.hasField(oldFieldName)) {
            logglyLogger.debug("rename field name $oldFieldName to $newFieldName in schema ${className}")
            renameField(oldFieldName, newFieldName)
        } else {
            logglyLogger.debug("field $oldFieldName doesn't exist in schema ${className}")
            this
        }
    }

    /**
     * Returns the schema in both branches so calls can be chained; removing a column drops its
     * data.
     */
    private fun RealmObjectSchema.safeRemoveField(fieldName: String) =
            if (hasField(fieldName)) {
                logglyLogger.debug("removing field $fieldName to schema ${className}")
                removeField(fieldName)
            } else {
                logglyLogger.debug("field $fieldName doesn't exist in schema ${className}")
                this
            }

    /**
     * Removal happens only when the class exists, and the schema is returned either way.
     */
    private fun RealmSchema.safeRemoveClass(className: String): RealmSchema {
        if (get(className) != null) {
            logglyLogger.debug("removed class $className.")
            remove(className)
        }
        return this
    }

    // changes the nullability only when it differs from the current one
    private fun RealmObjectSchema.safeSetNullable(fieldName: String, nullable: Boolean): RealmObjectSchema {
        // isNullable is called without a hasField check, so fieldName must already exist on the
        // class.
        return if (isNullable(fieldName) != nullable) this.setNullable(fieldName, nullable) else this
    }

    /**
     * Returns the class under its new name when it was renamed or already had that name, so a
     * repeated run still gets a schema to chain on. It returns null only when neither class
     * exists, which callers handle with ?. or ignore.
     */
    private fun RealmSchema.safeRenameClass(oldClassName: String, newClassName: String): RealmObjectSchema? {
        return when {
            this.get(oldClassName) != null -> {
                logglyLogger.debug("renamed class $oldClassName to $newClassName")
                this.rename(oldClassName, newClassName)
            }
            this.get(newClassName) != null -> {
                logglyLogger.debug("original class $oldClassName doesn't exist, returned $newClassName")
                this.get(newClassName)
            }
            else -> {
                logglyLogger.debug("class $oldClassName doesn't exist in the database")
                null
            }
        }

    }

    private inline fun <reified Source, reified Target : Any> RealmObjectSchema.safeUpdateFieldType(fieldName: String,
                                                                                                   crossinline converter: (Source) -> Target): RealmObjectSchema {
        return if (hasField(fieldName)) {
            val tempFieldName = "temp_field_name"
            safeRemoveField(tempFieldName)
            // the converted values go into a temporary field which then replaces the original one
            safeAddField(tempFieldName, Target::class.java)
                    .transform { dynamicObject ->
                        dynamicObject.set(tempFieldName, converter(dynamicObject.get<Source>(fieldName)))
                    }
                    .removeField(fieldName)
                    .renameField(tempFieldName, fieldName)
        } else {
            logglyLogger.debug("field $fieldName doesn't exist in schema ${className}")
            this
        }
    }

}
