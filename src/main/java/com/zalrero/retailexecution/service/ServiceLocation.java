/*
 * Runs a foreground Android service that gathers device locations from the fused Google Play
 * Services provider and from the platform GPS and network providers, and publishes the freshest
 * fix as a sticky EventBus event. Each provider wrapper reports fixes through the static
 * updateLocation, which stamps permission and provider-state flags on the event, packs it into an
 * Intent bundle and hands it straight to handleLastLocation. handleLastLocation keeps the newest
 * fix in the static lastLocationReceived under a class-wide lock, posts it, and raises or clears a
 * fake-GPS sticky event for mock locations. onCreate builds the managers, a provider-change
 * receiver and a one-minute polling timer; onStartCommand starts or stops the managers depending
 * on permission and provider state, and onDestroy tears all three down.
 */
package com.zalrero.retailexecution.service;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.eventbus.FakeGPSLocationEvent;
import com.zalrero.retailexecution.eventbus.LocationEvent;
import com.zalrero.retailexecution.eventbus.NoGpsConnectionLocationEvent;
import com.zalrero.retailexecution.util.DateUtils;
import com.zalrero.retailexecution.util.Preferences;
import com.zalrero.retailexecution.util.TXLog;

import de.greenrobot.event.EventBus;

import java.util.Timer;
import java.util.TimerTask;

import static java.util.concurrent.TimeUnit.HOURS;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.MINUTES;

/**
 * background service to handle getting location from GPS and Network providers
 */


public final class ServiceLocation extends Service {

    //region --------- InterfaceLocationManager ---------

    public interface InterfaceLocationManager {

        /**
         * Checked by startLocationManagers and stopLocationManagers so that start is not repeated
         * on a running manager and stop is not repeated on a stopped one.
         */
        boolean isRunning();

        /**
         * Begins delivering fixes; implementations report them through the static updateLocation
         * rather than returning them.
         */
        void start();

        /**
         * Detaches all listeners registered by start, so no further fixes reach updateLocation
         * from this manager.
         */
        void stop();
    }

    //endregion

    //region --------- DefaultLocationManager ---------

    public static class DefaultLocationManager implements InterfaceLocationManager {

        //region ---------- FIELDS  ----------

        public static final String TAG = "ServiceLocation.DefaultLocationManager";

        /**
         * Set to true at the start of start() before the permission check, so a start that
         * registered nothing still counts as running until stop() resets it.
         */
        public boolean isRunning;

        /**
         * Minimum time between platform updates: 10000 ms, so each provider reports at most about
         * every 10 seconds.
         */
        private static final int MIN_LOCATION_UPDATE_TIME = 10000;          // in ms
        /**
         * Minimum movement of 1 meter; combined with the time limit, an update needs both 10 s
         * elapsed and 1 m moved.
         */
        private static final int MIN_LOCATION_UPDATE_DISTANCE = 1;          // in meters

        //endregion

        //region ---------- LISTENERS  ----------

        public LocationListener defaultGPSLocationListener = new LocationListener() {

            @Override
            public void onLocationChanged(Location location) {
                // Each GPS fix is wrapped in a LocationEvent tagged with its source and passed to
                // updateLocation, which decides whether it is newer than the stored fix before
                // posting.
                TXLog.d(TAG, "GPS onLocationChanged: " + location.toString());

                LocationEvent event = new LocationEvent(location, "GPS Changed");
                updateLocation(context, event);
            }

            @Override
            public void onProviderDisabled(String provider) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

        };

        /**
         * Same flow as the GPS listener but tagged as a network fix; handleLastLocation later uses
         * the provider name to skip fake-GPS flagging for mock network fixes.
         */
        public LocationListener defaultNetworkLocationListener = new LocationListener() {

            @Override
            public void onLocationChanged(Location location) {
                TXLog.d(TAG, "NETWORK onLocationChanged: " + location.toString());

                LocationEvent event = new LocationEvent(location, "Network Change");
                updateLocation(context, event);
            }

            @Override
            public void onProviderDisabled(String provider) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

        };

        //endregion

        //region --------- MEMBERS ---------

        public Context context;
        /**
         * Obtained once in the constructor from the system LOCATION_SERVICE and reused by start
         * and stop.
         */
        public LocationManager locationManager;

        //endregion

        //region --------- METHODS ---------

        private DefaultLocationManager(Context context) {
            this.context = context;
            // The context passed in is the service itself, so the manager lives as long as the
            // service that holds it.
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }

        @Override
        public boolean isRunning() {
            return isRunning;
        }

        @Override
        public void start() {

            TXLog.d(TAG, "start: ");
            // Marked running first so that onStartCommand will not call start again even if
            // location turns out to be inactive below.
            isRunning = true;

            // Permission and at least one enabled provider are required; without them nothing is
            // requested and no listener is registered.
            if (isLocationActive(context)) {
                Location location;

                // Only the GPS provider's cached fix is pushed immediately; a cached network fix
                // is not read here, though the polling timer falls back to it.
                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (location != null) {
                    LocationEvent event = new LocationEvent(location, "GPS Last");
                    updateLocation(context, event);
                }

                // Each provider is registered only if currently enabled; a provider switched on
                // later is picked up when onStartCommand triggers a new start after stop.
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_LOCATION_UPDATE_TIME, MIN_LOCATION_UPDATE_DISTANCE, defaultGPSLocationListener);
                }

                if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_LOCATION_UPDATE_TIME, MIN_LOCATION_UPDATE_DISTANCE, defaultNetworkLocationListener);
                }
            }
        }


        @Override
        public void stop() {
            TXLog.d(TAG, "stop: ");

            // Guard for the case where the system service lookup returned null; removeUpdates is
            // harmless for a listener that was never registered.
            if (locationManager != null) {
                locationManager.removeUpdates(defaultGPSLocationListener);
                locationManager.removeUpdates(defaultNetworkLocationListener);
            }
            isRunning = false;
        }
    }

    //endregion

    //region --------- GoogleLocationManager ---------

    public static class GoogleLocationManager implements InterfaceLocationManager,
            GoogleApiClient.ConnectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener {

        public static final String TAG = "ServiceLocation.GoogleLocationManager";

        /**
         * Not final: the public constructor overwrites it, and createLocationRequest reads it each
         * time a client is built.
         */
        public static long UPDATE_INTERVAL_IN_MILLISECONDS = MILLISECONDS.convert(1, MINUTES);
        /**
         * Computed once at class initialization from the initial one-minute value, giving 30000
         * ms; later changes to UPDATE_INTERVAL_IN_MILLISECONDS do not change it.
         */
        public static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = UPDATE_INTERVAL_IN_MILLISECONDS / 2;

        public boolean isRunning;

        /**
         * Recreated by buildGoogleApiClient on every start, so each start replaces the previous
         * client instance.
         */
        public GoogleApiClient mGoogleApiClient;
        public LocationRequest mLocationRequest;

        public Context context;

        //region ---------- CALLBACKS  ----------

        public com.google.android.gms.location.LocationListener googleLocationListener = new com.google.android.gms.location.LocationListener() {

            @Override
            public void onLocationChanged(Location location) {
                TXLog.d(TAG, "FUSED onLocationChanged: " + location.toString());

                TXLog.d(TAG, "---------->  FUSED onLocationChanged " + DateUtils.getCurrentTimeAsString() + " | " + location.toString());

                LocationEvent event = new LocationEvent(location, "Fuze Change");
                updateLocation(context, event);
            }
        };

        //endregion

        private void buildGoogleApiClient() {
            TXLog.d(TAG, "buildGoogleApiClient: ");
            // The connection callbacks onConnected, onConnectionSuspended and onConnectionFailed
            // below are driven by this client after connect() is called.
            GoogleApiClient.Builder builder = new GoogleApiClient.Builder(context);
            // register this manager as connection callbacks and as connection failure listener
            builder.addConnectionCallbacks(this);
            builder.addOnConnectionFailedListener(this);
            builder.addApi(LocationServices.API);
            mGoogleApiClient = builder.build();
            // The request is rebuilt together with the client so it picks up the current
            // UPDATE_INTERVAL_IN_MILLISECONDS value.
            createLocationRequest();
        }

        private void createLocationRequest() {
            TXLog.d(TAG, "createLocationRequest: ");
            // With the default one-minute interval this asks for updates about every 60000 ms,
            // accepting them as often as every 30000 ms.
            mLocationRequest = new LocationRequest();
            mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);
            mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
            // Updates are suppressed unless the device moved at least 100 meters, so a stationary
            // device may go without fused updates; the polling timer covers that case.
            mLocationRequest.setSmallestDisplacement(100.0F);
            mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        }

        private void startLocationUpdates() {
            TXLog.d(TAG, "startLocationUpdates: ");
            if (isLocationActive(context)) {
                // Requesting updates on a client that is not connected is skipped; onConnected is
                // the normal caller, so the client is connected by then.
                if (mGoogleApiClient.isConnected()) {
                    LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, googleLocationListener);
                }
            }
        }

        /**
         * Called after start() leads to a successful connect(); this is where the fused cached fix
         * is published and periodic updates begin.
         */
        @Override
        public void onConnected(Bundle connectionHint) {
            TXLog.d(TAG, "onConnected: ");

            // If permission or providers were lost between start and connection, neither the
            // cached fix nor updates are requested.
            if (isLocationActive(context)) {
                // Last location
                Location location = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);

                // getLastLocation may return null when the fused provider has no cached fix, in
                // which case only the periodic updates are set up.
                if (location != null) {
                    LocationEvent event = new LocationEvent(location, "Fuze Last");
                    updateLocation(context, event);
                }

                // keep callback location updates
                startLocationUpdates();
            }
        }

        @Override
        public boolean isRunning() {
            return isRunning;
        }

        /**
         * On connection failure no location updates are requested; the failure is published so
         * subscribers can react to the missing fused source.
         */
        @Override
        public void onConnectionFailed(ConnectionResult connectionResult) {

            TXLog.d(TAG, "onConnectionFailed: ");
            TXLog.i(TAG, "Connection failed: " + "ConnectionResult.getErrorCode() = " + connectionResult.getErrorCode());

            final NoGpsConnectionLocationEvent event = new NoGpsConnectionLocationEvent(NoGpsConnectionLocationEvent.ConnectionFailureReason.CONNECTION_FAILED);

            // NoGpsConnectionLocationEvent is passed where a LocationEvent is expected, so it
            // carries the same permission, service and GPS flags as a location event.
            updateLocationActive(context, event);

            // Posted sticky, so subscribers registering later still receive the most recent
            // failure.
            EventBus.getDefault().postSticky(event);
        }

        /**
         * Besides reconnecting, the suspension is published the same way as a connection failure
         * but with the suspended reason.
         */
        @Override
        public void onConnectionSuspended(int cause) {
            TXLog.d(TAG, "onConnectionSuspended: ");
            TXLog.i(TAG, "Connection suspended");
            // attempt to re-establish the connection
            mGoogleApiClient.connect();
            final NoGpsConnectionLocationEvent event = new NoGpsConnectionLocationEvent(NoGpsConnectionLocationEvent.ConnectionFailureReason.CONNECTION_SUSPENDED);

            updateLocationActive(context, event);

            EventBus.getDefault().postSticky(event);
        }

        /**
         * Building happens here rather than in the constructor, so a client exists only after the
         * first start; stop checks for null for that reason.
         */
        @Override
        public void start() {
            TXLog.d(TAG, "start: ");
            isRunning = true;

            buildGoogleApiClient();

            mGoogleApiClient.connect();
        }


        /**
         * Updates are removed only while connected, then the client is disconnected in every case
         * where it exists.
         */
        @Override
        public void stop() {
            TXLog.d(TAG, "stop: ");
            isRunning = false;

            if (mGoogleApiClient != null) {
                if (mGoogleApiClient.isConnected()) {
                    LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, googleLocationListener);
                }
                mGoogleApiClient.disconnect();
            }
        }

        //region --------- METHODS ---------

        private GoogleLocationManager(Context context) {
            // Passes the current static interval back in, so the default constructor leaves
            // UPDATE_INTERVAL_IN_MILLISECONDS unchanged.
            this(context, UPDATE_INTERVAL_IN_MILLISECONDS);
        }

        /**
         * Writing the interval into a static field affects every GoogleLocationManager built
         * afterwards, not just this one.
         */
        public GoogleLocationManager(Context context, long intervals) {
            this.context = context;
            UPDATE_INTERVAL_IN_MILLISECONDS = intervals;
        }

        //endregion
    }

    //endregion

    //region --------- MEMBERS ---------

    public static final long LOCATION_TIMER_INTERVAL = MILLISECONDS.convert(1, MINUTES);
    /**
     * A stored fix older than 3600000 ms (one hour) counts as expired in locationExpired.
     */
    public static final long LOCATION_EXPIRATION_THRESHOLD = MILLISECONDS.convert(1, HOURS);
    public static final String TAG = "ServiceLocation";

    /**
     * Serializes onStartCommand so concurrent start requests do not start or stop the managers at
     * the same time.
     */
    public final Object lock = new Object();
    public static final int SERVICE_ID = 1;

    /**
     * Static and shared by every caller of handleLastLocation, including the timer thread and
     * provider callbacks; reads and writes in handleLastLocation are guarded by the
     * ServiceLocation class lock.
     */
    public static LocationEvent lastLocationReceived;
    public Timer locationTimer;
    // Location managers enabled in delivery order. GoogleLocationManager is first priority then DefaultLocationManager.
    public InterfaceLocationManager[] locationManagers;
    /**
     * Registered in onCreate for provider-change broadcasts and unregistered in onDestroy; both
     * must stay paired.
     */
    public BroadcastReceiver settingsLocationListener;

    /**
     * Bundle key carrying the flag that forces handleLastLocation to accept an event even when it
     * is not newer than the stored one.
     */
    public static final String DID_LOCATION_PROVIDER_CHANGE_KEY = "did_location_provider_changed_key";

    //endregion

    //region --------- INTERFACE METHODS ---------

    @Override
    public void onCreate() {
        TXLog.d(TAG, "onCreate: ");
        super.onCreate();

        // Called before any other setup so the service can enter the foreground early after being
        // started with startForegroundService.
        showServiceRunningNotification();

        // The fused manager is listed first when Play Services is usable; otherwise only the
        // platform manager is used.
        locationManagers = isGooglePlayServicesAvailable()
                ? new InterfaceLocationManager[]{new GoogleLocationManager(this), new DefaultLocationManager(this)}
                : new InterfaceLocationManager[]{new DefaultLocationManager(this)};

        // receiver for locations settings. When user toggles GPS or NETWORK settings ON/OFF we must reload the location available.
        settingsLocationListener = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                TXLog.d(TAG, "onReceive() - " + intent.getAction());
                // Re-sends the stored event, or the inactive event if none, with the
                // provider-change flag set, so handleLastLocation accepts it even though its
                // timestamp is not newer and the refreshed permission and provider flags get
                // posted.
                updateLocation(context, lastLocationReceived != null ? lastLocationReceived : LocationEvent.getLOCATION_INACTIVE(), true);
            }
        };
        registerReceiver(settingsLocationListener, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));

        // starts timer to check last know location after an interval of time.
        locationTimer = new Timer();
        // Runs on the Timer's own thread with no initial delay and then every 60000 ms,
        // independent of the managers' callbacks.
        locationTimer.schedule(new TaskCheckLocation(getBaseContext()), 0, LOCATION_TIMER_INTERVAL);
    }

    @Override
    public void onDestroy() {
        TXLog.d(TAG, "onDestroy: ");
        // Cancelling stops future timer runs; purge drops the cancelled task from the queue before
        // the reference is released.
        locationTimer.cancel();
        locationTimer.purge();
        locationTimer = null;
        if (locationManagers != null) {
            for (InterfaceLocationManager manager : locationManagers) {
                manager.stop();
            }
            // Cleared after stopping so later startLocationManagers or stopLocationManagers calls
            // return early instead of touching stopped managers.
            locationManagers = null;
        }
        // Must match the registerReceiver call in onCreate; the receiver is unregistered after the
        // managers are stopped.
        unregisterReceiver(settingsLocationListener);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // We don't provide binding, so return NULL
        return null;
    }

    /**
     * Each start request re-evaluates location state, starting managers when it is active and
     * stopping them with an inactive event when it is not.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        TXLog.d(TAG, "======= onStartCommand ======== ");

        synchronized (lock) {
            if (isLocationActive(getApplicationContext())) {
                startLocationManagers();
                // The start intent only carries the origin extra, so handleLastLocation acts on it
                // only if those extras decode into an event with a location.
                handleLastLocation(getApplicationContext(), intent);
            } else {
                stopLocationManagers();
                // Publishes the inactive event through the normal path so subscribers see that
                // location is unavailable.
                updateLocation(this, LocationEvent.Companion.getLOCATION_INACTIVE());
            }
        }

        // START_STICKY if we want the service to be restarted explicitly (if it is destroyed)
        // START_NOT_STICKY otherwise...
        return START_STICKY;
    }

    //endregion

    //region --------- PUBLIC STATIC METHODS ---------

    public static boolean locationExpired(Location location) {
        // Example: a fix taken 3700000 ms ago gives 3700000 > 3600000, so it is expired; one taken
        // 3500000 ms ago is not.
        return System.currentTimeMillis() - location.getTime() > LOCATION_EXPIRATION_THRESHOLD;
    }

    /**
     * The origin string is logged and stored as an extra; it identifies which caller asked for the
     * service.
     */
    public static void start(Context context, String origin) {
        TXLog.d(TAG, "start: by @" + origin);
        Intent intent = new Intent(context, ServiceLocation.class);
        intent.putExtra("location_event_origin", origin);
        // From Android O on, the service must be started as a foreground service, which
        // showServiceRunningNotification supports by calling startForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * Stopping the service triggers onDestroy, which stops every manager, the timer and the
     * receiver.
     */
    public static void stop(Context context, String origin) {
        TXLog.d(TAG, "stop: by @" + origin);
        context.stopService(new Intent(context, ServiceLocation.class));
    }

    /**
     * Convenience form for ordinary fixes; the provider-change flag is false, so the event is kept
     * only if newer than the stored one.
     */
    public static void updateLocation(Context context, LocationEvent event) {
        updateLocation(context, event, false);
    }

    /**
     * Does not go through the service: the Intent is only a carrier for the bundle, which is
     * handed directly to handleLastLocation on the calling thread.
     */
    public static void updateLocation(Context context, LocationEvent event, boolean isChangeLocationProvider) {
        TXLog.d(TAG, "updateLocation: " + event);
        Intent intent = new Intent(context, ServiceLocation.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean(DID_LOCATION_PROVIDER_CHANGE_KEY, isChangeLocationProvider);
        // Flags are refreshed on the event before serialization so the posted event reflects
        // current permission and provider state.
        updateLocationActive(context, event);
        event.toBundle(bundle);
        intent.putExtras(bundle);
        handleLastLocation(context, intent);
    }

    /**
     * Mutates the given event in place with three flags read at call time; it is also used for
     * connection-failure events.
     */
    public static void updateLocationActive(Context context, LocationEvent event) {
        event.setLocationPermissionsGranted(isPermissionsGranted(context));
        event.setLocationServicesEnabled(isLocationServicesEnabled(context));
        event.setGpsProviderEnabled(isGpsProviderEnabled(context));
    }

    /**
     * Posts the location carried by the intent when it is newer than the last one received
     *
     * @param context The current Context or Activity that this method is called from
     * @param intent  Intent containing serialized Location
     */
    public static void handleLastLocation(Context context, Intent intent) {
        // Null intents or intents without extras are ignored; onStartCommand can pass a null
        // intent when the system restarts a sticky service.
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }

        // When permission or providers are missing, the inactive event is posted sticky and the
        // incoming event is dropped without updating lastLocationReceived.
        if (!isLocationActive(context)) {
            EventBus.getDefault().postSticky(LocationEvent.getLOCATION_INACTIVE());
            return;
        }
        // Events that cannot be decoded from the bundle, or that carry no Location, are dropped
        // silently.
        final LocationEvent event = LocationEvent.fromBundle(intent.getExtras());
        if (event == null) {
            return;
        }

        final Location lastLocation = event.getLocation();
        if (lastLocation == null) {
            return;
        }

        // Preferences record the last accepted fix time and whether the latest fix was mocked.
        final Preferences pref = new Preferences();

        // if last location is not available or this location is not fresher than the previous or user changed the location provider, then reset it.
        synchronized (ServiceLocation.class) {
            // Example: stored time 1000 and incoming 2000 replaces the stored event; incoming 500
            // is kept only if the provider-change flag is set, otherwise the else branch runs and
            // nothing is posted.
            if (lastLocationReceived == null || lastLocation.getTime() > lastLocationReceived.getLocation().getTime() || bundle.getBoolean(DID_LOCATION_PROVIDER_CHANGE_KEY)) {
                lastLocationReceived = event;
            } else {
                // if location received is too old we will check if it should be discarded.
                if (locationExpired(lastLocationReceived.getLocation())) {
                    TXLog.d(TAG, "location expired");
                    TXLog.d(TAG, "removing FakeGPSLocationEvent");
                    EventBus.getDefault().removeStickyEvent(FakeGPSLocationEvent.class);
                    // Removes the stored event from the sticky cache along with any fake-GPS
                    // event, so stale data stops being delivered to new subscribers;
                    // lastLocationReceived itself is left in place.
                    EventBus.getDefault().removeStickyEvent(lastLocationReceived);
                }
                // Returning inside the lock means rejected events never reach the posting and
                // fake-GPS logic below.
                return;
            }
        }
        // Stores the accepted fix's timestamp; here lastLocationReceived is the event just
        // accepted, so this is the incoming location's time.
        pref.setLastUpdatedGpsTime(lastLocationReceived.getLocation().getTime());
        EventBus.getDefault().postSticky(event);
        TXLog.d(TAG, "posting location | " + printLocation(lastLocation));
        // A real fix clears the fake flag and event; a mock fix raises them only when it did not
        // come from the network provider, and a mock network fix leaves the fake state as it was.
        if (!lastLocation.isFromMockProvider()) {
            TXLog.d(TAG, "removing FakeGPSLocationEvent");
            pref.setGpsLocationFake(false);
            EventBus.getDefault().removeStickyEvent(FakeGPSLocationEvent.class);
        } else if (!LocationManager.NETWORK_PROVIDER.equals(lastLocation.getProvider())) {
            TXLog.d(TAG, "POST Sticky " + FakeGPSLocationEvent.class.getSimpleName());
            pref.setGpsLocationFake(true);
            EventBus.getDefault().postSticky(new FakeGPSLocationEvent(lastLocation, "Fake_Gps"));
        }
    }


    //endregion

    //region --------- HELPER METHODS ---------

    private void showServiceRunningNotification() {
        // On Android O and later the notification channel is looked up, not created; if no channel
        // with this id exists, startForeground is not called here.
        if (Build.VERSION_CODES.O <= Build.VERSION.SDK_INT) {
            String CHANNEL_ID = "notification_channel_id";
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            NotificationChannel mChannel = null;

            if (notificationManager != null) {
                mChannel = notificationManager.getNotificationChannel(CHANNEL_ID);
            }
            if (mChannel != null) {
                // The notification shows only the small icon on this path; the title and text are
                // set only on the older-version branch.
                startForeground(SERVICE_ID, new NotificationCompat.Builder(this, mChannel.getId()).setSmallIcon(R.mipmap.app_notification_icon).build());
            }
        } else {
            // Before Android O the channel id is ignored by the system, so the notification is
            // built and shown unconditionally.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "notification_channel_id");
            builder.setSmallIcon(R.mipmap.app_notification_icon);
            builder.setContentTitle(getString(R.string.app_name));
            builder.setContentText(getString(R.string.retail_is_running));

            startForeground(SERVICE_ID, builder.build());
        }

    }

    /**
     * Active means fine-location permission is granted and at least one of the GPS or network
     * providers is enabled; a disabled GPS alone does not make it inactive.
     */
    public static boolean isLocationActive(Context context) {
        boolean isLocationActive = isPermissionsGranted(context) && isLocationServicesEnabled(context);
        TXLog.d(TAG, "isLocationAllowed() : " + isLocationActive);
        return isLocationActive;
    }

    public static boolean isPermissionsGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Both providers are queried; the non-short-circuit OR returns true if either one is enabled.
     */
    public static boolean isLocationServicesEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean isGpsProviderEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkProviderEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return isGpsProviderEnabled | isNetworkProviderEnabled;
    }

    /**
     * Reported separately on each event so subscribers can tell a network-only state from a
     * GPS-enabled one.
     */
    public static boolean isGpsProviderEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Used by onStartCommand; managers already running are left alone, so repeated start requests
     * do not register listeners twice.
     */
    private void startLocationManagers() {
        if (locationManagers == null) {
            return;
        }
        for (InterfaceLocationManager manager : locationManagers) {
            if (!manager.isRunning()) {
                manager.start();
            } else {
                TXLog.d(TAG, "onStartCommand: " + manager.getClass().getSimpleName() + " is already running");
            }
        }
    }

    /**
     * Mirror of startLocationManagers, skipping managers that are already stopped.
     */
    private void stopLocationManagers() {
        if (locationManagers == null) {
            return;
        }
        for (InterfaceLocationManager manager : locationManagers) {
            if (manager.isRunning()) {
                manager.stop();
            } else {
                TXLog.d(TAG, "onStartCommand: " + manager.getClass().getSimpleName() + " is stopped");
            }
        }
    }

    public static String printLocation(Location location) {
        // Location times are in milliseconds, so dividing by 1000 gives the seconds value passed
        // to unixTime2FormattedTime; null prints as the text null.
        return location == null ? "null" : DateUtils.unixTime2FormattedTime(location.getTime() / 1000) + " | " + location.toString();
    }

    public boolean isGooglePlayServicesAvailable() {
        // The result is compared with 0, which is ConnectionResult.SUCCESS; any other code selects
        // the platform-only manager list.
        int googlePlayServicesAvailabilityResult = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this, 12451000);
        TXLog.d(TAG, "isGooglePlayServicesAvailable? " + (googlePlayServicesAvailabilityResult == 0));
        return googlePlayServicesAvailabilityResult == 0;
    }

    //endregion

    //region --------- INNER CLASS  ----------

    public static class TaskCheckLocation extends TimerTask {

        /**
         * Holds the base context given by the service; each run uses it for the activity check,
         * the system LocationManager and updateLocation.
         */
        public Context context;

        private TaskCheckLocation(Context context) {
            this.context = context;
        }

        /**
         * logic to read new location with timer
         */
        @Override
        public void run() {
            // Polls the cached fix every timer tick so a fix is re-evaluated even when no provider
            // callback arrives; when location is inactive it publishes the inactive event instead.
            if (isLocationActive(context)) {

                // The timer event carries the cached fix's original timestamp, so
                // handleLastLocation ignores it unless it is newer than the stored fix, and
                // otherwise may expire the stored one.
                Location lastLocation = getLastLocation(context);

                TXLog.d(TAG, " =================  timer: last known: " + ServiceLocation.printLocation(lastLocation));

                if (lastLocation != null) {
                    LocationEvent event = new LocationEvent(lastLocation, "last known from timer");
                    updateLocation(context, event);
                }
            } else {
                updateLocation(context, LocationEvent.Companion.getLOCATION_INACTIVE());
            }
        }

        /**
         * Returns null when location is inactive or neither provider has a cached fix; GPS takes
         * priority over network.
         */
        private Location getLastLocation(Context context) {
            Location location = null;

            if (isLocationActive(context)) {

                LocationManager locationManager = (LocationManager) context.getSystemService(context.LOCATION_SERVICE);

                //// GPS
                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

                if (location == null) {
                    // fall back to the network provider
                    location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }

            }
            return location;
        }


    }

    //endregion
}
