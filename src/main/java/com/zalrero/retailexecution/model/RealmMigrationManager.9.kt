package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.live.LiveBarcodeMetric
import com.zalrero.retailexecution.model.live.LiveImageMetric
import com.zalrero.retailexecution.model.manualCollection.MetaPricingData
import com.zalrero.retailexecution.model.manualCollection.MetaStoreCategory
import com.zalrero.retailexecution.model.metadata.RealmMetadataPreferences
import com.zalrero.retailexecution.producthunt.userfeedback.UserFeedbackData
import io.realm.DynamicRealm
import app.realm.proxy.RealmMigration
import io.realm.RealmObjectSchema
import app.log.api.LogSink
import platform.utils.common.extensions.ArrayUtils

/**
 * Applies the schema steps for stored Realm versions. Each migrateToVersionN changes only the
 * classes it names. Progress messages go to logglyLogger.
 */
class RealmMigrationManager(@JvmField val logglyLogger: LogSink) : RealmMigration {

    // Handle version 3
    private fun migrateToVersion3(realm: DynamicRealm) {
        // This is logged before any schema change, so the message still appears if a later step in
        // this version throws.
        ArrayUtils.log(logglyLogger, "executing migration to version 3")

        // RealmSchema.get returns null when RealmVisit is not in the stored schema. In that case
        // both field additions below are skipped.
        var schemaObject: RealmObjectSchema? = realm.schema.get(RealmVisit::class.java.simpleName)
        if (schemaObject != null) {
            // RealmString must already exist in the schema here, or the !! throws and the
            // migration fails.
            schemaObject = safeAddRealmListField(
                schemaObject,
                "navigationParamsData",
                realm.schema.get(RealmString::class.java.simpleName)!! )
        }

        if (schemaObject != null) {
            // Long::class.java is the primitive long type, so the field cannot hold null.
            schemaObject = safeAddField(schemaObject, "navigationParamsId", Long::class.java)
        }
    }

    // Handle version 30
    private fun migrateToVersion30(realm: DynamicRealm) {

       var schemaObject: RealmObjectSchema = getOrCreate(realm.schema, MetaStoreCategory::class.java)
        schemaObject = safeAddField(schemaObject, MetaStoreCategory::isPrivateBrand, false)

    }


    private fun migrateToVersion31(realm: DynamicRealm) {

        //Add Feedback Data migration.
        var schemaObject: RealmObjectSchema
        schemaObject = safeAddField(
            getOrCreate(realm.schema, UserFeedbackData::class.java),
            UserFeedbackData::selected,
            false
        )

        schemaObject = safeAddField(
            schemaObject,
            UserFeedbackData::content,
            ModelConsts.EMPTY_STRING_VALUE
        )

        schemaObject = safeAddField(
            schemaObject,
            UserFeedbackData::title,
            ModelConsts.EMPTY_STRING_VALUE
        )

        schemaObject = safeAddField(
            schemaObject,
            UserFeedbackData::id,
            ModelConsts.INVALID_INT
        )

        schemaObject = safeAddField(
            schemaObject,
            UserFeedbackData::sessionUid,
            ModelConsts.EMPTY_STRING_VALUE
        )

        schemaObject = safeAddField(
            schemaObject,
            UserFeedbackData::sessionDate,
            ModelConsts.EMPTY_STRING_VALUE
        )

        // The key is set only after sessionUid has been added above. Existing rows must hold
        // distinct sessionUid values, since Realm rejects a primary key over duplicates.
        schemaObject = safeAddPrimaryKey(schemaObject, "sessionUid")

        schemaObject = safeAddField(
            schemaObject,
            UserFeedbackData::date,
            ModelConsts.INVALID_INT
        )

        schemaObject = safeAddField(
            schemaObject,
            UserFeedbackData::answer,
            ModelConsts.INVALID_INT
        )

        schemaObject = safeAddField(
            schemaObject,
            UserFeedbackData::question,
            true
        )

        schemaObject = safeAddField(
            schemaObject,
            UserFeedbackData::comment,
            ModelConsts.EMPTY_STRING_VALUE
        )

        schemaObject = safeAddField(
            schemaObject,
            UserFeedbackData::type,
            ModelConsts.INVALID_INT
        )

        schemaObject = safeAddField(
            schemaObject,
            UserFeedbackData::isCompleted,
            true
        )

        schemaObject = safeAddField(
            schemaObject,
            UserFeedbackData::enabled,
            true
        )

        // From here schemaObject refers to LiveBarcodeMetric, and later to LiveImageMetric, not
        // UserFeedbackData.
        schemaObject = safeAddField(
            getOrCreate(realm.schema, LiveBarcodeMetric::class.java),
            LiveBarcodeMetric::scanNotNeeded,
            false
        )
        schemaObject = safeAddField(
            schemaObject,
            LiveBarcodeMetric::forceBarcodeScan,
            false
        )

        schemaObject = safeAddField(
            getOrCreate(realm.schema, LiveImageMetric::class.java),
            LiveImageMetric::isMandatoryForArea,
            false
        )
        schemaObject = safeAddField(
            schemaObject,
            LiveImageMetric::isMandatoryForCategory,
            false
        )

        // The field name is a string, so it must match the stored name exactly.
        safeRemoveField(getOrCreate(realm.schema, RealmMetadataPreferences::class.java), "reportsConfigured")

    }

    private  fun migrateToVersion32(realm: DynamicRealm) {
        //Remove changedCategories field from MetaPricingData
        safeRemoveField(getOrCreate(realm.schema, MetaPricingData::class.java), "changedCategories")

        safeRemoveClass(realm.schema, "RealmApplication")
        safeRemoveClass(realm.schema, "RealmTaskStatus")

    }

}
