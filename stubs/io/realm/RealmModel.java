/* Stand-in for Realm Java 10's io.realm.RealmModel: marker of the model classes (in-memory Realm, see InMemoryStore). */
package io.realm;

public interface RealmModel {
}
