/*
 * Listener called with a changed value of type T and its ChangeSet.
 */
package app.realm.proxy;

public interface RealmChangeListener<T> {
    void onChange(T t, ChangeSet changeSet);
}
