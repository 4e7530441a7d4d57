package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.imagereference.MetaImageReference
import com.zalrero.retailexecution.model.imagereference.MetaImageReferenceClusterData
import com.zalrero.retailexecution.model.live.LiveSession
import com.zalrero.retailexecution.model.live.LiveStoreTask
import com.zalrero.retailexecution.model.metadata.MetaStoreVisitTypes
import com.zalrero.retailexecution.model.metadata.MetaVisitType
import com.zalrero.retailexecution.model.metadata.MetaVisitTypeTasks
import com.zalrero.retailexecution.model.metadata.RealmMetadata
import com.zalrero.retailexecution.model.metadata.RealmStore
import com.zalrero.retailexecution.model.metadata.RealmStoreTask
import com.zalrero.retailexecution.model.metadata.RealmStoreTaskInstance
import com.zalrero.retailexecution.model.metadata.RealmTask
import com.zalrero.retailexecution.model.metadata.RealmUser
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.RealmList
import app.realm.proxy.RealmMigration

class RealmMigrationManager : RealmMigration {

    /**
     * Each class is fetched or created, so a schema that lacks a class still ends up with its
     * fields.
     */
    private fun migrateToVersion19(realm: DynamicRealm) {
        //RealmUser
        with(
            realm.schema.get(RealmUser::class.java.simpleName)
                ?: realm.schema.create(RealmUser::class.java.simpleName)
        ) {
            safeRemoveField("isAuthorized")
                .safeRemoveField("isRegistered")
                .safeRemoveField("lastMediaUploadDate")
                .safeRemoveField("lastServerSync")
                .safeRemoveField("mediaDirName")
                .safeRemoveField("metadataDirName")
                .safeRemoveField("projectDisplayName")
                .safeRemoveField("userName")
        }

        //MetaVisitType
        with(
            realm.schema.get(MetaVisitType::class.java.simpleName)
                ?: realm.schema.create(MetaVisitType::class.java.simpleName)
        ) {
            safeAddField(MetaVisitType::uiName, "")
                .safeAddField(MetaVisitType::uiType, null)
                .safeAddField(MetaVisitType::uiTypeValue, "")
                .safeAddField(MetaVisitType::isDefault, false)
                .safeAddField(MetaVisitType::isHidden, false)
        }

        //RealmMetadata
        with(
            realm.schema.get(RealmMetadata::class.java.simpleName)
                ?: realm.schema.create(RealmMetadata::class.java.simpleName)
        ) {
            safeAddRealmListField(RealmMetadata::metaVisitTypes, realm.schema)
                .transform { metadata ->
                    val visitTypes = metadata.getList(RealmMetadata::metaVisitTypes.name)
                    // Every metadata object is linked to every MetaVisitType. The contains check
                    // keeps existing links from being added twice.
                    realm.where(MetaVisitType::class.java.simpleName).findAll().forEach { visitType ->
                        if (!visitTypes.contains(visitType)) {
                            visitTypes.add(visitType)
                        }
                    }
                }
        }

        //RealmTask
        with(
            realm.schema.get(RealmTask::class.java.simpleName)
                ?: realm.schema.create(RealmTask::class.java.simpleName)
        ) {
            safeAddRealmListField(RealmTask::dependencies, realm.schema)
                .transform { task ->
                    if (task.hasField("linkDependencies")) {
                        // Links are copied from the older linkDependencies field only where that
                        // field still exists; linkDependencies itself is left in place.
                        task.getList(RealmTask::dependencies.name).addAll(task.getList("linkDependencies"))
                    }
                }
        }

        //MetaVisitTypeTasks
        with(
            realm.schema.get(MetaVisitTypeTasks::class.java.simpleName)
                ?: realm.schema.create(MetaVisitTypeTasks::class.java.simpleName)
        ) {
            safeAddField(MetaVisitTypeTasks::id, "")
                .safeAddField(MetaVisitTypeTasks::name, null)
                .safeAddField(MetaVisitTypeTasks::description, null)
                .safeAddRealmListField(MetaVisitTypeTasks::storeTasks, realm.schema)
                .safeAddField(MetaVisitTypeTasks::order, 0L)
        }

        //MetaStoreVisitTypes
        with(
            realm.schema.get(MetaStoreVisitTypes::class.java.simpleName)
                ?: realm.schema.create(MetaStoreVisitTypes::class.java.simpleName)
        ) {
            safeAddField(MetaStoreVisitTypes::visitTypeId, "")
                .safeAddRealmListField(MetaStoreVisitTypes::visitTypeTasks, realm.schema)
        }

        // Visit type id -> its visit type tasks, collected from the old store tasks of the metadata
        val visitTypesToTask = LinkedHashMap<String, RealmList<DynamicRealmObject>>()
        // storeTasks is read here before safeRemoveField drops it at the end of this chain, and
        // visitTypesToTask must be filled before the RealmStore transform below uses it, so this
        // block has to stay after MetaVisitTypeTasks is set up and before RealmStore.
        with(
            realm.schema.get(RealmMetadata::class.java.simpleName)
                ?: realm.schema.create(RealmMetadata::class.java.simpleName)
        ) {
            safeAddRealmListField(RealmMetadata::metaStoreVisitTypes, realm.schema)
                .transform { metadata ->
                    if (metadata.hasField("storeTasks")) {
                        for (storeTask in metadata.getList("storeTasks")) {
                            val visitTypeId = storeTask.getString(RealmStoreTask::visitTypeId.name)
                            // Only the first MetaVisitTypeTasks with a matching id is linked.
                            val metaVisitTypeTasks = realm.where(MetaVisitTypeTasks::class.java.simpleName)
                                .equalTo(MetaVisitTypeTasks::id.name, storeTask.getString(RealmStoreTask::taskId.name))
                                .findFirst()
                            // Store tasks with a null visit type id, or whose taskId matches no
                            // MetaVisitTypeTasks id, are dropped and not carried over.
                            if (visitTypeId != null && metaVisitTypeTasks != null) {
                                // LinkedHashMap keeps visit type ids in the order they first
                                // appear, which sets the order tasks are added to stores.
                                val tasks = visitTypesToTask.getOrPut(visitTypeId) { RealmList() }
                                // The same task can appear under several old store tasks, so it is
                                // checked before being added.
                                if (!tasks.contains(metaVisitTypeTasks)) {
                                    tasks.add(metaVisitTypeTasks)
                                }
                            }
                        }
                    }
                }
                .safeRemoveField("storeTasks")
        }

        //RealmStore
        with(
            realm.schema.get(RealmStore::class.java.simpleName)
                ?: realm.schema.create(RealmStore::class.java.simpleName)
        ) {
            safeAddRealmListField(RealmStore::metaVisitTypes, realm.schema)
                .transform { store ->
                    val visitTypeTasks = store.getList(RealmStore::metaVisitTypes.name)
                    // Every store gets the tasks collected from all metadata objects, not just its
                    // own. flatten plus distinct adds a task shared by two visit types only once;
                    // for example, lists [A, B] and [B, C] give A, B, C in first-seen order.
                    visitTypesToTask.values.flatten().distinct()
                        .filterNot { visitTypeTasks.contains(it) }
                        .forEach { visitTypeTasks.add(it) }
                }
        }

        //LiveSession
        with(
            realm.schema.get(LiveSession::class.java.simpleName)
                ?: realm.schema.create(LiveSession::class.java.simpleName)
        ) {
            safeAddField(LiveSession::visitTypeId, "")
                .transform { session ->
                    if (session.isNull(LiveSession::visitTypeId.name)) {
                        // Rows that hold null get ModelConsts.EMPTY_STRING_VALUE, so every session
                        // has a non-null visit type id.
                        session.setString(LiveSession::visitTypeId.name, ModelConsts.EMPTY_STRING_VALUE)
                    }
                }
        }

        //RealmStoreTaskInstance
        with(
            realm.schema.get(RealmStoreTaskInstance::class.java.simpleName)
                ?: realm.schema.create(RealmStoreTaskInstance::class.java.simpleName)
        ) {
            safeAddField(RealmStoreTaskInstance::visitTypeId, "")
                .transform { taskInstance ->
                    if (taskInstance.isNull(RealmStoreTaskInstance::visitTypeId.name)) {
                        // Rows that hold null get ModelConsts.EMPTY_STRING_VALUE, matching the
                        // LiveSession handling.
                        taskInstance.setString(RealmStoreTaskInstance::visitTypeId.name, ModelConsts.EMPTY_STRING_VALUE)
                    }
                }
        }

        //LiveStoreTask
        with(
            realm.schema.get(LiveStoreTask::class.java.simpleName)
                ?: realm.schema.create(LiveStoreTask::class.java.simpleName)
        ) {
            safeAddField(LiveStoreTask::visitTypeId, "")
                .transform { storeTask ->
                    if (storeTask.isNull(LiveStoreTask::visitTypeId.name)) {
                        // Rows that hold null get ModelConsts.EMPTY_STRING_VALUE, matching the
                        // LiveSession handling.
                        storeTask.setString(LiveStoreTask::visitTypeId.name, ModelConsts.EMPTY_STRING_VALUE)
                    }
                }
        }

        //MetaImageReference
        with(
            realm.schema.get(MetaImageReference::class.java.simpleName)
                ?: realm.schema.create(MetaImageReference::class.java.simpleName)
        ) {
            safeAddField(MetaImageReference::imageUrl, null)
                .safeAddField(MetaImageReference::thumbnailUrl, null)
                .safeAddField(MetaImageReference::taskId, ModelConsts.EMPTY_STRING_VALUE)
        }

        //MetaImageReferenceClusterData
        with(
            realm.schema.get(MetaImageReferenceClusterData::class.java.simpleName)
                ?: realm.schema.create(MetaImageReferenceClusterData::class.java.simpleName)
        ) {
            // taskId is added before safeAddPrimaryKey("taskId") because the primary key is set on
            // that field.
            safeAddField(MetaImageReferenceClusterData::taskId, ModelConsts.INVALID_STRING)
                .safeAddField(MetaImageReferenceClusterData::clusterId, null)
                .safeAddPrimaryKey("taskId")
                .safeAddRealmListField(MetaImageReferenceClusterData::images, realm.schema)
                .safeAddRealmListField(MetaImageReferenceClusterData::referenceImages, realm.schema)
        }
    }

}
