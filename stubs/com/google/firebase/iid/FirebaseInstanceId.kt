// Stand-in for Firebase instance id (not available without Play services): one instance id per run,
// with a push token made from it; deleting the id makes the next call hand out a new one.
package com.google.firebase.iid

import com.google.android.gms.tasks.Task
import java.util.UUID

class FirebaseInstanceId private constructor() {
    private var current: InstanceIdResult? = null

    val instanceId: Task<InstanceIdResult>
        @Synchronized get() {
            val result = current ?: UUID.randomUUID().toString().let { InstanceIdResult(it, "token-$it") }
            current = result
            return Task.forResult(result)
        }

    @Synchronized
    fun deleteInstanceId() {
        current = null
    }

    companion object {
        private val instance = FirebaseInstanceId()

        @JvmStatic
        fun getInstance(): FirebaseInstanceId = instance
    }
}
