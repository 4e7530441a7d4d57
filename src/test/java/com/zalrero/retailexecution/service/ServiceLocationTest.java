/*
 * Exercises the location service through the shadow LocationManager. Fine-location permission and
 * the GPS provider are set up first, ServiceLocation.start records a service intent, and the
 * service is built from that intent and given a start command. Simulated fixes are then checked
 * through the sticky LocationEvent and FakeGPSLocationEvent on the default EventBus and the
 * fake-GPS flag in Preferences.
 */
package com.zalrero.retailexecution.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;

import com.zalrero.retailexecution.eventbus.FakeGPSLocationEvent;
import com.zalrero.retailexecution.eventbus.LocationEvent;
import com.zalrero.retailexecution.util.Preferences;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Job #52: the location service posts the fix the device reports, and flags a mock GPS fix as fake. */
@RunWith(RobolectricTestRunner.class)
public class ServiceLocationTest {

    @Test
    public void postsFixesAndFlagsMockLocation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = app.getSystemService(LocationManager.class);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ServiceLocation.start(app, "test");
        // startCommand(0, 1) runs onStartCommand with no flags and start id 1, as the system would
        // after the start call above.
        Robolectric.buildService(ServiceLocation.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);

        shadowOf(lm).simulateLocation(fix(40.7128, System.currentTimeMillis(), false));
        ShadowLooper.idleMainLooper();
        // Waits at most 2000 times 50 ms, about 100 seconds, before the read below.
        for (int i = 0; i < 2000 && EventBus.getDefault().getStickyEvent(LocationEvent.class) == null; i++) Thread.sleep(50); // the service's timer thread may take the fix first and post it later
        LocationEvent event = EventBus.getDefault().getStickyEvent(LocationEvent.class);
        assertEquals(40.7128, event.getLocation().getLatitude(), 1e-6);
        // A fix not marked as mock posts no fake-GPS event.
        assertNull(EventBus.getDefault().getStickyEvent(FakeGPSLocationEvent.class));

        shadowOf(lm).simulateLocation(fix(40.8, System.currentTimeMillis() + 61_000, true)); // past the update intervals asked for
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 2000 && EventBus.getDefault().getStickyEvent(FakeGPSLocationEvent.class) == null; i++) Thread.sleep(50); // likewise
        assertEquals(40.8, EventBus.getDefault().getStickyEvent(FakeGPSLocationEvent.class).getLocation().getLatitude(), 1e-6);
        assertTrue(new Preferences().isGpsLocationFake());
    }

    /**
     * Every fix has longitude -74.006 and an elapsed-realtime clock derived from its wall time at
     * 1 ms to 1 000 000 ns. A fix 61 000 ms later is therefore also 61 000 000 000 ns later on the
     * elapsed clock, so both clocks agree it is newer.
     */
    private static Location fix(double lat, long time, boolean mock) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(-74.006);
        l.setTime(time);
        l.setElapsedRealtimeNanos(time * 1_000_000);
        l.setMock(mock);
        return l;
    }
}
