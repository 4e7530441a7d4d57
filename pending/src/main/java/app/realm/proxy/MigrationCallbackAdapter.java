/*
 * Adapts the native migration callback to a RealmMigration: each onMigrationNeeded call wraps the
 * shared realm in a new DynamicRealm and passes both version numbers through unchanged.
 */
package app.realm.proxy;

import io.realm.internal.OsSharedRealm;

/**
 * Forwards native migration callbacks to a {@link RealmMigration}.
 */
public class MigrationCallbackAdapter implements OsSharedRealm.MigrationCallback {
    public final RealmMigration migration;

    public MigrationCallbackAdapter(RealmMigration migration) {
        this.migration = migration;
    }

    @Override
    public void onMigrationNeeded(OsSharedRealm sharedRealm, long deletedVersion, long newVersion) {
        migration.migrate(new DynamicRealm(sharedRealm), deletedVersion, newVersion);
    }
}
