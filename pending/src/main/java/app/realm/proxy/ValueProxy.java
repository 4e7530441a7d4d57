/*
 * Declares a get/set pair for a single String value.
 */
package app.realm.proxy;

public interface ValueProxy {
    String realmGet$value();
    void realmSet$value(String x);
}
