/*
 * Holds shared upload bookkeeping as a Realm object: an id, a state stored as UploadState's raw
 * value, an optional time, and session, task instance and scene links. The companion create fills
 * it from a LiveTask and an ImageInfo. RealmUploadProbe embeds one as its common field.
 */
package com.zalrero.retailexecution.model.upload

import app.camera.imageprop.ImageInfo
import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.live.LiveTask
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.UploadState
import io.realm.RealmObject

open class RealmUploadCommon
    : RealmObject() {

    var uploadUid = ModelConsts.INVALID_STRING
    // Kept as UploadState's value rather than the enum, so readers must map it back. New objects
    // start as NOT_STARTED.
    var uploadState = UploadState.NOT_STARTED.value
    var uploadTime : Long? = null
    var isDeleted: Boolean = false
    var sessionUid: String? = null
    var taskInstanceId: String? = null
    var sceneUid: String? = null
    var isProbe : Boolean = false

    override fun toString() = StringBuilder("RealmUploadCommon(")
        .append("uploadUid='").append(this.uploadUid).append("', ")
        .append("uploadState='").append(this.uploadState).append("', ")
        .append("uploadTime='").append(this.uploadTime).append("', ")
        .append("isDeleted=").append(this.isDeleted).append(", ")
        .append("sessionUid=").append(this.sessionUid).append(", ")
        .append("taskInstanceId=").append(this.taskInstanceId).append(", ")
        .append("sceneUid=").append(this.sceneUid).append(", ")
        .append("isProbe=").append(this.isProbe).append(')')
        .toString()

    companion object {

        // Takes the id and time from imageInfo and the session, scene and task instance ids from
        // liveTask. It always sets isProbe to true and leaves uploadState at NOT_STARTED.
        fun create(
            liveTask: LiveTask,
            imageInfo: ImageInfo,
            isDeleted: Boolean
        ): RealmUploadCommon {
            return RealmUploadCommon().apply {
                uploadUid = imageInfo.uid
                sceneUid = liveTask.taskUid
                sessionUid = liveTask.session.sessionUid
                this.isDeleted = isDeleted
                isProbe = true
                taskInstanceId = liveTask.storeTask.id
                uploadTime = imageInfo.timestamp
            }
        }
    }
}
