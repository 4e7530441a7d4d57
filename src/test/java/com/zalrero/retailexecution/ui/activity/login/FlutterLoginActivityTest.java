/*
 * Runs the Flutter login screen against the local back end Launch starts, with FlutterLoginDart
 * playing the Dart side and the browser. One ShadowActivity follows the screens the login starts.
 * An empty address must get no redirect. A real address is saved, redirected and returned by the
 * browser, and then the injected code is exchanged. The run ends on project selection.
 */
package com.zalrero.retailexecution.ui.activity.login;

import android.content.Intent;

import com.zalrero.retailexecution.Launch;
import com.zalrero.retailexecution.util.Preferences;
import com.zalrero.retailexecution.ui.activity.SelectProjectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FlutterLoginActivityTest {

    /** Job #5: the Flutter login's e-mail, web view and tokens lead to project selection; an empty e-mail signs nobody in. */
    @Test
    public void loginFromEmailToProjectSelection() throws Exception {
        Launch.startBackend(RuntimeEnvironment.getApplication());
        FlutterLoginActivity login = Robolectric.buildActivity(FlutterLoginActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(login);

        FlutterLoginDart.openSignIn(login.flutterEngine.getDartExecutor(), "");
        // browse returns false when the sign-in page answers with no redirect, so the empty
        // address signs nobody in.
        assertFalse(FlutterLoginDart.browse(Robolectric.buildActivity(LoginBrowserActivity.class, shadow.getNextStartedActivity()).setup().get()));

        FlutterLoginDart.openSignIn(login.flutterEngine.getDartExecutor(), "ana.field@example.com");
        assertEquals("ana.field@example.com", new Preferences().getLastLoginUserName());
        Intent browse = shadow.getNextStartedActivity();
        LoginBrowserActivity browser = Robolectric.buildActivity(LoginBrowserActivity.class, browse).setup().get();
        assertTrue(FlutterLoginDart.browse(browser));
        // Returns the browser's result to the login screen so it sends the code to Dart;
        // loginWithInjectedCode reads that last sent message, so this call must come first.
        shadow.receiveResult(browse, shadowOf(browser).getResultCode(), shadowOf(browser).getResultIntent());
        FlutterLoginDart.loginWithInjectedCode(login.flutterEngine.getDartExecutor());

        Intent next = null;
        // Polls up to 2000 times, sleeping 50 ms after each round, until the login screen starts
        // its next activity.
        for (int i = 0; i < 2000 && next == null; i++, Thread.sleep(50)) { // the projects request to the back end
            ShadowLooper.idleMainLooper();
            next = shadow.getNextStartedActivity();
        }
        assertEquals(SelectProjectActivity.class.getName(), next.getComponent().getClassName());
        // A non-empty stored token shows the tokens reported by login_success were saved.
        assertFalse(new Preferences().getAuthenticationToken().isEmpty());
    }
}
