/*
 * Drives Home's side menu under Robolectric. After signing in, it clicks two menu items and builds
 * each screen from the intent Home queued. It then checks the tutorials web view's last loaded URL
 * and the walkthrough's texts, button and result. Each intent is taken right after its click,
 * because getNextStartedActivity removes the intent from Home's queue.
 */
package com.zalrero.retailexecution.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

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

/** Jobs #23 and #24: the side menu's tutorials show the project's tutorials page; what's new pages through its notes and closes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class TutorialsAndWhatsNewTest {

    @Test
    public void tutorialsPageAndWhatsNewNotes() throws Exception {
        // Signs in before Home is built, so Home starts, with no intent, for a logged-in user.
        VisitSupport.login(RuntimeEnvironment.getApplication());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.i_home_menu_tutorials).performClick();
        // Builds the tutorials screen from exactly the intent Home sent on the click.
        TutorialsActivity tutorials = Robolectric.buildActivity(TutorialsActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        String page = Shadows.shadowOf((WebView) tutorials.findViewById(R.id.webView)).getLastLoadedUrl();
        // The pattern fixes only the scheme and the page's ending, so the check holds whatever
        // host and path prefix the test server uses.
        assertTrue(page, page.matches("http://.*/files/dashboard.html"));

        home.findViewById(R.id.i_home_menu_whats_new).performClick();
        Intent notes = Shadows.shadowOf(home).getNextStartedActivity();
        WalkThroughActivity whatsNew = Robolectric.buildActivity(WalkThroughActivity.class, notes).setup().get();
        // Runs work posted to the main looper so the walkthrough's pages are filled before their
        // texts are read.
        ShadowLooper.idleMainLooper();
        // assertEquals on a List compares element by element, so the order the texts are collected
        // in is part of the check.
        assertEquals(java.util.List.of("Got it", "Whats new", "New version available message"), HomeActivityTest.texts(whatsNew.getWindow().getDecorView()));
        whatsNew.findViewById(R.id.button).performClick();
        assertTrue(whatsNew.isFinishing());
        // Closing must both finish the screen and hand RESULT_OK back to Home.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(whatsNew).getResultCode());
    }
}
