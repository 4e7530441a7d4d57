package com.zalrero.retailexecution.model

import app.log.api.LogSink
import app.log.util.extensions.v
import com.zalrero.retailexecution.model.live.LiveSession
import com.zalrero.retailexecution.model.manualCollection.MetaBarcodeMetric
import com.zalrero.retailexecution.model.manualCollection.MetaDateMetric
import com.zalrero.retailexecution.model.manualCollection.MetaNumberMetric
import com.zalrero.retailexecution.model.manualCollection.MetaPriceMetric
import com.zalrero.retailexecution.model.manualCollection.MetaProductsHuntMetrics
import com.zalrero.retailexecution.model.manualCollection.MetaStoreImagesMetric
import com.zalrero.retailexecution.model.metadata.RealmMetadata
import com.zalrero.retailexecution.model.metadata.RealmMetadataPreferences
import com.zalrero.retailexecution.model.metadata.RealmProjectPreferences
import com.zalrero.retailexecution.model.metadata.RealmRoute
import com.zalrero.retailexecution.model.metadata.RealmStore
import com.zalrero.retailexecution.model.metadata.RealmStoreType
import com.zalrero.retailexecution.model.metadata.RealmTraxLiveConfiguration
import com.zalrero.retailexecution.model.metadata.RealmUserRoutes
import com.zalrero.retailexecution.model.survey.RealmQuestion
import io.realm.DynamicRealm
import app.realm.proxy.RealmMigration

/**
 * This is a Realm migration whose private steps each bring the schema to the version in their
 * name.
 */
class RealmMigrationManager(
        val logglyLogger: LogSink) : RealmMigration {

    private fun migrateToVersion38(handle: DynamicRealm) {
        val realmSchema = handle.schema

        realmSchema.getOrCreate(MetaBarcodeMetric::class.java).apply {
            // These list fields link to the RealmInt schema, which is created here if absent.
            safeAddRealmListField(MetaBarcodeMetric::visitTypes.name, realmSchema.getOrCreate(RealmInt::class.java))
            safeAddField(MetaBarcodeMetric::metricCategoryMetricsGroup, ModelConsts.EMPTY_STRING_VALUE)
            safeAddRealmListField(MetaBarcodeMetric::metricCategories.name, realmSchema.getOrCreate(RealmInt::class.java))
        }

        realmSchema.getOrCreate(MetaDateMetric::class.java).apply {
            safeAddRealmListField(MetaDateMetric::visitTypes.name, realmSchema.getOrCreate(RealmInt::class.java))
            safeAddField(MetaDateMetric::metricCategoryMetricsGroup, ModelConsts.EMPTY_STRING_VALUE)
            safeAddRealmListField(MetaDateMetric::metricCategories.name, realmSchema.getOrCreate(RealmInt::class.java))
        }

        realmSchema.getOrCreate(MetaPriceMetric::class.java).apply {
            safeAddRealmListField(MetaPriceMetric::visitTypes.name, realmSchema.getOrCreate(RealmInt::class.java))
            safeAddField(MetaPriceMetric::metricCategoryMetricsGroup, ModelConsts.EMPTY_STRING_VALUE)
            safeAddRealmListField(MetaPriceMetric::metricCategories.name, realmSchema.getOrCreate(RealmInt::class.java))
        }

        realmSchema.getOrCreate(MetaNumberMetric::class.java).apply {
            safeAddRealmListField(MetaNumberMetric::visitTypes.name, realmSchema.getOrCreate(RealmInt::class.java))
            safeAddField(MetaNumberMetric::metricCategoryMetricsGroup, ModelConsts.EMPTY_STRING_VALUE)
            safeAddRealmListField(MetaNumberMetric::metricCategories.name, realmSchema.getOrCreate(RealmInt::class.java))
        }

        // Unlike the other metric types, store images get no metricCategories list.
        realmSchema.getOrCreate(MetaStoreImagesMetric::class.java).apply {
            safeAddRealmListField(MetaStoreImagesMetric::visitTypes.name, realmSchema.getOrCreate(RealmInt::class.java))
            safeAddField(MetaStoreImagesMetric::metricCategoryMetricsGroup, ModelConsts.EMPTY_STRING_VALUE)
        }

        realmSchema.getOrCreate(MetaProductsHuntMetrics::class.java).apply {
            safeAddField(MetaProductsHuntMetrics::pastePhotoDescription, ModelConsts.EMPTY_STRING_VALUE)
        }

        realmSchema.getOrCreate(RealmMetadataPreferences::class.java).apply {
            safeAddField(RealmMetadataPreferences::showStoreMap, true)
        }
    }

    private fun migrateToVersion39(handle: DynamicRealm) {
        val realmSchema = handle.schema

        realmSchema.getOrCreate<RealmProjectPreferences>().apply {
            safeAddField(RealmProjectPreferences::showCandidatesMenu, false)
        }
    }

    private fun migrateToVersion4(handle: DynamicRealm) {
        logglyLogger.v("executing migration to version 4")
        // schema.get returns null when the class is absent, so this step is skipped for a realm
        // without RealmMetadata.
        handle.schema.get(RealmMetadata::class.java.simpleName)?.apply {
            // RealmStoreType is created before the list field below, because the list needs its
            // target schema to exist.
            val realmStoreTypeRealmObjectSchema = handle.schema.getOrCreate(RealmStoreType::class.java)
                    .safeAddField(RealmStoreType::id.name, Int::class.java)
                    .safeAddField(RealmStoreType::name.name, String::class.java)
            safeAddRealmListField(RealmMetadata::storeTypes.name,
                    realmStoreTypeRealmObjectSchema)
        }

        // Like RealmMetadata above, this is skipped when the class is absent.
        handle.schema.get(RealmProjectPreferences::class.java.simpleName)
                ?.apply {
                    safeAddField(RealmProjectPreferences::storeOnTheFlyActivated.name, Boolean::class.java)
                }

        handle.schema.get(RealmStore::class.java.simpleName)
                ?.apply {
                    safeAddField(RealmStore::isTemporaryStore.name, Boolean::class.java)
                    safeAddField(RealmStore::imagePath.name, String::class.java)
                    safeAddField(RealmStore::city.name, String::class.java)
                }
    }

    private fun migrateToVersion40(handle: DynamicRealm) {
        val realmSchema = handle.schema
        realmSchema
                .getOrCreate<RealmTraxLiveConfiguration>()
                .apply {
                    // Fields are named by literal strings here rather than by property references.
                    safeRemoveField("endOfVisitFlowEnabled")
                }

        realmSchema
                .getOrCreate<LiveSession>()
                .apply {
                    safeRemoveField("isPendingLiveReport")
                }
    }

    private fun migrateToVersion41(handle: DynamicRealm) {
        val realmSchema = handle.schema
        realmSchema.getOrCreate<RealmStore>().apply {
            safeAddField(RealmStore::storeLocationId, null)
        }
        // All four blocks address the same RealmStore schema, each adding one field with a null
        // argument.
        realmSchema.getOrCreate<RealmStore>().apply {
            safeAddField(RealmStore::storeLocationPublicId, null)
        }
        realmSchema.getOrCreate<RealmStore>().apply {
            safeAddField(RealmStore::storeLocationName, null)
        }
        realmSchema.getOrCreate<RealmStore>().apply {
            safeAddField(RealmStore::hierarchy, null)
        }
    }

    private fun migrateToVersion5(handle: DynamicRealm) {
        handle.schema.get(RealmQuestion::class.java.simpleName)?.apply {
            // position changes from String to Integer: its values are copied into a temporary field,
            // which then replaces the old one
            if (hasField(RealmQuestion::position.name)) {
                val positionFieldToBeChanged = "temp_field_name"
                // The temp field is removed first so any leftover field of that name does not
                // block the add. The new field is a boxed Integer, so it is nullable in Realm.
                val metaField = safeRemoveField(positionFieldToBeChanged).safeAddField(positionFieldToBeChanged, Int::class.javaObjectType)
                // This copy must run while the String position field still exists, because it
                // reads from it.
                val addedField = metaField.transform { obj ->
                    obj.set(positionFieldToBeChanged, obj.get<String>(RealmQuestion::position.name))
                }
                // The old field is removed before the rename, since two fields cannot share the
                // name position.
                addedField
                        .safeRemoveField(RealmQuestion::position.name)
                        .safeRenameField(positionFieldToBeChanged, RealmQuestion::position.name)
                logglyLogger.v("update field ${RealmQuestion::position.name} from type ${String::class.java} to type ${Int::class.javaObjectType} in schema ${this.className}")
            } else {
                logglyLogger.v("field ${RealmQuestion::position.name} doesn't exist in schema ${this.className}")
            }
        }

        handle.schema.get(RealmVisit::class.java.simpleName)
                ?.apply {
                    safeAddField(RealmVisit::clientSessionId.name, String::class.java)
                }
    }

    private fun migrateToVersion6(handle: DynamicRealm) {
        // The route schema is built first because the routes list on RealmUserRoutes links to it.
        val realmRouteSchema = handle.schema.getOrCreate(RealmRoute::class.java).apply {
            safeAddField(RealmRoute::id.name, String::class.java)
            safeAddField(RealmRoute::name.name, String::class.java)
            safeAddField(RealmRoute::description.name, String::class.java)
            safeAddField(RealmRoute::selectionDate.name, Long::class.java)
            safeAddField(RealmRoute::isActive.name, Boolean::class.java)
        }
        handle.schema.getOrCreate(RealmUserRoutes::class.java).apply {
            safeAddRealmListField(RealmUserRoutes::routes.name, realmRouteSchema)
        }
    }
}
