/*
 * Reads and writes LiveStoreTask records in a live Realm, keeping each store's top-level tasks
 * numbered by a contiguous position. Tasks are seeded from metadata task instances by
 * createStoreTasks. They are added later, either from metadata definitions or by copying an
 * existing task, through addStoreTaskByGroup and addDuplicateStoreTask, and removed by deleteTask;
 * these adding and deleting methods shift or renumber the store's parent-task positions inside the
 * same transaction. Combo tasks hold child tasks in subTasks, each pointing back through
 * parentStoreTask, and the filtered queries built by innerFind leave children out unless
 * includeSubTasks is set. Several methods read the active session from LiveSessionDao and throw if
 * there is none.
 */
package com.zalrero.retailexecution.model.dao

import com.zalrero.retailexecution.model.FactoryState
import com.zalrero.retailexecution.model.TaskType
import com.zalrero.retailexecution.model.live.LiveStoreTask
import com.zalrero.retailexecution.model.metadata.RealmStoreTaskInstance
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort
import io.realm.kotlin.where

object LiveStoreTaskDao {

    /**
     * Copies storeTask as a new optional, non-predefined, not-deleted task placed directly after
     * it. The copy takes the active session's visit type instead of the original's. For example,
     * duplicating the task at position 3 gives the copy position 4 and moves the former 4 and 5 to
     * 5 and 6.
     */
    @JvmStatic
    fun addDuplicateStoreTask(live: Realm, storeTask: LiveStoreTask): LiveStoreTask {
        // Throws if LiveSessionDao has no active session.
        val visitTypeId = LiveSessionDao.findActiveSession(live)!!.visitTypeId

        val newStoreTask = LiveStoreTask(
            taskId = storeTask.taskId,
            storeUid = storeTask.storeUid,
            visitTypeId = visitTypeId,
            taskType = TaskType.fromValue(storeTask.taskType).name,
            name = storeTask.name,
            group = storeTask.group,
            position = storeTask.position + 1,
            isLive = storeTask.isLive,
            description = storeTask.description,
            imageUrl = storeTask.imageUrl,
            isMandatory = false,
            isPredefined = false,
            isDeleted = false,
            puzzleMode = storeTask.puzzleMode,
            factoryState = storeTask.factoryState
        )

        // Child tasks are copied with their own positions unchanged and linked to the new parent
        // before anything is written.
        storeTask.subTasks.forEach { subTask ->
            newStoreTask.subTasks.add(
                LiveStoreTask(
                    taskId = subTask.taskId,
                    storeUid = subTask.storeUid,
                    visitTypeId = visitTypeId,
                    taskType = TaskType.fromValue(subTask.taskType).name,
                    name = subTask.name,
                    group = subTask.group,
                    position = subTask.position,
                    isLive = subTask.isLive,
                    description = subTask.description,
                    imageUrl = subTask.imageUrl,
                    isMandatory = false,
                    isPredefined = false,
                    isDeleted = false,
                    puzzleMode = subTask.puzzleMode,
                    factoryState = subTask.factoryState
                ).apply { parentStoreTask = newStoreTask }
            )
        }

        // The position shift and the insert share one transaction, so no reader sees two tasks
        // holding the same position.
        live.executeTransaction { r ->
            // Shift the following tasks to make room for the duplicate
            findAll(r, storeUid = storeTask.storeUid).createSnapshot().forEach {
                // Tasks at or after the copy's position move down by one, so the task that held
                // position + 1 ends up at position + 2.
                if (it.position >= newStoreTask.position) it.position = it.position + 1
            }
            // Writes the new parent together with its linked child tasks.
            r.copyToRealmOrUpdate(newStoreTask)
        }
        // Returns the unmanaged object that was passed to copyToRealmOrUpdate, not the managed
        // copy, so later edits to it are not stored unless it is saved again.
        return newStoreTask
    }

    @JvmStatic
    fun any(liveRealm: Realm): Boolean {
        // True when any parent task exists for any store; child tasks are not counted.
        return findAll(liveRealm).isNotEmpty()
    }

    @JvmStatic
    fun createStoreTasks(
        liveRealm: Realm,
        metadataRealm: Realm,
        storeUid: String,
        visitTypeId: String
    ) {
        // Seeds each store and visit-type pair only once: if any parent task already exists for
        // the pair, nothing is created.
        if (findAll(liveRealm, storeUid, visitTypeId).isNotEmpty()
        ) return

        // Only top-level instances are read here; combo children come from each instance's own
        // subTasks.
        val storeTaskInstances =
            RealmTaskInstanceDao.find(metadataRealm, storeUid, visitTypeId, isSubTask = false)

        liveRealm.executeTransaction { realm ->
            val livestoreTasks = storeTaskInstances.map { taskInstance ->
                val task = LiveStoreTask(taskInstance)

                // Only combo tasks get child tasks, each linked back to this parent by
                // createSubTasks.
                if (task.type == TaskType.COMBO) {
                    // Now we create the subTasks
                    val subTasks = createSubTasks(taskInstance, task)
                    task.subTasks.addAll(subTasks)
                }

                task
            }.mapIndexed { index, task ->
                task.position = index
                task
            }.sortedBy { it.position }

            //set up in case there are duplicate mandatory tasks
            livestoreTasks.filter { it.isMandatory }
                .groupBy { it.taskId }
                .values
                .forEach { duplicateMandatoryTasks ->
                    duplicateMandatoryTasks.forEachIndexed { index, task ->
                        task.isMandatory = index == 0
                    }
                }

            //same logic for predefined tasks in case there are duplicates
            livestoreTasks.filter { it.isPredefined }
                .groupBy { it.taskId }
                .values
                .forEach { duplicatePredefinedTasks ->
                    duplicatePredefinedTasks.forEachIndexed { index, task ->
                        task.isPredefined = index == 0
                    }
                }

            // Before the insert, only the first task of each taskId keeps isMandatory or
            // isPredefined. For example, two mandatory instances of the same task leave the first
            // mandatory and make the second optional.
            realm.copyToRealm(livestoreTasks)
        }
    }

    private fun createSubTasks(
        comboTask: RealmStoreTaskInstance,
        comboStoreTask: LiveStoreTask
    ): List<LiveStoreTask> {
        // Keeps the metadata order of the children and points each one at comboStoreTask.
        return comboTask.subTasks.map {
            LiveStoreTask(it).apply { parentStoreTask = comboStoreTask }
        }
    }

    /***
     * @param metadataRealm Metadata Realm
     * @param liveRealm Live Realm
     * @param storeUid store UID of tasks to add
     * @param taskIdsToAdd list of TaskIds that will be added
     * @return The added tasks
     */
    @JvmStatic
    fun addStoreTaskByGroup(
        metadataRealm: Realm,
        liveRealm: Realm,
        storeUid: String,
        taskIdsToAdd: List<String>
    ): List<LiveStoreTask> {

        // Collects the ids of the tasks built here so they can be read back after the transaction
        // commits.
        val addedTaskIds = ArrayList<String>()

        liveRealm.executeTransaction { realm ->

            val activeSession = LiveSessionDao.findActiveSession(liveRealm)!!
            // The active session is read inside the transaction; this throws if there is none.
            val visitTypeId = activeSession.visitTypeId
            // A mutable copy of the store's parent tasks across all visit types, in position
            // order. From here on, list order decides every task's position.
            val liveStoreTasks =
                findAll(realm, storeUid).createSnapshot().toMutableList()//Existing tasks

            // Ids are handled in turn against the list as updated by earlier ids. If the same
            // taskId appears twice, the second copy is therefore placed after the first.
            taskIdsToAdd.forEach { taskId ->
                val task = liveStoreTasks.lastOrNull { it.taskId == taskId }
                // When no task with this taskId exists yet, it is built from the metadata
                // definition, which must exist or the call throws.
                val storeTask = if (task == null) {
                    // If the store Task does not exist, create it from MetadataTask
                    val metadataTask = RealmTaskDao.findById(metadataRealm, taskId)!!
                    //Get last task in the list with the same group
                    val lastTaskOfGroup = liveStoreTasks.lastOrNull { it.group == metadataTask.group }

                    // The position is just after the last task of the same group, or the end of
                    // the list if none exists. For example, with group A at 0 and 1 and group B at
                    // 2, a new A task gets 2 and pushes B to 3.
                    LiveStoreTask(
                        taskId = taskId,
                        storeUid = storeUid,
                        visitTypeId = visitTypeId,
                        taskType = TaskType.fromValue(metadataTask.type!!).name,
                        name = metadataTask.name,
                        group = metadataTask.group,
                        position = lastTaskOfGroup?.let { lastTaskOfGroup.position + 1 }
                            ?: liveStoreTasks.size, //If groupPosition is available
                        isLive = metadataTask.preferences.isLive,
                        description = metadataTask.description,
                        imageUrl = metadataTask.referenceImageUrl,
                        isMandatory = metadataTask.preferences.isMandatory,
                        isPredefined = metadataTask.preferences.isPredefined,
                        isDeleted = false,
                        puzzleMode = metadataTask.preferences.puzzleMode,
                        factoryState = metadataTask.preferences.factoryState
                    )
                } else { // If task exist, create a new one with the same preferences and set isMandatory and isPredefined as false
                    // An existing taskId gives a copy placed right after its latest occurrence.
                    LiveStoreTask(
                        taskId = task.taskId,
                        storeUid = task.storeUid,
                        visitTypeId = visitTypeId,
                        taskType = TaskType.fromValue(task.taskType).name,
                        name = task.name,
                        group = task.group,
                        position = task.position + 1,
                        isLive = task.isLive,
                        description = task.description,
                        imageUrl = task.imageUrl,
                        isMandatory = false,
                        isPredefined = false,
                        isDeleted = false,
                        puzzleMode = task.puzzleMode,
                        factoryState = task.factoryState
                    )
                }

                // Combo children always come from the metadata definition's subTasks, whichever
                // branch built the parent. Each child's own metadata task must exist or the call
                // throws.
                if (storeTask.type == TaskType.COMBO) {
                    RealmTaskDao.findById(metadataRealm, taskId)!!.subTasks.forEach {
                        val metadataTask = RealmTaskDao.findById(metadataRealm, it.id)!!
                        storeTask.subTasks.add(
                            LiveStoreTask(
                                taskId = metadataTask.id,
                                storeUid = storeUid,
                                visitTypeId = visitTypeId,
                                taskType = TaskType.fromValue(metadataTask.type!!).text,
                                name = metadataTask.name,
                                group = metadataTask.group,
                                position = it.position,
                                isLive = metadataTask.preferences.isLive,
                                description = metadataTask.description,
                                imageUrl = metadataTask.referenceImageUrl,
                                isMandatory = metadataTask.preferences.isMandatory,
                                isPredefined = metadataTask.preferences.isPredefined,
                                isDeleted = false,
                                puzzleMode = metadataTask.preferences.puzzleMode,
                                factoryState = metadataTask.preferences.factoryState
                            ).apply { parentStoreTask = storeTask }
                        )
                    }
                }

                //ChangePositions
                if (liveStoreTasks.size > storeTask.position) {
                    // A position inside the list inserts there; otherwise the task is appended.
                    // For example, with 3 tasks, position 3 appends.
                    liveStoreTasks.add(storeTask.position, storeTask)
                } else {
                    liveStoreTasks.add(storeTask)
                }

                // The id of the newly built task, not its taskId.
                addedTaskIds.add(storeTask.id)

                // Renumbers every task to its list index after each insert, keeping positions at
                // 0..n-1 and moving the tasks after the insert down by one.
                liveStoreTasks.forEachIndexed { index, liveStoreTask ->
                    if (liveStoreTask.position != index) liveStoreTask.position = index
                }
            }

            // Writes the whole list: existing tasks are updated with their new positions, and new
            // ones are inserted with their children.
            liveStoreTasks.forEach { realm.copyToRealmOrUpdate(it) }
        }
        // Brings the Realm up to date before the committed tasks are queried back.
        liveRealm.refresh()
        // Returns unmanaged copies of the added tasks sorted by position, not in the order of
        // taskIdsToAdd.
        return liveRealm.copyFromRealm(
            liveRealm.where(LiveStoreTask::class.java)
                .`in`("id", addedTaskIds.toTypedArray())
                .sort("position", Sort.ASCENDING)
                .findAll()
        )
    }

    @JvmStatic
    fun deleteTask(live: Realm, storeTask: LiveStoreTask) {
        // Read before the task is deleted from the realm
        val storeUid = storeTask.storeUid
        // The feedback and child tasks are reached through storeTask, so they must be deleted
        // before the task itself; after deleteFromRealm its fields can no longer be read.
        live.executeTransaction {
            storeTask.run {
                feedback?.deleteFromRealm()
                subTasks.deleteAllFromRealm()
                deleteFromRealm()
            }

            // Renumbers the store's remaining parent tasks to 0..n-1. For example, deleting
            // position 1 from 0, 1, 2 leaves 0, 1. The snapshot keeps the iteration order fixed
            // while positions change.
            LiveStoreTaskDao.findAll(it, storeUid).createSnapshot()
                .forEachIndexed { index, liveStoreTask ->
                    if (liveStoreTask.position != index)
                        liveStoreTask.position = index
                }
        }
    }

    /***
     * @param live [Realm] instance from where to find the items
     * @param storeUid filter tasks by this storeUid
     * @param visitTypeId filter tasks by this visitTypeId
     * @param taskId filter tasks by this taskId
     * @param types filter tasks by this list of task types
     * @param includeSubTasks if false, this function will return only parent tasks by filtering
     * those whose [LiveStoreTask.parentStoreTask] is null.
     * @param position get the task in this [position]
     */
    fun findAll(
        live: Realm,
        storeUid: String? = null,
        visitTypeId: String? = null,
        taskId: String? = null,
        types: List<TaskType>? = null,
        includeSubTasks: Boolean = false,
        position: Int? = null
    ): RealmResults<LiveStoreTask> {
        // Runs the query at once, returning live results sorted by position; null or empty string
        // arguments add no filter.
        return innerFind(
            live,
            storeUid,
            visitTypeId,
            taskId,
            types,
            includeSubTasks,
            position
        ).findAll()
    }

    /**
     * Asynchronous variant of [findAll]. Tasks sharing a taskId with a task of a user feedback
     * visit are left out.
     */
    fun findAsync(
        live: Realm,
        storeUid: String? = null,
        visitTypeId: String? = null,
        taskId: String? = null,
        types: List<TaskType>? = null,
        includeSubTasks: Boolean = false,
        position: Int? = null
    ): RealmResults<LiveStoreTask> {

        // Runs the query synchronously first, only to find which results belong to user feedback
        // visits.
        val results = innerFind(
            live,
            storeUid,
            visitTypeId,
            taskId,
            types,
            includeSubTasks,
            position
        ).findAll()


        //check visit type is UserFeedbackTypeId
        val userFeedbackTasks = results.filter {
            // A task counts as user feedback when the first task in its tasks belongs to a session
            // with this visit type id.
            it.tasks?.firstOrNull()?.session?.visitTypeId == "user_feedback_type_id"
        }

        // With no user feedback tasks, the plain query is run asynchronously.
        if (userFeedbackTasks.isEmpty()) return innerFind(
            live, storeUid, visitTypeId, taskId, types, includeSubTasks, position
        ).findAllAsync()

        // Keeps taskIds not shared with any user feedback task. For example, with taskIds A, B and
        // C where B is user feedback, only A and C remain, and every task with taskId B is
        // excluded.
        val notUserFeedbackTasks =
            results.filter { nonUserFeedbackTasks(it.taskId, userFeedbackTasks.map { it.taskId }) }

        // Reruns the same filters with those taskIds as an extra allow-list, asynchronously.
        return innerFind(
            live, storeUid, visitTypeId, taskId, types, includeSubTasks, position,
            notUserFeedbackTasks.map { it.taskId }
        ).findAllAsync()

    }

    @JvmStatic
    fun findById(realm: Realm, storeTaskId: String): LiveStoreTask? {
        // Exact, case-sensitive match on id; null when no task has it.
        return realm.where<LiveStoreTask>()
            .equalTo("id", storeTaskId, Case.SENSITIVE)
            .findFirst()
    }

    @JvmStatic
    fun findByTaskId(realm: Realm, storeTaskId: String): LiveStoreTask? {
        // Matches taskId, which duplicated tasks share; no sort is applied, so which duplicate is
        // returned is not fixed by this query.
        return realm.where<LiveStoreTask>()
            .equalTo("taskId", storeTaskId, Case.SENSITIVE)
            .findFirst()
    }

    /**
     * Finds the scene sibling inside the same combo task and returns the taskUid of its first
     * non-deleted task. Throws if any step along that chain is missing.
     */
    @JvmStatic
    fun findRelatedSceneUid(liveRealm: Realm, surveyStoreTaskId: String): String =
        findRelatedTaskByType(liveRealm, surveyStoreTaskId, TaskType.SCENE)
            ?.tasks?.firstOrNull { !it.isDeleted }?.taskUid!!

    @JvmStatic
    fun findRelatedTaskByType(
        live: Realm,
        storeTaskId: String,
        type: TaskType
    ): LiveStoreTask? {
        // Null when the task is missing or has no parent. The match can be the task itself when
        // its own type equals type.
        return findById(live, storeTaskId)
            ?.parentStoreTask
            ?.subTasks
            ?.firstOrNull { it.type == type }
    }

    @JvmStatic
    fun inComboTask(realm: Realm, storeTaskId: String): Boolean {
        // True only when the task exists and has a parent combo task.
        return realm.where<LiveStoreTask>()
            .equalTo("id", storeTaskId, Case.SENSITIVE)
            .findFirst()
            ?.parentStoreTask != null
    }

    private fun innerFind(
        r: Realm,
        storeUid: String? = null,
        visitTypeId: String? = null,
        taskId: String? = null,
        types: List<TaskType>? = null,
        includeSubTasks: Boolean = false,
        position: Int? = null,
        validTaskIds: List<String>? = null
    ): RealmQuery<LiveStoreTask> {
        // Builds the query without running it; each filter is added only when its argument is
        // given, and all filters are combined with AND.
        r.where<LiveStoreTask>().let {
            if (!storeUid.isNullOrEmpty())
                it.equalTo("storeUid", storeUid, Case.SENSITIVE)
            if (!visitTypeId.isNullOrEmpty())
                it.equalTo("visitTypeId", visitTypeId, Case.SENSITIVE)
            if (!taskId.isNullOrEmpty())
                it.equalTo("taskId", taskId, Case.SENSITIVE)
            if (types != null)
                // Compares against each type's text value.
                it.`in`("taskType", types.map(TaskType::text).toTypedArray())
            if (!includeSubTasks)
                // By default, child tasks of combos are left out.
                it.isNull("parentStoreTask")
            if (position != null)
                it.equalTo("position", position)
            if (validTaskIds != null)
                // Applied on top of taskId when both are given.
                it.`in`("taskId", validTaskIds.toTypedArray())
            it.sort("position", Sort.ASCENDING)
            return it
        }
    }

    private fun nonUserFeedbackTasks(taskId: String, userFeedbackList: List<String>) =
        !userFeedbackList.contains(taskId)

    @JvmStatic
    fun save(realm: Realm, task: LiveStoreTask) {
        // Inserts the task or overwrites the stored object with the same primary key, together
        // with its linked objects.
        realm.executeTransaction { it.copyToRealmOrUpdate(task) }
    }

    @JvmStatic
    fun setLastExecutionTime(realm: Realm, storeTask: LiveStoreTask, lastExecutionTime: Long?) {
        // storeTask must already be managed by this Realm for the new value to be stored; null
        // clears the time.
        realm.executeTransaction { storeTask.lastExecutionTime = lastExecutionTime }
    }

    fun findUploadableTasks(
        live: Realm,
        storeUid: String
    ): RealmResults<LiveStoreTask> {
        // Refreshes so that tasks written on other threads are included.
        live.refresh()
        // Returns the store's non-combo tasks that are either top-level or scene children. For
        // example, a combo with scene and survey children yields only the scene child, and the
        // combo itself is excluded.
        return live.where<LiveStoreTask>()
            .equalTo("storeUid", storeUid, Case.SENSITIVE)
            .notEqualTo("taskType", TaskType.COMBO.text, Case.SENSITIVE)
            .beginGroup()
            .isNull("parentStoreTask")
            .or()
            .beginGroup()
            .isNotNull("parentStoreTask")
            .equalTo("taskType", TaskType.SCENE.text, Case.SENSITIVE)
            .endGroup()
            .endGroup()
            .findAll()
    }

    fun getSceneFactoryState(liveRealm: Realm, taskInstanceId: String): String =
        findById(liveRealm, taskInstanceId)?.factoryState?.state ?: FactoryState.REGULAR.state

    fun userFeedbackVisitType(live: Realm, sessionUid: String): String =
        findAll(live)
            .toList()
            .filter {
                it.tasks?.firstOrNull()?.session?.visitTypeId == "user_feedback_type_id"
            }
            .run {
                // Yields the user feedback visit type id when any parent task in the Realm belongs
                // to such a session, otherwise an empty string.
                if (isEmpty()) "" else "user_feedback_type_id"
            }

    @JvmStatic
    fun findById(live: Realm, storeTaskIds: List<String>): RealmResults<LiveStoreTask> {
        // Refreshes first. The results are not sorted, and ids with no stored task are skipped.
        live.refresh()
        return live.where<LiveStoreTask>()
                .`in`("id", storeTaskIds.toTypedArray())
                .findAll()
    }
}
