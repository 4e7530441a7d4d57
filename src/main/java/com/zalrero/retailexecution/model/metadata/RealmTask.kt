/*
 * Defines a task's metadata as a Realm object that Gson fills from the JSON keys named in
 * @SerializedName. The no-argument constructor runs init first, so every lateinit field holds a
 * default, and keys missing from the JSON leave those defaults in place. Preferences, form data,
 * subtasks and visit types are nested Realm objects and lists.
 */
package com.zalrero.retailexecution.model.metadata

import com.google.gson.annotations.SerializedName
import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.RealmString
import com.zalrero.retailexecution.model.TaskType
import io.realm.RealmList
import io.realm.RealmObject

open class RealmTask: RealmObject() {

    @SerializedName("id")
    open lateinit var id: String

    @SerializedName("name")
    lateinit var name: String

    @SerializedName("description")
    lateinit var description: String

    @SerializedName("image_path")
    lateinit var referenceImageUrl: String

    @SerializedName("group")
    lateinit var group: String

    @SerializedName("type")
    var type: Int? = null

    @SerializedName("tasks")
    lateinit var subTasks: RealmList<RealmSubTask>

    @SerializedName("formData")
    var formData: RealmFormData? = null

    @SerializedName("task_preferences")
    lateinit var preferences: RealmTaskPreferences

    @SerializedName("visit_types")
    lateinit var visitTypes: RealmList<RealmString>

    @SerializedName("image_resolution")
    var imageResolution: Float = 0F

    @SerializedName("image_compression")
    var imageCompression: Float = 0F

    /**
     * Setting every lateinit field here means reading name, subTasks or preferences before any
     * data arrives returns a default instead of throwing.
     */
    init {
        this.id = ModelConsts.INVALID_STRING
        this.name = ""
        this.description = ""
        this.referenceImageUrl = ""
        this.group = ModelConsts.UNDEFINED_GROUP
        this.type = ModelConsts.INVALID_INT
        this.preferences = RealmTaskPreferences()
        this.subTasks = RealmList()
        this.visitTypes = RealmList()
    }

    /**
     * type!! throws when type is null; otherwise the raw int, including the
     * ModelConsts.INVALID_INT default, goes straight to TaskType.fromValue.
     */
    fun getTaskType() = TaskType.fromValue(type!!)

    override fun toString(): String {
        return "RealmTask(id=$id, name=$name, type=$type, group=$group, formData=$formData, preferences=$preferences"
    }
}
