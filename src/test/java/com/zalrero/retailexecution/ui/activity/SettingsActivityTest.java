/*
 * Drives the settings screen under Robolectric, step by step. It logs in, sets the stored last
 * sync to the epoch, opens settings from home's side menu, and checks the last-refresh label
 * before and after a metadata refresh. It then turns on the Wi-Fi upload switch and checks the
 * preference. Last, with fine location granted, it taps the location switch and expects it to
 * start the system location settings without changing its own checked state. The epoch check works
 * only because the sync date is zeroed before settings is built.
 */
package com.zalrero.retailexecution.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.VisitSupport;
import com.zalrero.retailexecution.util.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Job #19: settings, opened from the side menu, refreshes the metadata (last sync moves on) and keeps Wi-Fi-only upload. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class SettingsActivityTest {

    @Test
    public void refreshesMetadataAndSetsWifiOnlyUpload() throws Exception {
        VisitSupport.login(RuntimeEnvironment.getApplication());
        // Zeroing the last sync before any screen is built makes the label show the epoch day, so
        // the later check for today's day proves the refresh moved the date.
        new Preferences().setLastSyncDate(0L);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.i_home_menu_settings).performClick();
        // Settings is built from the very intent home started, so it gets whatever extras home put
        // there.
        Intent open = Shadows.shadowOf(home).getNextStartedActivity();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, open).setup().get();
        TextView lastSync = settings.findViewById(R.id.tv_last_data_refresh);
        // Only the day part is compared, and the label is checked to contain it, so any time or
        // wording around the date does not matter.
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.US);
        assertTrue(lastSync.getText().toString().contains(day.format(new java.util.Date(0))));
        VisitSupport.touch(settings.findViewById(R.id.cl_refresh_metadata));
        // Polls up to 1200 times at 50 ms, about a minute. Each round idles the main looper so
        // work posted from the refresh runs, and the loop ends early once isRefreshing reads
        // false.
        for (int i = 0; i < 1200 && settings.getViewModel().isRefreshing().get(); i++) { // the metadata comes from the back end
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(lastSync.getText().toString().contains(day.format(new java.util.Date())));
        settings.findViewById(R.id.sw_wifi_upload).performClick();
        assertTrue(new Preferences().isWifiOnly());
        // The permission is granted before the tap, so the switch is tested with location already
        // allowed.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.widget.CompoundButton gps = settings.findViewById(R.id.sw_gps_state);
        // The checked state is saved before the tap so the last assertion can show the tap did not
        // toggle it.
        boolean enabled = gps.isChecked();
        VisitSupport.touch(gps); // the location switch opens the phone's location settings and keeps showing their state
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, Shadows.shadowOf(settings).getNextStartedActivity().getAction());
        assertEquals(enabled, gps.isChecked());
    }
}
