package com.zalrero.retailexecution.deeplink;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.appcompat.app.AlertDialog;

import com.zalrero.retailexecution.VisitSupport;
import com.zalrero.retailexecution.ui.activity.HomeActivity;
import com.zalrero.retailexecution.ui.activity.SplashActivity;
import com.zalrero.retailexecution.ui.activity.TasklistActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

/** Job #9: a startSession link with a store number opens, for a logged-in user, that store's visit with the link's client session. */
@RunWith(RobolectricTestRunner.class)
public class SessionDeepLinkTest {

    /** Logs in, then another app opens the link: the home screen the splash hands it to, once it has had time to act. */
    static HomeActivity openLink(String link) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        VisitSupport.login(app);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 1_000_000, 1_000_000);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
        for (int i = 0; i < 200 && shadowOf(app).peekNextStartedActivity() == null; i++) VisitSupport.idle(); // the splash routes once its io thread has stored the version
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        for (int i = 0; i < 3000 && shadowOf(activity).peekNextStartedActivity() == null && !(ShadowDialog.getLatestDialog() instanceof AlertDialog); i++) { // the store comes from store-metadata-by-number
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        return activity;
    }

    @Test
    public void startSessionLinkStartsTheStoresVisit() throws Exception {
        HomeActivity home = openLink("com.melrario.melrario://startSession?clientSessionID=cs-7&storeNumber=101");
        TasklistActivity list = Robolectric.buildActivity(TasklistActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("s-101", list.getViewModel().getStore().getStoreUid());
        assertEquals("cs-7", list.getViewModel().getSession().getClientSessionId());
    }
}
