/*
 * Declares get/set pairs for a visit session record. The visit date, upload, session and user ids,
 * store uid and start time are Strings, while the end time is a long. The end reason and the
 * scene, survey and report counts are ints, so those numeric fields cannot hold null.
 */
package app.realm.proxy;

public interface VisitSessionProxy {
    String realmGet$visitDate();
    void realmSet$visitDate(String x);
    String realmGet$uploadUid();
    void realmSet$uploadUid(String x);
    String realmGet$sessionUid();
    void realmSet$sessionUid(String x);
    String realmGet$sessionStartTime();
    void realmSet$sessionStartTime(String x);
    long realmGet$sessionEndTime();
    void realmSet$sessionEndTime(long x);
    int realmGet$sessionEndReason();
    void realmSet$sessionEndReason(int x);
    String realmGet$storeUid();
    void realmSet$storeUid(String x);
    String realmGet$userId();
    void realmSet$userId(String x);
    int realmGet$numberOfScenes();
    void realmSet$numberOfScenes(int x);
    int realmGet$numberOfSurveys();
    void realmSet$numberOfSurveys(int x);
    int realmGet$numberOfReports();
    void realmSet$numberOfReports(int x);
}
