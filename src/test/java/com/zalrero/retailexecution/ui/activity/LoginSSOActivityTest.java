/*
 * Runs the login screen against a local backend. The success path goes through LoginSupport.login,
 * which returns the intent that opens home. It then checks the stored project name, the stored
 * metadata, and that the backend served the project's metadata path. The failure path types an
 * unknown address and polls for the error toast, with no screen started.
 */
package com.zalrero.retailexecution.ui.activity;

import android.content.Intent;

import com.zalrero.retailexecution.LoginSupport;
import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.model.RealmFactory;
import com.zalrero.retailexecution.model.metadata.RealmMetadata;
import com.zalrero.retailexecution.util.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** Jobs #3, #6, #54: the legacy login, project choice (the route is chosen automatically), and the sync chain, from the e-mail to Home. */
@RunWith(RobolectricTestRunner.class)
public class LoginSSOActivityTest {

    @Test
    public void loginPicksProjectFetchesMetadataAndOpensHome() throws Exception {
        Intent home = LoginSupport.login("ana.field@example.com", "South Fresh", null);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("southfresh", new Preferences().getProjectName());
        assertFalse(RealmFactory.INSTANCE.getMetadataInstance().where(RealmMetadata.class).findAll().isEmpty());
        // The server keeps a record of the requests it received; at least one must be for the
        // project's metadata path.
        assertFalse(LoginSupport.server.received("/southfresh/metadata").isEmpty());
    }

    @Test
    public void unknownEmailShowsLoginErrorAndStays() throws Exception {
        // This test builds the login activity itself, so it starts the backend directly instead of
        // through LoginSupport.login.
        LoginSupport.server = com.zalrero.retailexecution.Launch.startBackend(org.robolectric.RuntimeEnvironment.getApplication());
        LoginSSOActivity login = Robolectric.buildActivity(LoginSSOActivity.class).setup().get();
        login.mEmailEditText.setText("nobody@example.com");
        login.findViewById(R.id.login_screen_login).performClick();
        // At most 600 rounds of 100 ms, about a minute, before the asserts run on whatever toast
        // exists.
        for (int i = 0; i < 600 && ShadowToast.getLatestToast() == null; i++) { // the identity provider's refusal comes from the network thread
            // Permissions are granted each round so the login can continue past its requests.
            LoginSupport.grantRequestedPermissions(login);
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        assertEquals(login.getString(R.string.login_error), ShadowToast.getTextOfLatestToast());
        // An intent must have been started, since a null would throw here, but one without a
        // component, so no screen was opened.
        assertNull(org.robolectric.Shadows.shadowOf(login).getNextStartedActivity().getComponent());
    }
}
