/*
 * Shows one store's details in an expandable list and turns taps into visits, reports, maps, the
 * dialer or other screens. onCreate loads the store into the view model by the uid extra, builds
 * the adapter over the view model's storeData list, and subscribes to two streams. Adapter taps
 * are handled at once on the main thread, either starting a visit or asking the view model for a
 * report. The view model's own action stream is debounced by one second, and
 * onViewModelActionInvoked maps each StoreDetailsAction to a dialog, an activity or finishing.
 * Both back paths finish with RESULT_OK.
 */
package com.zalrero.retailexecution.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ExpandableListView

import androidx.lifecycle.ViewModelProvider

import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.analytics.MixpanelConstants
import com.zalrero.retailexecution.analytics.MixpanelFunctions
import com.zalrero.retailexecution.databinding.StoreDetailsBinding
import com.zalrero.retailexecution.ui.activity.base.BaseVisitActivity
import com.zalrero.retailexecution.ui.adapter.ReportItemPayload
import com.zalrero.retailexecution.ui.adapter.StoreDetailsExpandableAdapter
import com.zalrero.retailexecution.ui.adapter.StoreDetailsItemPayload
import com.zalrero.retailexecution.ui.adapter.VisitTypeItemPayload
import com.zalrero.retailexecution.ui.feature.storedetailsinfo.presentation.StoreDetailsInfoActivity
import com.zalrero.retailexecution.ui.interfaces.RxSubscriptionOwner
import com.zalrero.retailexecution.ui.util.storeDetails.StoreDetailsAction
import com.zalrero.retailexecution.ui.util.storeDetails.StoreDetailsPayload
import com.zalrero.retailexecution.ui.util.storeDetails.StoreDetailsReportPayload
import com.zalrero.retailexecution.ui.util.visitStarter.DeepLinkLaunchPayload
import com.zalrero.retailexecution.ui.util.visitStarter.ManualLaunchPayload
import com.zalrero.retailexecution.ui.viewModel.StoreDetailsViewModel
import com.zalrero.retailexecution.util.ExternalMapUtils
import com.zalrero.retailexecution.util.GeneralUtils
import com.zalrero.retailexecution.util.Preferences
import com.zalrero.retailexecution.util.lazyFindView
import com.zalrero.retailexecution.util.extension.finish
import com.zalrero.retailexecution.util.extension.setLocalizedMessage
import com.zalrero.retailexecution.util.extension.setLocalizedPositive
import com.zalrero.retailexecution.util.extension.setLocalizedTitle
import com.zalrero.retailexecution.util.extension.showDialog
import com.zalrero.retailexecution.util.extension.DialogFactory

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

class StoreDetailsActivity: BaseVisitActivity<StoreDetailsViewModel, StoreDetailsBinding>(R.layout.activity_store_details), RxSubscriptionOwner {
    companion object {
        /**
         * Intent extra key for the store uid; onCreate reads it with !!, so starting this activity
         * without it throws.
         */
        const val STORE_UID = "store_uid"
        /**
         * Intent extra key for a boolean that defaults to true when absent.
         */
        const val IS_STORE_IN_CURRENT_ROUTE = "inStoreInCurrentRoute"
        /**
         * Request code that onActivityResult matches to hand returned data to ExternalMapUtils.
         */
        const val MAP_RESULT_CODE = 23
        /**
         * Exposed to the base class as locationPermissionRequestCode.
         */
        const val LOCATION_REQUEST_CODE = 1001
    }

    /**
     * Assigned in onCreate before any subscription reads it; touching it earlier throws.
     */
    private lateinit var adapter: StoreDetailsExpandableAdapter

    /**
     * Created on first access in onCreate; ViewModelProvider returns the same instance across
     * configuration changes, which is why storeData is cleared before initializing.
     */
    override val viewModel: StoreDetailsViewModel by lazy {
        ViewModelProvider(this).get(StoreDetailsViewModel::class.java)
    }

    private var isStoreInCurrentRoute = true

    /**
     * Read for deepLinkClientSessionId, which decides how a visit is launched.
     */
    private val preferences = Preferences()

    private val expandableListView: ExpandableListView by lazyFindView(R.id.elv_store_details)

    override val locationPermissionRequestCode: Int = LOCATION_REQUEST_CODE
    /**
     * Holds every subscription passed to addSubscription, bound to this activity's lifecycle.
     */
    override val subscriptionContainer = RxSubscriptionOwner.LifecycleRxSubscriptionContainer(lifecycle)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Empties the list the adapter will wrap, so entries from an earlier initialize on a
        // retained view model are not shown twice.
        viewModel.storeData.clear()
        viewModel.initialize(intent.getStringExtra(STORE_UID)!!)
        // Finishes when the uid matched no store.
        if (!viewModel.wasStoreFound.get()) {
            finish()
        }

        // Defaults to true when the extra is missing.
        isStoreInCurrentRoute = intent.getBooleanExtra(IS_STORE_IN_CURRENT_ROUTE, true)

        setSupportActionBar(findViewById(R.id.toolbar_actionbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        // The arrow shares backListener with nothing else; it is cleared again in onDestroy.
        binding.ivArrowBack.setOnClickListener(backListener)
        // The adapter wraps the view model's storeData list.
        adapter = StoreDetailsExpandableAdapter(viewModel.storeData)
        expandableListView.setAdapter(adapter)

        // Adapter taps are not debounced, unlike view model actions below.
        addSubscription(adapter.actionInvoked
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onAdapterActionInvoked(it) })

        // Only the last action in a one-second quiet window passes: two actions 300 ms apart
        // deliver just the second, one second after it. debounce emits off the main thread, so
        // observeOn is needed before touching views.
        addSubscription(viewModel.actionInvoked
                .debounce(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onViewModelActionInvoked(it) })

        // Shows a please-wait dialog tied to isLoadingReport while a report is prepared.
        registerObservableToDialog(viewModel.isLoadingReport, R.string.please_wait)
    }

    private fun onAdapterActionInvoked(payload: StoreDetailsItemPayload) {
        when (payload) {
            is VisitTypeItemPayload -> {
                // The click is tracked before either launch path runs.
                MixpanelFunctions.trackStartVisitClicked(
                    MixpanelConstants.Screen.STORE_DETAILS,
                    MixpanelConstants.StartVisitTrigger.STORE_DETAILS
                )
                // No deep-link session gives a manual launch; otherwise the session id is carried
                // along. The !! relies on the value not changing between the two reads.
                if (preferences.deepLinkClientSessionId == null) {
                    startVisit(
                        ManualLaunchPayload(
                            viewModel.store.storeUid,
                            payload.visitTypeId
                        )
                    )
                } else {
                    startVisit(
                        DeepLinkLaunchPayload(
                            viewModel.store.storeUid,
                            payload.visitTypeId,
                            preferences.deepLinkClientSessionId!!
                        )
                    )
                }
            }

            is ReportItemPayload -> {
                // Storage gate for reports: out of space shows a message and loads nothing; nearly
                // full warns and loads only when the positive button is pressed; otherwise loads
                // at once.
                if (GeneralUtils.isDeviceOutOfSpace()) {
                    DialogFactory.getBuilder(this)
                        .setLocalizedMessage(R.string.no_space_block_visit_message)
                        .setLocalizedPositive()
                        .showDialog()
                } else if (GeneralUtils.isDeviceNearingSpaceLimit()) {
                    DialogFactory.getBuilder(this)
                        .setLocalizedTitle(R.string.storage_is_low_alert_title)
                        .setLocalizedMessage(R.string.storage_is_low_alert_subtitle)
                        .setLocalizedPositive {
                            viewModel.showReport()
                        }
                        .showDialog()
                } else {
                    // The result arrives later on viewModel.actionInvoked, not as a return value.
                    viewModel.showReport()
                }
            }
        }
    }

    private fun onViewModelActionInvoked(storeDetailsPayload: StoreDetailsPayload) {
        when (storeDetailsPayload.action) {
            // This case casts the payload to StoreDetailsReportPayload, so any other payload type
            // sent with this action throws ClassCastException.
            StoreDetailsAction.OFFLINE_REPORTS_ACTIVITY -> {
                val webViewIntent =
                    Intent(this, WebActivity::class.java).apply {
                        putExtra(
                            "file_path",
                            (storeDetailsPayload as StoreDetailsReportPayload).reportFilePath
                        )
                        putExtra("user_id", viewModel.userId)
                        putExtra(
                            "store_id",
                            viewModel.store.storeUid
                        )
                        putExtra("enable-external-browse", true)
                        putExtra("is_retake", false)
                    }
                startActivity(webViewIntent)
            }
            StoreDetailsAction.NO_INTERNET_CONNECTION ->
                DialogFactory.getBuilder(this)
                    .setLocalizedMessage(R.string.no_internet_connection)
                    .setLocalizedPositive()
                    .showDialog()
            StoreDetailsAction.NO_AVAILABLE_REPORT ->
                DialogFactory.getBuilder(this)
                    .setLocalizedMessage(R.string.report_not_available)
                    .setLocalizedPositive()
                    .showDialog()
            // The online URL travels in the reportFilePath field and is passed under a different
            // extra key than the offline file.
            StoreDetailsAction.ONLINE_REPORT_URL -> {
                val webViewIntent =
                    Intent(this, WebActivity::class.java).apply {
                        putExtra(
                            "online_report_url",
                            (storeDetailsPayload as StoreDetailsReportPayload).reportFilePath
                        )
                        putExtra(
                            "store_uid",
                            viewModel.store.storeUid
                        )
                    }
                startActivity(webViewIntent)
            }
            // Opens an external map app at the store's coordinates.
            StoreDetailsAction.OPEN_EXTERNAL_MAP -> navigateToStore()
            StoreDetailsAction.DIAL_CONTACT -> callContact()
            // An invalid store ends the screen with RESULT_CANCELED instead of RESULT_OK.
            StoreDetailsAction.STORE_NOT_VALID -> finish(Activity.RESULT_CANCELED)
            StoreDetailsAction.NO_DATA ->
                DialogFactory.getBuilder(this)
                    .setLocalizedMessage(R.string.no_data_found)
                    .setLocalizedPositive()
                    .showDialog()
            // Shows the same message as NO_DATA.
            StoreDetailsAction.FILE_PATH_ERROR ->
                DialogFactory.getBuilder(this)
                    .setLocalizedMessage(R.string.no_data_found)
                    .setLocalizedPositive()
                    .showDialog()
            StoreDetailsAction.VIEW_STORE_IMAGE -> showStoreImage()
            StoreDetailsAction.VIEW_STORE_DETAILS -> {
                val storeUid = viewModel.store.storeUid
                // Returns from the whole handler, opening nothing, when the uid is null or empty.
                if (storeUid.isNullOrEmpty()) { return }

                val storeDetailsInfoIntent = Intent(this, StoreDetailsInfoActivity::class.java)
                val bundle = Bundle()
                bundle.putString("store_uid_key", storeUid)
                storeDetailsInfoIntent.putExtras(bundle)
                startActivity(storeDetailsInfoIntent)
            }
            StoreDetailsAction.EMPTY_RESULT ->
                DialogFactory.getBuilder(this)
                    .setLocalizedTitle(R.string.report_not_available_title)
                    .setLocalizedMessage(R.string.report_not_available)
                    .setLocalizedPositive()
                    .showDialog()
        }
    }

    private fun showStoreImage() {
        val largeImageIntent = Intent(this, LargeImageViewerActivity::class.java)
        val bundle = Bundle()
        // A null image URL becomes an empty string; the header is passed as is, possibly null.
        bundle.putString("image_url_key", viewModel.imageUrl.get() ?: "")
        bundle.putString("header_key", viewModel.storeName.get())
        largeImageIntent.putExtras(bundle)
        startActivity(largeImageIntent)
    }

    /**
     * Opens the dialer with the store manager's phone number, if there is one.
     */
    private fun callContact() {
        viewModel.managerPhone.get()?.let {
            val dialIntent = Intent(Intent.ACTION_DIAL)
            // ACTION_DIAL only fills in the dialer with a tel: URI and places no call.
            dialIntent.data = Uri.parse("tel:$it")
            startActivity(dialIntent)
        }
    }

    private fun navigateToStore() {
        val longitude = viewModel.store.longitude
        val latitude = viewModel.store.latitude
        // Latitude comes first; latitude 32.1 and longitude 34.8 give
        // "geo:32.1,34.8?q=32.1,34.8".
        val strUri = "geo:$latitude,$longitude?q=$latitude,$longitude"
        // ACTION_VIEW on a geo URI lets the installed map app handle it.
        val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(strUri))
        startActivity(mapIntent)
    }

    /**
     * Routes results by request code: map data to ExternalMapUtils, a finished visit back to this
     * activity's caller, everything else to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            MAP_RESULT_CODE -> {
                // A null result intent is ignored.
                data?.let { ExternalMapUtils.launch(this, it) }
            }
            // Result of the started visit
            DEEP_LINK_REQUEST_CODE -> {
                // Forwards the visit's data with RESULT_OK whatever resultCode the visit returned,
                // then closes this screen.
                setResult(Activity.RESULT_OK, data)
                finish()
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Turns off the base class's refresh behaviour for this screen.
     */
    override fun isRefreshEnabled() = false

    /**
     * Initialized during construction, before onCreate attaches it to the arrow.
     */
    private val backListener = View.OnClickListener {
        finish(Activity.RESULT_OK)
    }

    /**
     * The system back button returns RESULT_OK, like the toolbar arrow.
     */
    override fun onBackPressed() {
        finish(Activity.RESULT_OK)
    }

    /**
     * The base class asks this before starting a visit; the decision is made by the view model.
     */
    override fun shouldBlockVisit(): Boolean = viewModel.shouldBlockVisit()

    override fun onDestroy() {
        // Detaches the listener before super.onDestroy runs.
        binding.ivArrowBack.setOnClickListener(null)
        super.onDestroy()
    }
}
