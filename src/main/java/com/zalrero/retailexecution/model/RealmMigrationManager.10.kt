package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardItem
import com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardsData
import com.zalrero.retailexecution.model.live.LiveTask
import com.zalrero.retailexecution.model.metadata.RealmCycle
import com.zalrero.retailexecution.model.metadata.RealmMetadata
import com.zalrero.retailexecution.model.metadata.RealmMetadataPreferences
import com.zalrero.retailexecution.model.metadata.RealmStore
import com.zalrero.retailexecution.model.metadata.RealmTaskPreferences
import com.zalrero.retailexecution.model.upload.RealmUploadScene

import io.realm.DynamicRealm
import io.realm.RealmList
import app.realm.proxy.RealmMigration

/**
 * Each migrateToVersionN step changes the schema from version N-1 to N. The steps must run in
 * ascending order.
 */
class RealmMigrationManager : RealmMigration {

    // region migrations

    private fun migrateToVersion33(migration: DynamicRealm) {
        migration.schema.apply {
            getOrCreate(UserDashboardItem::class.java)
                    .safeAddField(UserDashboardItem::customsTaskResults, ModelConsts.EMPTY_STRING_VALUE)
                    .safeAddField(UserDashboardItem::customsTaskTypes, ModelConsts.EMPTY_STRING_VALUE)
                    .safeAddField(UserDashboardItem::customsPendingTaskResults, ModelConsts.EMPTY_STRING_VALUE)
                    .safeAddField(UserDashboardItem::customsTaskToNotBeUploaded, ModelConsts.EMPTY_STRING_VALUE)
                    .safeAddField(UserDashboardItem::closedCensusCustomsTasks, ModelConsts.EMPTY_STRING_VALUE)
                    .safeAddField(UserDashboardItem::cardId, ModelConsts.INVALID_INT)
                    .safeAddField(UserDashboardItem::skuId, ModelConsts.INVALID_INT)
            getOrCreate(UserDashboardsData::class.java)
                    .safeAddRealmListField<UserDashboardsData, UserDashboardItem, RealmList<UserDashboardItem>>(
                            UserDashboardsData::userDashboards, this)
        }
    }

    private fun migrateToVersion34(migration: DynamicRealm) {
        migration.schema.apply {
            // This runs before both link fields because they look up RealmCycle by its simple
            // name.
            safeRenameClass("RealmProjectCycle", RealmCycle::class.java)
            var storeSchema = getOrCreate(RealmStore::class.java)
            val historicalCycle = RealmStore::historicalCycle
            // the RealmCycle link is only added when the field is still missing
            if (!storeSchema.hasField(historicalCycle.name)) {
                logglyLogger.log("adding field ${historicalCycle.name} to schema $storeSchema")
                storeSchema = storeSchema.addRealmObjectField(historicalCycle.name, get(RealmCycle::class.java.simpleName)!!)
            } else {
                logglyLogger.log("field ${historicalCycle.name} already exists for schema $storeSchema")
            }
            storeSchema
                    .safeAddField(RealmStore::isLocalProjectionEnabled, false)
                    .safeAddField(RealmStore::isLocalKPIEnabled, true)
            getOrCreate(RealmMetadataPreferences::class.java).safeAddField(RealmMetadataPreferences::localCycleClosureDelay, 12)
            val metadataSchema = getOrCreate(RealmMetadata::class.java)
            val latestCompletedProjectCycle = RealmMetadata::latestCompletedProjectCycle
            // This uses the same guard as historicalCycle, so an existing
            // latestCompletedProjectCycle link is kept and only logged.
            if (!metadataSchema.hasField(latestCompletedProjectCycle.name)) {
                logglyLogger.log("adding field ${latestCompletedProjectCycle.name} to schema $metadataSchema")
                metadataSchema.addRealmObjectField(latestCompletedProjectCycle.name, get(RealmCycle::class.java.simpleName)!!)
            } else {
                logglyLogger.log("field ${latestCompletedProjectCycle.name} already exists for schema $metadataSchema")
            }
        }
    }

    private fun migrateToVersion35(migration: DynamicRealm) {
        migration.schema.apply {
            (get(RealmTaskPreferences::class.java.simpleName) ?: create(RealmTaskPreferences::class.java.simpleName))
                    .safeAddField(RealmTaskPreferences::requestCensusEnhanced, false)
        }
    }

    private fun migrateToVersion36(migration: DynamicRealm) {
        migration.schema.apply {
            getOrCreate(RealmMetadataPreferences::class.java).safeAddField(RealmMetadataPreferences::highResImageUploadingEnabled, true)
            getOrCreate(LiveTask::class.java).safeAddField(LiveTask::hidden, false)
        }
    }

    private fun migrateToVersion37(migration: DynamicRealm) {
        migration.schema.apply {
            // The field name is a string literal, unlike the property reference used above.
            // Renaming RealmUploadScene::arDataInfo will not update it.
            getOrCreate(RealmUploadScene::class.java)
                    .safeAddField(RealmUploadScene::arDataInfo, ModelConsts.EMPTY_STRING_VALUE)
                    .safeSetNullable("arDataInfo", true)
        }
    }

    // endregion migrations
}
