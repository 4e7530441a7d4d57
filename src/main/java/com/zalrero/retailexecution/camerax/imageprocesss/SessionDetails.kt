/*
 * Carries the scene, related scene, task instance and session identifiers of one capture across an
 * Intent as a Parcelable.
 */
package com.zalrero.retailexecution.camerax.imageprocesss

import android.os.Parcel
import android.os.Parcelable

data class SessionDetails(val sceneUid: String, val relateSceneUid: String?, val taskInstanceId: String, val sessionId: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sceneUid)
        parcel.writeString(relateSceneUid)
        parcel.writeString(taskInstanceId)
        parcel.writeString(sessionId)
    }

    companion object CREATOR : Parcelable.Creator<SessionDetails> {
        override fun createFromParcel(parcel: Parcel): SessionDetails {
            // Reads the fields in the order writeToParcel writes them. Only relateSceneUid may be
            // null, and the other fields throw if they are null.
            return SessionDetails(parcel.readString()!!, parcel.readString(), parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SessionDetails?> {
            return arrayOfNulls(size)
        }
    }

}
