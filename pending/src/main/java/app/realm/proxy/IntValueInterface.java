/*
 * Accessor pair for a model that holds a single int value.
 */
package app.realm.proxy;

public interface IntValueInterface {
    int realmGet$value();

    void realmSet$value(int value);
}
