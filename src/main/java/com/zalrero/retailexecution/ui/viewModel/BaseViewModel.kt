package com.zalrero.retailexecution.ui.viewModel

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.common.NavigationParameters
import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.ui.interfaces.RealmOwnerBase
import com.zalrero.retailexecution.util.ConnectionType
import com.zalrero.retailexecution.util.Preferences
import io.realm.Realm

abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Uses the runtime subclass name, so each subclass logs under its own tag.
     */
    val TAG: String = javaClass.simpleName
    open lateinit var metadataRealm: Realm
    open lateinit var authRealm: Realm
    open lateinit var liveRealm: Realm
    open lateinit var uploadRealm: Realm
    open lateinit var defaultRealm: Realm
    lateinit var navigationParameters: NavigationParameters
    /**
     * Works during construction because context is a getter over getApplication(), which is
     * already set by the super constructor.
     */
    val preferences: Preferences = Preferences(context)

    val context: Context get() = getApplication()

    /**
     * TXApp.appContext is passed as the Application, so this constructor needs it to be set before
     * it is called.
     */
    constructor() : this(TXApp.appContext)

    /* Realm Handling */

    /*
    This method should be called in attachView,
    therefor it will be initial before actual usage
     */
    private fun initializeRealm() {
        // Must run before any of the Realm fields are read; they are lateinit and throw until
        // assigned here.
        metadataRealm = RealmFactory.getMetadataInstance()
        authRealm = RealmFactory.getAuthInstance()
        liveRealm = RealmFactory.getLiveInstance()
        uploadRealm = RealmFactory.getUploadInstance()
        defaultRealm = Realm.getDefaultInstance()
    }

    /******************* Begin Base Check ********************/

    /**
     * Attach view should only be called/invoked from OnCreate method (or other method with the same affect)
     * and any initialization of views, or dependencies related to views, should be done in this method.
     * @param bundle - Saved bundle which is given in OnCreate, in case the current Viewmodel is state dependent, bundle obj should be
     * stored in it and init from it.
     * @param intent - In case there is intentFilter between activities, and that's is needed here for initialization
     * (can be null)
     */
    open fun attachView(bundle: Bundle?, intent: Intent?) {
        initializeRealm()
        // navigationParameters is assigned only when the intent extras parse to a non-null value;
        // otherwise it stays unset and reading it throws.
        NavigationParameters.fromBundle(intent?.extras)?.let { navigationParameters = it }
    }

    /**
     * Detach view should only be called/invoked from 'onDestroy' method (or other method with the same affect)
     */
    open fun detachView() {
        // Requires attachView to have run first, since every Realm field is read here. All five
        // instances are closed, so none may be used after this call.
        arrayOf(metadataRealm, authRealm, liveRealm, uploadRealm, defaultRealm).forEach { it.close() }
    }

    open fun registerEvents(context: Context) {
    }

    open fun unRegisterEvents(context: Context) {
    }

    /**
     *  Called when 'onBackPressed' method invoked from Activity
     */
    open fun onBackPressed() {
    }

    /**
     * Called when the network status change
     */
    open fun onNetworkChanged(isOnline: Boolean, connectionType: ConnectionType) {
    }

    /**
     * Any ViewModel which is tied to a listItem View (RecyclerView or such), needs it to be initialize
     * with the correct Realm instances and not current thread instance.
     * Should be called on every bind of the item (ie. due to recycle action)
     */
    open fun initializeListItemViewModel(viewModel: BaseListItemViewModel<in BaseViewModel>) {
        // Each getter reads the field at call time, so the item uses the instances this view model
        // holds now, not a copy.
        viewModel.initialize(this, object : RealmOwnerBase {
            override val authRealm: Realm get() {
                return this@BaseViewModel.authRealm
            }

            override val metadataRealm: Realm get() {
                return this@BaseViewModel.metadataRealm
            }

            override val liveRealm: Realm get() {
                return this@BaseViewModel.liveRealm
            }

            override val uploadRealm: Realm get() {
                return this@BaseViewModel.uploadRealm
            }

            override val defaultRealm: Realm get() {
                return this@BaseViewModel.defaultRealm
            }
        })
    }
    /******************* End Base Check ********************/
}
