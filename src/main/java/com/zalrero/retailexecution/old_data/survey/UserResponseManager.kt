/*
 * Turns stored survey answers into survey jobs through FullItemBuilderManager. execute sends every
 * answer whose task has no related scene task, then clears the stored answers and images.
 * executeSingle does the reverse for one survey task: it sends that task's answers only when a
 * related scene task exists, and clears nothing. hasRelatedSceneTask is the switch between the two
 * paths.
 */
package com.zalrero.retailexecution.old_data.survey

import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.TaskType
import com.zalrero.retailexecution.model.dao.LiveStoreTaskDao
import com.zalrero.retailexecution.model.dao.RealmUserAnswerDao
import com.zalrero.retailexecution.model.dao.RealmUserImagesDao
import com.zalrero.retailexecution.model.survey.RealmUserAnswer
import io.realm.Realm
import io.realm.RealmResults

object UserResponseManager {
    /**
     * A null id gives false, so answers without a task instance always count as unrelated. Each
     * call opens and closes its own live Realm, so execute opens one per stored answer.
     */
    private fun hasRelatedSceneTask(surveyStoreTaskId: String?): Boolean {
        var hasRelatedSceneTask = false
        if (surveyStoreTaskId != null) {
            RealmFactory.getLiveInstance().use { liveRealm ->
                val relatedSceneTask = LiveStoreTaskDao.findRelatedTaskByType(
                    liveRealm,
                    surveyStoreTaskId,
                    TaskType.SCENE
                )
                if (relatedSceneTask != null) {
                    hasRelatedSceneTask = true
                }
            }
        }
        return hasRelatedSceneTask
    }

    fun execute(storeId: String, sessionId: String, projectName: String) {
        val builderManager = FullItemBuilderManager(storeId, sessionId, projectName)
        Realm.getDefaultInstance().use { r ->
            for (userResponse in r.where(RealmUserAnswer::class.java).findAll()) {
                // Answers tied to a scene task are skipped here; executeSingle is the path that
                // sends those.
                if (!hasRelatedSceneTask(userResponse.taskInstanceId)) {
                    builderManager.addItem(SubItem(userResponse))
                }
            }
        }
        builderManager.sendSurveyJobs()
        // The clearing runs after sendSurveyJobs and does not depend on which answers were added,
        // so answers skipped above are not kept for a later call.
        RealmUserAnswerDao.deleteAll()
        RealmUserImagesDao.deleteAll()
    }

    fun executeSingle(
        storeId: String,
        sessionId: String,
        projectName: String,
        surveyStoreTaskId: String
    ) {
        // This is the opposite of the filter in execute, so one answer is sent by only one of the
        // two paths.
        if (hasRelatedSceneTask(surveyStoreTaskId)) {
            var userResponses: RealmResults<RealmUserAnswer>?
            val builderManager = FullItemBuilderManager(
                storeId,
                sessionId,
                projectName
            )
            Realm.getDefaultInstance().use { r ->
                userResponses = RealmUserAnswerDao.findAll(r, storeId, surveyStoreTaskId)
                for (userResponse in userResponses ?: emptyList<RealmUserAnswer>()) {
                    builderManager.addItem(SubItem(userResponse))
                }
            }
            // userResponses is set inside the Realm block and checked here. A null result skips
            // sending, while an empty result still calls sendSurveyJobs.
            if (null != userResponses) {
                builderManager.sendSurveyJobs()
            }
        }
    }
}
