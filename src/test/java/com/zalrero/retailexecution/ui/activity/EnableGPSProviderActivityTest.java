package com.zalrero.retailexecution.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.location.LocationManager;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.VisitSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Job #22: a fix from the network provider with GPS off makes home prompt for GPS; the prompt closes once GPS is on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class EnableGPSProviderActivityTest {

    @Test
    public void homePromptsForGpsUntilItIsOn() throws Exception {
        VisitSupport.login(RuntimeEnvironment.getApplication());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        VisitSupport.setLocation(LocationManager.NETWORK_PROVIDER, 40.71, -74.0);
        Intent prompt; // the fix reaches home through the location service's event, posted to the main thread
        for (int i = 0; (prompt = Shadows.shadowOf(home).getNextStartedActivity()) == null && i < 20; i++) VisitSupport.idle();
        assertEquals(EnableGPSProviderActivity.class.getName(), prompt.getComponent().getClassName());
        EnableGPSProviderActivity gps = Robolectric.buildActivity(EnableGPSProviderActivity.class, prompt).setup().get();
        gps.findViewById(R.id.action_button).performClick(); // the system's location settings dialog
        ShadowLooper.idleMainLooper();
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, Shadows.shadowOf(gps).getNextStartedActivity().getAction()); // its resolution, where the user turns GPS on
        assertFalse(gps.isFinishing());
        LocationManager lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        Shadows.shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true); // the system broadcasts the change
        ShadowLooper.idleMainLooper();
        assertTrue(gps.isFinishing());
    }
}
