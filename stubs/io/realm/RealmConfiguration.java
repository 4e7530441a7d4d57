/* Stand-in for Realm Java 10's io.realm.RealmConfiguration: its name picks the in-memory store; the schema
 * version and migration are kept but never run, as every store starts at the current schema (see InMemoryStore). */
package io.realm;

public class RealmConfiguration {
    private final String name;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final boolean allowWritesOnUiThread;
    private final boolean allowQueriesOnUiThread;
    private final Realm.Transaction initialData;

    private RealmConfiguration(Builder b) {
        name = b.name;
        schemaVersion = b.schemaVersion;
        migration = b.migration;
        allowWritesOnUiThread = b.allowWritesOnUiThread;
        allowQueriesOnUiThread = b.allowQueriesOnUiThread;
        initialData = b.initialData;
    }

    public String getRealmFileName() {
        return name;
    }

    /**
     * Realm returns the absolute file path of the Realm file; here it is only the name behind a
     * "memory:/" prefix.
     */
    public String getPath() {
        return "memory:/" + name;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    public boolean isAllowWritesOnUiThread() {
        return allowWritesOnUiThread;
    }

    public boolean isAllowQueriesOnUiThread() {
        return allowQueriesOnUiThread;
    }

    Realm.Transaction getInitialDataTransaction() {
        return initialData;
    }

    /**
     * Only the name and schema version are compared, while Realm's configuration also compares its
     * other settings, such as the migration.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof RealmConfiguration && ((RealmConfiguration) o).name.equals(name)
                && ((RealmConfiguration) o).schemaVersion == schemaVersion;
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    public static class Builder {
        private String name = Realm.DEFAULT_REALM_NAME;
        private long schemaVersion;
        private RealmMigration migration;
        private boolean allowWritesOnUiThread;
        private boolean allowQueriesOnUiThread = true;
        private Realm.Transaction initialData;

        /**
         * Realm's no-argument Builder throws unless Realm.init has been called first; this one
         * needs no context.
         */
        public Builder() {
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.name = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) {
                throw new IllegalArgumentException("A non-null migration must be provided");
            }
            this.migration = migration;
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allow) {
            this.allowWritesOnUiThread = allow;
            return this;
        }

        public Builder allowQueriesOnUiThread(boolean allow) {
            this.allowQueriesOnUiThread = allow;
            return this;
        }

        /**
         * This is a no-op here, while Realm then deletes the file instead of throwing when a
         * migration is needed.
         */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        /**
         * This is a no-op here, as every store is already in memory.
         */
        public Builder inMemory() {
            return this;
        }

        public Builder initialData(Realm.Transaction transaction) {
            this.initialData = transaction;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
