// The migrate() of the first commit's piece RealmMigrationManager.6.kt; the built class runs piece .12's. README, "What waits in pending/".
package com.zalrero.retailexecution.model

import io.realm.DynamicRealm
import app.realm.proxy.RealmMigration

/**
 * Migrates the Realm schema from older versions to the current one.
 */
class RealmMigrationManager : RealmMigration {
    val logglyLogger = LoggerManager.getLogglyLogger()

    /**
     * Steps run in order, and each one bumps versionCounter by exactly one. Because every
     * threshold below is one higher than the last, any counter that passes one check passes all
     * the later ones too. So a schema below 25 gets all four of the last steps.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        logglyLogger.log("migrate schema from version $oldVersion to $newVersion")
        // From here on, versionCounter, not oldVersion, decides the later steps.
        var versionCounter = oldVersion

        if (oldVersion < 21) {
            //===== Table RealmTask =======
            //since version V2
            versionCounter++
            migrateToVersion2(realm)
        }

        // A version-14 schema runs the V2 step and is then counted as 20. It skips the V20 step,
        // which is keyed on oldVersion, and continues at 20 through V21 to V24.
        if (oldVersion == 14L) {
            versionCounter = 20
        }

        // Version 20 has already passed the V2 block, so the counter is 21 here and 22 after this
        // step.
        if (oldVersion == 20L) {
            //===== Table LiveStoreTask =======
            //since version V20
            versionCounter++
            migrateToVersion20(realm)
        }

        // Examples: 25 runs V22 to V24 only, 27 runs V24 only, and 28 or above runs nothing.
        if (versionCounter < 25) {
            //===== Tables RealmTaskPreferences, RealmUploadProbe, RealmRoute and RealmStore =======
            //since version V21
            versionCounter++
            migrateToVersion21(realm)
        }


        if (versionCounter < 26) {
            //===== Table RealmUploadProbe add image processing stage field
            //since version V22
            versionCounter++
            migrateToVersion22(realm)
        }

        if (versionCounter < 27) {
            //===== Table RealmUploadProbe remove liveStateString field and move liveState to embedded live state
            //since version V23
            versionCounter++
            migrateToVersion23(realm)

        }

        if (versionCounter < 28) {
            //===== Table RealmUploadProbe add liveStateStage field
            //since version V24
            versionCounter++
            migrateToVersion24(realm)

        }


    }

}
