/*
 * Declares getter and setter pairs for a live session record: session, store and client session
 * ids, start and end times, its task list, two state strings, a visit type and date, a redirect
 * link, a delete reason, a live report access token, and three boolean flags.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.live.LiveTask;

public interface LiveSessionRealmProxyInterface {
    public String realmGet$sessionUid();
    public long realmGet$startTime();
    /**
     * End time is a boxed Long, so unlike the primitive long start time it can be null; its setter
     * takes a Long to match.
     */
    public Long realmGet$endTime();
    public String realmGet$storeUid();
    public RealmList<LiveTask> realmGet$tasks();
    public String realmGet$clientSessionId();
    public String realmGet$state();
    public String realmGet$factoryState();
    public String realmGet$visitTypeId();
    /**
     * The visit date is held as a String, unlike the numeric start and end times.
     */
    public String realmGet$visitDate();
    public String realmGet$redirectLink();
    public String realmGet$deleteReason();
    public String realmGet$liveReportAccessToken();
    public boolean realmGet$isDeleted();
    public boolean realmGet$isFromDeeplink();
    public boolean realmGet$fakeGps();
    public void realmSet$sessionUid(String value);
    public void realmSet$startTime(long value);
    public void realmSet$endTime(Long value);
    public void realmSet$storeUid(String value);
    public void realmSet$tasks(RealmList<LiveTask> value);
    public void realmSet$clientSessionId(String value);
    public void realmSet$state(String value);
    public void realmSet$factoryState(String value);
    public void realmSet$visitTypeId(String value);
    public void realmSet$visitDate(String value);
    public void realmSet$redirectLink(String value);
    public void realmSet$deleteReason(String value);
    public void realmSet$liveReportAccessToken(String value);
    public void realmSet$isDeleted(boolean value);
    public void realmSet$isFromDeeplink(boolean value);
    public void realmSet$fakeGps(boolean value);
}
