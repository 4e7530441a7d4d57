package com.zalrero.retailexecution.model

import app.util.logging.ext.log
import com.zalrero.retailexecution.camerax.viewmodel.ImageProcessingStage
import com.zalrero.retailexecution.model.live.LiveStoreTask
import com.zalrero.retailexecution.model.live.LiveTask
import com.zalrero.retailexecution.model.metadata.RealmRoute
import com.zalrero.retailexecution.model.metadata.RealmStore
import com.zalrero.retailexecution.model.metadata.RealmTask
import com.zalrero.retailexecution.model.metadata.RealmTaskPreferences
import com.zalrero.retailexecution.model.metadata.RealmTraxLiveConfiguration
import com.zalrero.retailexecution.model.upload.RealmUploadCommon
import com.zalrero.retailexecution.model.upload.RealmUploadProbe
import com.zalrero.retailexecution.model.upload.RealmUploadScene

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

    /**
     * ------------------------------------------------------------------------------------------------------------
     * The Migrator Functions
     * -------------------------------------------------------------------------------------------------------------
     * */


    private fun migrateToVersion2(realm: DynamicRealm) {

        logglyLogger.log("executing migration to version 2")

        realm.schema.get(RealmTask::class.java.simpleName)?.let {
            //-------------- since v2
            it.safeAddField("description", String::class.java)
                ?.safeAddField("referenceImageUrl", String::class.java)
        }
    }


    private fun migrateToVersion20(realm: DynamicRealm) {
        //===== Table LiveStoreTask =======
        //query the realm if not available use create
        val updateClazz = realm.schema.getOrCreate<LiveStoreTask>()

        with(updateClazz) {
            safeAddField(LiveStoreTask::hasBeenMarkedCompletedSuccessByAudit, false)
        }
    }

    private fun migrateToVersion21(realm: DynamicRealm) {
        //query the realm if not available use create
        val clazz = realm.schema.getOrCreate<RealmTaskPreferences>()
        //add safe Field in order to avoid throwing IllegalStateException if field is present
        with(clazz) {
            safeAddField(RealmTaskPreferences::additionalSamplingImages, null)
        }

        val updatedClazz = realm.schema.getOrCreate<RealmUploadProbe>()

        with(updatedClazz) {
            // Existing probes get ModelConsts.INVALID_STRING in both new fields.
            safeAddField(RealmUploadProbe::liveElementGuid, ModelConsts.INVALID_STRING)
                .safeAddField(RealmUploadProbe::moveImageUploadUrls, ModelConsts.INVALID_STRING)
        }

        /**============remove "stores" from RealmRoute||
         ********************************/

        realm.schema.getOrCreate(RealmRoute::class.java).safeRemoveField("stores")


        //======= updating store details structure ==== object converted to collection in RealmStore

        //the list item class has to exist in the schema before the list field can reference it
        realm.schema.getOrCreate<RealmStore>().safeAddRealmListField(
            RealmStore::moveStoreDetails.name,
            realm.schema.get(RealmString::class.java.simpleName)!!
        )
        /**============
         * remove realm storeDetails class||
         ********************************/
        realm.schema.safeRemoveClass("RealmStoreDetails")
    }

    private fun migrateToVersion22(realm: DynamicRealm) {
        //query the realm if not available use create
        val updatedClazz = realm.schema.getOrCreate<RealmUploadProbe>()
        //safeAddField fills the default value through a schema transform
        with(updatedClazz) {
            // The stage is stored as the enum's name, so existing probes read back as
            // FULLY_PROCESSED. Renaming that constant changes what this writes.
            safeAddField(RealmUploadProbe::updateImgProcessngStateField, ImageProcessingStage.FULLY_PROCESSED.name)
        }

    }

    private fun migrateToVersion23(realm: DynamicRealm) {

        /**============================ move liveState from RealmUploadProbe||
         ********************************/
        //query the realm if not available use create
        var probeClazz = realm.schema.getOrCreate<RealmUploadProbe>().safeRemoveField("liveStateString")
        // The get(...)!! below throws if RealmUploadCommon is not already in the schema.
        val liveStateField = RealmUploadProbe::moveliveState
        val schema = realm.schema
        // This field is added with the plain addRealmObjectField, so it is checked first to keep a
        // rerun from adding it twice.
        if (!probeClazz.hasField(liveStateField.name)) {
            logglyLogger.log("adding field ${liveStateField.name} to schema $probeClazz")
            probeClazz = probeClazz.addRealmObjectField(
                liveStateField.name,
                schema.get(RealmUploadCommon::class.java.simpleName)!!
            )
        } else {
            logglyLogger.log("field ${liveStateField.name} already exists for schema $probeClazz")
        }
        // This runs for every existing probe, whichever branch ran above, and sets a newly created
        // RealmUploadCommon on each.
        probeClazz.transform {
            it.setObject(
                RealmUploadProbe::moveliveState.name,
                realm.createObject(RealmUploadCommon::class.java.simpleName)
            )
        }

        /**============================ add scene boolean fields with default value false||
         ********************************/
        //query the realm if not available use create
        realm.schema.getOrCreate<RealmUploadScene>()
            .safeRemoveField("liveImagesCount")
            .run {
                // Existing scenes get false for both new flags.
                safeAddField(RealmUploadScene::fieldWithLiveState, false)
            }
            .run {
                //add organized Scene Field
                safeAddField(RealmUploadScene::organized, false)
            }


        /**============================ remove session report ttl and global ttl||
         ********************************/
        //query the realm if not available use create
        realm.schema.getOrCreate<RealmTraxLiveConfiguration>()
            .safeRemoveField("sessionReportTtl")
            .run {

                safeRemoveField("ttl")
            }

        /**============================ add LiveTask finishSampling to control Sampling flow||
         ********************************/
        realm.schema.getOrCreate<LiveTask>()
            .run {

                //add Boolean Field
                safeAddField(LiveTask::finishSampling, false)

            }.run {
                //add Boolean Field
                safeAddField(LiveTask::startSampling, false)
            }
    }

    private fun migrateToVersion24(realm: DynamicRealm) {
        //add liveStateStage to RealmUploadProbe
        val updatedClazz = realm.schema.getOrCreate<RealmUploadProbe>()
        //safeAddField fills the default value through a schema transform
        with(updatedClazz) {
            safeAddField(RealmUploadProbe::moveliveStateStage, ModelConsts.INVALID_STRING)
        }
    }

}
