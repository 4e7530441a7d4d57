/*
 * Shows a route's stores as markers on a Google map, with a bottom sheet for the selected store
 * and, when enabled, a toolbar popup for switching routes. Markers are first drawn only after both
 * the map callback and the first global layout have emitted into two subjects zipped together.
 * After that, a property callback on the selected route redraws them on every change. Each
 * marker's tag holds a store uid, which links map clicks to the view model's store selection,
 * while a view model action opens the store details screen.
 */
package com.zalrero.retailexecution.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.Observable
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.databinding.RoutesMapBinding
import com.zalrero.retailexecution.ui.activity.base.BaseActivity
import com.zalrero.retailexecution.ui.viewModel.RoutesMapViewModel
import com.zalrero.retailexecution.util.DistanceUtils
import com.zalrero.retailexecution.util.NetworkUtil
import com.zalrero.retailexecution.util.extension.*
import com.zalrero.retailexecution.util.lazyFindView
import io.reactivex.Observable as RxObservable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class RoutesMapActivity :
        BaseActivity<RoutesMapViewModel, RoutesMapBinding>(layoutId = R.layout.activity_routes_map),
        OnMapReadyCallback {

    override val viewModel = RoutesMapViewModel()

    /**
     * Flag consumed by BaseActivity when it sets the activity up.
     */
    override val parameters = ActivityParameters().apply {
        registerForEventBus = true
    }

    private lateinit var bottomBehavior: BottomSheetBehavior<NestedScrollView>

    /**
     * Assigned only in onMapReady; displayMarkers, enableUserLocation and the selection helpers
     * all touch it and would throw if run before the map is ready.
     */
    private lateinit var mMap: GoogleMap

    private lateinit var mapLoadedSubscription: Disposable

    private var viewModelDisposable: Disposable? = null

    /**
     * Markers currently on the map, each tagged with its store uid; the whole list is removed and
     * replaced on every redraw.
     */
    private var markers: List<Marker> = emptyList()

    /**
     * Emits once from onMapReady; paired with viewTreeReady in the zip built in onCreate.
     */
    private val mapReady: PublishSubject<Boolean> = PublishSubject.create()

    private val viewTreeReady: PublishSubject<Boolean> = PublishSubject.create()

    private var routeListener: Observable.OnPropertyChangedCallback? = null

    private val drawerLayout : CoordinatorLayout by lazyFindView(R.id.drawer_layout)

    private val nestedBottomDrawer : NestedScrollView by lazyFindView(R.id.nsc_bottom_drawer)

    private val routeDescriptionTextView : TextView by lazyFindView(R.id.tv_route_description)

    /**
     * Read from the ENABLE_ROUTE_SWITCHING extra; it picks the toolbar title and whether the route
     * menu is inflated.
     */
    private var routeSwitchingEnabled = false

    /**
     * Removes the old markers before rebuilding, so a route change never leaves the previous
     * route's stores on the map.
     */
    private fun displayMarkers() {
        markers.forEach { it.remove() }

        // Stores with invalid coordinates are dropped here, so they get no marker and play no part
        // in the zoom bounds below.
        markers = viewModel
            .stores
            .toList()
            .filter { store -> DistanceUtils.isLocationValid(store.latitude, store.longitude) }
            .map {
                val storeLatLng = LatLng(it.latitude.toDouble(), it.longitude.toDouble())

                // New markers use hue 271; unselectCurrentMarker restores the same hue, and
                // selectMarker reads the tag back as a String.
                mMap.addMarker(MarkerOptions().apply {
                        position(storeLatLng)
                        icon(
                            BitmapDescriptorFactory.defaultMarker(271f)
                        )
                }).apply { tag = it.storeUid }
        }

        if (markers.isNotEmpty()) {
            // We need to zoom on the visible markers
            val latLngBuilder = LatLngBounds.builder()
            markers.forEach { marker -> latLngBuilder.include(marker.position) }

            // The bounds cover every visible marker, padded by 200 pixels on each side.
            mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBuilder.build(), 200))
        } else if (mMap.isMyLocationEnabled) {
            // We need to zoom to the current position
            //  If there is no stores available
            viewModel.currentLocation?.run {
                val latLng = LatLng(latitude, longitude)

                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10f))
            }
        }
    }

    /**
     * When the permission is missing this only requests it; onRequestPermissionsResult calls this
     * again after a grant, and that second pass reaches the else branch.
     */
    private fun enableUserLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                REQUEST_LOCATION_PERMISSION_CODE
            )
        } else {
            mMap.isMyLocationEnabled = true
        }
    }

    /**
     * Unselecting must come first: it finds the old marker through the old selection before
     * selectStore replaces it, then the new marker is looked up by the newly selected uid.
     */
    private fun selectMarker(marker: Marker) {
        // Unselect previous
        unselectCurrentMarker()

        // Store the selected store
        viewModel.selectStore(marker.tag as String)

        // Draw this marker as selected
        markers.firstOrNull { it.tag == viewModel.storeViewModel.get()?.uid?.get() }?.setIcon(
            BitmapDescriptorFactory.defaultMarker(182f)
        )

        // Expanding the sheet shows the newly selected store.
        bottomBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Runs once, from the zip subscription; the callback is kept in a field so onDestroy can
     * detach it from selectedRoute.
     */
    private fun startStoreListening() {
        // Redraw the markers when the selected route changes
        routeListener = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                displayMarkers()
            }
        }
        viewModel.selectedRoute.addOnPropertyChangedCallback(routeListener!!)
    }

    /**
     * Does nothing when no store is selected; otherwise resets that marker to hue 271 and clears
     * the selection in the view model.
     */
    private fun unselectCurrentMarker() {
        viewModel.storeViewModel.get()?.apply {
            markers.firstOrNull { it.tag == this.uid.get() }?.setIcon(
                BitmapDescriptorFactory.defaultMarker(271f)
            )

            viewModel.clearStoreSelection()
        }
    }

    /**
     * Offline, the route is left unchanged and a dialog offers the Wi-Fi settings; the isDestroyed
     * check keeps the dialog off a finished activity.
     */
    fun changeRoute(routeId: String) {
        // Check that we are online
        if (NetworkUtil.isOnline()) {
            viewModel.changeRoute(routeId)
        } else {
            // Display a popup to turn on the internet
            if (isDestroyed) return

            DialogFactory
                .getBuilder(this)
                .setLocalizedTitle(R.string.turn_on_internet_alert_title)
                .setLocalizedMessage(R.string.routes_no_internet_alert_body)
                .setLocalizedMessage(R.string.routes_no_internet_alert_body)
                .setLocalizedPositive(R.string.settings) {
                    startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                }
                .setLocalizedNegative(R.string.cancel_action)
                .showDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observe single action to navigate to the store details
        viewModelDisposable = viewModel.actionInvoked.subscribe({
            // StoreDetailsActivity receives the store under the "store_uid" extra.
            val intent = Intent(this@RoutesMapActivity, StoreDetailsActivity::class.java)
            intent.putExtra("store_uid", it.store.storeUid)
            startActivity(intent)
        }, { it.printStackTrace() })

        // Create the zip map subscription for preloading
        mapLoadedSubscription = RxObservable
            .zip(listOf(mapReady, viewTreeReady)) { it.all { response -> response == true } }
            .subscribe {
                // Both the map and the view tree are ready
                mapLoadedSubscription.dispose()
                // The subscription is disposed just before this, so the block runs at most once;
                // the lateinit field is already set, because both subjects emit only from later
                // callbacks.
                displayMarkers()
                startStoreListening()
            }

        // Add a trigger on drawer layout ready
        drawerLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener makes only the first layout pass signal viewTreeReady.
                drawerLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                viewTreeReady.onNext(true)
            }
        })

        // Check extra
        routeSwitchingEnabled = intent?.extras?.getBoolean(ENABLE_ROUTE_SWITCHING) ?: false

        // Set tool bar
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_actionbar))
        // True gives the my_stores title, false gives route_details.
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            title = when (routeSwitchingEnabled) {
                true -> this@RoutesMapActivity.localize(R.string.my_stores)
                false -> this@RoutesMapActivity.localize(R.string.route_details)
            }
        }

        // Init google map
        // If we are in china, no google map
        if (!viewModel.isChinaProject.get()) {
            // Map fragment
            val mapFragment = supportFragmentManager
                .findFragmentById(R.id.fr_map) as SupportMapFragment
            // When isChinaProject is true this is skipped, so mapReady never emits: the zip never
            // fires, no markers are drawn, no route listener is added and mMap stays unassigned.
            mapFragment.getMapAsync(this)
        }

        // Configure drawer
        bottomBehavior = BottomSheetBehavior.from(nestedBottomDrawer)
        // Starts collapsed; the layout listener below sets the peek height to the description
        // view's top within its parent, so the collapsed sheet shows everything above that view.
        bottomBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        // Set peek height from the top position of the route description
        routeDescriptionTextView.addOnLayoutChangeListener { _, _, peekHeight, _, _, _, _, _, _ ->
            bottomBehavior.setPeekHeight(peekHeight)
        }

        // Display updating stores popup while changing route
        registerObservableToDialog(viewModel.isChangingRoute, R.string.routes_updating_stores)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (routeSwitchingEnabled) {
            // The route menu exists only when route switching was requested through the intent.
            menuInflater.inflate(R.menu.menu_routes_map, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing again after the zip has fired is harmless, since RxJava disposables ignore a
        // repeated dispose.
        mapLoadedSubscription.dispose()
        routeListener?.let { viewModel.selectedRoute.removeOnPropertyChangedCallback(it) }
    }

    /**
     *
     * GOOGLE MAP CONFIGURATION
     *
     */

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap.uiSettings.run {
            // Disable the map toolbar
            isMapToolbarEnabled = false
        }

        // Enable the location of the user
        //  This is only possible if we have location permission
        enableUserLocation()

        // Set drawer actions
        mMap.setOnMapClickListener { unselectCurrentMarker() }
        mMap.setOnMarkerClickListener {
            // Tapping the marker that is already selected toggles it off, while any other marker
            // becomes the selection.
            when (it.tag == viewModel.storeViewModel.get()?.uid?.get()) {
                true -> unselectCurrentMarker()
                false -> selectMarker(it)
            }

            // Don't consume event
            // Default behaviour
            return@setOnMarkerClickListener false
        }

        // This is the map's half of the zip; markers are drawn once the view tree has also laid
        // out.
        mapReady.onNext(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Route switching
        if (item.itemId == R.id.i_menu_sort) {
            // The popup is anchored to the toolbar's sort item view.
            val popupMenu = PopupMenu(this, findViewById(R.id.i_menu_sort))
            popupMenu.setOnMenuItemClickListener {
                // Item ids are the routes' list indexes, so tapping the third entry (id 2) passes
                // viewModel.routes[2].id.
                changeRoute(viewModel.routes[it.itemId].id)
                false
            }

            // Only the route whose name matches the selected route is shown checked.
            viewModel.routes.forEachIndexed { index, route ->
                popupMenu.menu
                    .add(Menu.FIRST, index, Menu.FIRST, route.name)
                    .setCheckable(true)
                    .isChecked = (route.name == viewModel.selectedRoute.get()!!.name)
            }

            popupMenu.show()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == REQUEST_LOCATION_PERMISSION_CODE) {
            // The result array is empty when the request was cancelled
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                enableUserLocation()
            }
        }
    }

    /**
     *
     * DATABINDING OUT METHODS
     *
     */

    fun toggleDrawer(view: View) {
        // Any state other than collapsed, such as expanded or dragging, goes to collapsed; only
        // collapsed goes to expanded.
        bottomBehavior.state =
                if (bottomBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) BottomSheetBehavior.STATE_EXPANDED
                else BottomSheetBehavior.STATE_COLLAPSED
    }

    companion object {
        /**
         * Matches the permission result in onRequestPermissionsResult to the request made by
         * enableUserLocation.
         */
        const val REQUEST_LOCATION_PERMISSION_CODE = 27

        /**
         * Boolean extra key read in onCreate; when it is absent, the value defaults to false.
         */
        const val ENABLE_ROUTE_SWITCHING = "ENABLE_ROUTE_SWITCHING"
    }
}
