/*
 * Gives a UI class five Realm handles held in a container that the class supplies: the interface
 * getters read the container's fields, and initRealm and closeRealm forward to it. initRealm must
 * run before any getter, because the fields are lateinit and reading one earlier throws. The
 * lifecycle variant observes a Lifecycle and closes the Realms on ON_DESTROY.
 */
package com.zalrero.retailexecution.ui.interfaces

import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.zalrero.retailexecution.model.RealmFactory

import io.realm.Realm

interface RealmOwner : RealmOwnerBase {

    abstract class BaseRealmContainer {
        lateinit var metadata: Realm
        lateinit var live: Realm
        lateinit var upload: Realm
        lateinit var default: Realm
        lateinit var auth : Realm

        @CallSuper
        open fun closeRealm() {
            // Each close is guarded by an isInitialized check, so this does not throw when called
            // before initRealm or after initRealm stopped partway.
            if (::metadata.isInitialized) {
                metadata.close()
            }
            if (::live.isInitialized) {
                live.close()
            }
            if (::upload.isInitialized) {
                upload.close()
            }
            if (::auth.isInitialized) {
                auth.close()
            }

            if (::default.isInitialized) {
                default.close()
            }
        }

        @CallSuper
        open fun initRealm() {
            // If a factory call throws, the Realms assigned before it stay open and the later
            // fields stay unset until closeRealm runs.
            metadata = RealmFactory.getMetadataInstance()
            live = RealmFactory.getLiveInstance()
            upload = RealmFactory.getUploadInstance()
            auth = RealmFactory.getAuthInstance()
            default = Realm.getDefaultInstance()
        }
    }

    open class RealmContainer : BaseRealmContainer()
    class LifecycleRealmContainer(lifecycle: Lifecycle) : RealmContainer(), LifecycleObserver {
        init {
            lifecycle.addObserver(this)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        override fun closeRealm() {
            super.closeRealm()
        }
    }

    /**
     * Implementers supply this container; the getters below read its lateinit fields directly.
     */
    val realmContainer: BaseRealmContainer

    override val metadataRealm
        get() = realmContainer.metadata

    override val liveRealm
        get() = realmContainer.live

    override val uploadRealm
        get() = realmContainer.upload

    override val authRealm
        get() = realmContainer.auth

    override val defaultRealm
        get() = realmContainer.default

    fun initRealm() {
        realmContainer.initRealm()
    }

    fun closeRealm() {
        realmContainer.closeRealm()
    }
}
