/*
 * Persists a store task instance in Realm, built either with defaults or copied from a
 * LiveStoreTask. Puzzle mode and factory state are stored as strings and exposed through typed
 * properties that decode them on each read. The copy constructor calls itself on each subtask, so
 * a live task tree becomes a nested tree of instances under subTasks.
 */
package com.zalrero.retailexecution.model.metadata

import com.zalrero.retailexecution.model.FactoryState
import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.PuzzleModeStatus
import com.zalrero.retailexecution.model.TaskType
import com.zalrero.retailexecution.model.live.LiveStoreTask
import com.zalrero.retailexecution.util.DateUtils

import io.realm.RealmList
import io.realm.RealmObject

open class RealmStoreTaskInstance : RealmObject {
    var id: String? = null

    var storeId: String? = null

    /**
     * puzzleMode below has no backing field, so this string is the only stored form of the mode.
     */
    var puzzleModeString: String? = null
    // Falls back to OFF when no mode is stored or the stored one is unknown
    var puzzleMode: PuzzleModeStatus
        get() = puzzleModeString?.let { PuzzleModeStatus.getValue(it) } ?: PuzzleModeStatus.OFF
        set(value) {
            // Writing the enum stores its value string, which the getter decodes back.
            puzzleModeString = value.value
        }

    var factoryStateString: String? = null
    // Falls back to REGULAR when no state is stored or the stored one is unknown
    var factoryState: FactoryState
        get() = factoryStateString?.let { FactoryState.getState(it) } ?: FactoryState.REGULAR
        set(state) {
            factoryStateString = state.state
        }

    var isLive: Boolean = false
    var isPredefined: Boolean = false
    var lastExecutionDate: String? = null
    var imageResolution: Float = 0.toFloat()
    var imageCompression: Float = 0.toFloat()

    var isSubTask: Boolean = false
    var isMandatory: Boolean = false
    var taskId: String
    var visitTypeId: String
    var description: String
    var type: Int = 0
    var name: String? = null
    var position: Int = 0
    var group: String? = null
    var areaId: Int = 0

    var formData: RealmFormData? = null

    var subTasks: RealmList<RealmStoreTaskInstance>

    var imageUrl: String

    var note: String

    /**
     * The copy constructor delegates to this(), so these defaults are set first and then
     * overwritten.
     */
    init {
        taskId = ModelConsts.INVALID_STRING
        visitTypeId = ModelConsts.EMPTY_STRING_VALUE
        type = TaskType.UNDEFINED.value
        areaId = ModelConsts.INVALID_INT
        note = ModelConsts.EMPTY_STRING_VALUE
        imageUrl = ModelConsts.EMPTY_STRING_VALUE
        description = ModelConsts.EMPTY_STRING_VALUE
        subTasks = RealmList()
    }

    /**
     * Computed from the stored int on every read; nothing extra is persisted.
     */
    val taskType: TaskType
        get() = TaskType.fromValue(type)

    constructor()

    constructor(storeTask: LiveStoreTask) : this() {
        id = storeTask.id
        taskId = storeTask.taskId
        storeId = storeTask.storeUid
        visitTypeId = storeTask.visitTypeId
        // Stores the value of the TaskType that fromValue returns for the live type, not the raw
        // int itself.
        type = TaskType.fromValue(storeTask.taskType).value
        imageUrl = storeTask.imageUrl ?: ""
        name = storeTask.name
        note = storeTask.note ?: ModelConsts.EMPTY_STRING_VALUE
        description = storeTask.description ?: ModelConsts.EMPTY_STRING_VALUE
        position = storeTask.position
        group = storeTask.group
        // A null area id becomes INVALID_INT, the same as the init default.
        areaId = storeTask.areaId?.toInt() ?: ModelConsts.INVALID_INT
        // The unix time is stored as a formatted date string; with no time the field stays null.
        lastExecutionDate = if (storeTask.lastExecutionTime != null) DateUtils.unixTime2FormattedDate(storeTask.lastExecutionTime!!) else null
        isLive = storeTask.isLive
        isMandatory = storeTask.isMandatory
        isPredefined = storeTask.isPredefined
        // Starts from an empty list that the loop below fills.
        subTasks = RealmList()
        // True whenever the live task has a parent, so every child converted in the loop below
        // that has its parent set gets true.
        isSubTask = (storeTask.parentStoreTask != null)
        puzzleModeString = storeTask.puzzleModeString
        // Goes through the setter, so the state's string is what gets stored, while puzzle mode
        // copies the raw string directly.
        factoryState = storeTask.factoryState
        // With no live subtasks the list stays empty.
        storeTask.subTasks.forEach { task ->
            subTasks.add(RealmStoreTaskInstance(task))
        }
    }
}
