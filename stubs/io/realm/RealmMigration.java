/* Stand-in for Realm Java 10's io.realm.RealmMigration (migration API; the in-memory Realm never migrates,
 * see InMemoryStore). */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
