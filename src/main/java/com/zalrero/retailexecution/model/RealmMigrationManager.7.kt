package com.zalrero.retailexecution.model

import app.common.logging.extensions.logInfo
import com.zalrero.retailexecution.model.live.LiveSnapshotTask
import com.zalrero.retailexecution.model.live.LiveStoreTask
import com.zalrero.retailexecution.model.metadata.MetaLevelerAngleThresholds
import com.zalrero.retailexecution.model.metadata.MetaLevelerConfiguration
import com.zalrero.retailexecution.model.metadata.RealmAssociatedTaskGroupsRules
import com.zalrero.retailexecution.model.metadata.RealmMetadata
import com.zalrero.retailexecution.model.metadata.RealmMetadataPreferences
import com.zalrero.retailexecution.model.metadata.RealmProjectPreferences
import com.zalrero.retailexecution.model.metadata.RealmRule
import com.zalrero.retailexecution.model.metadata.RealmRuleTriggerValue
import com.zalrero.retailexecution.model.metadata.RealmStore
import com.zalrero.retailexecution.model.metadata.RealmStoreTaskInstance
import com.zalrero.retailexecution.model.metadata.RealmTaskPreferences
import com.zalrero.retailexecution.model.upload.RealmUploadProbe
import io.realm.DynamicRealm
import app.realm.proxy.RealmMigration

// Schema migration steps for versions 25 to 28: adding and removing fields and
// list fields and logging each object field change. The members used here are
// declared in the other sections of this class:
//   getOrCreate, safeAddField, safeAddRealmListField, safeRemoveField,
//   safeSetNullable, logglyLogger
class RealmMigrationManager : RealmMigration {

    private fun migrateToVersion25(realm: DynamicRealm) {
        safeAddField(
            getOrCreate<RealmUploadProbe>(realm.schema),
            RealmUploadProbe::puzzleModeCaptureLoupeBorderThickness,
            0.0f
        )

        // safeAddField returns the class schema, so each threshold field is chained onto the
        // result of the previous call.
        var angleThresholdsSchema = safeAddField(
            getOrCreate<MetaLevelerAngleThresholds>(realm.schema),
            MetaLevelerAngleThresholds::puzzleModeCaptureIdealCameraAngleSideThreshold,
            15.0f
        )
        angleThresholdsSchema = safeAddField(
            angleThresholdsSchema,
            MetaLevelerAngleThresholds::puzzleModeCaptureCameraAngleThreshold,
            30.0f
        )
        safeAddField(
            angleThresholdsSchema,
            MetaLevelerAngleThresholds::puzzleModeCaptureCameraAnglePlaneThreshold,
            70.0f
        )

        var configurationSchema = safeAddField(
            getOrCreate<MetaLevelerConfiguration>(realm.schema),
            MetaLevelerConfiguration::puzzleModeCaptureDisplayCountOverlay,
            true
        )
        // This uses the schema returned by the previous call, which the object field block below
        // then extends.
        configurationSchema = safeAddField(
            configurationSchema,
            MetaLevelerConfiguration::puzzleModeCaptureDisplayAngleOverlay,
            true
        )

        // Add object field (MetaLevelerAngleThresholds) on MetaLevelerConfiguration
        val angleThresholdsField = MetaLevelerConfiguration::angleThresholds
        val configurationRealmSchema = realm.schema
        // This check makes the step safe to rerun. Realm's addRealmObjectField throws if the field
        // name already exists on the class.
        if (!configurationSchema.hasField(angleThresholdsField.name)) {
            logglyLogger.logInfo("adding field ${angleThresholdsField.name} to schema ${configurationSchema.className}")
            // The class looked up here is ensured by the getOrCreate call at the start of the
            // threshold fields, which runs first, so the `!!` holds. Keep that block above this
            // one.
            configurationSchema.addRealmObjectField(
                angleThresholdsField.name,
                configurationRealmSchema.get(MetaLevelerAngleThresholds::class.java.simpleName)!!
            )
        } else {
            logglyLogger.logInfo("field ${angleThresholdsField.name} already exists for schema ${configurationSchema.className}")
        }

        // Add object field (MetaLevelerConfiguration) on RealmProjectPreferences
        val projectPreferencesSchema = getOrCreate<RealmProjectPreferences>(realm.schema)
        val metaLevelerOverlayField = RealmProjectPreferences::metaLevelerOverlay
        val projectRealmSchema = realm.schema
        // As with angleThresholds, adding only when absent lets a partly applied version 25 run
        // again without throwing.
        if (!projectPreferencesSchema.hasField(metaLevelerOverlayField.name)) {
            logglyLogger.logInfo("adding field ${metaLevelerOverlayField.name} to schema ${projectPreferencesSchema.className}")
            // MetaLevelerConfiguration was ensured by getOrCreate above, so this lookup is
            // non-null. This block must stay after the configuration fields are added.
            projectPreferencesSchema.addRealmObjectField(
                metaLevelerOverlayField.name,
                projectRealmSchema.get(MetaLevelerConfiguration::class.java.simpleName)!!
            )
        } else {
            logglyLogger.logInfo("field ${metaLevelerOverlayField.name} already exists for schema ${projectPreferencesSchema.className}")
        }
    }

    private fun migrateToVersion26(realm: DynamicRealm) {
        // The same OFF value is passed for puzzleModeStatus on all three task classes, so they
        // start out consistent.
        safeAddField(
            getOrCreate<RealmTaskPreferences>(realm.schema),
            RealmTaskPreferences::puzzleModeStatus,
            PuzzleModeStatus.OFF.value
        )

        safeAddField(
            getOrCreate<RealmStoreTaskInstance>(realm.schema),
            RealmStoreTaskInstance::puzzleModeStatus,
            PuzzleModeStatus.OFF.value
        )

        safeAddField(
            getOrCreate<LiveStoreTask>(realm.schema),
            LiveStoreTask::puzzleModeStatus,
            PuzzleModeStatus.OFF.value
        )

        // Existing LiveSnapshotTask rows are handed 1 as the parentId value. The returned schema
        // then takes initialMissionDataLoaded.
        val snapshotTaskSchema = safeAddField(
            getOrCreate<LiveSnapshotTask>(realm.schema),
            LiveSnapshotTask::parentId,
            1
        )
        safeAddField(snapshotTaskSchema, LiveSnapshotTask::initialMissionDataLoaded, false)
    }

    private fun migrateToVersion27(realm: DynamicRealm) {
        // Remove the deprecated puzzleModeEnabled flag
        safeRemoveField(getOrCreate(realm.schema, RealmMetadataPreferences::class.java), "puzzleModeEnabled")
    }

    private fun migrateToVersion28(realm: DynamicRealm) {

        // Add fields on RealmRuleTriggerValue
        safeAddField(getOrCreate<RealmRuleTriggerValue>(realm.schema), RealmRuleTriggerValue::ruleId, null)

        // Add fields on RealmRule
        var ruleSchema = safeAddField(getOrCreate<RealmRule>(realm.schema), RealmRule::ruleId, null)
        ruleSchema = safeAddField(ruleSchema, RealmRule::ruleTriggerValueId, null)

        // Add object field (RealmRuleTriggerValue) on RealmRule
        val ruleTriggerValueField = RealmRule::ruleTriggerValue
        val ruleRealmSchema = realm.schema
        // The same guard as in version 25, so a rerun finds the field and only logs.
        if (!ruleSchema.hasField(ruleTriggerValueField.name)) {
            logglyLogger.logInfo("adding field ${ruleTriggerValueField.name} to schema ${ruleSchema.className}")
            // The returned schema is kept so the snapshotId field below is added to the same class
            // object.
            ruleSchema = ruleSchema.addRealmObjectField(
                ruleTriggerValueField.name,
                ruleRealmSchema.get(RealmRuleTriggerValue::class.java.simpleName)!!
            )
        } else {
            logglyLogger.logInfo("field ${ruleTriggerValueField.name} already exists for schema ${ruleSchema.className}")
        }
        safeAddField(ruleSchema, RealmRule::snapshotId, null)

        // Add list field on RealmMetadata
        safeAddRealmListField(getOrCreate<RealmMetadata>(realm.schema), RealmMetadata::rulesList, realm.schema)

        // Add fields on RealmAssociatedTaskGroupsRules
        val associatedRulesSchema = safeAddField(
            getOrCreate<RealmAssociatedTaskGroupsRules>(realm.schema),
            RealmAssociatedTaskGroupsRules::snapshotId,
            null
        )
        // This chains onto the schema returned after snapshotId was added.
        safeAddRealmListField(associatedRulesSchema, RealmAssociatedTaskGroupsRules::categoryIds, realm.schema)

        // Add list field on RealmStore
        safeAddRealmListField(
            getOrCreate<RealmStore>(realm.schema),
            RealmStore::associatedTaskGroupsRules,
            realm.schema
        )
    }

}
