/* Stand-in for Realm Java 10's io.realm.RealmChangeListener (in-memory Realm, see InMemoryStore). */
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
