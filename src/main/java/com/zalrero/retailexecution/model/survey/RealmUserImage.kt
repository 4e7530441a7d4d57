/*
 * Realm record that links a captured image to an answer, question, task instance and session, and
 * builds the file path the image is stored under.
 */
package com.zalrero.retailexecution.model.survey

import com.zalrero.retailexecution.common.ImageFileNameBuilder
import com.zalrero.retailexecution.util.GeneralUtils
import io.realm.RealmObject
import java.io.File

open class RealmUserImage : RealmObject {

    var timeStamp: String
    private var imageType: String? = null
    var answerId: String? = null
    var questionId: String? = null
    var taskInstanceId: String? = null
    var imageUid: String = ""

    var sessionId: String? = null

    constructor()

    constructor(imageType: String?, answerId: String?, questionId: String?, taskInstanceId: String?, imageUid: String, timeStamp: String, sessionId: String?) : super() {
        this.imageType = imageType
        this.answerId = answerId
        this.questionId = questionId
        this.taskInstanceId = taskInstanceId
        this.imageUid = imageUid
        this.timeStamp = timeStamp
        this.sessionId = sessionId
    }

    /**
     * This block is needed because timeStamp has no initializer. It runs before the secondary
     * constructor's body, so arguments passed there overwrite these empty defaults, while the
     * no-argument constructor leaves both fields empty.
     */
    init {
        imageUid = ""
        timeStamp = ""
    }

    /**
     * Throws NullPointerException when sessionId or taskInstanceId is null. The file name builder
     * always receives 0 as its third argument.
     */
    fun getAnswerImageFilePath() : String {
        return File(GeneralUtils.getImagesFilePath(true),
            ImageFileNameBuilder(sessionId!!, taskInstanceId!!, 0,
            imageUid).fileName).absolutePath
    }

    enum class IMAGE_TYPE constructor(val value: String) {
        SCENE("scene"),
        SURVEY("survey"),
        FORM("form")
    }
}
