/*
 * Answers task-completion questions from the project preferences inside the metadata, which falls
 * back to a default when absent.
 */
package com.zalrero.retailexecution.model.dao

import com.zalrero.retailexecution.model.TaskType
import com.zalrero.retailexecution.model.metadata.RealmProjectPreferences
import io.realm.Realm

object RealmProjectPreferencesDao {
    @JvmStatic
    fun find(metadataRealm: Realm): RealmProjectPreferences = RealmMetadataDao.getMetadata(metadataRealm).projectPreferences

    /**
     * True when any task type is listed for enforcement.
     */
    @JvmStatic
    fun shouldEnforceTaskCompletion(metadataRealm: Realm): Boolean = find(metadataRealm).enforceTaskCompletion.any()

    /**
     * True once a listed value equals taskType.value.
     */
    @JvmStatic
    fun shouldEnforceTaskCompletionForTaskType(metadataRealm: Realm, taskType: TaskType): Boolean = find(metadataRealm).enforceTaskCompletion.any { it.value == taskType.value }
}
