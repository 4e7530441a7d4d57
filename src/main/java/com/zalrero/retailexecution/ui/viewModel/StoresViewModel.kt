/*
 * Drives a store list screen from two sources: a local Realm query of stores, rebuilt when the
 * sort or search phrase changes, and a server search across routes loaded page by page. attachView
 * reads the list parameters from the fragment arguments, runs the first local query, hooks
 * callbacks on sortOption and searchPhrase, and builds the paged Flowable from the factory. The
 * factory publishes every data source it creates through a BehaviorSubject, so the view model
 * keeps the newest one, invalidates it when the phrase changes and copies its total count into
 * storesAcrossRoutesCount. The change listener on the current local results updates the counts and
 * raises shouldUpdateStores, which the ON_START handler and the search callback read.
 */
package com.zalrero.retailexecution.ui.viewModel

import android.app.Application
import android.content.Intent
import android.os.Bundle

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder

import com.google.gson.annotations.SerializedName
import com.zalrero.retailexecution.common.store.StoreFilter
import com.zalrero.retailexecution.common.store.StoreSortType
import com.zalrero.retailexecution.common.store.StoresListParameters
import com.zalrero.retailexecution.model.metadata.RealmRoute
import com.zalrero.retailexecution.model.metadata.RealmStore
import com.zalrero.retailexecution.remote.retro.RetroUtils
import com.zalrero.retailexecution.util.Preferences
import com.zalrero.retailexecution.util.extension.filterIf

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import io.realm.Case
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.RealmChangeListener
import io.realm.RealmResults
import io.realm.Sort
import io.realm.kotlin.where

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * updateStoresOnStart runs only if this object is added as an observer to a Lifecycle. attachView
 * must run before the search or sort callbacks can fire, because it sets searchParameters and
 * wires the data source.
 */
class StoresViewModel(application: Application) : BaseViewModel(application), LifecycleObserver {
    /**
     * Holds the live results of the latest local query. updateStores replaces them and moves
     * storesListener onto the new results.
     */
    val stores = ObservableField<RealmResults<RealmStore>>()
    val storesCount = ObservableInt(0)
    val routesCount = ObservableInt(0)
    /**
     * The async routes results are kept here because Realm change listeners fire only while the
     * results object is strongly referenced.
     */
    private var routesQuery: RealmResults<RealmRoute>? = null
    val searchEnabled = ObservableBoolean(false)
    val searchAllRoutes = ObservableBoolean(false)
    /**
     * Total reported by the server for the newest paged search. It is set to 0 when that search's
     * first page fails.
     */
    val storesAcrossRoutesCount = ObservableInt(0)

    private val searchedStoresDataSourceFactory: StoresNetworkDataSourceFactory
    lateinit var searchedStoresList: Flowable<PagedList<RealmStore>>
    /**
     * Set only through the factory subject subscription in attachView, so it stays uninitialized
     * until the paged list creates its first source.
     */
    private lateinit var searchedStoresDataSource: StoresNetworkDataSource
    val searchPhrase = ObservableField<String>()
    val sortOption = ObservableField(StoreSortType.LOCATION)
    val filterOption = ObservableField(StoreFilter.ALL)

    val noResultsTextKey = ObservableInt()
    val isDisplayed = ObservableBoolean(false)
    val isOnline = ObservableBoolean(false)
    val isDownloadingStore = ObservableBoolean(false)
    val allStores = ObservableField<RealmResults<RealmStore>>()
    /**
     * Set to true on every storesListener callback and cleared only in updateStoresOnStart.
     */
    private var shouldUpdateStores = false

    private lateinit var searchParameters: StoresListParameters

    init {
        searchedStoresDataSourceFactory = StoresNetworkDataSourceFactory()
    }

    override fun attachView(fragmentArguments: Bundle?, savedInstanceState: Intent?) {
        super.attachView(fragmentArguments, savedInstanceState)

        // A null bundle throws here, so fragment arguments are required.
        searchParameters = StoresListParameters.fromBundle(fragmentArguments!!)
        // The filter is set before the first query so that queryStores reads the filter passed in
        // the arguments.
        filterOption.set(searchParameters.storeFilter)
        updateStores()

        // Any sort change reruns the local query. queryStores reads the new value straight from
        // sortOption.
        sortOption.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                val sortType = (observable as ObservableField<*>).get() as? StoreSortType
                updateStores()
            }
        })

        searchPhrase.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                val search = (observable as ObservableField<*>).get() as? String
                // Work happens only when the phrase differs from the one the factory will use for
                // its next data source.
                if (search != searchedStoresDataSourceFactory.searchPhrase) {
                    // create() reads this phrase when it builds the next data source. A null
                    // phrase is stored as an empty string.
                    searchedStoresDataSourceFactory.searchPhrase = search ?: ""
                    // The local query reruns only if the current results have notified at least
                    // once and no ON_START has since consumed the flag.
                    if (shouldUpdateStores) {
                        updateStores()
                    }
                    // Invalidating makes the paged list call the factory's create() again, which
                    // builds a source with the new phrase and publishes it through the subject.
                    searchedStoresDataSource.invalidate()
                }
            }
        })

        // The BehaviorSubject replays the latest source to this subscriber and then delivers each
        // new one.
        searchedStoresDataSourceFactory.storesDataSourceSubject.subscribe(object : Consumer<StoresNetworkDataSource> {
            override fun accept(dataSource: StoresNetworkDataSource) {
                searchedStoresDataSource = dataSource
                // storesCount is a PublishSubject, so only counts emitted after this subscription
                // are seen. loadInitial emits its count after the network response, which comes
                // later than this subscription.
                searchedStoresDataSource.storesCount.subscribe(object : Consumer<Int> {
                    override fun accept(count: Int) {
                        storesAcrossRoutesCount.set(count)
                    }
                })
            }
        })

        // BUFFER keeps every emitted PagedList while a subscriber falls behind.
        searchedStoresList = RxPagedListBuilder(searchedStoresDataSourceFactory, pagedListConfiguration)
                .buildFlowable(BackpressureStrategy.BUFFER)

        // The routes query is async, so routesCount stays 0 until the first result arrives through
        // the listener.
        val routesAsyncQuery = metadataRealm.where<RealmRoute>().findAllAsync()
        routesAsyncQuery.addChangeListener(object : RealmChangeListener<RealmResults<RealmRoute>> {
            override fun onChange(element: RealmResults<RealmRoute>) {
                routesCount.set(element.size)
            }
        })
        routesQuery = routesAsyncQuery
    }

    private fun queryStores(): RealmResults<RealmStore> {
        // The phrase is lowercased and matched case-sensitively against the lowercase copies of
        // each field, which makes the search case-insensitive. For example, "Main" becomes "main"
        // and matches a cityLowerCase value of "mainville".
        val phrase = searchPhrase.get()?.toLowerCase()
        val message = "searchPhrase to lowercase: $phrase"
        return metadataRealm.where<RealmStore>()
                .filterIf(!phrase.isNullOrBlank()) {
                    // The OR conditions are grouped so they act as one term beside the filter
                    // condition added after them.
                    beginGroup().contains("storeNameLowerCase", phrase, Case.SENSITIVE)
                            .or().contains("storeNumber1LowerCase", phrase, Case.SENSITIVE)
                            .or().contains("cityLowerCase", phrase, Case.SENSITIVE)
                            .or().contains("addressLine1LowerCase", phrase, Case.SENSITIVE)
                            .endGroup()
                }
                .let { query ->
                    when (filterOption.get()) {
                        StoreFilter.IN_CYCLE -> query.equalTo("isVisitedInCycle", true)
                        StoreFilter.OUT_OF_CYCLE -> query.equalTo("isToVisitInCycle", true)
                        else -> {
                        }
                    }
                    when (sortOption.get()) {
                        // Stores at the same distance are ordered by name.
                        StoreSortType.LOCATION -> query.sort("distanceTo", Sort.ASCENDING, "storeName", Sort.ASCENDING)
                        // Sorts on the endDate field of the linked cycle object.
                        StoreSortType.DUE_DATE -> query.sort("cycle" + '.' + "endDate", Sort.ASCENDING, "storeName", Sort.ASCENDING)
                        StoreSortType.LAST_VISIT_DATE -> query.sort("lastVisitTimeStamp", Sort.DESCENDING, "storeName", Sort.ASCENDING)
                        else -> {
                        }
                    }
                    // findAllAsync returns at once with results that fill in later, and filling
                    // them triggers storesListener.
                    query.findAllAsync()
                }
    }

    /**
     * Search mode resets the filter to ALL. filterOption has no callback here, so the local
     * results reflect the new filter only on the next updateStores.
     */
    fun enableSearchMode() {
        searchEnabled.set(true)
        searchAllRoutes.set(false)
        filterOption.set(StoreFilter.ALL)
    }

    /**
     * Restores the filter that came in the fragment arguments.
     */
    fun disableSearchMode() {
        searchEnabled.set(false)
        searchAllRoutes.set(false)
        filterOption.set(searchParameters.storeFilter)
    }

    override fun onCleared() {
        super.onCleared()
        // Detaches the listener so the last results stop writing to this view model.
        stores.get()?.removeChangeListener(storesListener)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun updateStoresOnStart() {
        // The query reruns on start only if the current results have reported a change since the
        // flag was last cleared.
        if (shouldUpdateStores) {
            shouldUpdateStores = false
            updateStores()
        }
    }

    /**
     * Called whenever the current results load or change. It also sets the flag that allows later
     * re-queries.
     */
    private val storesListener =
            OrderedRealmCollectionChangeListener<RealmResults<RealmStore>> { storesList, _ ->
                // Update statistics
                storesCount.set(storesList.size)

                // Update all stores list
                if (searchedStoresDataSourceFactory.searchPhrase.isBlank()) {
                    // allStores tracks the unsearched list, so it is replaced only while the
                    // factory's phrase is blank.
                    val allStoresList = allStores
                    if (storesList !== allStoresList.get()) {
                        allStoresList.set(storesList)
                    }
                }
                shouldUpdateStores = true
            }

    fun updateStores() {
        // The listener is detached from the old results first, so they stop updating the counts
        // once they are replaced.
        stores.get()?.removeChangeListener(storesListener)

        val storesList = queryStores()
        storesList.addChangeListener(storesListener)
        stores.set(storesList)
    }

    /**
     * Loads 20 stores per page and fetches the next page when the list is within 7 items of its
     * end. With no placeholders, the list size equals the number of stores loaded.
     */
    private val pagedListConfiguration = PagedList.Config.Builder()
            .setPageSize(20)
            .setInitialLoadSizeHint(20)
            .setEnablePlaceholders(false)
            .setPrefetchDistance(7)
            .build()


    /**
     * The paging library calls create() on the first build and after each invalidate.
     */
    class StoresNetworkDataSourceFactory : DataSource.Factory<Int, RealmStore>() {
        val storesDataSourceSubject = BehaviorSubject.create<StoresNetworkDataSource>()
        var searchPhrase = ""

        // Each source captures the phrase current at creation time and is announced to subscribers
        // before paging uses it.
        override fun create(): DataSource<Int, RealmStore> {
            return StoresNetworkDataSource(searchPhrase).apply {
                storesDataSourceSubject.onNext(this)
            }
        }
    }

    /**
     * Pages are keyed by server page number and loaded only forward.
     */
    class StoresNetworkDataSource(val searchPhrase: String) : PageKeyedDataSource<Int, RealmStore>() {
        val storesCount = PublishSubject.create<Int>()
        private val preferences = Preferences()
        private val disposables = CompositeDisposable()

        private val client = RetroUtils.client(
                GetStoresPagedByLocation::class.java,
                RetroUtils.getMobileUrlPrefix(),
                true,
                null)

        /**
         * params.key is the next page number. For example, a response with page 2 and has_next
         * true passes key 3, while the last page passes null to end loading.
         */
        override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, RealmStore>) {
            // When not authorized, no request is made and the callback is not invoked.
            if (!preferences.isAuthorized) {
                return
            }
            val disposable = requestStores(params.requestedLoadSize, params.key).observeOn(AndroidSchedulers.mainThread()).subscribe(
            { response ->
                if (response.hasAnotherPage) {
                    callback.onResult(response.stores, response.pageIndex + 1)
                } else {
                    callback.onResult(response.stores, null)
                }
            }, { e ->
                e.printStackTrace()
                // An error delivers an empty page and a null key, which stops further loading.
                callback.onResult(emptyList(), null)
            })

            disposables.add(disposable)
        }

        /**
         * Single.just followed by observeOn moves the dispatch call onto the io scheduler.
         */
        private fun requestStores(pageSize: Int, pageNumber: Int): Single<StoresPage> = Single.just(0)
                .observeOn(Schedulers.io())
                .flatMap { client.dispatch(preferences.projectName, pageNumber, pageSize, searchPhrase) }

        override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, RealmStore>) {
            if (!preferences.isAuthorized) {
                return
            }
            // The first load always asks for page 1, using the initial load size as the page size.
            val disposable = requestStores(params.requestedLoadSize, 1).observeOn(AndroidSchedulers.mainThread()).subscribe(
            { response ->
                storesCount.onNext(response.totalStoresCount)

                if (response.hasAnotherPage) {
                    callback.onResult(response.stores, null, response.pageIndex + 1)
                } else {
                    callback.onResult(response.stores, null, null)
                }
            }, { e ->
                e.printStackTrace()
                callback.onResult(emptyList(), null, null)
                // A failed first page reports a count of 0 along with the empty result.
                storesCount.onNext(0)
            })

            disposables.add(disposable)
        }

        override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, RealmStore>) {
            // Pages are only loaded forward
            callback.onResult(emptyList(), null)
        }
    }

    interface GetStoresPagedByLocation {
        /**
         * The project name fills the path, and paging and the search term go as query parameters.
         */
        @GET("{project}/user-stores")
        @Headers("Content-Type: application/json")
        fun dispatch(@Path("project") project: String,
                     @Query("page") page: Int,
                     @Query("page_size") pageSize: Int,
                     @Query("term") searchTerm: String): Single<StoresPage>
    }

    /**
     * Gson maps the server's paging JSON fields onto these properties.
     */
    class StoresPage {
        @SerializedName("page")
        var pageIndex = 0
        @SerializedName("page_size")
        var pageSize = 0
        @SerializedName("total_stores_count")
        var totalStoresCount = 0
        @SerializedName("has_next")
        var hasAnotherPage = false
        @SerializedName("stores")
        var stores: List<RealmStore> = emptyList()
    }
}
