/*
 * Declares get and set accessors for the upload uid and store uid strings.
 */
package app.realm.proxy;

public interface RealmUploadTaskListRealmProxyInterface {
    public String realmGet$uploadUid();
    public String realmGet$storeUid();
    public void realmSet$uploadUid(String value);
    public void realmSet$storeUid(String value);
}
