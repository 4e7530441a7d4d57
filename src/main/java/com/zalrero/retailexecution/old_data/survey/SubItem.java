/*
 * Flattens one stored user answer into plain strings that survive closing the realm. The
 * constructor copies the ids, text, timestamp, position and task instance id, and looks up
 * question text, question type and answer title in the metadata realm. FullItemBuilderManager
 * later groups these by task instance and question id.
 */
package com.zalrero.retailexecution.old_data.survey;

import com.zalrero.retailexecution.model.RealmFactory;
import com.zalrero.retailexecution.model.dao.RealmAnswerDao;
import com.zalrero.retailexecution.model.dao.RealmQuestionDao;
import com.zalrero.retailexecution.model.survey.QuestionType;
import com.zalrero.retailexecution.model.survey.RealmAnswer;
import com.zalrero.retailexecution.model.survey.RealmQuestion;
import com.zalrero.retailexecution.model.survey.RealmUserAnswer;

import io.realm.Realm;

public class SubItem {

    public String questionId, questionText, answerId, answerTextTitle, answerUserText, timeStamp, position, taskInstanceId;
    public QuestionType questionType;

    public SubItem(RealmUserAnswer ua) {
        this.questionId = ua.getQuestionId();
        Realm realm = RealmFactory.getMetadataInstance();
        try {
            RealmQuestion question = RealmQuestionDao.findById(realm, questionId);
            // Question text and type stay null when the question id has no metadata entry.
            if (question != null) {
                this.questionText = question.getText();
                this.questionType = QuestionType.getQuestionType(question.getType());
            }
            answerId = ua.getAnswerId();
            RealmAnswer answer = RealmAnswerDao.findById(realm, answerId);
            // answerTextTitle stays null when the answer id has no metadata entry; answerUserText
            // comes straight from the user answer.
            if (answer != null) {
                answerTextTitle = answer.getAnswerText();
            }
            answerUserText = ua.getText();
            timeStamp = ua.getTimestamp();
            // Position is stored as text and parsed back by getPosition, so 3 is kept as "3" and
            // returned as 3.
            this.position = String.valueOf(ua.getPosition());
            this.taskInstanceId = ua.getTaskInstanceId();
        } finally {
            realm.close();
        }
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getAnswerId() {
        return answerId;
    }

    public String getAnswerTextTitle() {
        return answerTextTitle;
    }

    public String getAnswerUserText() {
        return answerUserText;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public Integer getPosition() {
        return Integer.valueOf(position);
    }

    public String getQuestionText() {
        return questionText;
    }

    public QuestionType getQuestionType() {
        return questionType;
    }

    public String getTaskInstanceId() {
        return taskInstanceId;
    }
}
