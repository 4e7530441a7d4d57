/*
 * Base for list-item view models. initialize stores the parent view model and copies the five
 * Realm instances from a RealmOwnerBase, and context returns the application as TXApp.
 */
package com.zalrero.retailexecution.ui.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.ui.interfaces.RealmOwnerBase

import io.realm.Realm

abstract class BaseListItemViewModel<TParentViewModel : BaseViewModel>(application: Application) : AndroidViewModel(application) {

    val context: TXApp
        get() = getApplication()

    lateinit var parent: TParentViewModel
    lateinit var metadataRealm: Realm
    lateinit var liveRealm: Realm
    lateinit var uploadRealm: Realm
    lateinit var authRealm: Realm
    lateinit var defaultRealm: Realm

    /**
     * Must run before any lateinit field is read, because until then each access throws.
     */
    open fun initialize(
            parentViewModel: TParentViewModel,
            realmContainer: RealmOwnerBase
    ) {
        this.parent = parentViewModel

        this.metadataRealm = realmContainer.metadataRealm
        this.liveRealm = realmContainer.liveRealm
        this.uploadRealm = realmContainer.uploadRealm
        this.authRealm = realmContainer.authRealm
        this.defaultRealm = realmContainer.defaultRealm
    }

}
