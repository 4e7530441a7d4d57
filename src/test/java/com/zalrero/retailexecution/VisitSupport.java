package com.zalrero.retailexecution;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.zalrero.retailexecution.remote.AuthTokensHandler;
import com.zalrero.retailexecution.remote.request.MetadataRequestHandler;
import com.zalrero.retailexecution.remote.request.ProjectsRequestHandler;
import com.zalrero.retailexecution.remote.request.RoutesRequestHandler;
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
    /** The back end that openTaskList started. */
    public static BackendServer backend;

    public static BackendServer login(Context context) throws Exception {
        BackendServer server = signIn(context);
        await(ProjectsRequestHandler.getProjects(true));
        new Preferences().setProjectName("northmart");
        await(RoutesRequestHandler.getRoutes());
        await(MetadataRequestHandler.getFullMetadata());
        return server;
    }

    /** Logs in and starts store s-101's regular visit from its details screen (location granted, space free); the task list it opens. */
    public static TasklistActivity openTaskList(Application app) throws Exception {
        backend = login(app);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 1_000_000, 1_000_000);
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        StoreDetailsActivity details = Robolectric.buildActivity(StoreDetailsActivity.class,
                new Intent(app, StoreDetailsActivity.class).putExtra(StoreDetailsActivity.STORE_UID, "s-101")).setup().get();
        details.startVisit(new ManualLaunchPayload("s-101", "1"));
        ShadowLooper.idleMainLooper();
        TasklistActivity list = Robolectric.buildActivity(TasklistActivity.class, Shadows.shadowOf(details).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        return list;
    }

    /** Starts the back end, gets a sign-in code from its page (OAuth code with PKCE) and stores the tokens as the app does. */
    public static BackendServer signIn(Context context) throws Exception {
        BackendServer server = Launch.startBackend(context);
        String verifier = "v".repeat(43);
        String challenge = Base64.getUrlEncoder().withoutPadding()
                .encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.getBytes("UTF-8")));
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/auth/v4/authentication-code?email=ana.field@example.com&state=s"
                + "&redirect_uri=app://login&code_challenge=" + challenge).openConnection();
        c.setInstanceFollowRedirects(false);
        String code = c.getHeaderField("Location").replaceAll(".*code=", "");
        await(AuthTokensHandler.requestAuthTokens(context, code, verifier, false));
        return server;
    }

    /** The value of a Single whose work ends on the main looper, which this keeps running. */
    public static <T> T await(Single<T> single) throws InterruptedException {
        TestObserver<T> t = single.test();
        for (int i = 0; i < 1000 && t.valueCount() == 0 && t.errorCount() == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        t.assertNoErrors().assertValueCount(1);
        return t.values().get(0);
    }
}
