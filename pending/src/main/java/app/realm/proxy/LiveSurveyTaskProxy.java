/*
 * Declares get/set pairs linking one LiveSurveyTask to a question, given by id and type strings,
 * and to that question's lists of LiveAnswer and LiveQuestionImage entries. Each list is read and
 * replaced as a whole RealmList.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.live.LiveAnswer;
import com.zalrero.retailexecution.model.live.LiveQuestionImage;
import com.zalrero.retailexecution.model.live.LiveSurveyTask;

public interface LiveSurveyTaskProxy {
    LiveSurveyTask realmGet$surveyTask();
    void realmSet$surveyTask(LiveSurveyTask x);

    RealmList<LiveAnswer> realmGet$answers();
    void realmSet$answers(RealmList<LiveAnswer> x);

    RealmList<LiveQuestionImage> realmGet$images();
    void realmSet$images(RealmList<LiveQuestionImage> x);

    String realmGet$questionId();
    void realmSet$questionId(String x);

    String realmGet$questionType();
    void realmSet$questionType(String x);

}
