/*
 * Settings screen for refreshing metadata and switching location services. Location is counted as
 * enabled only when fine-location permission is granted and the GPS provider is on. That value is
 * recomputed on creation, on each providers-changed broadcast and after a permission grant. The
 * starting value is stored in the view model so a later change can be detected. A metadata refresh
 * that fails for lack of network shows a toast. If no project matches, the screen returns
 * RESULT_CANCELED with a logout flag. Subscriptions and the receiver are tied to the activity
 * lifecycle.
 */
package com.zalrero.retailexecution.ui.activity

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.databinding.SettingsBinding
import com.zalrero.retailexecution.remote.request.MetadataFailedException
import com.zalrero.retailexecution.remote.request.MetadataFailureCause
import com.zalrero.retailexecution.ui.activity.base.BaseActivity
import com.zalrero.retailexecution.ui.interfaces.BroadcastReceiverOwner
import com.zalrero.retailexecution.ui.interfaces.RxSubscriptionOwner
import com.zalrero.retailexecution.ui.viewModel.SettingsViewModel
import com.zalrero.retailexecution.util.extension.localize
import io.reactivex.android.schedulers.AndroidSchedulers

class SettingsActivity : BaseActivity<SettingsViewModel, SettingsBinding>(R.layout.activity_settings),
        RxSubscriptionOwner, BroadcastReceiverOwner
{
    companion object
    {
        // Matched in onRequestPermissionsResult to recognise this screen's permission request.
        const val REQUEST_CODE_FINE_LOCATION_PERMISSION = 1003
    }

    // The double-bang throws on first use if no LocationManager is available.
    private val locationManager by lazy { ContextCompat.getSystemService(this, LocationManager::class.java)!! }

    override val viewModel by lazy { ViewModelProvider(this).get(SettingsViewModel::class.java) }

    override val subscriptionContainer: RxSubscriptionOwner.LifecycleRxSubscriptionContainer
            = RxSubscriptionOwner.LifecycleRxSubscriptionContainer(lifecycle)

    override val broadcastReceiverSubscriber: BroadcastReceiverOwner.LifecycleSubscriber
            = BroadcastReceiverOwner.LifecycleSubscriber(this, lifecycle)

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById(R.id.toolbar_action))

        val actionBar = supportActionBar
        if (actionBar != null)
        {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.title = this.localize(R.string.settings)
        }

        registerObservableToDialog(viewModel.isRefreshing, R.string.please_wait)

        // The receiver keeps the view model in sync when the user switches location on or off in
        // system settings while this screen is open.
        registerBroadcastReceiver(object : BroadcastReceiver()
                                  {
                                      override fun onReceive(context: Context?, intent: Intent?)
                                      {
                                          // The filter registers only PROVIDERS_CHANGED_ACTION, so
                                          // this is the only action that reaches this branch.
                                          when (intent!!.action)
                                          {
                                              // Listen for enable/disable of location services through system settings
                                              LocationManager.PROVIDERS_CHANGED_ACTION ->
                                              {
                                                  updateLocationServicesAvailability()
                                              }
                                          }
                                      }
                                  },
                                  IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))

        // Must run before the next statement so the stored initial value reflects the real current
        // state.
        updateLocationServicesAvailability()

        // Track the original value of `locationServicesEnabled` so we can determine whether it has changed
        // when the view is dismissed.
        viewModel.initialLocationServiceSetting = viewModel.areLocationServicesEnabled.get()
    }

    // The home arrow goes through onBackPressed, and super's return value is still passed on.
    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        when (item.itemId)
        {
            android.R.id.home ->
            {
                onBackPressed()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed()
    {
        super.onBackPressed()

        finish()
    }

    fun refreshMetadata(v: View)
    {
        // Success needs no handling. Throwables that are not MetadataFailedException, and failure
        // causes other than the two below, get no handling.
        viewModel.refreshMetadata()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({},
                       { if (it is MetadataFailedException)
                         {
                             when (it.failureCause)
                             {
                                 MetadataFailureCause.NO_NETWORK ->
                                 {
                                     val alertMsg = this.localize(R.string.no_internet_connection_alert_title)
                                     Toast.makeText(this, alertMsg, Toast.LENGTH_SHORT).show()
                                 }

                                 MetadataFailureCause.NO_MATCHING_PROJECT ->
                                 {
                                     // The caller receives RESULT_CANCELED together with a logout
                                     // extra set to true.
                                     val intent = Intent().putExtra("logout", true)
                                     setResult(Activity.RESULT_CANCELED, intent)
                                     finish()
                                 }
                                 else -> Unit
                             }
                         }
                       })
            .also(this::addSubscription)
    }

    fun toggleLocationServices(v: View)
    {
        when
        {
            // With permission, the system location settings open at once. Without it, the
            // permission is requested, and a grant then opens those settings from
            // onRequestPermissionsResult.
            isLocationPermissionGranted() ->
            {
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).also(this::startActivity)
            }

            else ->
            {
                ActivityCompat.requestPermissions(this,
                                                  arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                                                  REQUEST_CODE_FINE_LOCATION_PERMISSION)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>,
                                            grantResults: IntArray)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode)
        {
            REQUEST_CODE_FINE_LOCATION_PERMISSION ->
            {
                // An empty result array means the request was cancelled. A denial also does
                // nothing here.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    // Refreshed first because a grant can flip the enabled state even before the
                    // user changes any system setting.
                    updateLocationServicesAvailability()
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).also(this::startActivity)
                }
            }
        }
    }

    private fun isLocationPermissionGranted(): Boolean
    {
        return ContextCompat.checkSelfPermission(this,
                                                 Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
    }

    private fun updateLocationServicesAvailability()
    {
        // Example: permission granted but GPS off gives false; GPS on but permission denied also
        // gives false.
        viewModel.areLocationServicesEnabled.set(isLocationPermissionGranted() &&
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
    }
}
