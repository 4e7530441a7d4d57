/*
 * Realm-stored store task that holds identifiers, display text, flags and links to its live tasks,
 * subtasks, parent task and feedback. Puzzle mode and factory state are persisted as strings and
 * exposed through typed properties that fall back to a default when the string is missing or
 * unknown. The secondary constructors first run the no-arg constructor and then overwrite its
 * fields, and both set isLive from the factory state (LIVE_FIRST or LIVE_ONLY).
 */
package com.zalrero.retailexecution.model.live

import com.zalrero.retailexecution.model.FactoryState
import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.PuzzleModeStatus
import com.zalrero.retailexecution.model.TaskType
import com.zalrero.retailexecution.model.metadata.LiveTaskFeedback
import com.zalrero.retailexecution.model.metadata.RealmStoreTaskInstance
import com.zalrero.retailexecution.util.DateUtils

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults

import java.util.UUID

open class LiveStoreTask : RealmObject {
    var id: String
    var taskId: String
    var storeUid: String
    var visitTypeId: String
    var taskType: String
    var position: Int
    var name: String

    /**
     * Computed on each read from the stored taskType string, so changing taskType changes this
     * value.
     */
    val type: TaskType
        get() = TaskType.fromValue(taskType)

    var group: String? = null

    var isLive: Boolean = false

    var lastExecutionTime: Long? = null

    var description: String? = null
    var imageUrl: String? = null

    var areaId: Int? = null

    var note: String? = null

    val tasks: RealmResults<LiveTask>? = null
    var task: LiveTask? = null

    var feedback: LiveTaskFeedback? = null

    var isExpanded: Boolean = false
    var isMandatory: Boolean = false
    var isPredefined: Boolean = false
    var subTasks: RealmList<LiveStoreTask>
    var puzzleModeString: String? = null

    /**
     * A null puzzleModeString, or one getValue cannot match, reads as OFF; assigning writes the
     * enum's value string, which is the only stored form.
     */
    var puzzleMode: PuzzleModeStatus
        get() {
            val value = puzzleModeString
            return if (value != null) {
                PuzzleModeStatus.getValue(value) ?: PuzzleModeStatus.OFF
            } else PuzzleModeStatus.OFF
        }
        set(value) {
            puzzleModeString = value.value
        }

    var factoryStateString: String? = null

    /**
     * Same scheme as puzzleMode: null or unmatched strings read as REGULAR, and the setter stores
     * state.state.
     */
    var factoryState: FactoryState
        get() {
            val value = factoryStateString
            return if (value != null) {
                FactoryState.getState(value) ?: FactoryState.REGULAR
            } else FactoryState.REGULAR
        }
        set(state) {
            factoryStateString = state.state
        }

    var parentStoreTask: LiveStoreTask? = null

    var wasLiveReportSeen: Boolean = false

    /**
     * Gives every instance a fresh random UUID id and fills the required fields with ModelConsts
     * placeholders; subTasks is created here, so it is non-null after every constructor.
     */
    constructor() {
        id = UUID.randomUUID().toString()
        taskId = ModelConsts.EMPTY_STRING_VALUE
        storeUid = ModelConsts.EMPTY_STRING_VALUE
        visitTypeId = ModelConsts.EMPTY_STRING_VALUE
        name = ModelConsts.EMPTY_STRING_VALUE
        this.taskType = ModelConsts.EMPTY_STRING_VALUE
        position = ModelConsts.INVALID_INT
        subTasks = RealmList()
    }

    /**
     * The isLive and isDeleted arguments are not used. Null description and imageUrl become empty strings, and
     * lastExecutionTime starts at 0.
     */
    constructor(taskId: String,
                storeUid: String,
                visitTypeId: String,
                taskType: String,
                name: String,
                group: String?,
                position: Int,
                isLive: Boolean,
                description: String?,
                imageUrl: String?,
                isMandatory: Boolean,
                isPredefined: Boolean,
                isDeleted: Boolean = false,
                wasReportSeen: Boolean = false,
                puzzleMode: PuzzleModeStatus,
                factoryState: FactoryState) : this() {
        this.taskId = taskId
        this.storeUid = storeUid
        this.visitTypeId = visitTypeId
        this.taskType = taskType
        this.name = name
        this.group = group
        this.position = position
        // The live flag is derived from the factory state rather than taken from the argument
        this.isLive = factoryState == FactoryState.LIVE_FIRST || factoryState == FactoryState.LIVE_ONLY
        this.description = description ?: ""
        this.imageUrl = imageUrl ?: ""
        this.isMandatory = isMandatory
        this.isPredefined = isPredefined
        this.lastExecutionTime = 0L
        this.wasLiveReportSeen = wasReportSeen
        // These two go through the property setters, so what gets stored is the puzzleModeString
        // and factoryStateString.
        this.puzzleMode = puzzleMode
        this.factoryState = factoryState
    }

    constructor(storeTaskInstance: RealmStoreTaskInstance) : this() {
        // The !! on id, storeId and name throw NullPointerException if the instance has no value
        // for them.
        this.id = storeTaskInstance.id!!
        this.taskId = storeTaskInstance.taskId
        this.storeUid = storeTaskInstance.storeId!!
        this.visitTypeId = storeTaskInstance.visitTypeId
        this.taskType = storeTaskInstance.taskType.name
        this.name = storeTaskInstance.name!!
        this.note = storeTaskInstance.note
        // Unlike the field-by-field constructor, a null description or imageUrl is copied as null
        // here rather than turned into an empty string.
        this.description = storeTaskInstance.description
        this.position = storeTaskInstance.position
        this.imageUrl = storeTaskInstance.imageUrl
        this.group = storeTaskInstance.group
        val integer = storeTaskInstance.areaId
        // The INVALID_INT sentinel becomes null, meaning no area; any other value, for example 3,
        // is kept as it is.
        this.areaId = if (integer == ModelConsts.INVALID_INT) null else integer
        this.isLive = storeTaskInstance.factoryState == FactoryState.LIVE_FIRST || storeTaskInstance.factoryState == FactoryState.LIVE_ONLY
        this.isMandatory = storeTaskInstance.isMandatory
        this.isPredefined = storeTaskInstance.isPredefined
        // A converted instance always starts with the live report marked unseen.
        this.wasLiveReportSeen = false
        this.puzzleMode = storeTaskInstance.puzzleMode
        this.factoryState = storeTaskInstance.factoryState
        // Three outcomes: a null or empty date gives null, the INVALID_DATE marker gives 0L, and
        // any other string is parsed to Unix time by DateUtils.
        this.lastExecutionTime = if (storeTaskInstance.lastExecutionDate.isNullOrEmpty()) null else
            when (storeTaskInstance.lastExecutionDate) {
                ModelConsts.INVALID_DATE -> 0L
                else -> DateUtils.formattedDate2UnixTime(storeTaskInstance.lastExecutionDate)
            }
    }
}
