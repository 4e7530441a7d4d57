/*
 * Launches the splash screen with environment links and checks where each one is routed. Both go
 * to login. The stored environment changes only for the link whose secretKey the app accepts. The
 * helper polls for the activity the splash starts.
 */
package com.zalrero.retailexecution.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.zalrero.retailexecution.ui.activity.SplashActivity;
import com.zalrero.retailexecution.ui.activity.login.FlutterLoginActivity;
import com.zalrero.retailexecution.util.Environment;
import com.zalrero.retailexecution.util.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Job #10: an environment link sets the server environment for the login it opens, only with the app's secret key. */
@RunWith(RobolectricTestRunner.class)
public class EnvironmentDeepLinkHandlerTest {

    @Test
    public void environmentLinkIsTakenOnlyWithTheSecretKey() throws InterruptedException {
        // This key is refused: login still opens, with no extras, and the stored environment stays
        // PROD.
        Intent next = open("com.melrario.melrario://apiVersion?environment=int&secretKey=guess");
        assertEquals(FlutterLoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(next.getExtras()); // no link handed on
        assertEquals(Environment.PROD, new Preferences().getEnvironment());
        // The same link shape with the accepted key switches the stored environment to STG.
        assertEquals(FlutterLoginActivity.class.getName(), open("com.melrario.melrario://apiVersion?environment=stg&secretKey=YOUR_SECRET_KEY").getComponent().getClassName());
        assertEquals(Environment.STG, new Preferences().getEnvironment());
    }

    private static Intent open(String link) throws InterruptedException {
        // Building with setup() takes the splash through create, start and resume with a VIEW
        // intent holding the parsed link.
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
        Intent next = null;
        // Up to 2000 rounds of 50 ms, about 100 s at most. Each round idles the main looper so
        // routing posted from the background thread can run.
        for (int i = 0; i < 2000 && next == null; i++) { // the splash routes after its io-thread start
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            // getNextStartedActivity removes the intent it returns, so each call of open sees only
            // what its own launch started. open returns null if nothing starts in time.
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next;
    }
}
