/*
 * Realm record that pairs a LiveTask with its list of LiveQuestion entries and an optional
 * question id.
 */
package com.zalrero.retailexecution.model.live

import io.realm.RealmList
import io.realm.RealmObject

open class LiveSurveyTask : RealmObject {
    var questionId: String? = null
    var questions: RealmList<LiveQuestion>

    var task: LiveTask

    constructor() {
        task = LiveTask()
        questions = RealmList()
    }

    /**
     * The no-arg constructor has already created a placeholder LiveTask; this line replaces it
     * with the given task.
     */
    constructor(task: LiveTask) : this() {
        this.task = task
    }
}
