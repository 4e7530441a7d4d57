package com.zalrero.retailexecution.model.form

import io.realm.RealmObject

/**
 * This class is used to persist a form event of a task instance.
 */
open class RealmFormEvent(
        var taskInstanceId: String = "",

        /**
         * Raw JSON object as string to represent the event
         */
        var jsonEvent: String = ""
) : RealmObject()
