/*
 * Declares get/set pairs for a survey question: string id, type, text, taskId and storeUid, a
 * nullable Integer position, the mandatory and take-image flags held as Strings, and a RealmList
 * of RealmAnswer that each setter replaces as a whole.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.survey.RealmAnswer;

public interface SurveyQuestionProxy {

    String realmGet$id();

    void realmSet$id(String x);

    String realmGet$type();

    void realmSet$type(String x);

    String realmGet$text();

    void realmSet$text(String x);

    String realmGet$isMandatory();

    void realmSet$isMandatory(String x);

    String realmGet$taskId();

    void realmSet$taskId(String x);

    String realmGet$storeUid();

    void realmSet$storeUid(String x);

    Integer realmGet$position();

    void realmSet$position(Integer x);

    String realmGet$takeImage();

    void realmSet$takeImage(String x);

    RealmList<RealmAnswer> realmGet$answers();

    void realmSet$answers(RealmList<RealmAnswer> x);
}
