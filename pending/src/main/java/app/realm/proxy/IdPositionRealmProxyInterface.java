/*
 * Declares get and set accessors for a string id and an int position.
 */
package app.realm.proxy;

public interface IdPositionRealmProxyInterface {
    public String realmGet$id();
    public int realmGet$position();
    public void realmSet$id(String value);
    public void realmSet$position(int value);
}
