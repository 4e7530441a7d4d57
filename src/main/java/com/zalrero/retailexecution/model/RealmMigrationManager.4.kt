package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.live.LiveBarcodeMetric
import com.zalrero.retailexecution.model.live.LiveDateMetric
import com.zalrero.retailexecution.model.live.LiveNumberMetric
import com.zalrero.retailexecution.model.live.LivePriceMetric
import com.zalrero.retailexecution.model.live.LiveSession
import com.zalrero.retailexecution.model.manualCollection.MetaProductsHuntMetrics
import com.zalrero.retailexecution.model.manualCollection.MetaStoreMetrics
import com.zalrero.retailexecution.model.manualCollection.MetaStoreProductHuntData
import com.zalrero.retailexecution.model.metadata.RealmStore
import io.realm.DynamicRealm
import app.realm.proxy.RealmMigration
import lib.logging.remote.ext.logInfo

/**
 * This is Realm schema migration logic that holds one step per target schema version.
 */
class RealmMigrationManager : RealmMigration
{
    // Each class is looked up by its Kotlin simple name and created if absent, so the step works
    // whether or not the class exists yet. Renaming one of these classes changes the name looked
    // up here.
    private fun migrateToVersion18(realm: DynamicRealm)
    {
        // add fields deviceName, huntIndex and huntSessionIndex
        val huntMetricsSchema = realm.schema.let { it.get(MetaProductsHuntMetrics::class.java.simpleName) ?: it.create(MetaProductsHuntMetrics::class.java.simpleName) }
            .safeAddField(MetaProductsHuntMetrics::deviceName, ModelConsts.INVALID_STRING)
            .safeAddField(MetaProductsHuntMetrics::huntIndex, ModelConsts.INVALID_INT)
            .safeAddField(MetaProductsHuntMetrics::huntSessionIndex, ModelConsts.INVALID_INT)

        // add field huntProductsList
        run {
            val addedField = MetaProductsHuntMetrics::huntProductsList
            val schema = realm.schema
            // Adding a field that already exists makes Realm fail, so the hasField check lets this
            // step run again on a partly migrated schema without error.
            if (!huntMetricsSchema.hasField(addedField.name))
            {
                logglyLogger.logInfo("adding field ${addedField.name} to schema ${huntMetricsSchema.className}")
                // The `!!` throws if the MetaStoreProductHuntMetrics class is missing from the
                // schema. This method never creates that class, so it must already exist before
                // version 18 runs.
                huntMetricsSchema.addRealmObjectField(addedField.name, schema.get(MetaStoreProductHuntMetrics::class.java.simpleName)!!)
            }
            else
            {
                logglyLogger.logInfo("field ${addedField.name} already exists for schema ${huntMetricsSchema.className}")
            }
        }

        // Add field scannedBarcodesList
        val productHuntDataSchema = realm.schema.let { it.get(MetaStoreProductHuntData::class.java.simpleName) ?: it.create(MetaStoreProductHuntData::class.java.simpleName) }
            .safeAddRealmListField(MetaStoreProductHuntData::scannedBarcodesList, realm.schema)

        // Add field productHuntMetrics
        run {
            val addedField = MetaStoreProductHuntData::productHuntMetrics
            val schema = realm.schema
            // The guard keeps productHuntMetrics from being added twice when the field is already
            // there.
            if (!productHuntDataSchema.hasField(addedField.name))
            {
                logglyLogger.logInfo("adding field ${addedField.name} to schema ${productHuntDataSchema.className}")
                // This is the same precondition: the link target MetaStoreProductHuntMetrics must
                // already be in the schema, or the `!!` throws and the migration aborts.
                productHuntDataSchema.addRealmObjectField(addedField.name, schema.get(MetaStoreProductHuntMetrics::class.java.simpleName)!!)
            }
            else
            {
                logglyLogger.logInfo("field ${addedField.name} already exists for schema ${productHuntDataSchema.className}")
            }
        }

        // add field currentProductMetrics
        realm.schema.let { it.get(MetaStoreMetrics::class.java.simpleName) ?: it.create(MetaStoreMetrics::class.java.simpleName) }
            .safeAddRealmListField(MetaStoreMetrics::currentProductMetrics, realm.schema)

        // add field isManualEntry
        realm.schema.let { it.get(LiveBarcodeMetric::class.java.simpleName) ?: it.create(LiveBarcodeMetric::class.java.simpleName) }
            .safeAddField(LiveBarcodeMetric::isManualEntry, false)

        // add field isManualEntry
        realm.schema.let { it.get(LiveDateMetric::class.java.simpleName) ?: it.create(LiveDateMetric::class.java.simpleName) }
            .safeAddField(LiveDateMetric::isManualEntry, false)

        // add field isManualEntry
        realm.schema.let { it.get(LiveNumberMetric::class.java.simpleName) ?: it.create(LiveNumberMetric::class.java.simpleName) }
            .safeAddField(LiveNumberMetric::isManualEntry, false)

        // add field isManualEntry
        realm.schema.let { it.get(LivePriceMetric::class.java.simpleName) ?: it.create(LivePriceMetric::class.java.simpleName) }
            .safeAddField(LivePriceMetric::isManualEntry, false)

        // add field isManualEntry
        realm.schema.let { it.get(LiveSession::class.java.simpleName) ?: it.create(LiveSession::class.java.simpleName) }
            .safeAddField(LiveSession::isManualEntry, false)

        // add fields storeWebId, projectId and organizationId
        realm.schema.let { it.get(RealmStore::class.java.simpleName) ?: it.create(RealmStore::class.java.simpleName) }
            .safeAddField(RealmStore::storeWebId, null)
            .safeAddField(RealmStore::projectId, null)
            .safeAddField(RealmStore::organizationId, null)
    }

}
