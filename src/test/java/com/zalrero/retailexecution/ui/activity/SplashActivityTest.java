package com.zalrero.retailexecution.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.provider.Settings;

import com.zalrero.retailexecution.TXApp;
import com.zalrero.retailexecution.ui.activity.login.FlutterLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Jobs #1 and #2: the app starts and, with no user logged in, the splash screen routes to the login. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void startWithoutUserOpensLogin() throws InterruptedException {
        assertTrue(RuntimeEnvironment.getApplication() instanceof TXApp);
        assertEquals(FlutterLoginActivity.class.getName(), login().getComponent().getClassName());
    }

    /** Job #56: the login flag, off in the preferences, stays off (LaunchDarkly has no flag for it) and the splash opens the legacy login once its animation ends. */
    @Test
    public void loginFlagOffOpensLegacyLogin() throws InterruptedException {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("new_login_screen_feature_flag", false).commit();
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        assertEquals(LoginSSOActivity.class.getName(), login().getComponent().getClassName());
    }

    private static Intent login() throws InterruptedException {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = null;
        // The splash reads the stored version on an io thread, then routes on the main thread.
        for (int i = 0; i < 1000 && next == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next;
    }
}
