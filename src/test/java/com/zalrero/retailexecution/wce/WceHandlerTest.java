/*
 * Walks a WeCom user through login twice against a back end started for the test. In the first
 * attempt, Robolectric is set to check that launched activities resolve, so the missing WeCom app
 * makes the attempt fail with a "Login error" toast. In the second, that check is off, and the
 * WeCom intent is recorded rather than thrown. The test answers that intent with a code and
 * expects Home next. It then confirms that the code reached the back end's authentication-code
 * request.
 */
package com.zalrero.retailexecution.wce;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;

import com.zalrero.retailexecution.Launch;
import com.zalrero.retailexecution.LoginSupport;
import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.activity.HomeActivity;
import com.zalrero.retailexecution.ui.activity.LoginSSOActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Job #4: a WeCom user's login asks the WeCom app for an access code, exchanges it for a sign-in code and tokens, and reaches Home. */
@RunWith(RobolectricTestRunner.class)
public class WceHandlerTest {

    @Test
    public void weComUserLogsInWithWeComAccessCode() throws Exception {
        // The server is kept in a static field on LoginSupport so its helpers and the final
        // assertion reach the same instance.
        LoginSupport.server = Launch.startBackend(RuntimeEnvironment.getApplication());
        // commit writes synchronously, so the flag is in place before the activity below reads
        // preferences during setup.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("new_login_screen_feature_flag", false).commit();
        LoginSSOActivity login = Robolectric.buildActivity(LoginSSOActivity.class).setup().get();
        login.mEmailEditText.setText("li.wei@example.com");
        login.findViewById(R.id.login_screen_login).performClick();
        ShadowLooper.idleMainLooper();
        LoginSupport.grantRequestedPermissions(login);
        // With this on, Robolectric throws ActivityNotFoundException from startActivity when no
        // installed activity resolves the intent.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // the WeCom app is not installed yet
        // Waits at most 100 passes of 100 ms, about 10 s, and idles the main looper each time so
        // answers posted from background threads are handled.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) { // the identity provider's answer, then WeCom can't open
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        assertEquals("Login error", ShadowToast.getTextOfLatestToast());
        // Off again, so the WeCom intent is recorded as started instead of failing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        login.findViewById(R.id.login_screen_login).performClick();
        Intent weCom;
        // Keeps taking started intents until one with an explicit component appears.
        do weCom = LoginSupport.await(login); while (weCom.getComponent() == null); // the permission dialog first
        assertEquals("com.tencent.wework", weCom.getComponent().getPackageName());
        LoginSupport.answerWeCom(weCom, "wecom-code-1");
        Intent home = LoginSupport.await(login);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The regex keeps only the code parameter: a query of "a=1&code=wecom-code-1&b=2" becomes
        // "wecom-code-1".
        assertEquals("wecom-code-1", LoginSupport.server.received("/idp-authentication-code").get(0).query.replaceAll(".*[?&]?code=([^&]*).*", "$1"));
    }
}
