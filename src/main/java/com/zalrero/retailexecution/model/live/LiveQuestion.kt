/*
 * Realm record of one question in a live survey task, carrying its answers and image links; the
 * secondary constructor sets its identity, type and task, while both lists start empty.
 */
package com.zalrero.retailexecution.model.live

import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.survey.QuestionType
import io.realm.RealmList
import io.realm.RealmObject

open class LiveQuestion() : RealmObject() {
    var questionId: String = ModelConsts.EMPTY_STRING_VALUE
    /**
     * Kept as a plain string taken from the type's value, defaulting to text.
     */
    var questionType : String = QuestionType.TEXT.value
    var surveyTask : LiveSurveyTask = LiveSurveyTask()
    var answers: RealmList<LiveAnswer> = RealmList()
    var images: RealmList<LiveQuestionImage> = RealmList()

    constructor(questionId:String,questionType :String,surveyTask : LiveSurveyTask) : this() {
        this.questionId = questionId
        this.questionType = questionType
        this.surveyTask = surveyTask
    }
}
