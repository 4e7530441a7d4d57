/*
 * Declares getter and setter pairs for a client session record: its store and session uids, a
 * client session id, a navigation params id held as a primitive long, and a list of string
 * wrappers holding navigation params data.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.RealmString;

public interface ClientSessionRealmProxyInterface {
    public String realmGet$storeUid();
    public RealmList<RealmString> realmGet$navigationParamsData();
    public long realmGet$navigationParamsId();
    public String realmGet$sessionUid();
    public String realmGet$clientSessionId();
    public void realmSet$storeUid(String value);
    public void realmSet$navigationParamsData(RealmList<RealmString> value);
    public void realmSet$navigationParamsId(long value);
    public void realmSet$sessionUid(String value);
    public void realmSet$clientSessionId(String value);
}
