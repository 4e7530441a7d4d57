/*
 * Plays a return from store details on Home, with the app marked as store-installed and a visit
 * count of five. Then it handles the rating dialog. A two-star rating leads to a dialog offering
 * feedback and sets the stored visit count to -1. Running the app's jobs through Launch then sets
 * it to 0. That count in Preferences is the state shared by the dialog and the job.
 */
package com.zalrero.retailexecution.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.RatingBar;
import android.widget.TextView;

import com.zalrero.retailexecution.Launch;
import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.VisitSupport;
import com.zalrero.retailexecution.ui.activity.HomeActivity;
import com.zalrero.retailexecution.ui.activity.HomeActivityTest;
import com.zalrero.retailexecution.util.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Job #26: after five visits, back from a store, home asks for a rating; a low one offers feedback and the rating job asks again later. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class RatingDialogHandlerTest {

    @Test
    public void lowRatingOffersFeedbackAndTheJobAsksAgain() throws Exception {
        VisitSupport.login(RuntimeEnvironment.getApplication());
        android.app.Application app = RuntimeEnvironment.getApplication();
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending"); // installed from the store
        Preferences preferences = new Preferences();
        // Five stored visits is the count this test sets before coming back from a store.
        preferences.setNumberOfVisits(5);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.showStoreDetails("s-101", true, 2019);
        // The details screen is never built; its intent is only taken so a result can be returned
        // for it.
        Intent details = Shadows.shadowOf(home).getNextStartedActivity();
        // An OK result with an empty intent makes Home act as if the user came back from the
        // store.
        Shadows.shadowOf(home).receiveResult(details, Activity.RESULT_OK, new Intent());
        ShadowLooper.idleMainLooper();

        Dialog rating = ShadowDialog.getLatestDialog();
        ((RatingBar) HomeActivityTest.find(rating.getWindow().getDecorView(), RatingBar.class)).setRating(2);
        rating.findViewById(R.id.dialog_rating_button_positive).performClick();
        ShadowLooper.idleMainLooper();
        // After the positive click, the newest dialog must be the one containing Send feedback.
        assertTrue(HomeActivityTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Send feedback"));
        assertEquals(-1, preferences.getNumberOfVisits()); // asked no more until the job runs

        Launch.runJobs(app);
        // After the jobs run, the count moves from -1 to 0.
        assertEquals(0, preferences.getNumberOfVisits());
    }
}
