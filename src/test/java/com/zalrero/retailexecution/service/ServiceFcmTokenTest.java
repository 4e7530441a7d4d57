/*
 * Drives a visit-summary push through the messaging service and follows it to the screen it opens.
 * After logging in against the test back end, the test builds a RemoteMessage from a Bundle and
 * hands it straight to onMessageReceived. It then reads the posted notification from the shadow
 * NotificationManager, fires its content intent, and builds the WebActivity that intent started;
 * webView searches that activity's view tree for the WebView whose last loaded URL is checked.
 */
package com.zalrero.retailexecution.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.firebase.messaging.RemoteMessage;
import com.zalrero.retailexecution.VisitSupport;
import com.zalrero.retailexecution.ui.activity.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.backend.BackendServer;

/** Job #53: a visit-summary push shows a notification whose tap opens the store's visit report. */
@RunWith(RobolectricTestRunner.class)
public class ServiceFcmTokenTest {

    @Test
    public void visitSummaryPushOpensReport() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendServer server = VisitSupport.login(app);
        Bundle push = new Bundle();
        push.putString("type", "visit_summary");
        push.putString("object_id", "s-101");
        push.putString("title", "visit_summary");
        Robolectric.buildService(ServiceFcmToken.class).create().get().onMessageReceived(new RemoteMessage(push));

        // get(0) takes the first notification posted; with none, the test fails here with an index
        // error.
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        // The push carries "visit_summary", yet the shown title is "Visit summary", so the title
        // is mapped rather than copied verbatim.
        assertEquals("Visit summary", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        shown.contentIntent.send(); // the tap
        WebActivity web = Robolectric.buildActivity(WebActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        String loaded = shadowOf(webView(web.getWindow().getDecorView())).getLastLoadedUrl();
        // Store 101 is the number in the push's object_id "s-101"; only the part up to "?" is
        // compared, so query parameters may vary.
        assertTrue(loaded, loaded.startsWith(server.url() + "/trax-one/northmart/mobile-reports/store/101/sales-rep/501?"));
    }

    /**
     * Depth-first pre-order search that returns the first WebView found, or null; a view that is
     * not a ViewGroup skips the loop.
     */
    static WebView webView(View v) {
        if (v instanceof WebView) return (WebView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
