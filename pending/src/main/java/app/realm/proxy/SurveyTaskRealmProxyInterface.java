/*
 * Declares get and set accessors for a survey task's id, name and type strings and its list of
 * question ids, each held in a string wrapper object.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.RealmString;

public interface SurveyTaskRealmProxyInterface {
    public String realmGet$surveyTaskId();
    public String realmGet$surveyTaskName();
    public String realmGet$surveyTaskType();
    public RealmList<RealmString> realmGet$questionIdsList();
    public void realmSet$surveyTaskId(String value);
    public void realmSet$surveyTaskName(String value);
    public void realmSet$surveyTaskType(String value);
    public void realmSet$questionIdsList(RealmList<RealmString> value);
}
