package com.zalrero.retailexecution.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zalrero.retailexecution.Launch;
import com.zalrero.retailexecution.VisitSupport;
import com.zalrero.retailexecution.util.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import standin.backend.BackendServer;

import static com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.job.UploadQueueJobTest.writeVisit;

/** Job #51: an upload the back end rejects (403) is retried as fatal, then put into the recovery bucket, signed with the user's recovery keys. */
@RunWith(RobolectricTestRunner.class)
public class RecoveryHandlerTest {

    @Test
    public void rejectedUploadGoesToRecovery() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendServer server = VisitSupport.login(app);
        server.answerStatus("/user-response", 403);
        writeVisit(app);
        Launch.runJobs(app);
        assertEquals(4, server.received("/northmart/user-response").size());
        List<BackendServer.Request> recovery = server.received("/rejected-queue/");
        assertEquals(1, recovery.size());
        assertTrue(recovery.get(0).path, recovery.get(0).path.matches("/acme-mobile-deadq/rejected-queue/northmart/mobile_android/syrveyr_.*"));
        assertEquals(server.received("/northmart/user-response").get(0).bodyText(), recovery.get(0).bodyText());
        assertTrue(recovery.get(0).header("Authorization").startsWith("AWS4-HMAC-SHA256 Credential=AKIDANA/"));
        assertEquals(List.of(), FileUtils.getAllFilesInDirectory(FileUtils.getUploadsDirName(), true));
    }
}
