/*
 * Callback that receives a ManagedMapBase together with its key change set.
 */
package app.realm.proxy;

public interface MapChangeListener<K, V> {
    void onChange(ManagedMapBase<K, V> map, Emptiable<K> changeSet);
}
