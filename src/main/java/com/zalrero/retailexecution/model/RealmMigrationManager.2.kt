package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.auth.RealmProject
import com.zalrero.retailexecution.model.auth.RealmUserProjects
import com.zalrero.retailexecution.model.feedback.MetaFeedbackAnswer
import com.zalrero.retailexecution.model.feedback.MetaFeedbackData
import com.zalrero.retailexecution.model.feedback.MetaFeedbackOrder
import com.zalrero.retailexecution.model.feedback.MetaFeedbackTypeAnswer
import com.zalrero.retailexecution.model.live.LiveStoreTask
import com.zalrero.retailexecution.model.metadata.LiveTaskFeedback
import com.zalrero.retailexecution.model.metadata.RealmMetadataPreferences
import com.zalrero.retailexecution.model.metadata.RealmStoreTaskInstance
import com.zalrero.retailexecution.model.metadata.RealmTaskFeedbackAnswer
import com.zalrero.retailexecution.model.metadata.RealmTaskPreferences
import com.zalrero.retailexecution.remote.retro.RetroUtils
import com.zalrero.retailexecution.util.Preferences

import d.p.a.z.a
import app.realm.proxy.d0
import app.realm.proxy.q2

class RealmMigrationManager(val preferences: Preferences) : q2 {

    private fun migrateToVersion15(realm: d0) {
        val schema = realm.p

        // The !! throws if RealmInt is not in the schema.
        schema.getOrCreate(RealmTaskPreferences::class.java)
            .safeAddRealmListField("storeAreaIds", schema.b(RealmInt::class.java.simpleName)!!)
            .a { }

        // The new flags are made non-nullable on all three task classes.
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
        val chinaProjectField = "chinaProject"
        schema.getOrCreate(RealmMetadataPreferences::class.java)
            .a { obj ->
                isChina = obj.getBoolean(chinaProjectField)
            }
            .safeRemoveField(chinaProjectField)

        // This runs after the RealmMetadataPreferences block, so isChina already holds the stored
        // value when it is copied.
        schema.getOrCreate(RealmUserProjects::class.java)
            .a { obj ->
                val projectObjects = ArrayList<RealmProject>()

                for (projectObject in obj.c("projects")) {
                    val realmProject = RealmProject()
                    realmProject.name = projectObject.d(RealmProject::name.name)
                    val displayName = projectObject.d(RealmProject::displayName.name)
                    // An empty or null display name falls back to the project name, so a project
                    // "x" with displayName "" is shown as "x".
                    realmProject.displayName = if (displayName.isNullOrEmpty()) realmProject.name else displayName
                    // Every migrated project gets the default server URL and the AWS provider,
                    // whatever it had before.
                    realmProject.serverUrl = RetroUtils.getDefaultServerUrl()
                    realmProject.imageUrl = projectObject.d(RealmProject::imageUrl.name)
                    realmProject.cloudProvider = CloudProvider.AWS.value
                    // Only the project whose name matches preferences.projectName takes the china
                    // flag read above; every other project keeps the default.
                    if (realmProject.name == preferences.projectName) {
                        realmProject.china = isChina
                    }
                    projectObjects.add(realmProject)
                }

                // The list built here replaces preferences.projects as a whole; no entry is kept
                // from the earlier value.
                preferences.projects = projectObjects
            }

        // LiveTaskFeedback is set up before LiveStoreTask links to it, because the lookup below
        // throws through !! if the class is absent.
        schema.getOrCreate<LiveTaskFeedback>()
            .safeAddField(LiveTaskFeedback::feedbackId, ModelConsts.INVALID_STRING)
            .safeAddField(LiveTaskFeedback::comment, null)
            .safeAddField(LiveTaskFeedback::answerId, -1)

        val liveStoreTaskSchema = schema.getOrCreate<LiveStoreTask>()
        val feedbackField = LiveStoreTask::feedback
        // The add is guarded, so a schema that already has feedback is only logged and left alone.
        if (!liveStoreTaskSchema.d(feedbackField.name)) {
            logglyLogger.a("adding field ${feedbackField.name} to schema $liveStoreTaskSchema")
            liveStoreTaskSchema.b(feedbackField.name, schema.b(LiveTaskFeedback::class.java.simpleName)!!)
        } else {
            logglyLogger.a("field ${feedbackField.name} already exists for schema $liveStoreTaskSchema")
        }

        schema.getOrCreate<MetaFeedbackOrder>()
            .safeAddField(MetaFeedbackOrder::id, -1)
            .safeAddField(MetaFeedbackOrder::order, -1)

        // Missing ids default to -1 and missing texts to an empty string.
        schema.getOrCreate<MetaFeedbackAnswer>()
            .safeAddField(MetaFeedbackAnswer::id, -1)
            .safeAddField(MetaFeedbackAnswer::name, "")
            .safeAddField(MetaFeedbackAnswer::displayName, "")
            .safeAddField(MetaFeedbackAnswer::commentRequired, false)

        schema.getOrCreate<MetaFeedbackData>()
            .safeAddRealmListField(MetaFeedbackData::answers, schema)
            .safeAddRealmListField(MetaFeedbackData::answersOrder, schema)
            .safeAddRealmListField(MetaFeedbackData::typesOrder, schema)
            .safeAddRealmListField(MetaFeedbackData::reasonsOrder, schema)

        schema.getOrCreate<MetaFeedbackTypeAnswer>()
            .safeAddField(MetaFeedbackTypeAnswer::id, -1)
            .safeAddField(MetaFeedbackTypeAnswer::name, "")
            .safeAddField(MetaFeedbackTypeAnswer::displayName, "")
            .safeAddField(MetaFeedbackTypeAnswer::answerId, -1)
            .safeAddField(MetaFeedbackTypeAnswer::commentRequired, false)
            .safeAddField(MetaFeedbackTypeAnswer::comment, "")

        schema.getOrCreate<RealmTaskFeedbackAnswer>()
            .safeAddField(RealmTaskFeedbackAnswer::feedbackId, ModelConsts.INVALID_STRING)
            .safeAddField(RealmTaskFeedbackAnswer::name, "")
            .safeAddField(RealmTaskFeedbackAnswer::displayName, "")
            .safeAddField(RealmTaskFeedbackAnswer::commentRequired, false)
    }
}
