/*
 * Lets the user pick a store near their position and start a visit there, or open the form to
 * create a new store. The first location event fixes the position and starts a back-end query. Its
 * results fill an adapter whose callbacks send a pick to onStoreSelected and a create action to
 * createStore. A picked store missing from metadataRealm is downloaded first, then visitStore
 * applies the project's deep-link visit policy before the task list opens. Observable fields drive
 * the loading indicators and the list state, and searchStores filters the queried list in memory.
 */
package com.zalrero.retailexecution.ui.viewModel

import android.content.Context
import android.content.Intent
import android.location.Location

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.analytics.MixpanelFunctions
import com.zalrero.retailexecution.common.NavigationParameters
import com.zalrero.retailexecution.eventbus.LocationEvent
import com.zalrero.retailexecution.model.DeepLinkVisitPolicy
import com.zalrero.retailexecution.model.auth.RealmUserProjects
import com.zalrero.retailexecution.model.dao.RealmProjectPreferencesDao
import com.zalrero.retailexecution.model.dao.RealmStoreDao
import com.zalrero.retailexecution.model.dao.RealmStoreTypeDao
import com.zalrero.retailexecution.model.metadata.RealmStore
import com.zalrero.retailexecution.remote.request.ProjectsRequestHandler
import com.zalrero.retailexecution.remote.request.StoreMetadataRequestHandler
import com.zalrero.retailexecution.remote.request.StoresByLocationRequestHandler
import com.zalrero.retailexecution.ui.activity.CreateStoreActivity
import com.zalrero.retailexecution.ui.activity.TasklistActivity
import com.zalrero.retailexecution.ui.adapter.AddStoreRecyclerAdapter
import com.zalrero.retailexecution.ui.dialog.DialogHelper
import com.zalrero.retailexecution.ui.dialog.OnDialogClickListener
import com.zalrero.retailexecution.ui.interfaces.Navigator
import com.zalrero.retailexecution.util.extension.localize

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import io.realm.kotlin.where

class AddStoreViewModel(val navigator: Navigator) : BaseVisitViewModel(TXApp.appContext) {

    /**
     * Set only in updateLocation; loadStores reads it, so a read before the first location event
     * throws.
     */
    lateinit var location: Location
    /**
     * Makes updateLocation act only once: later location events are ignored even if the position
     * changes.
     */
    var wasLocationAcquired = false
    /**
     * Full result of the location query; searchStores always filters this list rather than the
     * adapter's contents, so widening a search brings stores back.
     */
    var queriedStores : List<RealmStore> = emptyList()

    val storesAdapter: ObservableField<AddStoreRecyclerAdapter > = ObservableField()
    val isLoadingTasks: ObservableBoolean = ObservableBoolean(false)
    val isDownloadingMetadata: ObservableBoolean = ObservableBoolean(false)
    /**
     * Starts as LOADING_STORES, which searchStores checks to ignore input until the query has
     * finished.
     */
    val loadingState : ObservableField<AddStoreState> = ObservableField(AddStoreState.LOADING_STORES)

    /**
     * Raises isLoadingTasks while the store's metadata is fetched; on success it visits the store,
     * on error it only clears the flag and prints the trace, leaving the user on the list.
     */
    private fun downloadAndVisitStore(context: Context, storeUid: String){
        isLoadingTasks.set(true)
        StoreMetadataRequestHandler.getMetadataByStoreUid(storeUid)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer<StoreMetadataRequestHandler.StoreMetadata> {
                    isLoadingTasks.set(false)
                    visitStore(context, storeUid)
                },
                        Consumer<Throwable> {
                            it.printStackTrace()
                            isLoadingTasks.set(false)
                        })
    }

    private fun loadStores(context: Context){
        // The list holds the stores the back end found near the location; a pick not stored
        // locally is downloaded first (onStoreSelected).
        StoresByLocationRequestHandler(location.latitude.toFloat(), location.longitude.toFloat()).get()
                .observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer<StoresByLocationRequestHandler.StoresInLocation> { result ->
                    queriedStores = result.stores

                    // Built anew for each query result; the two callbacks route a tapped store to
                    // onStoreSelected and the create action to createStore.
                    val storeAdapter = AddStoreRecyclerAdapter(queriedStores,
                            location,
                            { storeUid -> onStoreSelected(context, storeUid) },
                            this::createStore)

                    storesAdapter.set(storeAdapter)
                    // Example: a query returning 0 stores gives NO_STORES_LOADED, the same state a
                    // failed request sets in the error branch.
                    if (queriedStores.isNotEmpty()) {
                        loadingState.set(AddStoreState.DISPLAY_STORES)
                    } else {
                        loadingState.set(AddStoreState.NO_STORES_LOADED)
                    }
                },
                        Consumer<Throwable> {
                            it.printStackTrace()
                            loadingState.set(AddStoreState.NO_STORES_LOADED)
                        })

    }

    /**
     * The analytics flag records whether the store was already stored locally (true) or had to be
     * downloaded (false); it is sent at once, before any download finishes.
     */
    fun onStoreSelected(context: Context, storeUid: String){
        if (RealmStoreDao.findById(metadataRealm, storeUid) != null){
            visitStore(context, storeUid)
            MixpanelFunctions.trackAddStoreExistingStoreAdded(true)
        } else {
            downloadAndVisitStore(context, storeUid)
            MixpanelFunctions.trackAddStoreExistingStoreAdded(false)
        }
    }

    /**
     * A session is started only if the store is found in metadataRealm, and that store needs at
     * least one non-null visit type. This screen is finished before the task list is started.
     */
    private fun openChecklistActivity(storeUid: String) {

        // The task list opens the active session's visit: the store's first visit type.
        RealmStoreDao.findById(metadataRealm, storeUid)?.let { getOrCreateSession(storeUid, it.visitTypes.first()!!.visitTypeId, false) }

        val intent = Intent(context, TasklistActivity::class.java)
        navigator.finish()
        navigator.startActivity(intent)

    }

    private fun visitStore(context: Context, storeUid: String){
        // ALLOWED opens the task list directly; WARNING opens it only if the user confirms the
        // dialog, while cancel does nothing; BLOCKED shows a message with no way to continue.
        val policy = DeepLinkVisitPolicy.fromValue(RealmProjectPreferencesDao.find(metadataRealm).deepLinkVisitPolicy)
        when (policy){
            DeepLinkVisitPolicy.ALLOWED -> {
                openChecklistActivity(storeUid)
            }
            DeepLinkVisitPolicy.WARNING -> {
                DialogHelper.getInstance()
                        .showInfoDialog(
                                context,
                                localize(R.string.deeplink_visit_start_manually_title),
                                localize(R.string.deeplink_visit_blocked_message),
                                localize(R.string.deeplink_visit_start_manually_continue),
                                localize(R.string.ok),
                                object : OnDialogClickListener {
                                    override fun onOkClick() {
                                        openChecklistActivity(storeUid)
                                    }

                                    override fun onCancelClick() {
                                    }
                                })
            }
            DeepLinkVisitPolicy.BLOCKED -> {
                DialogHelper.getInstance()
                        .showInfoDialog(
                                context,
                                localize(R.string.deeplink_visit_blocked_title),
                                localize(R.string.deeplink_visit_blocked_message))
            }
        }
    }

    /**
     * Opens the create-store form with default NavigationParameters; its result returns under
     * request code CREATE_STORE_RESULT.
     */
    private fun navigate(context: Context) {
        val intent = Intent(context, CreateStoreActivity::class.java)
        NavigationParameters().toBundle(intent)
        navigator.startActivityForResult(intent, CREATE_STORE_RESULT)
    }

    /**
     * Opens the form directly when metadataRealm holds at least one store type.
     */
    fun createStore(){
        if (RealmStoreTypeDao.any(metadataRealm)) {
            navigate(context)
        } else {
            // Store types are missing locally, so the full metadata is fetched before opening the form
            isDownloadingMetadata.set(true)
            ProjectsRequestHandler.getFullMetadata()
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer<RealmUserProjects>
                    {
                        isDownloadingMetadata.set(false)
                        navigate(context)
                    },
                            Consumer<Throwable> {
                                // On failure the flag is cleared and the form is not opened.
                                it.printStackTrace()
                                isDownloadingMetadata.set(false)
                            }
                    )
        }
    }

    /**
     * Records the cancel in analytics and closes the screen.
     */
    override fun onBackPressed() {
        MixpanelFunctions.trackAddStoreCanceled()
        navigator.finish()
    }

    /**
     * Matches case-insensitively against name, city and both address lines, skipping null fields.
     * Example: "main" matches a store whose addressLine1 is "12 Main St". An empty phrase matches
     * every store with at least one non-null field.
     */
    fun searchStores(searchPhrase: String){

        // Skipped while loading or when the query found nothing, so NO_STORES_LOADED is never
        // replaced by EMPTY_SEARCH. It also means the adapter has been set before it is read.
        if (loadingState.get() != AddStoreState.LOADING_STORES && queriedStores.isNotEmpty()) {
            val results = queriedStores.filter { store ->
                listOf(
                        store.storeName,
                        store.city,
                        store.addressLine1,
                        store.addressLine2
                )
                    .any { it != null && it.contains(searchPhrase, true) }
            }

            storesAdapter.get()!!.updateList(results, searchPhrase)

            if (results.isEmpty()) {
                loadingState.set(AddStoreState.EMPTY_SEARCH)
            } else {
                loadingState.set(AddStoreState.DISPLAY_STORES)
            }
        }
    }

    /**
     * The event must carry a non-null location; only the first call queries stores.
     */
    fun updateLocation(context: Context, locationEvent: LocationEvent) {
        if (wasLocationAcquired)
            return
        wasLocationAcquired = true
        location = locationEvent.location!!
        loadStores(context)
    }

    /**
     * States shown through loadingState, each with a string label.
     */
    enum class AddStoreState(val state: String) {
        LOADING_STORES("Loading"),
        DISPLAY_STORES("Display"),
        NO_STORES_LOADED("NoStoresFound"),
        EMPTY_SEARCH("NoSearchResults")
    }

    companion object {
        /**
         * Request code used when starting the create-store form for a result.
         */
        const val CREATE_STORE_RESULT = 21
    }
}
