/* Stand-in for Realm Java 10's io.realm.OrderedRealmCollectionChangeListener (in-memory Realm, see InMemoryStore). */
package io.realm;

public interface OrderedRealmCollectionChangeListener<T> {
    void onChange(T t, OrderedCollectionChangeSet changeSet);
}
