/*
 * Checks that queued visit uploads stay on disk while the network is reported off, and all go up
 * once it is back. The test logs in, creates the jobs service, switches the network off through
 * Launch, writes a visit and runs the jobs. It then switches the network on and runs them again,
 * comparing the back end's received uploads, the upload directory's files and the sticky
 * NetworkStateChangeEvent each time.
 */
package com.zalrero.retailexecution.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zalrero.retailexecution.Launch;
import com.zalrero.retailexecution.VisitSupport;
import com.zalrero.retailexecution.eventbus.NetworkStateChangeEvent;
import com.zalrero.retailexecution.util.FileUtils;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import standin.backend.BackendServer;

import static com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.job.UploadQueueJobTest.uploads;
import static com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.job.UploadQueueJobTest.writeVisit;

/** Job #49 offline: the upload queue waits while the device has no network and resumes when it returns. */
@RunWith(RobolectricTestRunner.class)
public class ServiceJobsTest {

    @Test
    public void queueWaitsOfflineAndResumesOnReconnect() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendServer server = VisitSupport.login(app);
        Robolectric.buildService(ServiceJobs.class).create(); // as the splash screen starts it
        Launch.setNetwork(app, false);
        writeVisit(app);
        Launch.runJobs(app);
        assertEquals(List.of(), uploads(server));
        // writeVisit leaves five files, counted recursively, in the upload directory, and all of
        // them stay there while offline.
        assertEquals(5, FileUtils.getAllFilesInDirectory(FileUtils.getUploadsDirName(), true).size());
        assertFalse(EventBus.getDefault().getStickyEvent(NetworkStateChangeEvent.class).isOnline());

        Launch.setNetwork(app, true); // the connectivity broadcast wakes the queue
        assertTrue(EventBus.getDefault().getStickyEvent(NetworkStateChangeEvent.class).isOnline());
        Launch.runJobs(app);
        // The same five files reach the back end and the directory ends empty, so each file is
        // removed once it has gone up.
        assertEquals(5, uploads(server).size());
        assertEquals(List.of(), FileUtils.getAllFilesInDirectory(FileUtils.getUploadsDirName(), true));
    }
}
