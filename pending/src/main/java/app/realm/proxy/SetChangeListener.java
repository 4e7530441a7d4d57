/*
 * Callback that receives a ManagedSet together with its CollectionChanges.
 */
package app.realm.proxy;

public interface SetChangeListener<T> {
    void onChange(ManagedSet<T> set, CollectionChanges changeSet);
}
