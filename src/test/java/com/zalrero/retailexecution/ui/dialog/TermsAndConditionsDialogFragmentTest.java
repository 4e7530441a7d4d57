package com.zalrero.retailexecution.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.VisitSupport;
import com.zalrero.retailexecution.ui.activity.HomeActivity;
import com.zalrero.retailexecution.util.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.backend.BackendServer;

/** Job #25: home asks a user who never signed the terms to accept them; accepting signs them at the back end. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class TermsAndConditionsDialogFragmentTest {

    @Test
    public void acceptingSignsTheTerms() throws Exception {
        BackendServer server = VisitSupport.login(RuntimeEnvironment.getApplication());
        new Preferences().setLastWhatsNewVersion("1.47"); // what's new seen: its banner does not come first
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        for (int i = 0; i < 2000 && (ShadowDialog.getLatestDialog() == null || ShadowDialog.getLatestDialog().findViewById(R.id.tv_accept) == null); i++) { // the terms come once home's projects request, on its own thread, answers
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());
        terms.findViewById(R.id.tv_accept).performClick();
        for (int i = 0; i < 2000 && server.received("gdpr-signing").isEmpty(); i++) Thread.sleep(50); // the signing is sent from an io thread
        assertEquals("PUT", server.received("gdpr-signing").get(0).method);
        assertFalse(terms.isShowing());
    }
}
