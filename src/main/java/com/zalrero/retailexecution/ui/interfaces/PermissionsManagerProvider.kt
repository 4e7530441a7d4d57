/*
 * Lets an activity obtain a PermissionsManager for permission requests through a default method.
 */
package com.zalrero.retailexecution.ui.interfaces

import android.app.Activity
import android.content.Intent

import com.zalrero.retailexecution.util.PermissionsManager

/**
 * Allows activities to get a [PermissionsManager] instance to handle permission requests.
 */
interface PermissionsManagerProvider {

    /**
     * Only an Activity gets a manager built from itself, the intent and the result code; any other
     * implementer must override this or it gets NotImplementedError.
     */
    fun getManager(intent: Intent, resultCode: Int): PermissionsManager =
        if(this is Activity) PermissionsManager(this, intent, resultCode)
        else throw NotImplementedError("An operation is not implemented: " +
                "This object isn't an activity and therefore requires a proper implementation")
}
