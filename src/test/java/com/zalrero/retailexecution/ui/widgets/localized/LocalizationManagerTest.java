/*
 * Covers server-provided strings in two ways. The first test builds Home after setup, lets queued
 * main-thread work run, and reads a title view's text from the translation fetched at login. The
 * second test bypasses the network: it loads one entry into the shared
 * LocalizationManager.INSTANCE and checks that localize fills both placeholder styles from the
 * arguments, in order.
 */
package com.zalrero.retailexecution.ui.widgets.localized;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.VisitSupport;
import com.zalrero.retailexecution.ui.activity.HomeActivity;
import com.zalrero.retailexecution.util.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

/** Job #55: the sync chain fetches the project's translation (dialect EN) and Home shows the server's text over the bundled one. */
@RunWith(RobolectricTestRunner.class)
public class LocalizationManagerTest {

    @Test
    public void homeShowsServerStringsFetchedAtLogin() throws Exception {
        VisitSupport.login(RuntimeEnvironment.getApplication());
        new Preferences().setCurrentVersion("1.47.1.1"); // as SplashActivity stores it
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Lets the queued main-thread updates land before the title's text is read.
        ShadowLooper.idleMainLooper();
        assertEquals("Stores on route", ((TextView) home.findViewById(R.id.tv_stores_count_title)).getText().toString()); // bundled: Number of stores
    }

    @Test
    public void serverPlaceholdersOfBothKindsTakeTheirOwnArguments() {
        Map<String, String> strings = new HashMap<>();
        // {@} takes the first argument and {lu} the second, so the arguments 2 and 5 give "2 of 5
        // mandatory answered".
        strings.put("task_state_mandatory_questions", "{@} of {lu} mandatory answered");
        // The map goes into the singleton instance, so localize below reads it rather than the
        // bundled string resource.
        LocalizationManager.INSTANCE.refreshServerStrings(strings);
        assertEquals("2 of 5 mandatory answered",
                LocalizationManager.INSTANCE.localize(RuntimeEnvironment.getApplication(), R.string.task_state_mandatory_questions, 2, 5));
    }
}
