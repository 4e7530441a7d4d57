/*
 * Checks the force-logout path against LoginSupport's fake server. A server flag makes Home's
 * start clear authorization and launch UnauthorizedActivity. A sign-in code for a different user
 * is then refused and leaves the stored token untouched. Finally a sign-in through the
 * unauthorized screen restores authorization and hides Home's banner. Preferences holds the state
 * the assertions read. The loops poll because tokens and events arrive from other threads.
 */
package com.zalrero.retailexecution.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.zalrero.retailexecution.LoginSupport;
import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.VisitSupport;
import com.zalrero.retailexecution.remote.AuthTokensHandler;
import com.zalrero.retailexecution.util.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Job #8: a Force-Logout answer puts the app in unauthorized mode (screen, Home's banner); logging in again leaves it. */
@RunWith(RobolectricTestRunner.class)
public class UnauthorizedActivityTest {

    @Test
    public void forceLogoutOpensUnauthorizedScreenAndReloginLeavesIt() throws Exception {
        Intent homeIntent = LoginSupport.login("ana.field@example.com", "North Mart", "North 1");
        new Preferences().setCurrentVersion("1.47.1.1"); // as SplashActivity stores it
        LoginSupport.server.setForceLogout(true); // Home's version check gets the warning
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, homeIntent).setup().get();
        // LoginSupport.await returns the next intent Home starts; the same intent later builds
        // UnauthorizedActivity.
        Intent next = LoginSupport.await(home);
        assertEquals(UnauthorizedActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(new Preferences().isAuthorized());
        View banner = home.findViewById(R.id.ll_bottom_bar_unauthorized_bar); // Home's connectivity bar
        // Advances the main looper two seconds so work Home posted with a delay has run before the
        // banner is read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, banner.getVisibility());
        String token = new Preferences().getAuthenticationToken(); // another user's re-login fails and stores none of its tokens
        // The RxJava test observer waits up to 20 s, and the request must fail with
        // IllegalStateException.
        AuthTokensHandler.requestAuthTokens(home, VisitSupport.signInCode(LoginSupport.server, "li.wei@example.com"), VisitSupport.VERIFIER, true)
                .test().awaitDone(20, TimeUnit.SECONDS).assertError(IllegalStateException.class);
        assertFalse(new Preferences().isAuthorized());
        // Comparing with the token read before the attempt shows the failed request overwrote
        // nothing.
        assertEquals(token, new Preferences().getAuthenticationToken());

        LoginSupport.server.setForceLogout(false);
        // Counts /metadata requests before the re-login; the final assertion compares against this
        // count to show no new metadata was fetched.
        int metadataRequests = LoginSupport.server.received("/metadata").size();
        UnauthorizedActivity unauthorized = Robolectric.buildActivity(UnauthorizedActivity.class, next).setup().get();
        unauthorized.findViewById(R.id.btn_login).performClick();
        Intent browse;
        // await can return intents without a component; the loop discards them until a real
        // screen's intent arrives.
        do browse = LoginSupport.await(unauthorized); while (browse.getComponent() == null); // the permission dialog first
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, browse).setup().get();
        LoginSupport.signIn(browser, null);
        // Returns the browser's result code and intent to the unauthorized screen as the answer to
        // the intent that started it.
        shadowOf(unauthorized).receiveResult(browse, shadowOf(browser).getResultCode(), shadowOf(browser).getResultIntent());
        // Polls at most 100 rounds, 50 ms apart, stopping as soon as the stored state says
        // authorized.
        for (int i = 0; i < 100 && !new Preferences().isAuthorized(); i++) { // the tokens come back
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(unauthorized.isFinishing());
        assertTrue(new Preferences().isAuthorized());
        // Each of up to 100 rounds advances the looper two seconds, so the banner has time to be
        // hidden.
        for (int i = 0; i < 100 && banner.getVisibility() != View.GONE; i++) { // the event comes from the sign-in's thread
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            Thread.sleep(50);
        }
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(metadataRequests, LoginSupport.server.received("/metadata").size()); // re-login keeps the data
    }
}
