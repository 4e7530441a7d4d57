/*
 * Groups the planogram images and task images under one id for Realm storage, with the JSON key
 * template_id read into taskId.
 */
package com.zalrero.retailexecution.model.imagereference

import com.google.gson.annotations.SerializedName
import com.zalrero.retailexecution.model.ModelConsts
import io.realm.RealmList
import io.realm.RealmObject

open class MetaImageReferenceClusterData: RealmObject() {

    @SerializedName("template_id")
    var taskId: String

    @SerializedName("planogram_id")
    var planogramId: String? = null

    @SerializedName("planogram_images")
    var planogramImages: RealmList<MetaImageReference>

    @SerializedName("task_images")
    var taskImages: RealmList<MetaImageReference>

    /**
     * Both lists start empty and taskId starts as ModelConsts.INVALID_STRING, so a record built
     * with no data still has every non-null field set.
     */
    init {
        taskId = ModelConsts.INVALID_STRING
        planogramImages = RealmList()
        taskImages = RealmList()
    }

}
