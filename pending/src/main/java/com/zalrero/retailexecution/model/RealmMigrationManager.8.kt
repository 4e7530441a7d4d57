// The migrate() of the first commit's piece RealmMigrationManager.8.kt; the built class runs piece .12's. README, "What waits in pending/".
package com.zalrero.retailexecution.model

import app.log.api.extensions.log
import app.log.api.LogSink
import io.realm.DynamicRealm
import app.realm.proxy.RealmMigration

/**
 * Upgrades a Realm schema in place, through a DynamicRealm, to version 29 at most. migrate first
 * checks the version pair, then applies the per-version steps in ascending order from the one just
 * above oldVersion up to 29. Below VERSION_11_5 it calls all twenty steps unconditionally;
 * otherwise it guards each step on oldVersion. A log line is written after the steps complete.
 */
class RealmMigrationManager : RealmMigration {

    /**
     * Highest newVersion the second require accepts; the last step in both branches also targets
     * 29, so raising this needs a new step and guard in each branch.
     */
    private val targetVersion = 29
    /**
     * A getter with no backing field, so LoggerFactory is asked for the sink on every read.
     */
    val logglyLogger: LogSink
        get() = LoggerFactory.getLoggerSink()

    /**
     * Realm supplies oldVersion and newVersion. Any upgrade to a higher version passes the first
     * require: 27 to 28 and 27 to 29 are both accepted, and the steps in between run in order.
     */
    override fun migrate(migrationHandle: DynamicRealm, oldVersion: Long, newVersion: Long) {

        // Checks that the migration has a continuous list of versions
        require(oldVersion < newVersion) {
            "Cannot migrate missing versions: $oldVersion -> $newVersion"
        }

        // Checks if we are not informed about a new version, the migration manager needs to update too
        require(newVersion <= targetVersion) {
            "Migration missing for unsupported newer version $newVersion"
        }

        // In this branch each step from 10 to 29 runs in sequence with no per-version check, and
        // steps 25 and 27 are called without the flag argument.
        if (oldVersion < VERSION_11_5) {
            migrateToVersion10(migrationHandle)
            migrateToVersion11(migrationHandle)
            migrateToVersion12(migrationHandle)
            migrateToVersion13(migrationHandle)
            migrateToVersion14(migrationHandle)
            migrateToVersion15(migrationHandle)
            migrateToVersion16(migrationHandle)
            migrateToVersion17(migrationHandle)
            migrateToVersion18(migrationHandle)
            migrateToVersion19(migrationHandle)
            migrateToVersion20(migrationHandle)
            migrateToVersion21(migrationHandle)
            migrateToVersion22(migrationHandle)
            migrateToVersion23(migrationHandle)
            migrateToVersion24(migrationHandle)
            migrateToVersion25(migrationHandle)
            migrateToVersion26(migrationHandle)
            migrateToVersion27(migrationHandle)
            migrateToVersion28(migrationHandle)
            migrateToVersion29(migrationHandle)

        } else {

            // Always true here and passed only to the steps for versions 25 and 27.
            val hasPhoneReviewRepository = true

            // Each guard compares only oldVersion, so every step above it runs in ascending order
            // up to 29 whatever newVersion is. For example, oldVersion 26 runs steps 27, 28 and
            // 29.
            if (oldVersion < 10) {
                migrateToVersion10(migrationHandle)
            }

            if (oldVersion < 11) {
                migrateToVersion11(migrationHandle)
            }

            if (oldVersion < 12) {
                migrateToVersion12(migrationHandle)
            }

            if (oldVersion < 13) {
                migrateToVersion13(migrationHandle)
            }

            if (oldVersion < 14) {
                migrateToVersion14(migrationHandle)
            }

            if (oldVersion < 15) {
                migrateToVersion15(migrationHandle)
            }

            if (oldVersion < 16) {
                migrateToVersion16(migrationHandle)
            }

            if (oldVersion < 17) {
                migrateToVersion17(migrationHandle)
            }

            if (oldVersion < 18) {
                migrateToVersion18(migrationHandle)
            }

            if (oldVersion < 19) {
                migrateToVersion19(migrationHandle)
            }

            if (oldVersion < 20) {
                migrateToVersion20(migrationHandle)
            }

            if (oldVersion < 21) {
                migrateToVersion21(migrationHandle)
            }

            if (oldVersion < 22) {
                migrateToVersion22(migrationHandle)
            }

            if (oldVersion < 23) {
                migrateToVersion23(migrationHandle)
            }

            if (oldVersion < 24) {
                migrateToVersion24(migrationHandle)
            }

            if (oldVersion < 25) {
                migrateToVersion25(migrationHandle, hasPhoneReviewRepository)
            }

            if (oldVersion < 26) {
                migrateToVersion26(migrationHandle)
            }

            if (oldVersion < 27) {
                migrateToVersion27(migrationHandle, hasPhoneReviewRepository)
            }

            if (oldVersion < 28) {
                migrateToVersion28(migrationHandle)
            }

            // The final step, matching targetVersion; it runs for any oldVersion below 29.
            if (oldVersion < 29) {
                migrateToVersion29(migrationHandle)
            }
        }

        // Reached only when both requires pass and no step throws; it logs the requested
        // newVersion, not targetVersion.
        logglyLogger.log("Database migrated to version $newVersion")
    }
}
