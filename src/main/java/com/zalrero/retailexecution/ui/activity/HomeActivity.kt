/*
 * Runs the home screen: two tabbed store lists (to visit and visited in the cycle), a navigation
 * drawer, toolbar search, a sort and settings popup, and the start or recovery of store visits.
 * The view model's visit-start stream feeds onVisitStarted, which picks a deep-link, manual or
 * recovery launch; store-details and route results return through onActivityResult, keyed by
 * request code, and deep-link results end in redirectToClientLink. Each tab has its own
 * StoresViewModel, fetched by index through getStoresViewModel, and the activity passes search,
 * sort, date-change, connectivity and refresh events to those view models. Realm instances, Rx
 * subscriptions and receivers sit in lifecycle-bound containers, while the dashboards coroutine is
 * cancelled by hand in onDestroy.
 */
package com.zalrero.retailexecution.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.analytics.MixpanelConstants
import com.zalrero.retailexecution.analytics.MixpanelFunctions
import com.zalrero.retailexecution.common.store.StoreFilter
import com.zalrero.retailexecution.common.store.StoreListTag
import com.zalrero.retailexecution.common.store.StoreSortType
import com.zalrero.retailexecution.common.store.StoresListParameters
import com.zalrero.retailexecution.dashboards.AnalyticsDashboardsAdapter
import com.zalrero.retailexecution.dashboards.AnalyticsDashboardRepository
import com.zalrero.retailexecution.databinding.HomeBinding
import com.zalrero.retailexecution.databinding.HomePopupLayoutBinding
import com.zalrero.retailexecution.deeplink.DeepLinkFailReason
import com.zalrero.retailexecution.eventbus.LocationEvent
import com.zalrero.retailexecution.logging.LogsFunctions
import com.zalrero.retailexecution.logging.LogsFunctionsK
import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.SessionDeleteReason
import com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardItem
import com.zalrero.retailexecution.model.dao.LiveSessionDao
import com.zalrero.retailexecution.model.dao.RealmMetadataPreferencesDao
import com.zalrero.retailexecution.model.dao.RealmRouteDao
import com.zalrero.retailexecution.model.dao.RealmStoreDao
import com.zalrero.retailexecution.model.home.HomeMenuSettingsItem
import com.zalrero.retailexecution.model.home.HomeMenuSettingsItemFactory
import com.zalrero.retailexecution.old_data.api.upload.queue.refactor.UIJobsUpdater
import com.zalrero.retailexecution.remote.request.MetadataFailedException
import com.zalrero.retailexecution.remote.request.MetadataFailureCause
import com.zalrero.retailexecution.remote.request.VersionDataRequestHandler
import com.zalrero.retailexecution.service.ServiceLocation
import com.zalrero.retailexecution.service.ServiceLog
import com.zalrero.retailexecution.ui.activity.base.BaseVisitActivity
import com.zalrero.retailexecution.ui.activity.extension.showVisitStartFailureDialog
import com.zalrero.retailexecution.ui.activity.login.FlutterLoginActivity
import com.zalrero.retailexecution.ui.adapter.homemenupopup.HomeMenuSettingsAdapter
import com.zalrero.retailexecution.ui.adapter.homemenupopup.SettingsPopupInterface
import com.zalrero.retailexecution.ui.adapter.stores.StoresFragmentPagerAdapter
import com.zalrero.retailexecution.ui.dialog.RatingDialogHandler
import com.zalrero.retailexecution.ui.dialog.TermsAndConditionsDialogFragment
import com.zalrero.retailexecution.ui.fragment.ConnectivityBarFragment
import com.zalrero.retailexecution.ui.interfaces.BroadcastReceiverOwner
import com.zalrero.retailexecution.ui.interfaces.RealmOwner
import com.zalrero.retailexecution.ui.interfaces.RxSubscriptionOwner
import com.zalrero.retailexecution.ui.interfaces.addTo
import com.zalrero.retailexecution.ui.util.ManualPayload
import com.zalrero.retailexecution.ui.util.VisitFailedPayload
import com.zalrero.retailexecution.ui.util.VisitPayload
import com.zalrero.retailexecution.ui.util.VisitStartPayload
import com.zalrero.retailexecution.ui.util.visitStarter.DeepLinkLaunchPayload
import com.zalrero.retailexecution.ui.util.visitStarter.ManualLaunchPayload
import com.zalrero.retailexecution.ui.util.visitStarter.RecoveryLaunchPayload
import com.zalrero.retailexecution.ui.viewModel.HomeViewModel
import com.zalrero.retailexecution.ui.viewModel.StoresViewModel
import com.zalrero.retailexecution.ui.viewModel.walkThrough.WalkThroughContent
import com.zalrero.retailexecution.ui.viewModel.whatsnew.WhatsNewSnackbarHelper
import com.zalrero.retailexecution.ui.widgets.HomeMenuBodyItem
import com.zalrero.retailexecution.util.ConnectionType
import com.zalrero.retailexecution.util.DateUtils
import com.zalrero.retailexecution.util.DeepLinkPayload
import com.zalrero.retailexecution.util.GeneralUtils
import com.zalrero.retailexecution.util.LocationPermissionsHandler
import com.zalrero.retailexecution.util.NetworkUtil
import com.zalrero.retailexecution.util.Preferences
import com.zalrero.retailexecution.util.TXLog
import com.zalrero.retailexecution.util.WhatsNewUtils
import com.zalrero.retailexecution.util.extension.ContextAwareCallback
import com.zalrero.retailexecution.util.extension.DialogFactory
import com.zalrero.retailexecution.util.extension.addOnPropertyChangedCallback
import com.zalrero.retailexecution.util.extension.localize
import com.zalrero.retailexecution.util.extension.pageSelectionChanged
import com.zalrero.retailexecution.util.extension.setLocalizedMessage
import com.zalrero.retailexecution.util.extension.setLocalizedNegative
import com.zalrero.retailexecution.util.extension.setLocalizedPositive
import com.zalrero.retailexecution.util.extension.setLocalizedTitle
import com.zalrero.retailexecution.util.extension.showDialog
import com.zalrero.retailexecution.util.lazyFindView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.cachapa.expandablelayout.ExpandableLayout
import timber.log.Timber

/**
 * The activity implements TermsAndConditionsDialogFragment.Result to receive the accept and logout
 * callbacks of the terms dialog. It implements SettingsPopupInterface to handle the settings
 * button inside the sort popup's switch list.
 */
class HomeActivity :
    BaseVisitActivity<HomeViewModel, HomeBinding>(R.layout.activity_home),
    RealmOwner,
    RxSubscriptionOwner,
    BroadcastReceiverOwner,
    TermsAndConditionsDialogFragment.Result,
    SettingsPopupInterface {

    /**
     * Each view is found by id on first access through lazyFindView. In this class, first access
     * comes after onCreate's super call, once the layout given to the base class is in place.
     */
    val mDrawerLayout by lazyFindView<DrawerLayout>(R.id.drawer_layout)
    private val storesViewPager by lazyFindView<ViewPager2>(R.id.viewpager)
    private val homeMenuHeader by lazyFindView<ConstraintLayout>(R.id.cl_home_menu_header)
    private val expandableHelpCenterMenu by lazyFindView<ExpandableLayout>(R.id.el_expandable_help_center_sub_items)
    private val expandableDashboardsMenu by lazyFindView<ExpandableLayout>(R.id.el_expandable_my_dashboards)
    private val helpCenterMenuItem by lazyFindView<HomeMenuBodyItem>(R.id.i_home_menu_help_center)
    private val dashboardsMenuItem by lazyFindView<HomeMenuBodyItem>(R.id.i_home_menu_my_dashboard)

    /**
     * This popup is assigned only in buildPopupWindow. onPopupSettingsButtonClicked dismisses it,
     * and that callback comes from the adapter that buildPopupWindow installs, so the popup is
     * already built whenever the callback fires.
     */
    lateinit var settingsPopUpWindow: PopupWindow
    /**
     * Built at construction with this activity as its context. Deep-link fields, the redirect
     * link, feature flags and refresh markers are read from it and cleared through it across this
     * class.
     */
    val preferences: Preferences = Preferences(this)

    /**
     * Filled by getUserdashboards and empty until the repository answers. A click on the
     * dashboards drawer entry does nothing while this list is empty.
     */
    var dashboardsMenuItems: MutableList<UserDashboardItem> = mutableListOf()
    /**
     * Holds the in-flight dashboards load. It is cancelled before each new load and in onDestroy,
     * because its CoroutineScope is not bound to the lifecycle.
     */
    private var dashboardsJob: Job? = null
    var storesFragmentsAdapter: StoresFragmentPagerAdapter? = null
    /**
     * Non-null while a terms dialog is shown or restored, which stops showTermsAndConditionsDialog
     * from adding a second one. Both dialog callbacks reset it to null.
     */
    var termsAndConditionsDialog: TermsAndConditionsDialogFragment? = null
    /**
     * onRequestPermissionsResult compares against this code to record when the fine-location
     * request was last made.
     */
    override val locationPermissionRequestCode: Int = REQUEST_CODE_FINE_LOCATION_PERMISSION

    /**
     * Defines the two tabs. The list order is the tab order and the index that getStoresViewModel
     * takes, and each tag's value keys that tab's view model. Index 0 is the list that search,
     * sort display and search mode work on. The list is lazy, so localize runs only once the
     * activity has a usable context.
     */
    val storesListParams by lazy {
        listOf(
            StoresListParameters(
                storeListTag = StoreListTag.NOT_VISITED_IN_CYCLE,
                title = localize(R.string.to_visit),
                storeFilter = StoreFilter.OUT_OF_CYCLE
            ),
            StoresListParameters(
                storeListTag = StoreListTag.VISITED_IN_CYCLE,
                title = localize(R.string.visited),
                storeFilter = StoreFilter.IN_CYCLE
            )
        )
    }

    /**
     * Resolved from this activity's ViewModelProvider, so the same HomeViewModel survives
     * configuration changes.
     */
    override val viewModel: HomeViewModel by lazy { ViewModelProvider(this)[HomeViewModel::class.java] }
    /**
     * These three containers take the lifecycle: Realm instances, Rx subscriptions added with
     * addTo(this), and receivers registered through registerBroadcastReceiver are tied to this
     * activity's lifecycle.
     */
    override val realmContainer = RealmOwner.LifecycleRealmContainer(lifecycle)
    override val subscriptionContainer = RxSubscriptionOwner.LifecycleRxSubscriptionContainer(lifecycle)
    override val broadcastReceiverSubscriber = BroadcastReceiverOwner.LifecycleSubscriber(this, lifecycle)

    /**
     * Assigned in onCreateOptionsMenu only when the search item exists. The
     * REQUEST_CODE_SELECT_ROUTE branch collapses it, so reading it before the menu is created
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mSearchMenuItem: MenuItem
    /**
     * Set to false by redirectToClientLink when the user is sent back to a client app after a
     * deep-linked visit.
     */
    var shouldShowWhatsNew = true

    companion object {
        val TAG: String = HomeActivity::class.java.simpleName
        const val REQUEST_CODE_FINE_LOCATION_PERMISSION = 1003
        const val REQUEST_CODE_SELECT_ROUTE = 1004
        /**
         * getStoresCountText shows counts up to this value as digits. For example, 99 gives "99"
         * and 100 gives MAX_STORE_COUNT_TEXT.
         */
        const val MAX_STORE_COUNT_TO_COUNT = 99
        const val MAX_STORE_COUNT_TEXT = "99+"
        const val URI_AUTHORITY_SESSION_ENDED = "sessionEnded"
        const val URI_PARAM_STATUS = "status"
    }

    /**
     * Clears every stored deep-link field first, so a later onStart, which builds a
     * DeepLinkPayload from preferences, finds no stale deep link to start again.
     */
    private fun onVisitStarted(payload: VisitPayload) {
        preferences.deepLinkProjectName = null
        preferences.deepLinkStoreNumber = null
        preferences.deepLinkRouteId = null
        preferences.deepLinkUserName = null
        preferences.deepLinkTaskNumber = null
        when (payload) {
            is VisitStartPayload -> {
                // The location service is started before any visit launch, so the visit flow has
                // location updates.
                ServiceLocation.start(TXApp.appContext, "$TAG - VisitStartPayload)")
                // With no active live session, this is a fresh launch. With one, the payload's
                // visit type, incomplete-visit alert flag and task number go into a
                // RecoveryLaunchPayload, and the store uid is not used.
                if (LiveSessionDao.findActiveSession(liveRealm) == null) {
                    // An empty visitTypeId means no visit type was chosen, so store details opens
                    // with request code DEEP_LINK_REQUEST_CODE. Its result then goes through the deep link callback
                    // branch in onActivityResult.
                    if (payload.visitTypeId.isEmpty()) {
                        showStoreDetails(payload.storeUid, false, DEEP_LINK_REQUEST_CODE)
                    } else {
                        // A deep-link launch requires clientSessionId. The !! throws
                        // NullPointerException if a deep-link payload arrives without one.
                        if (payload.isFromDeepLink) {
                            startVisit(
                                DeepLinkLaunchPayload(
                                    storeUid = payload.storeUid,
                                    visitTypeId = payload.visitTypeId,
                                    clientSessionId = payload.clientSessionId!!,
                                    taskNumber = payload.taskNumber
                                )
                            )
                        } else {
                            // A manual launch carries only the store and visit type, with no
                            // session id or task number.
                            startVisit(
                                ManualLaunchPayload(
                                    storeUid = payload.storeUid,
                                    visitTypeId = payload.visitTypeId
                                )
                            )
                        }
                    }
                } else {
                    startVisit(
                        RecoveryLaunchPayload(
                            payload.visitTypeId,
                            payload.alertIncompleteVisit,
                            payload.taskNumber
                        )
                    )
                }
            }
            is VisitFailedPayload -> showVisitStartFailureDialog(payload)
            is ManualPayload -> ServiceLocation.start(TXApp.appContext, "$TAG - ManualPayload)")
            else -> { }
        }
    }

    /**
     * The order matters here: Realm is opened first, then the tabs and their view models are set
     * up. Only after that do the receivers and callbacks below call getStoresViewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initRealm()
        initializeTabsLayout()
        // Payloads are delivered on the main thread because onVisitStarted starts activities and
        // shows dialogs.
        viewModel.onVisitStarted
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { visitPayload -> onVisitStarted(visitPayload) }
            .addTo(this)
        // Each flag is bound to a progress dialog with its own message. isLoading is also driven
        // by the tab download callbacks further down.
        registerObservableToDialog(viewModel.isLoading, R.string.routes_updating_stores)
        registerObservableToDialog(viewModel.isRefreshingMetadata, R.string.please_wait)
        registerObservableToDialog(viewModel.isUpdatingStores, R.string.please_wait)
        initializeToolbar()
        // Puts the connectivity bar fragment in its container, under its class name as the tag.
        supportFragmentManager.commit {
            add(R.id.fr_connectivity_status_bar,
                ConnectivityBarFragment::class.java, null,
                ConnectivityBarFragment::class.java.name)
        }
        verifyVersion()
        // When the date changes, every tab reloads its stores, so lists that depend on the date
        // are rebuilt.
        registerBroadcastReceiver(
            filter = IntentFilter(Intent.ACTION_DATE_CHANGED),
            broadcastReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    storesListParams.indices.forEach { getStoresViewModel(it).updateStores() }
                }
            }
        )
        // On each connectivity broadcast, the current online state is read again and written to
        // every tab's isOnline.
        registerBroadcastReceiver(
            filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
            broadcastReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    storesListParams.indices.forEach {
                        getStoresViewModel(it).isOnline.set(NetworkUtil.isOnline())
                    }
                }
            }
        )
        // The home loading flag is true while any list is downloading. The guard skips a set,
        // and its change callback, when the value is already equal.
        storesListParams.mapIndexed { index, _ -> getStoresViewModel(index) }.forEach { vm ->
            vm.isDownloadingStore.addOnPropertyChangedCallback { _: Boolean ->
                val loading = viewModel.isLoading
                // For example, if tab 0 finishes while tab 1 is still downloading, anyDownloading
                // stays true and the loading flag stays set. It clears only when both tabs report
                // false.
                val anyDownloading = storesListParams.indices.any { getStoresViewModel(it).isDownloadingStore.get() == true }
                if (anyDownloading != loading.get()) loading.set(anyDownloading)
            }
        }

        // After recreation, the fragment manager restores the dialog under this tag. Linking it
        // back here keeps showTermsAndConditionsDialog from showing a second copy.
        supportFragmentManager.findFragmentByTag("terms_and_conditions_dialog")?.let {
            termsAndConditionsDialog = it as TermsAndConditionsDialogFragment
        }
    }

    /**
     * The toolbar frame and constraint layout params are captured before search can change the
     * layout. The collapse handler puts these same objects back.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val toolbarFl = findViewById<FrameLayout>(R.id.toolbarFl)
        val toolbarFrameLayoutParams = toolbarFl.layoutParams
        val toolbarCl = findViewById<ConstraintLayout>(R.id.toolbarCl)
        val toolbarConstraintLayoutParams = toolbarCl.layoutParams

        menuInflater.inflate(R.menu.menu_home, menu)
        val item = menu.findItem(R.id.i_menu_search)
        if (item != null) {
            mSearchMenuItem = item
            val sv = item.actionView as SearchView
            // Int.MAX_VALUE lets the expanded search field take the whole toolbar width instead of
            // the default maximum.
            sv.maxWidth = Int.MAX_VALUE
            sv.queryHint = localize(R.string.search)
            // Text changes are bridged into an Observable. The 800 ms debounce passes only the
            // text that was present 800 ms after the last keystroke, so typing "abc" quickly gives
            // one search for "abc". Trimming makes " abc " search the same as "abc". Returning
            // false on submit leaves submit handling to SearchView.
            Observable.create<String> { emitter ->
                sv.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String): Boolean = false

                    override fun onQueryTextChange(newText: String): Boolean {
                        emitter.onNext(newText)
                        return true
                    }
                })
            }
                .debounce(800, TimeUnit.MILLISECONDS)
                .map { newText -> newText.trim() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { query ->
                    Timber.d("search store $query")
                    // only the first stores list holds the search
                    for (index in storesListParams.indices) {
                        val storesViewModel: StoresViewModel? = getStoresViewModel(index)
                        if (storesViewModel != null) {
                            storesViewModel.searchPhrase.set(query)
                            break
                        }
                    }
                }.addTo(this)
            // While search is expanded, the user is held on list 0: every menu item is hidden, the
            // app bar shrinks to the action bar height, the current page is saved, the pager jumps
            // to page 0 with swiping off, and the tabs are hidden. The collapse handler undoes
            // each of these steps.
            item.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                // Remembers the page that was open before search, so collapsing returns the user
                // there rather than to page 0.
                var latestPageIndex = 0
                override fun onMenuItemActionExpand(menuItem: MenuItem): Boolean {
                    for (i in 0 until menu.size()) {
                        val item2 = menu.getItem(i)
                        item2.isVisible = false
                    }
                    val appbar = findViewById<AppBarLayout>(R.id.appbar)
                    val params = findViewById<AppBarLayout>(R.id.appbar)!!.layoutParams as CoordinatorLayout.LayoutParams
                    val typedValue = TypedValue()
                    theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)
                    // Turns the theme's actionBarSize attribute into pixels for the current
                    // display, so the expanded app bar is exactly one toolbar high.
                    params.height = TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
                    appbar.layoutParams = params
                    latestPageIndex = storesViewPager.currentItem
                    storesViewPager.currentItem = 0
                    getStoresViewModel(0).enableSearchMode()
                    val tabsLayout: TabLayout = findViewById(R.id.tabs_layout)
                    tabsLayout.visibility = View.GONE
                    storesViewPager.isUserInputEnabled = false;
                    return true
                }

                override fun onMenuItemActionCollapse(menuItem: MenuItem): Boolean {
                    for (i in 0 until menu.size()) {
                        val item2 = menu.getItem(i)
                        item2.isVisible = true
                    }
                    val appbar = findViewById<AppBarLayout>(R.id.appbar)
                    if (appbar != null) {
                        val params = (findViewById<AppBarLayout>(R.id.appbar)).layoutParams as CoordinatorLayout.LayoutParams
                        // Restores the full app bar height from the app_bar_height dimension, and
                        // then the toolbar params captured in onCreateOptionsMenu.
                        params.height = resources.getDimension(R.dimen.app_bar_height).toInt()
                        appbar.layoutParams = params
                    }
                    findViewById<FrameLayout>(R.id.toolbarFl).layoutParams = toolbarFrameLayoutParams
                    findViewById<ConstraintLayout>(R.id.toolbarCl).layoutParams = toolbarConstraintLayoutParams

                    storesViewPager.currentItem = latestPageIndex
                    getStoresViewModel(0).disableSearchMode()
                    val tabsLayout: TabLayout = findViewById(R.id.tabs_layout)
                    tabsLayout.visibility = View.VISIBLE
                    storesViewPager.isUserInputEnabled = true;
                    return true
                }
            })
        }
        return true
    }


    fun redirectToClientLink(visitStatus: String) {
        if (!preferences.deepLinkRedirectLink.isNullOrBlank()) {
            if (visitStatus.isBlank()) {
                LogsFunctionsK.logEventDeeplinkError(null, DeepLinkFailReason.MissingVisitStatus)
            }

            val uriToRedirect = StringBuilder()
            uriToRedirect.append(preferences.deepLinkRedirectLink)
            if (!uriToRedirect.contains("://")) {
                uriToRedirect.append("://")
            }
            uriToRedirect.append(URI_AUTHORITY_SESSION_ENDED)
            uriToRedirect.append("?").append(URI_PARAM_STATUS).append("=").append(visitStatus)
            uriToRedirect.append("&").append("clientSessionID").append("=")
                .append(preferences.deepLinkClientSessionId)
            LogsFunctionsK.logEventDeeplinkCallbackCalled(uriToRedirect.toString())

            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(uriToRedirect.toString())
            TXLog.d(TAG, "Redirect to ${intent.data!!}")
            // The redirect link and session id are cleared before startActivity, so each redirect
            // is sent at most once. Even if no app handles the URI and startActivity throws, a
            // later call finds no link and does nothing.
            preferences.deepLinkRedirectLink = null
            preferences.deepLinkClientSessionId = null
            shouldShowWhatsNew = false

            try {
                startActivity(intent)
            } catch (e: Exception) {
                LogsFunctions.logException(e, TAG)
            }
        }
    }

    /**
     * super is not called, hence the suppression. The request-code branch runs first. After it,
     * every result, including those for request codes 43 and 45, goes through the logout-extra
     * check and the RESULT_OK session cleanup.
     */
    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // MANUAL_VISIT_REQUEST_CODE is the default request code of showStoreDetails. Metadata
            // is refreshed once if it has not been yet; otherwise the rating dialog is shown.
            MANUAL_VISIT_REQUEST_CODE -> {
                // On success, the toolbar's expanded action view, such as an open search, is
                // collapsed.
                if (resultCode == Activity.RESULT_OK) {
                    val toolbar: Toolbar? = findViewById(R.id.toolbar_action)
                    toolbar?.collapseActionView()
                }
                // After a manual visit, metadata is refreshed until wasMetadataRefreshed is true.
                // Only then is the rating dialog offered.
                if (!preferences.wasMetadataRefreshed) {
                    refreshMetadata()
                } else {
                    RatingDialogHandler(this).show()
                }
            }
            // Route selection must return a storeUid that exists in the metadata Realm, or
            // requireNotNull or !! throws. A store with exactly one visit type starts at once;
            // with any other count, store details opens so the user can pick.
            REQUEST_CODE_SELECT_ROUTE -> {
                if (resultCode == Activity.RESULT_OK) {
                    val storeUid = requireNotNull(data!!.getStringExtra("storeUid"))
                    val store = RealmStoreDao.findById(metadataRealm, storeUid)!!
                    mSearchMenuItem.collapseActionView()
                    if (store.visitTypes.size == 1) {
                        startVisit(
                            ManualLaunchPayload(
                                storeUid = store.storeUid,
                                visitTypeId = store.visitTypes.first()!!.visitTypeId
                            )
                        )
                    } else {
                        showStoreDetails(storeUid, true)
                    }
                }
            }
            // A visit-status equal to SessionDeleteReason.None's deeplink value is tracked as
            // COMPLETED, and any other value as STARTED; either way that status goes to the
            // client. With no status extra, the client gets the NoTasksPerformed value instead,
            // and no tracking call is made.
            DEEP_LINK_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    val toolbar: Toolbar? = findViewById(R.id.toolbar_action)
                    toolbar?.collapseActionView()
                }
                data?.getStringExtra("visit-status")?.also {
                    MixpanelFunctions.trackDeepLinkCallbackInvoked(
                        if (it == SessionDeleteReason.None.deeplinkValue) {
                            MixpanelConstants.DeepLinkCallbackVisitStatus.COMPLETED
                        } else {
                            MixpanelConstants.DeepLinkCallbackVisitStatus.STARTED
                        },
                        preferences.deepLinkClientSessionId,
                        true
                    )
                    redirectToClientLink(it)
                } ?: redirectToClientLink(SessionDeleteReason.NoTasksPerformed.deeplinkValue)
            }
        }


        // Any result Intent can carry logout=true. That logs out after the request-specific
        // handling above.
        if (data != null) {
            val logout = data.getBooleanExtra("logout", false)
            if (logout) {
                logout()
            }
        }
        // RESULT_OK from any request code clears the current session in the live and upload
        // Realms.
        if (resultCode == Activity.RESULT_OK) {
            GeneralUtils.cleanupCurrentSession(liveRealm, uploadRealm)
        }
    }

    /**
     * Every location event saves location-based store data in the metadata Realm. The GPS-provider
     * screen opens only when the location is not marked fake, the handler asks for the provider,
     * and no live session is active.
     */
    override fun onEventMainThread(locationEvent: LocationEvent) {
        super.onEventMainThread(locationEvent)
        RealmStoreDao.saveStoresByLocation(metadataRealm, locationEvent.location)
        if (!preferences.isGpsLocationFake && LocationPermissionsHandler.shouldAskForGPSProvider(locationEvent)) {
            if (LiveSessionDao.findActiveSession(liveRealm) == null) {
                val intent = Intent(this@HomeActivity, EnableGPSProviderActivity::class.java)
                startActivity(intent)
            }
        }

    }

    /**
     * Map and sort are handled here. Other items, such as the home button, go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.i_menu_map -> {
            MixpanelFunctions.trackOpenMap(MixpanelConstants.MapScreen.MyStores)
            startActivity(Intent(this, RoutesMapActivity::class.java))
            true
        }
        R.id.i_menu_sort -> {
            showSortOptionsPopup()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the fine-location request code has its time recorded. The base class still receives
        // every result through the super call.
        if (requestCode == REQUEST_CODE_FINE_LOCATION_PERMISSION) {
            preferences.latestLocationPermissionRequestTime = System.currentTimeMillis()
        }
    }

    /**
     * Each start closes the drawer, re-applies the status-bar margin and reloads dashboards. The
     * What's New check runs only when autoStartVisit returns false for the deep link stored in
     * preferences.
     */
    override fun onStart() {
        super.onStart()
        mDrawerLayout.closeDrawers()
        setHomeMenuTopMargin()
        if (!viewModel.autoStartVisit(DeepLinkPayload.fromPreferences(preferences))) {
            val showWhatsNewBanner = RealmMetadataPreferencesDao.get(metadataRealm).showWhatsNewBanner
            WhatsNewUtils.shouldShowWhatsNewAsync()
                .subscribe(HomeActivityOnStart1(this, showWhatsNewBanner), HomeActivityOnStart2)
                .addTo(this)
        }
        getUserdashboards()
    }

    /**
     * Closing drawers on stop means the screen comes back with the menu shut.
     */
    override fun onStop() {
        super.onStop()
        mDrawerLayout.closeDrawers()
    }

    override fun shouldBlockVisit(): Boolean = viewModel.shouldBlockVisit()

    /**
     * Cancels the dashboards job, whose scope does not end with the activity. It also stops the
     * location service under this class name and flushes pending log output.
     */
    override fun onDestroy() {
        super.onDestroy()
        dashboardsJob?.cancel()
        ServiceLocation.stop(this, HomeActivity::class.java.simpleName)
        ServiceLog.flush()
    }

    /**
     * Back closes an open start drawer first. It leaves the activity only when the drawer is
     * already shut.
     */
    override fun onBackPressed() {
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Each call inflates a new binding and replaces settingsPopUpWindow, so every opening starts
     * fresh. The popup is focusable, so touches outside dismiss it. The three switch items are
     * added in a fixed order: distance unit, hide distance, hide last visit date. The popup is
     * shown here, and the binding is returned so the caller can set the radio buttons.
     */
    private fun buildPopupWindow(): HomePopupLayoutBinding {
        val switchItems = ArrayList<HomeMenuSettingsItem>()
        val popUpBinding = DataBindingUtil.inflate<HomePopupLayoutBinding>(
            layoutInflater, R.layout.homepopup_layout, null, false
        )

        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // The width is 77% of the screen, truncated. For example, 1080 px gives 831 px.
        val popupWidth = (displayMetrics.widthPixels * 0.77).toInt()

        settingsPopUpWindow =
            PopupWindow(popUpBinding.root, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        val factory = HomeMenuSettingsItemFactory()

        val switchDistanceUnit =
            factory.createMenuItem(HomeMenuSettingsItemFactory.HomeMenuSettingsItemType.SWITCH_DISTANCE_UNIT)
        switchItems.add(switchDistanceUnit)

        val hideDistance =
            factory.createMenuItem(HomeMenuSettingsItemFactory.HomeMenuSettingsItemType.HIDE_DISTANCE)
        switchItems.add(hideDistance)

        val hideLatestVisitDate =
            factory.createMenuItem(HomeMenuSettingsItemFactory.HomeMenuSettingsItemType.HIDE_LAST_VISIT_DATE)
        switchItems.add(hideLatestVisitDate)

        settingsPopUpWindow.contentView = popUpBinding.root
        settingsPopUpWindow.elevation = 20f
        val adapter = HomeMenuSettingsAdapter(switchItems, this)
        with(popUpBinding.switchItems) {
            layoutManager = LinearLayoutManager(this@HomeActivity)
            setHasFixedSize(true)
            this.adapter = adapter
        }
        // A negative x shifts the popup left of the sort anchor. For example, 100 - 831 = -731, so
        // the popup's right part lines up near the anchor.
        val x = 100 - popupWidth
        val y = 0
        settingsPopUpWindow.showAsDropDown(findViewById(R.id.i_menu_sort), x, y)
        return popUpBinding
    }

    /**
     * Closes the drawer, resets both expander icons to the expand drawable, and collapses both
     * sections without animation.
     */
    fun closeAllExpandables() {
        mDrawerLayout.closeDrawers()
        helpCenterMenuItem.homeMenuExpanderIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_menu_to_expand))
        dashboardsMenuItem.homeMenuExpanderIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_menu_to_expand))
        expandableHelpCenterMenu.collapse(false)
        expandableDashboardsMenu.collapse(false)
    }

    private fun displayLogoutDialog(
        positive: (() -> Unit)? = null,
        negative: (() -> Unit)? = null
    ) {
        // The message changes while the upload queue still holds jobs, warning that logging out
        // will leave items unsent.
        val msgRes = when (UIJobsUpdater.isQueueEmpty()) {
            true -> R.string.are_you_sure
            false -> R.string.log_out_while_queue_have_items
        }

        // On confirm, the caller's positive action runs before logout, while the activity is still
        // alive.
        val positiveCallback = object : ContextAwareCallback() {
            override fun invoke() {
                positive?.invoke()
                logout()
            }
        }
        // The activity reference is cleared in the dismiss listener, so the callback does not keep
        // the activity once the dialog closes.
        positiveCallback.activity = this

        DialogFactory.getBuilder(this)
            .setLocalizedTitle(R.string.log_out)
            .setLocalizedMessage(msgRes)
            .setLocalizedPositive(R.string.log_out, positiveCallback)
            .setLocalizedNegative(R.string.cancel_action)
            .setOnDismissListener {
                // negative runs from the dismiss listener, not from the cancel button, so it runs
                // whenever the dialog closes.
                negative?.invoke()
                positiveCallback.activity = null
            }
            .showDialog()
    }

    /**
     * Cancels any earlier load, then replaces dashboardsMenuItems with the repository result on
     * the main dispatcher. The expander icon is shown when the result is non-empty and is never
     * hidden here.
     */
    fun getUserdashboards() {
        dashboardsJob?.cancel()
        dashboardsJob = CoroutineScope(Dispatchers.Main).launch {
            try {
                dashboardsMenuItems = AnalyticsDashboardRepository().getMyDashboards().toMutableList()
                if (dashboardsMenuItems.isNotEmpty()) dashboardsMenuItem.homeMenuExpanderIcon.visibility =
                    View.VISIBLE
            } catch (e: Exception) {
                // Cancellation is rethrown, so a job cancelled by a newer call or by onDestroy is
                // not logged as an error.
                if (e is CancellationException) throw e
                LogsFunctions.logException(e, TAG)
            }
        }
    }

    private fun goToPrivacyPolicy() {
        val url = "https://company.example/privacy-policy/"
        // Opens the privacy policy page in whatever app handles ACTION_VIEW for web links.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    private fun goToTutorials() {
        val tutorialsIntent = Intent(this, TutorialsActivity::class.java)
        // The tutorials address comes from metadata preferences and reaches TutorialsActivity as
        // the Intent data.
        tutorialsIntent.data = Uri.parse(RealmMetadataPreferencesDao.get(metadataRealm).mobileTutorialsUrl)
        startActivity(tutorialsIntent)
    }

    private fun initializeTabsLayout() {
        val tabLayout = findViewById<TabLayout>(R.id.tabs_layout)
        val viewPager = storesViewPager
        val fragmentManager = supportFragmentManager
        // The adapter receives the same storesListParams list, so page positions match the indices
        // used by getStoresViewModel.
        storesFragmentsAdapter = StoresFragmentPagerAdapter(this, fragmentManager, lifecycle)
            .also {
                it.init(this.storesListParams)
            }
        storesViewPager.adapter = storesFragmentsAdapter
        // With two tabs, an offscreen limit of 1 keeps both pages alive.
        storesViewPager.offscreenPageLimit = 1
        TabLayoutMediator(
            tabLayout, viewPager
            , HomeActivityInitializeTabsLayout2(this)).attach()

        storesViewPager.pageSelectionChanged()
            .subscribe(
                { position ->
                    for (i in storesListParams.indices) {
                        if (i == position) {
                            getStoresViewModel(i).isDisplayed.set(true)
                        } else {
                            getStoresViewModel(i).isDisplayed.set(false)
                        }
                    }
                },
                { it.printStackTrace() }
            )
            .addTo(this)
    }

    private fun initializeToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar_action)
        // Enabling home-as-up shows the home button, which the drawer toggle set up with the open
        // and close strings uses.
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeButtonEnabled(true)
        }
        HomeActivityInitializeToolbar2(this, toolbar, this, mDrawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close)
    }


    private fun openLoginActivity(useNewLoginScreen: Boolean) {
        // The same flags are applied to whichever login screen is chosen, clearing the activities
        // above it in the task.
        val intentAction: Intent.() -> Unit = {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        if (useNewLoginScreen) {
            Intent(this, FlutterLoginActivity::class.java).also {
                it.intentAction()
                startActivity(it)
            }
        } else {
            Intent(this, LoginSSOActivity::class.java).also {
                it.intentAction()
                startActivity(it)
            }
        }
    }

    /**
     * The start time and the active route id are captured before the request, so both can be
     * compared once it finishes.
     */
    fun refreshMetadata() {
        val start = System.currentTimeMillis()
        val activeRouteId = RealmRouteDao.getActiveRoute(metadataRealm)?.id
        viewModel.refreshMetadata()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The interval is whole seconds, truncated. For example, 2500 ms logs 2.
                    val interval = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - start)
                    LogsFunctionsK.logEventRefreshMetaData(false, interval)
                    MixpanelFunctions.trackSyncMetadata(false, interval)
                    // If the refresh changed the active route, the user is told so. The terms
                    // dialog is offered only when the route is unchanged and GDPR is not yet
                    // signed.
                    if (RealmRouteDao.getActiveRouteId(metadataRealm) != activeRouteId) {
                        DialogFactory.getBuilder(this)
                            .setLocalizedMessage(R.string.route_changed_message)
                            .setLocalizedPositive()
                            .showDialog()
                    } else if (!preferences.wasGdprSigned) {
                        showTermsAndConditionsDialog()
                    }
                },
                {
                    it.printStackTrace()
                    // Failures while offline are only printed, not logged as events.
                    // NO_MATCHING_PROJECT is the only cause that forces logout.
                    if (NetworkUtil.getConnectionType() != ConnectionType.OFFLINE) {
                        LogsFunctionsK.logEventRefreshMetaDataFailed(it, false)
                    }
                    // no matching project: log out and go back to the login screen
                    if ((it as? MetadataFailedException)?.failureCause == MetadataFailureCause.NO_MATCHING_PROJECT) {
                        logout()
                    }
                }
            )
            .addTo(this)
    }

    /**
     * Logs the event, clears the session through GeneralUtils, then opens the login screen and
     * finishes this activity.
     */
    fun logout() {
        LogsFunctionsK.logEventLogout(false)
        GeneralUtils.logout(true)
        startLoginActivity()
    }

    private fun startAddStoreActivity() {
        MixpanelFunctions.trackAddStoreClicked()
        val isOnline = NetworkUtil.isOnline()
        // Counts as active only when latestLocation exists and reports active. A null location
        // counts as inactive.
        val isLocationActive = latestLocation?.isLocationActive == true

        @StringRes
        var titleRes: Int? = null

        @StringRes
        var bodyRes: Int? = null
        // The first matching case wins. With both internet and location off, both are tracked and
        // one combined alert is shown. When neither title nor body is set, AddStoreActivity opens
        // directly.
        when {
            !isOnline && !isLocationActive -> {
                MixpanelFunctions.trackAddStoreNoGPS()
                MixpanelFunctions.trackAddStoreNoInternetConnection()
                titleRes = R.string.turn_on_internet_and_location_alert_title
                bodyRes = R.string.turn_on_internet_and_location_alert_body
            }
            !isOnline -> {
                MixpanelFunctions.trackAddStoreNoInternetConnection()
                titleRes = R.string.turn_on_internet_alert_title
                bodyRes = R.string.turn_on_internet_alert_body
            }
            !isLocationActive -> {
                MixpanelFunctions.trackAddStoreNoGPS()
                titleRes = R.string.turn_on_location_alert_title
                bodyRes = R.string.turn_on_location_alert_body
            }
        }

        if (titleRes != null && bodyRes != null) {
            val positiveCallback = object : ContextAwareCallback() {
                override fun invoke() {
                    // Online here means only location is missing, so location settings open.
                    // Offline, including the case with both off, opens Wi-Fi settings.
                    if (isOnline) {
                        val locationIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        activity?.startActivity(locationIntent)
                    } else {
                        val internetIntent = Intent(Settings.ACTION_WIFI_SETTINGS)
                        activity?.startActivity(internetIntent)
                    }
                }
            }
            positiveCallback.activity = this

            DialogFactory.getBuilder(this)
                .setLocalizedTitle(titleRes)
                .setLocalizedMessage(bodyRes)
                .setLocalizedPositive(R.string.settings, positiveCallback)
                .setLocalizedNegative(R.string.cancel_action)
                .showDialog()
                .setOnDismissListener { positiveCallback.activity = null }
        } else {
            startActivity(Intent(this, AddStoreActivity::class.java))
        }
    }

    /**
     * finish removes this screen after the login activity is launched.
     */
    private fun startLoginActivity() {
        openLoginActivity(preferences.newLoginScreenFeatureFlag)
        finish()
    }

    private fun startProjectsAndRoutesActivity() {
        // Request codes 43 and 45 have no branch in onActivityResult. Only the logout extra and
        // the RESULT_OK cleanup apply to them.
        startActivityForResult(Intent(this, ProjectsAndRoutesActivity::class.java), 43)
    }

    private fun startSettingsActivity() {
        startActivityForResult(Intent(this, SettingsActivity::class.java), 45)
    }

    private fun startWhatsNewActivity() {
        val whatsNewIntent = Intent(this, WalkThroughActivity::class.java).apply {
            // This extra tells WalkThroughActivity which content set to show.
            putExtra("walk_through_content_key", WalkThroughContent.WHATS_NEW)
        }
        startActivity(whatsNewIntent)
    }

    fun startWhatsNewSnackbar() {
        val helper = WhatsNewSnackbarHelper()
        // The observer fires on each emission while this activity is at least started. The emitted
        // Boolean is ignored, and each emission opens What's New.
        helper.createSnackBarForWhatsNew(
            findViewById(R.id.layout_home),
            findViewById(R.id.ll_connectivity_bar)
        ).observe(this, Observer<Boolean> {
            MixpanelFunctions.trackWhatsNewOpened(MixpanelConstants.WhatsNewClick.BANNER)
            startWhatsNewActivity()
        })
    }

    /**
     * Dispatches by view id. Every item except help center and dashboards then closes the drawer
     * and collapses both sections, so those two can expand inside the open drawer.
     */
    fun homeMenuItemClicked(item: View) {
        val id = item.id
        if (id == R.id.i_home_menu_projects_and_routes) {
            startProjectsAndRoutesActivity()
            MixpanelFunctions.trackSideNavigationBarAction(MixpanelConstants.SideNavigationBarAction.ACCOUNT_DETAILS)
        } else if (id == R.id.i_home_menu_whats_new) {
            startWhatsNewActivity()
            MixpanelFunctions.trackWhatsNewOpened(MixpanelConstants.WhatsNewClick.SIDE_NAVIGATION_BAR)
            MixpanelFunctions.trackSideNavigationBarAction(MixpanelConstants.SideNavigationBarAction.WHATS_NEW)
        } else if (id == R.id.i_home_menu_tutorials) {
            goToTutorials()
            MixpanelFunctions.trackSideNavigationBarAction(MixpanelConstants.SideNavigationBarAction.TUTORIALS)
        } else if (id == R.id.i_home_menu_send_feedback) {
            GeneralUtils.sendFeedback(this)
            MixpanelFunctions.trackSideNavigationBarAction(MixpanelConstants.SideNavigationBarAction.SEND_FEEDBACK)
        } else if (id == R.id.i_home_menu_privacy_policy) {
            goToPrivacyPolicy()
            MixpanelFunctions.trackSideNavigationBarAction(MixpanelConstants.SideNavigationBarAction.PRIVACY_POLICY)
        } else if (id == R.id.i_home_menu_settings) {
            startSettingsActivity()
            MixpanelFunctions.trackSideNavigationBarAction(MixpanelConstants.SideNavigationBarAction.SETTINGS)
        } else if (id == R.id.i_home_menu_help_center) {
            // The icon is chosen from the state before toggling. A collapsed section gets the
            // collapse icon and then expands. Tracking fires only when the section opens.
            val icon = if (!expandableHelpCenterMenu.isExpanded) R.drawable.ic_menu_to_collapse else R.drawable.ic_menu_to_expand
            if (!expandableHelpCenterMenu.isExpanded) {
                MixpanelFunctions.trackSideNavigationBarAction(MixpanelConstants.SideNavigationBarAction.HELP_CENTER)
            }
            helpCenterMenuItem.homeMenuExpanderIcon.setImageDrawable(ContextCompat.getDrawable(this, icon))
            expandableHelpCenterMenu.toggle()
        } else if (id == R.id.i_home_menu_my_dashboard) {
            val icon = if (!expandableDashboardsMenu.isExpanded) R.drawable.ic_menu_to_collapse else R.drawable.ic_menu_to_expand
            // With no dashboards, the click is ignored and the drawer stays open. Otherwise the
            // list gets a new adapter each time it is toggled.
            if (dashboardsMenuItems.isNotEmpty()) {
                dashboardsMenuItem.homeMenuExpanderIcon.setImageDrawable(ContextCompat.getDrawable(this, icon))
                expandableDashboardsMenu.toggle()
                val dashboardsRecyclerView = findViewById<RecyclerView>(R.id.dashboards_recycler)
                with(dashboardsRecyclerView) {
                    layoutManager = LinearLayoutManager(this@HomeActivity)
                    setHasFixedSize(true)
                    adapter = AnalyticsDashboardsAdapter(dashboardsMenuItems, this@HomeActivity)
                }
                dashboardsMenuItem.homeMenuExpanderIcon.setImageDrawable(ContextCompat.getDrawable(this, icon))
            }
        } else if (id == R.id.i_home_menu_suggest_a_store) {
            startAddStoreActivity()
            MixpanelFunctions.trackSideNavigationBarAction(MixpanelConstants.SideNavigationBarAction.MY_STORES)
        } else if (id == R.id.i_home_menu_logout) {
            displayLogoutDialog()
            MixpanelFunctions.trackSideNavigationBarAction(MixpanelConstants.SideNavigationBarAction.LOGOUT)
        }
        if (item.id != R.id.i_home_menu_help_center && item.id != R.id.i_home_menu_my_dashboard) {
            closeAllExpandables()
        }
    }

    /**
     * The radio button starts from tab 0's sort option, and a null or unlisted value shows due
     * date. Any new choice is written to every tab, so all lists share one sort.
     */
    private fun showSortOptionsPopup() {
        val popUpBinding = this.buildPopupWindow()

        when (getStoresViewModel(0).sortOption.get()) {
            StoreSortType.LOCATION -> {
                popUpBinding.locationRb.isChecked = true
            }
            StoreSortType.LAST_VISIT_DATE -> {
                popUpBinding.lastvisitdateRb.isChecked = true
            }
            StoreSortType.DUE_DATE -> {
                popUpBinding.duedateRb.isChecked = true
            }
            else -> {
                popUpBinding.duedateRb.isChecked = true
            }
        }
        popUpBinding.sortItems.setOnCheckedChangeListener { _, checkedId ->
            val sortOption = when (checkedId) {
                R.id.location_rb -> {
                    var isRBChecked = true
                    val latestLocation = latestLocation

                    // A true result means the permission is still being requested. The location
                    // radio is then unchecked, and the lists fall back to LAST_VISIT_DATE.
                    val shouldRequestLocation =
                        LocationPermissionsHandler.requestIfNeeded(this@HomeActivity, REQUEST_CODE_FINE_LOCATION_PERMISSION, true)
                    // With permission and a known location, sorting by location is kept unless the
                    // GPS provider must be enabled. In that case the enable screen opens and the
                    // fallback sort applies.
                    if (!shouldRequestLocation && latestLocation != null) {
                        if (LocationPermissionsHandler.shouldAskForGPSProvider(latestLocation, true)) {
                            isRBChecked = false
                            val intent = Intent(this@HomeActivity, EnableGPSProviderActivity::class.java)
                            startActivity(intent)
                        }
                    } else {
                        isRBChecked = false
                    }
                    popUpBinding.locationRb.isChecked = isRBChecked
                    if (isRBChecked) StoreSortType.LOCATION else StoreSortType.LAST_VISIT_DATE
                }
                R.id.lastvisitdate_rb -> StoreSortType.LAST_VISIT_DATE
                R.id.duedate_rb -> StoreSortType.DUE_DATE
                else -> StoreSortType.LAST_VISIT_DATE
            }
            for (index in storesListParams.indices) {
                getStoresViewModel(index).sortOption.set(sortOption)
            }
        }
    }

    /**
     * Returns the count as digits up to MAX_STORE_COUNT_TO_COUNT and the capped text above it. For
     * example, 42 gives "42".
     */
    fun getStoresCountText(storesCount: Int): String {
        return if (storesCount > MAX_STORE_COUNT_TO_COUNT) {
            MAX_STORE_COUNT_TEXT
        } else {
            storesCount.toString()
        }
    }

    private fun verifyVersion() {
        // Skipped for users who are not authorized. retry(4) re-subscribes up to four times after
        // the first failure, so there are at most five attempts.
        if (!preferences.isAuthorized) return
        VersionDataRequestHandler.verifyBlockedVersion(this)
        VersionDataRequestHandler.getVersion()
            .retry(4)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HomeActivityVerifyVersion1, HomeActivityVerifyVersion2)
            .addTo(this)
    }

    /**
     * Returns false during an active live session. Otherwise it returns true whenever today's date
     * string differs from the stored refresh date, including when no date is stored.
     */
    fun shouldRefreshDailyMetadata(): Boolean {
        // Opens a separate live Realm instance that use closes right after the lookup.
        val hasActiveSession = RealmFactory.getLiveInstance().use { LiveSessionDao.findActiveSession(it) != null }
        if (hasActiveSession) {
            return false
        }
        return DateUtils.getCurrentDateAsString() != preferences.latestMetadataRefreshDate
    }

    /**
     * The view model is keyed by the tab's list tag within this activity's scope, so the same
     * index always returns the same instance. Only indices of storesListParams are valid, which
     * here means 0 and 1.
     */
    fun getStoresViewModel(index: Int): StoresViewModel {
        return ViewModelProvider(this)
            .get(storesListParams[index].storeListTag.value, StoresViewModel::class.java)
    }

    fun showTermsAndConditionsDialog() {
        // Nothing is shown offline or before the activity is started. The tag matches the lookup
        // in onCreate, so a recreated activity finds the same fragment.
        if (!NetworkUtil.isOnline() || !lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        if (termsAndConditionsDialog == null) {
            termsAndConditionsDialog = TermsAndConditionsDialogFragment()
            termsAndConditionsDialog!!.show(supportFragmentManager, "terms_and_conditions_dialog")
        }
    }

    override fun acceptTermsAndConditions() {
        // Clearing the reference lets a later metadata refresh show the dialog again if it is
        // needed.
        termsAndConditionsDialog = null
        MixpanelFunctions.trackTermsAndConditions(MixpanelConstants.TermsAndConditions.ACCEPT)
    }

    override fun logoutTermsAndConditions() {
        termsAndConditionsDialog = null
        // The positive action records the logout choice before logging out. Closing the logout
        // dialog runs the second lambda, which shows the terms dialog again.
        displayLogoutDialog(
            { MixpanelFunctions.trackTermsAndConditions(MixpanelConstants.TermsAndConditions.LOGOUT) },
            { showTermsAndConditionsDialog() }
        )
    }

    /**
     * Defaults are an in-route store and request code MANUAL_VISIT_REQUEST_CODE.
     */
    fun showStoreDetails(storeUid: String, isInRoute: Boolean = true, requestCode: Int = MANUAL_VISIT_REQUEST_CODE) {
            // The extras tell StoreDetailsActivity whether the store is in the current route and
            // which store to show. Its result returns to onActivityResult under requestCode.
            val intent = Intent(this@HomeActivity, StoreDetailsActivity::class.java)
            intent.putExtra("inStoreInCurrentRoute", isInRoute)
            intent.putExtra("store_uid", storeUid)
            this@HomeActivity.startActivityForResult(intent, requestCode)
    }

    private fun setHomeMenuTopMargin() {
            // Looks up the platform status_bar_height dimension. If it is missing, the margin is
            // 0.
            val resourceId = resources.getIdentifier(
                "status_bar_height", "dimen", "android"
            )
            val statusBarHeight: Int = when {
                resourceId > 0 -> resources.getDimensionPixelSize(resourceId)
                else -> 0
            }
            // Replaces the header's layout params with new full-width LinearLayout params whose
            // top margin is the status-bar height.
            homeMenuHeader.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = statusBarHeight
            }
    }

    override fun onPopupSettingsButtonClicked(view: View) {
        settingsPopUpWindow.dismiss()
        viewModel.isUpdatingStores.set(true)
        // Reloads stores for every page the pager adapter reports, or for index 0 only when no
        // adapter is set.
        for (index in 0 until (this.storesViewPager.adapter?.itemCount ?: 1)) {
            getStoresViewModel(index).updateStores()
        }
        viewModel.isUpdatingStores.set(false)
    }
}
