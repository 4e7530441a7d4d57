/*
 * Drives the home screen's side menu under Robolectric after a helper login. The feedback item
 * must start a chooser that wraps an ACTION_SEND mail. The logout item, once its confirmation
 * dialog is accepted, must start the login activity, finish home and leave no user in the metadata
 * Realm. Both parts share one activity and its started-activity queue, so the logout part reads
 * the queue only after the feedback part has taken the chooser intent from it.
 */
package com.zalrero.retailexecution.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.VisitSupport;
import com.zalrero.retailexecution.model.RealmFactory;
import com.zalrero.retailexecution.model.metadata.RealmUser;
import com.zalrero.retailexecution.ui.activity.login.FlutterLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Job #12: the side menu's feedback opens an e-mail to the feedback address, and logout (confirmed) returns to login. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class HomeMenuTest {

    @Test
    public void feedbackMailsAndLogoutReturnsToLogin() throws Exception {
        VisitSupport.login(RuntimeEnvironment.getApplication());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs the main-looper tasks posted while home was set up, before any menu item is
        // clicked.
        ShadowLooper.idleMainLooper();
        home.findViewById(R.id.i_home_menu_send_feedback).performClick();
        // The started intent is a chooser that carries the mail as its EXTRA_INTENT, so the checks
        // read that inner intent.
        Intent mail = Shadows.shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // Only the first recipient is checked; an empty recipient array would throw here instead
        // of failing the assert.
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        home.findViewById(R.id.i_home_menu_logout).performClick();
        // Lets the confirmation dialog appear before it is fetched as the latest dialog.
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity removes what it returns, so with the chooser already taken this
        // yields the login intent.
        assertEquals(FlutterLoginActivity.class.getName(), Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
        assertEquals(0, RealmFactory.getMetadataInstance().where(RealmUser.class).findAll().size()); // logged out
    }
}
