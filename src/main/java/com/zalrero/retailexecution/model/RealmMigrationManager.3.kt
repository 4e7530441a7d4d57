package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.live.LiveSession
import com.zalrero.retailexecution.model.live.LiveStoreTask
import com.zalrero.retailexecution.model.live.LiveTask
import com.zalrero.retailexecution.model.metadata.RealmProjectPreferences
import com.zalrero.retailexecution.model.metadata.RealmRoute
import com.zalrero.retailexecution.model.metadata.RealmStoreTaskInstance
import com.zalrero.retailexecution.model.metadata.RealmSubTask
import com.zalrero.retailexecution.model.metadata.RealmTask
import com.zalrero.retailexecution.model.upload.RealmUploadCommon
import io.realm.DynamicRealm
import app.realm.proxy.RealmMigration

/**
 * Migration Manager that handles all the schema change between each realm version
 *
 */
class RealmMigrationManager : RealmMigration {
    /**
     * Every class is fetched or created before fields are added to it, so no later step runs
     * against a missing class.
     */
    private fun migrateToVersion16(migrationHandle: DynamicRealm) {
        val realmSchema = migrationHandle.schema
        var subTaskSchema = realmSchema.get(RealmSubTask::class.java.simpleName)
        if (subTaskSchema == null) {
            subTaskSchema = realmSchema.create(RealmSubTask::class.java.simpleName)
        }
        subTaskSchema = subTaskSchema
                .safeAddField(RealmSubTask::title, ModelConsts.EMPTY_STRING_VALUE)
        subTaskSchema
                .safeAddField(RealmSubTask::order, ModelConsts.INVALID_INT)
        var taskSchema = realmSchema.get(RealmTask::class.java.simpleName)
        if (taskSchema == null) {
            taskSchema = realmSchema.create(RealmTask::class.java.simpleName)
        }
        taskSchema.safeAddRealmListField(
            RealmTask::subTasks.name,
            migrationHandle.schema.get(RealmSubTask::class.java.simpleName)!!
        )
        var liveStoreTaskSchema = realmSchema.get(LiveStoreTask::class.java.simpleName)
        if (liveStoreTaskSchema == null) {
            liveStoreTaskSchema = realmSchema.create(LiveStoreTask::class.java.simpleName)
        }
        // A RealmObject field is added directly with addRealmObjectField
        if (!liveStoreTaskSchema.hasField(LiveStoreTask::parentTask.name)) {
            logglyLogger.debug("adding field ${LiveStoreTask::parentTask.name} to schema $liveStoreTaskSchema")
            // The link target is LiveStoreTask itself, so parentTask points at another row of the
            // same class. It is added only when absent, so running this step again does not add a
            // duplicate field.
            liveStoreTaskSchema = liveStoreTaskSchema.addRealmObjectField(
                    LiveStoreTask::parentTask.name,
                    migrationHandle.schema.get(LiveStoreTask::class.java.simpleName)!!
            )
        } else {
            logglyLogger.debug("field ${LiveStoreTask::parentTask.name} already exists for schema $liveStoreTaskSchema")

        }
        liveStoreTaskSchema.safeAddRealmListField(
                LiveStoreTask::subTasks.name,
                migrationHandle.schema.get(LiveStoreTask::class.java.simpleName)!!
        )
        var storeTaskInstanceSchema = realmSchema.get(RealmStoreTaskInstance::class.java.simpleName)
        if (storeTaskInstanceSchema == null) {
            storeTaskInstanceSchema = realmSchema.create(RealmStoreTaskInstance::class.java.simpleName)
        }
        storeTaskInstanceSchema = storeTaskInstanceSchema.safeAddField(RealmStoreTaskInstance::hasSubTasks, false)
        storeTaskInstanceSchema.safeAddRealmListField(
                RealmStoreTaskInstance::subTasks.name,
                migrationHandle.schema.get(RealmStoreTaskInstance::class.java.simpleName)!!
        )
        var projectPreferenceSchema = realmSchema.get(RealmProjectPreferences::class.java.simpleName)
        if (projectPreferenceSchema == null) {
            projectPreferenceSchema = realmSchema.create(RealmProjectPreferences::class.java.simpleName)
        }
        projectPreferenceSchema.safeAddRealmListField(
                RealmProjectPreferences::supportedTaskTypes.name,
                migrationHandle.schema.get(RealmInt::class.java.simpleName)!!
        )
        var liveTaskSchema = realmSchema.get(LiveTask::class.java.simpleName)
        if (liveTaskSchema == null) {
            liveTaskSchema = realmSchema.create(LiveTask::class.java.simpleName)
        }
        // The field is named by a string literal rather than a property reference, so this step
        // does not depend on a LiveTask member.
        liveTaskSchema.safeRemoveField(
                "taskType"
        )
        val routeSchema = realmSchema.getOrCreate(RealmRoute::class.java)
        routeSchema.safeAddField(RealmRoute::description, ModelConsts.EMPTY_STRING_VALUE)
        var sessionSchema = realmSchema.get(LiveSession::class.java.simpleName)
        if (sessionSchema == null) {
            sessionSchema = realmSchema.create(LiveSession::class.java.simpleName)
        }
        sessionSchema.safeAddField(LiveSession::isSynced, false)
        projectPreferenceSchema = realmSchema.get(RealmProjectPreferences::class.java.simpleName)
        if (projectPreferenceSchema == null) {
            projectPreferenceSchema = realmSchema.create(RealmProjectPreferences::class.java.simpleName)
        }
        projectPreferenceSchema.safeAddField(RealmProjectPreferences::isSubTasksEnabled, false)
    }

    private fun migrateToVersion17(migrationHandle: DynamicRealm) {
        val realmSchema = migrationHandle.schema
        var uploadSchema = realmSchema.get(RealmUploadCommon::class.java.simpleName)
        if (uploadSchema == null) {
            uploadSchema = realmSchema.create(RealmUploadCommon::class.java.simpleName)
        }
        uploadSchema.safeAddField(RealmUploadCommon::createdTime, null)
    }
}
