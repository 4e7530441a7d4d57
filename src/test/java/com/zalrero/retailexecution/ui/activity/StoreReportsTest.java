/*
 * Covers a store's reports along two paths. The first test opens a store's details and taps the
 * visit summary row while offline, expecting a "not available" dialog. Back online, it expects a
 * WebActivity whose loaded URL starts with the server URL plus the store and sales rep numbers. It
 * then marks the store as waiting for its report, creates ServiceReports, and waits until the
 * store records a downloaded HTML file with its CSS and JS files beside it. The second test gives
 * InputStreamFile a stream that fails after 2048 bytes, then checks that save throws and leaves no
 * file behind.
 */
package com.zalrero.retailexecution.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.zalrero.retailexecution.VisitSupport;
import com.zalrero.retailexecution.model.RealmFactory;
import com.zalrero.retailexecution.model.dao.RealmStoreDao;
import com.zalrero.retailexecution.model.metadata.RealmStore;
import com.zalrero.retailexecution.service.ServiceReports;
import com.zalrero.retailexecution.util.InputStreamFile;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;

/** Job #41: the store's report list opens the visit summary in WebActivity (offline, a message says it is not available); ServiceReports polls the back end and downloads a waiting store's report files. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class StoreReportsTest {

    @Test
    public void reportListOpensReportAndServiceDownloadsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        VisitSupport.login(app);
        // Registers block counts for the external storage directory with ShadowStatFs, so
        // free-space queries on that directory return non-zero sizes while report files are saved.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 1_000_000, 1_000_000);
        StoreDetailsActivity details = Robolectric.buildActivity(StoreDetailsActivity.class,
                new Intent(app, StoreDetailsActivity.class).putExtra(StoreDetailsActivity.STORE_UID, "s-101")).setup().get();
        ShadowLooper.idleMainLooper();
        // The network is switched off before the tap, so the row takes its offline branch and
        // shows the message instead of starting a screen.
        com.zalrero.retailexecution.Launch.setNetwork(app, false);
        VisitSupport.tap(details.getWindow().getDecorView(), "Visit summary"); // offline: a message, after the view model's one-second debounce
        // Each round calls VisitSupport.idle, up to 200 rounds, until the latest dialog exists and
        // contains the message. The next assertion fails if the loop ran out.
        for (int i = 0; i < 200 && (ShadowDialog.getLatestDialog() == null || !HomeActivityTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Report not available")); i++) VisitSupport.idle(); // the debounce runs on an Rx computation thread
        assertTrue(HomeActivityTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Report not available"));
        com.zalrero.retailexecution.Launch.setNetwork(app, true);
        // The row is first found as the view that carries the text, then walked up to its nearest
        // clickable ancestor, because that ancestor holds the click handling.
        View row = VisitSupport.view(details.getWindow().getDecorView(), "Visit summary");
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        Intent report = null;
        // 3000 rounds of 20 ms, about a minute. getNextStartedActivity removes what it returns, so
        // the loop stops at the first started intent.
        for (int i = 0; i < 3000 && report == null; i++) { // after the debounce, on an Rx computation thread
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            report = shadowOf(details).getNextStartedActivity();
        }
        assertEquals(WebActivity.class.getName(), report.getComponent().getClassName());
        WebActivity web = Robolectric.buildActivity(WebActivity.class, report).setup().get();
        String url = shadowOf(web.mWebView).getLastLoadedUrl();
        // The URL is passed as the assertion message so a mismatch prints it. Only the part before
        // the query string is fixed, so the query parameters are not checked.
        assertTrue(url, url.startsWith(new com.zalrero.retailexecution.util.Preferences().getServerUrl() + "/trax-one/northmart/mobile-reports/store/101/sales-rep/501?"));

        Realm realm = RealmFactory.getMetadataInstance();
        RealmStore store = RealmStoreDao.findById(realm, "s-101");
        store.initForPolling(realm, ""); // left waiting for its report when the app stopped
        Robolectric.buildService(ServiceReports.class).create(); // revives the poll
        // realm.refresh pulls in writes committed on the service's threads. Without it, this
        // thread's Realm could keep reading the older state, and getReportsUpdatedFile would stay
        // null.
        for (int i = 0; i < 3000 && store.getReportsUpdatedFile() == null; i++) { // the poll's timer thread fetches the report from the back end
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            realm.refresh();
        }
        File html = new File(store.getReportsUpdatedFile());
        assertEquals("<html><head><link rel=\"stylesheet\" href=\"report.css\"><script src=\"report.js\"></script></head><body><h1>Store report</h1></body></html>",
                new String(java.nio.file.Files.readAllBytes(html.toPath())));
        // The stylesheet and script named in the HTML must exist as separate files in the same
        // folder, which shows the linked files were fetched as well.
        assertTrue(new File(html.getParent(), "report.css").exists() && new File(html.getParent(), "report.js").exists());
    }

    @Test
    public void aReportFileWhoseDownloadBreaksOffIsNotKept() {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "report.html");
        // SequenceInputStream yields the 2048 zero bytes first, then reads the second stream,
        // which throws on its first read, like a connection cut partway through the body.
        InputStream body = new SequenceInputStream(new ByteArrayInputStream(new byte[2048]), new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("connection reset");
            }
        });
        assertThrows(IOException.class, () -> new InputStreamFile(body, file).save()); // the download fails, so the poll tries again
        assertFalse(file.exists()); // and no half file passes for the report
    }
}
