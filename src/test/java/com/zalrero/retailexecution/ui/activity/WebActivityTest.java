/*
 * Takes a form task from the task list through WebActivity and back. openVisit signs in, switches
 * project and route, grants location and registers storage, starts a store's visit, and waits for
 * task rows. row finds a row by its text, and TasklistLiveScenesTest uses both helpers. The test
 * plays the page itself: it calls the WebViewClient's load callbacks and bridge URLs by hand. It
 * then checks the activity result and returns that result to the task list.
 */
package com.zalrero.retailexecution.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.VisitSupport;
import com.zalrero.retailexecution.remote.request.ProjectsRequestHandler;
import com.zalrero.retailexecution.common.SimpleFormData;
import com.zalrero.retailexecution.ui.util.visitStarter.ManualLaunchPayload;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowWebView;

/** Job #40: a form task opens its page in WebActivity; the page's bridge calls submit the form and exit, and the task is done. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class WebActivityTest {

    @Test
    public void formPageSubmitsAndCompletesTask() throws Exception {
        // Project northmart, route r-n2 and store s-103 give a visit whose list has the form task.
        ActivityController<TasklistActivity> list = openVisit("northmart", "r-n2", "s-103");
        row(list.get(), "Display form").findViewById(R.id.constraintLayout).performClick();
        // Taking the intent with its request lets the same intent be passed back with the result
        // below.
        Intent form = shadowOf(list.get()).getNextStartedActivityForResult().intent;
        assertEquals(WebActivity.class.getName(), form.getComponent().getClassName());
        WebActivity web = Robolectric.buildActivity(WebActivity.class, form).setup().get();
        ShadowWebView page = shadowOf(web.mWebView);
        java.io.File html = new java.io.File(page.getLastLoadedUrl().replaceFirst("^file:///", "")); // the page downloaded with its style and script
        assertTrue(page.getLastLoadedUrl(), html.isFile() && new java.io.File(html.getParentFile(), "shelf_form.js").isFile());
        // Robolectric's web view runs no page, so the client's callbacks are called in the order a
        // real load makes them.
        page.getWebViewClient().onPageStarted(web.mWebView, page.getLastLoadedUrl(), null); // the page loads
        page.getWebViewClient().onPageFinished(web.mWebView, page.getLastLoadedUrl());
        // Percent-encoded JSON bridge calls, sent in order: subscribe, then a SUBMIT_FORM event
        // whose upload field is itself a JSON string, then EXIT_HTML_CONTENT.
        for (String call : new String[]{"trax://subscribe/", "trax://send/%7B%22event%22:%22SUBMIT_FORM%22,%22upload%22:%22%7B%5C%22facings%5C%22:4%7D%22%7D",
                "trax://send/%7B%22event%22:%22EXIT_HTML_CONTENT%22%7D"}) {
            page.getWebViewClient().shouldOverrideUrlLoading(web.mWebView, call);
        }
        ShadowLooper.idleMainLooper();
        assertEquals(Activity.RESULT_OK, shadowOf(web).getResultCode());
        // SimpleFormData built from the result's extras must report valid.
        assertTrue(new SimpleFormData(shadowOf(web).getResultIntent().getExtras()).isValid()); // the answer with its task, store and session
        shadowOf(list.get()).receiveResult(form, Activity.RESULT_OK, shadowOf(web).getResultIntent());
        ShadowLooper.idleMainLooper();
        // Joins every text in the task rows with a bar and looks for Today as the sign that the
        // form task is done.
        assertTrue(String.join("|", HomeActivityTest.texts(list.get().findViewById(R.id.rv_tasks))).contains("Today"));
    }

    /** Logs in to the project's route, starts the store's regular visit from its details (location granted) and opens the task list. */
    static ActivityController<TasklistActivity> openVisit(String project, String route, String store) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        VisitSupport.signIn(app);
        // Picks the route whose id equals the argument; VisitSupport.await blocks until the change
        // has completed.
        VisitSupport.await(ProjectsRequestHandler.changeProjectAndRoute(project, r -> r.getId().equals(route)));
        // Registers a million blocks as total, free and available on external storage, so a
        // free-space check does not stop the visit.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 1_000_000, 1_000_000);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        StoreDetailsActivity details = Robolectric.buildActivity(StoreDetailsActivity.class,
                new Intent(app, StoreDetailsActivity.class).putExtra(StoreDetailsActivity.STORE_UID, store)).setup().get();
        // Starts the visit through the store details screen, then lets the main looper run so the
        // task list's intent is queued.
        details.startVisit(new ManualLaunchPayload(store, "1"));
        ShadowLooper.idleMainLooper();
        // setup() runs the controller, but callers get the controller itself so they can reach the
        // activity later.
        ActivityController<TasklistActivity> list = Robolectric.buildActivity(TasklistActivity.class, shadowOf(details).getNextStartedActivity()).setup();
        // Waits up to 100 rounds of 20 ms for the first task row. It returns even if none appear,
        // and then the caller's lookup fails.
        for (int i = 0; i < 100 && ((ViewGroup) list.get().findViewById(R.id.rv_tasks)).getChildCount() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        return list;
    }

    /** The task list's row showing the text. */
    static View row(TasklistActivity list, String text) {
        ViewGroup rv = list.findViewById(R.id.rv_tasks);
        // Returns the first child holding a view with the text; only children the RecyclerView has
        // laid out are searched.
        for (int i = 0; i < rv.getChildCount(); i++) if (VisitSupport.view(rv.getChildAt(i), text) != null) return rv.getChildAt(i);
        // With no match, the failure message lists the rows' texts to show what the list held.
        throw new AssertionError(HomeActivityTest.texts(rv));
    }
}
