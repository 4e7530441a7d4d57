/* Stand-in for Realm Java 10's io.realm.RealmObjectChangeListener (in-memory Realm, see InMemoryStore). */
package io.realm;

public interface RealmObjectChangeListener<T extends RealmModel> {
    void onChange(T t, ObjectChangeSet changeSet);
}
