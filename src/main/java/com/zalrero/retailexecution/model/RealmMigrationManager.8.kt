package com.zalrero.retailexecution.model

import app.log.api.extensions.log
import app.log.api.LogSink
import com.zalrero.retailexecution.model.live.LiveBarcodeMetric
import com.zalrero.retailexecution.model.live.LiveImageMetric
import com.zalrero.retailexecution.model.live.LiveSession
import com.zalrero.retailexecution.model.live.LiveStoreTask
import com.zalrero.retailexecution.model.manualCollection.MetaBarcodeMetric
import com.zalrero.retailexecution.model.manualCollection.MetaMetricsCollection
import com.zalrero.retailexecution.model.manualCollection.MetaProductsHuntMetrics
import com.zalrero.retailexecution.model.manualCollection.MetaStoreCategory
import com.zalrero.retailexecution.model.manualCollection.MetaStoreImagesMetric
import com.zalrero.retailexecution.model.manualCollection.MetaStoreMetrics
import com.zalrero.retailexecution.model.manualCollection.MetaStoreMetricsCollection
import com.zalrero.retailexecution.model.manualCollection.MetaStoreProductHuntData
import com.zalrero.retailexecution.model.metadata.RealmMetadataPreferences
import com.zalrero.retailexecution.model.metadata.RealmStoreTaskInstance
import com.zalrero.retailexecution.model.metadata.RealmTaskPreferences
import com.zalrero.retailexecution.remote.producthunt.MaskingCoordinates
import io.realm.DynamicRealm
import app.realm.proxy.RealmMigration

/**
 * Applies the Realm schema changes for each version step, ending at version 29. Each step is a
 * private migrateToVersionN function, and the steps run in ascending order.
 */
class RealmMigrationManager : RealmMigration {

    /**
     * This must equal the number of the last migrateToVersionN step. If a step 30 is added and
     * this stays 29, a newVersion of 30 fails the second require in migrate.
     */
    private val targetVersion = 29
    /**
     * The sink is fetched from LoggerFactory on every access instead of being held in a field.
     */
    val logglyLogger: LogSink
        get() = LoggerFactory.getLoggerSink()

    /**
     * Realm supplies oldVersion and newVersion. Only a single-step upgrade passes the first
     * require: 27 to 28 is accepted, and 27 to 29 throws IllegalArgumentException before any
     * schema change.
     */
    override fun migrate(migrationHandle: DynamicRealm, oldVersion: Long, newVersion: Long) {

        // Checks that the migration has a continuous list of versions
        require(oldVersion + 1 == newVersion) {
            "Cannot migrate missing versions: $oldVersion -> $newVersion"
        }

        // Checks if we are not informed about a new version, the migration manager needs to update too
        require(newVersion <= targetVersion) {
            "Migration missing for unsupported newer version $newVersion"
        }

        // Below VERSION_11_5, the whole chain 10 through 29 runs in order without comparing
        // oldVersion to each step. Each step then meets whatever fields the stored schema already
        // has.
        if (oldVersion < VERSION_11_5) {
            migrateToVersion10(migrationHandle)
            migrateToVersion11(migrationHandle)
            migrateToVersion12(migrationHandle)
            migrateToVersion13(migrationHandle)
            migrateToVersion14(migrationHandle)
            migrateToVersion15(migrationHandle)
            migrateToVersion16(migrationHandle)
            migrateToVersion17(migrationHandle)
            migrateToVersion18(migrationHandle)
            migrateToVersion19(migrationHandle)
            migrateToVersion20(migrationHandle)
            migrateToVersion21(migrationHandle)
            migrateToVersion22(migrationHandle)
            migrateToVersion23(migrationHandle)
            migrateToVersion24(migrationHandle)
            migrateToVersion25(migrationHandle)
            migrateToVersion26(migrationHandle)
            migrateToVersion27(migrationHandle)
            migrateToVersion28(migrationHandle)
            migrateToVersion29(migrationHandle)

        } else {

            // Only steps 25 and 27 take this flag, and on this branch it is always true.
            val hasPhoneReviewRepository = true

            // Each step runs when oldVersion is below its number, and the steps stay in ascending
            // order because later ones build on fields added earlier. For example, oldVersion 26
            // runs steps 27, 28 and 29, in that order.
            if (oldVersion < 10) {
                migrateToVersion10(migrationHandle)
            }

            if (oldVersion < 11) {
                migrateToVersion11(migrationHandle)
            }

            if (oldVersion < 12) {
                migrateToVersion12(migrationHandle)
            }

            if (oldVersion < 13) {
                migrateToVersion13(migrationHandle)
            }

            if (oldVersion < 14) {
                migrateToVersion14(migrationHandle)
            }

            if (oldVersion < 15) {
                migrateToVersion15(migrationHandle)
            }

            if (oldVersion < 16) {
                migrateToVersion16(migrationHandle)
            }

            if (oldVersion < 17) {
                migrateToVersion17(migrationHandle)
            }

            if (oldVersion < 18) {
                migrateToVersion18(migrationHandle)
            }

            if (oldVersion < 19) {
                migrateToVersion19(migrationHandle)
            }

            if (oldVersion < 20) {
                migrateToVersion20(migrationHandle)
            }

            if (oldVersion < 21) {
                migrateToVersion21(migrationHandle)
            }

            if (oldVersion < 22) {
                migrateToVersion22(migrationHandle)
            }

            if (oldVersion < 23) {
                migrateToVersion23(migrationHandle)
            }

            if (oldVersion < 24) {
                migrateToVersion24(migrationHandle)
            }

            if (oldVersion < 25) {
                migrateToVersion25(migrationHandle, hasPhoneReviewRepository)
            }

            if (oldVersion < 26) {
                migrateToVersion26(migrationHandle)
            }

            if (oldVersion < 27) {
                migrateToVersion27(migrationHandle, hasPhoneReviewRepository)
            }

            if (oldVersion < 28) {
                migrateToVersion28(migrationHandle)
            }

            if (oldVersion < 29) {
                migrateToVersion29(migrationHandle)
            }
        }

        // This is reached only when every step has returned without throwing, so the line records
        // a completed migration.
        logglyLogger.log("Database migrated to version $newVersion")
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
         * Several sections below call migration.getSchema() again instead of using this value.
         */
        val schema = migration.getSchema()

        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        // MaskingCoordinates
        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        getOrCreate(schema, MaskingCoordinates::class.java)
                .safeAddField(MaskingCoordinates::x, INVALID_FLOAT)
                .safeAddField(MaskingCoordinates::y, INVALID_FLOAT)
                .safeAddField(MaskingCoordinates::width, INVALID_FLOAT)
                .safeAddField(MaskingCoordinates::height, INVALID_FLOAT)

        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        // MetaStoreImagesMetric
        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        migration
                .let {
                    // Existing objects get INVALID_INT, EMPTY_STRING_VALUE or false for these new
                    // fields, not a real count or name.
                    getOrCreate(it.getSchema(), MetaStoreImagesMetric::class.java)
                            .safeAddField(MetaStoreImagesMetric::countLabelsDuplicateFacings, INVALID_INT)
                            .safeAddField(MetaStoreImagesMetric::productHuntName, EMPTY_STRING_VALUE)
                            .safeAddRealmListField(MetaStoreImagesMetric::productIds, it.getSchema())
                            .safeAddField(MetaStoreImagesMetric::hasProductHunt, false)
                }

        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        // MetaStoreProductHuntMetrics
        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        migration.let {
            // This class must be set up before MetaProductsHuntMetrics and
            // MetaStoreProductHuntData below. Both look it up with realmSchema.get(...)!!, which
            // throws NullPointerException if the class is absent.
            getOrCreate(it.getSchema(), MetaStoreProductHuntMetrics::class.java)
                    .safeAddRealmListField(MetaStoreProductHuntMetrics::foundProductIds, it.getSchema())
                    .safeAddRealmListField(MetaStoreProductHuntMetrics::missingProductIds, it.getSchema())
                    .safeAddRealmListField(MetaStoreProductHuntMetrics::huntedProductIds, it.getSchema())
                    .safeAddRealmListField(MetaStoreProductHuntMetrics::scannedProductIds, it.getSchema())
                    .safeAddRealmListField(MetaStoreProductHuntMetrics::notScannedProductIds, it.getSchema())
        }

        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        // MetaProductsHuntMetrics
        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        getOrCreate(migration.getSchema(), MetaProductsHuntMetrics::class.java).safeRemoveField("metrics")
        /**
         * The old "metrics" field is removed by the previous call before the object field is
         * added, so both are never present at once.
         */
        getOrCreate(migration.getSchema(), MetaProductsHuntMetrics::class.java)
                .also {
                    // The schema field name comes from the Kotlin property name. Renaming the
                    // property in MetaProductsHuntMetrics changes which field this checks for and
                    // adds.
                    val productHuntMetricsField = MetaProductsHuntMetrics::productHuntMetrics
                    val realmSchema = migration.getSchema()
                    // Object fields are only added when missing
                    if (!it.hasField(productHuntMetricsField.name)) {
                        // Both branches log, so the log shows whether this run added the field or
                        // found it already present.
                        logglyLogger.log("adding field ${productHuntMetricsField.name} to schema $it")
                        // The link target is looked up by the simple class name, so it must match
                        // the name under which MetaStoreProductHuntMetrics was created above.
                        it.addRealmObjectField(productHuntMetricsField.name, realmSchema.get(MetaStoreProductHuntMetrics::class.java.simpleName)!!)
                    } else {
                        logglyLogger.log("field ${productHuntMetricsField.name} already exists for schema $it")
                    }
                }

        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        // MetaStoreProductHuntData
        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        getOrCreate<MetaStoreProductHuntData>(migration.getSchema())
                .safeAddField(MetaStoreProductHuntData::name, EMPTY_STRING_VALUE)
                .safeAddRealmListField(MetaStoreProductHuntData::productIds, migration.getSchema())
                .also {
                    // This uses the same pattern as productHuntMetrics above. The field name
                    // follows the Kotlin property name, and the linked class must already exist in
                    // the schema.
                    val metricsField = MetaStoreProductHuntData::metrics
                    val realmSchema = migration.getSchema()
                    // Object fields are added only when missing, so a second run of this step
                    // leaves an existing link untouched.
                    if (!it.hasField(metricsField.name)) {
                        logglyLogger.log("adding field ${metricsField.name} to schema $it")
                        // The !! throws if MetaStoreProductHuntMetrics is not in the schema. Keep
                        // that section above this one.
                        it.addRealmObjectField(metricsField.name, realmSchema.get(MetaStoreProductHuntMetrics::class.java.simpleName)!!)
                    } else {
                        logglyLogger.log("field ${metricsField.name} already exists for schema $it")
                    }
                }

        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        // MetaMetricsCollections
        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        migration
                .let {
                    // This adds a list field, so existing collections start with no store image
                    // metrics.
                    getOrCreate(it.getSchema(), MetaMetricsCollection::class.java)
                            .safeAddRealmListField(MetaMetricsCollection::storeImagesMetrics, it.getSchema())
                }

        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        // MetaStoreMetricsCollection
        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        migration.let {
            // Category ids live in a list, so a collection migrated here starts with an empty
            // list.
            getOrCreate(it.getSchema(), MetaStoreMetricsCollection::class.java)
                    .safeAddRealmListField(MetaStoreMetricsCollection::categoryIds, it.getSchema())
        }

        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        // LiveImageMetrics
        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        getOrCreate(schema, LiveImageMetric::class.java)
                .safeAddField(LiveImageMetric::countLabelsDuplicateFacings, INVALID_INT)
                .safeAddField(LiveImageMetric::facingsCount, INVALID_INT)
                .safeAddField(LiveImageMetric::shelfCount, INVALID_INT)
                .safeSetNullable("metricPk", true)
                .safeAddField(LiveImageMetric::productHuntName, EMPTY_STRING_VALUE)
                .safeAddField(LiveImageMetric::hasProductHunt, false)
                .safeAddField(LiveImageMetric::hasShareOfFacings, false)
                .safeAddField(LiveImageMetric::hasShareOfShelf, false)
                .safeAddField(LiveImageMetric::valueType, EMPTY_STRING_VALUE).safeSetNullable("value", true)
                .safeAddField(LiveImageMetric::productName, EMPTY_STRING_VALUE)
                .safeAddField(LiveImageMetric::brandName, EMPTY_STRING_VALUE)
                .safeAddField(LiveImageMetric::categoryName, EMPTY_STRING_VALUE)
                .safeAddRealmField("coordinates", getOrCreate(migration.getSchema(), MaskingCoordinates::class.java))

        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        // LiveBarcodeMetrics
        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        getOrCreate(schema, LiveBarcodeMetric::class.java).safeAddField(LiveBarcodeMetric::scanned, false)

        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        // MetaBarcodeMetrics
        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        getOrCreate(schema, MetaBarcodeMetric::class.java).safeAddField(MetaBarcodeMetric::scanned, false)

        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        // MetaStoreCategory
        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        migration.let {
            // Existing categories start with no product ids.
            getOrCreate(it.getSchema(), MetaStoreCategory::class.java).safeAddRealmListField(MetaStoreCategory::productIds, it.getSchema())
        }

        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        // MetaStoreMetrics
        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        getOrCreate(migration.getSchema(), MetaStoreMetrics::class.java).safeRemoveField("productHunt")
        /**
         * The old "productHunt" field is removed by the previous call before the productHuntData
         * list is added.
         */
        getOrCreate(migration.getSchema(), MetaStoreMetrics::class.java)
                .let {
                    // The schema is passed along with the property, as in every
                    // safeAddRealmListField call in this step.
                    it.safeAddRealmListField(MetaStoreMetrics::productHuntData, migration.getSchema())
                }

        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        // LiveStoreTask :
        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        migration.let {
            // Existing tasks take FactoryState.REGULAR.state. The same default is used for
            // RealmStoreTaskInstance, RealmTaskPreferences and LiveSession below, so all four
            // start in the same state.
            getOrCreate<LiveStoreTask>(it.getSchema()).safeAddField(LiveStoreTask::factoryState, FactoryState.REGULAR.state)
        }

        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        // RealmStoreTaskInstance :
        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        migration.let {
            // The default matches LiveStoreTask above.
            getOrCreate<RealmStoreTaskInstance>(it.getSchema()).safeAddField(RealmStoreTaskInstance::factoryState, FactoryState.REGULAR.state)
        }

        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        // RealmTaskPreferences :
        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        migration.let {
            // RealmTaskPreferences is changed again further down to add enabled. Both sections
            // apply to the same class.
            getOrCreate<RealmTaskPreferences>(it.getSchema()).safeAddField(RealmTaskPreferences::factoryState, FactoryState.REGULAR.state)
        }
        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        // LiveSession :
        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        migration.let {
            // Existing sessions get FactoryState.REGULAR.state, the same default as the task
            // classes above.
            getOrCreate<LiveSession>(it.getSchema()).safeAddField(LiveSession::factoryState, FactoryState.REGULAR.state)
        }

        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        // RealmMetadataPreferences :
        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        migration.let {
            // Existing preferences get EMPTY_STRING_VALUE as their configuration name.
            getOrCreate(it.getSchema(), RealmMetadataPreferences::class.java).safeAddField(RealmMetadataPreferences::configurationName, EMPTY_STRING_VALUE)
        }
        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        // RealmTaskPreferences :
        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        migration.let {
            // Existing task preferences start with enabled set to false.
            getOrCreate<RealmTaskPreferences>(it.getSchema()).safeAddField(RealmTaskPreferences::enabled, false)
        }
    }
}
