package com.zalrero.retailexecution;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrero.retailexecution.remote.AuthTokensHandler;
import com.zalrero.retailexecution.remote.request.ProjectsRequestHandler;
import com.zalrero.retailexecution.ui.activity.StoreDetailsActivity;
import com.zalrero.retailexecution.ui.activity.TasklistActivity;
import com.zalrero.retailexecution.ui.util.visitStarter.ManualLaunchPayload;
import com.zalrero.retailexecution.util.Preferences;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Base64;

import standin.backend.BackendServer;

/** Logs ana.field@example.com into northmart (route r-n1) against the back-end stand-in as the login screens do. */
public final class VisitSupport {
    /** The back end that taskList started. */
    public static BackendServer backend;

    /** The PKCE verifier the sign-in helpers use; signInCode's challenge is made from it. */
    public static final String VERIFIER = "v".repeat(43);

    public static BackendServer login(Context context) throws Exception {
        new Preferences().setCurrentVersion("1.47.1.1"); // as SplashActivity stores it
        BackendServer server = signIn(context);
        await(ProjectsRequestHandler.changeProjectAndRoute("northmart", r -> r.getId().equals("r-n1")));
        return server;
    }

    /** Logs in and starts store s-101's regular visit from its details screen: the task list it opens. */
    public static TasklistActivity openTaskList(Application app) throws Exception {
        return taskList(app, "s-101", "1");
    }

    /** Logs in and starts the store's visit of that type from its store screen, location granted and room on the disk: its task list. */
    public static TasklistActivity taskList(Application app, String storeUid, String visitTypeId) throws Exception {
        backend = login(app);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 1_000_000, 1_000_000);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        StoreDetailsActivity store = Robolectric.buildActivity(StoreDetailsActivity.class,
                new Intent(app, StoreDetailsActivity.class).putExtra(StoreDetailsActivity.STORE_UID, storeUid)).setup().get();
        store.startVisit(new ManualLaunchPayload(storeUid, visitTypeId));
        idle();
        return next(store);
    }

    /** Builds the activity that the given one started last. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        T activity = (T) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        idle();
        return activity;
    }

    /** The shown view with this text, content description or id name, null if none. */
    public static View view(View root, String key) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && key.contentEquals(((TextView) root).getText())) return root;
        if (root.getContentDescription() != null && key.contentEquals(root.getContentDescription())) return root;
        if (root.getId() > 0xffffff && key.equals(root.getResources().getResourceEntryName(root.getId()))) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = view(((ViewGroup) root).getChildAt(i), key);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the shown view with this text or id name, or the row or button holding it, and lets the app react. */
    public static void tap(View root, String key) throws InterruptedException {
        View v = view(root, key);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    /** The barcode scanner the activity started answers with the code, as zxing's scan activity does (EAN-13). */
    public static void scanned(Activity a, String code) {
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", code).putExtra("SCAN_RESULT_FORMAT", "EAN_13"));
    }

    /** A finger's tap: ACTION_DOWN and ACTION_UP at the view's centre, dispatched to its window as the touch screen does, and the app reacts. */
    public static void touch(View v) throws InterruptedException {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long down = android.os.SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Runs the main looper while background work (Realm's async queries, io threads) hands results to it. */
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    /** Starts the back end, gets a sign-in code from its page (OAuth code with PKCE) and stores the tokens as the app does. */
    public static BackendServer signIn(Context context) throws Exception {
        BackendServer server = Launch.startBackend(context);
        await(AuthTokensHandler.requestAuthTokens(context, signInCode(server, "ana.field@example.com"), VERIFIER, false));
        return server;
    }

    /** The code the back end's sign-in page gives email, for VERIFIER. */
    public static String signInCode(BackendServer server, String email) throws Exception {
        String challenge = Base64.getUrlEncoder().withoutPadding()
                .encodeToString(MessageDigest.getInstance("SHA-256").digest(VERIFIER.getBytes("UTF-8")));
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/auth/v4/authentication-code?email=" + email + "&state=s"
                + "&redirect_uri=app://login&code_challenge=" + challenge).openConnection();
        c.setInstanceFollowRedirects(false);
        return c.getHeaderField("Location").replaceAll(".*code=", "");
    }

    /** The value of a Single whose work ends on the main looper, which this keeps running. */
    public static <T> T await(Single<T> single) throws InterruptedException {
        TestObserver<T> t = single.test();
        for (int i = 0; i < 5000 && t.valueCount() == 0 && t.errorCount() == 0; i++) { // requests to the back end (sign-in, metadata chain), slow on a busy machine
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        t.assertNoErrors().assertValueCount(1);
        return t.values().get(0);
    }

    /** The device's GPS fix (permission granted, provider on), delivered through the ServiceLocation the app started. */
    public static void setLocation(double latitude, double longitude) throws InterruptedException {
        setLocation(android.location.LocationManager.GPS_PROVIDER, latitude, longitude);
    }

    /** A fix of a provider (the only one on), delivered as {@link #setLocation(double, double)} does. */
    public static void setLocation(String provider, double latitude, double longitude) throws InterruptedException {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.Location fix = deviceFix(provider, latitude, longitude, false);
        android.app.Service service = org.robolectric.Robolectric.buildService(com.zalrero.retailexecution.service.ServiceLocation.class).create().get();
        for (android.content.Intent i; (i = org.robolectric.Shadows.shadowOf(app).getNextStartedService()) != null; ) service.onStartCommand(i, 0, 1);
        for (int i = 0; i < 2000; i++) { // the service's timer thread may take the fix first and post its event later
            com.zalrero.retailexecution.eventbus.LocationEvent posted = de.greenrobot.event.EventBus.getDefault().getStickyEvent(com.zalrero.retailexecution.eventbus.LocationEvent.class);
            if (posted != null && posted.getLocation() != null && posted.getLocation().getTime() == fix.getTime()) break;
            Thread.sleep(50);
        }
        idle();
    }

    /** The device's part: only this provider on, and its last fix (mock: from a mock provider). */
    public static android.location.Location deviceFix(String provider, double latitude, double longitude, boolean mock) {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        android.location.LocationManager lm = app.getSystemService(android.location.LocationManager.class);
        for (String p : lm.getAllProviders()) org.robolectric.Shadows.shadowOf(lm).setProviderEnabled(p, p.equals(provider));
        android.location.Location fix = new android.location.Location(provider);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        fix.setMock(mock);
        org.robolectric.Shadows.shadowOf(lm).setLastKnownLocation(provider, fix);
        return fix;
    }
}
