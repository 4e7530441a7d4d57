package com.zalrero.retailexecution.model

import android.content.Context

import io.realm.Realm
import io.realm.RealmConfiguration

import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.util.TXLog

/**
 * provide Realm instance
 * Create all the instances here with individual configurations
 * @see RealmConfiguration
 * @see Realm
 */
object RealmFactory {

    /**
     * The default realm and every named instance are at version 41; schema changes need these
     * raised with RealmMigrationManager.
     */
    private const val DEFAULT_SCHEMA_VERSION: Long = 41
    var logInstanceCount = false
    private val TAG = RealmFactory::class.java.simpleName

    enum class RealmInstances(
            val instanceName: String,
            val version: Long = DEFAULT_SCHEMA_VERSION
    ) {
        AUTH("auth"),
        LIVE("live"),
        UPLOAD("upload"),
        METADATA("metadata")
    }

    /**
     * Filled only by init; an empty map means init has not run, which getInstance and destroy
     * check.
     */
    private val instances: MutableMap<RealmInstances, RealmConfiguration> = mutableMapOf()

    @JvmStatic
    fun destroy() {
        if (instances.isEmpty()) {
            return
        }
        RealmInstances.values().forEach {
            val realm: Realm? = Realm.getInstance(instances[it]!!)
            realm?.run {
                // Every reference open on this thread is closed, the one just taken with them. A
                // failed close is logged rather than thrown, so the remaining instances are still
                // handled.
                try {
                    while (!realm.isClosed) realm.close()
                } catch (exception: IllegalStateException) {
                    TXLog.e(TAG, exception.message)
                }
            }
        }
    }


    @JvmStatic
    fun init(context: Context) {
        // Realm.init must run before any configuration is built or realm opened.
        Realm.init(context)
        RealmConfiguration.Builder().apply {
            name(Realm.DEFAULT_REALM_NAME)
            schemaVersion(DEFAULT_SCHEMA_VERSION)
            // Reads and writes are allowed on the main thread.
            allowWritesOnUiThread(true)
            allowQueriesOnUiThread(true)
            migration(RealmMigrationManager(TXApp.appComponent.getLogglyLogger()))
        }.build().also {
            Realm.setDefaultConfiguration(it)
        }

        // clear all navigation objects from the default realm
        Realm.getDefaultInstance().executeTransaction { it.delete(RealmNavigationObject::class.java) }

        // One configuration per RealmInstances entry, each file named by instanceName, e.g.
        // "live".
        instances.putAll(
                RealmInstances.values().associateWith {
                    RealmConfiguration.Builder().apply {
                        name(it.instanceName)
                        schemaVersion(it.version)
                        allowWritesOnUiThread(true)
                        allowQueriesOnUiThread(true)
                        migration(RealmMigrationManager(TXApp.appComponent.getLogglyLogger()))
                    }.build()
                }
        )
    }

    /**
     * to get instance for Authentication tables
     */
    @JvmStatic
    fun getAuthInstance(): Realm {
            return getInstance(RealmInstances.AUTH)
        }

    /**
     * to get instance for live session tables
     */
    @JvmStatic
    fun getLiveInstance(): Realm {
            return getInstance(RealmInstances.LIVE)
        }

    /**
     * to get instance for tables requiring to upload
     */
    @JvmStatic
    fun getUploadInstance(): Realm {
            return getInstance(RealmInstances.UPLOAD)
        }

    @JvmStatic
    fun getMetadataInstance(): Realm {
            return getInstance(RealmInstances.METADATA)
        }

    @JvmStatic
    fun getInstance(instance: RealmInstances): Realm {
        // Throws until init has filled the map.
        if (instances.isEmpty()) {
            throw RuntimeException("Realm not initialized")
        }
        val config = instances[instance]!!
        if (logInstanceCount) {
            val count = Realm.getGlobalInstanceCount(config)
            val message = "realm instance -> ${instance.instanceName} realmGlobalInstanceCount -> $count"
        }
        // Each call returns a new reference that the caller must close, as migrateData does with
        // use.
        return Realm.getInstance(config)
    }

}
