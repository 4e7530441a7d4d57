/*
 * Signs in, opens Home to watch its queue-size bar, then writes a finished visit and runs
 * scheduled jobs until the upload folder is empty and the bar no longer shows a queue. The visit
 * is an image file, a scene, survey answers and the ended session. Finally it checks the order of
 * the back end's non-GET requests. writeVisit, uploads and sessionUid are public static;
 * sessionUid holds a value only after writeVisit has run.
 */
package com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.zalrero.retailexecution.Launch;
import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.VisitSupport;
import com.zalrero.retailexecution.common.checklist.CheckListController;
import com.zalrero.retailexecution.model.RealmFactory;
import com.zalrero.retailexecution.model.SessionDeleteReason;
import com.zalrero.retailexecution.model.dao.LiveSessionDao;
import com.zalrero.retailexecution.model.live.LiveSession;
import com.zalrero.retailexecution.old_data.api.upload.queue.ImageContextType;
import com.zalrero.retailexecution.old_data.api.upload.queue.Probe;
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.UserResponseController;
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.filenamebuilder.EnumFilePrefix;
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.filenamebuilder.FileNameBuilder;
import com.zalrero.retailexecution.ui.activity.HomeActivity;
import com.zalrero.retailexecution.ui.activity.StoreDetailsActivity;
import com.zalrero.retailexecution.ui.activity.TasklistActivity;
import com.zalrero.retailexecution.ui.util.visitStarter.ManualLaunchPayload;
import com.zalrero.retailexecution.util.FileUtils;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendServer;

/** Job #49: the files of a finished visit go up through the upload queue (JobScheduler), scenes before the session; the queue bar shows them until then. */
@RunWith(RobolectricTestRunner.class)
public class UploadQueueJobTest {

    @Test
    public void finishedVisitIsUploadedByTheQueue() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // login returns the back-end server, whose received requests the checks read.
        BackendServer server = VisitSupport.login(app);
        TextView bar = Robolectric.buildActivity(HomeActivity.class).setup().get().findViewById(R.id.tv_items_count);
        List<String> shown = new ArrayList<>(); // the queue bar's texts (the job may start as soon as a file is written)
        bar.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            // Every new text is recorded, since the queue may fill and empty between two polls of
            // the bar.
            public void onTextChanged(CharSequence s, int start, int before, int count) { shown.add(s.toString()); }
            public void afterTextChanged(Editable s) {}
        });
        writeVisit(app);
        // Jobs run once right after the visit is written, then each loop round runs them again.
        Launch.runJobs(app);
        // Loops while files remain anywhere under the uploads directory or the bar still says "in
        // queue", for at most 200 rounds.
        for (int i = 0; i < 200 && (!FileUtils.getAllFilesInDirectory(FileUtils.getUploadsDirName(), true).isEmpty() || bar.getText().toString().contains("in queue")); i++) { // WorkManager schedules the job, and may run it, from its own threads
            Launch.runJobs(app);
            VisitSupport.idle();
        }
        // One more idle lets the bar's last text change land before it is checked.
        VisitSupport.idle();
        // Matches texts such as "Size in queue 1.5 KB" or "Size in queue 3 B".
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.matches("Size in queue [\\d.,]+ K?B"))); // the visit's files waited
        assertFalse(shown.toString(), bar.getText().toString().contains("in queue")); // until the job emptied the queue
        String session = "/mobile/v4.2/northmart/session";
        // The scene goes before its session, then the user response and the store task list, and
        // the image PUT comes last.
        assertEquals(List.of("POST " + session + "/" + sessionUid + "/scene", "POST " + session, "POST /mobile/v4.2/northmart/user-response",
                "POST /mobile/v4.2/northmart/store-task-list", "PUT " + session + "/" + sessionUid + "/scene/scene-1/image"), uploads(server));
        // Under "/session" the first request is the scene POST and the second is the session POST,
        // which must name the scene.
        assertTrue(server.received("/session").get(1).bodyText().contains("\"scene_uid\":\"scene-1\""));
        assertEquals(List.of(), FileUtils.getAllFilesInDirectory(FileUtils.getUploadsDirName(), true));
    }

    /**
     * Set at the end of writeVisit and null before it runs.
     */
    public static String sessionUid;

    /** A visit of s-101 with a shelf photo (its image and scene) and survey answers, ended as the task list ends it. */
    public static void writeVisit(Application app) throws Exception {
        // Registers a million free and available blocks for external storage before the visit
        // starts.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 1_000_000, 1_000_000);
        // Location permission is granted before the visit starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        StoreDetailsActivity details = Robolectric.buildActivity(StoreDetailsActivity.class,
                new Intent(app, StoreDetailsActivity.class).putExtra(StoreDetailsActivity.STORE_UID, "s-101")).setup().get();
        // Starts the visit for s-101; the idle lets the task list's start intent be queued on the
        // details activity.
        details.startVisit(new ManualLaunchPayload("s-101", "1"));
        ShadowLooper.idleMainLooper();
        TasklistActivity list = Robolectric.buildActivity(TasklistActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        Realm live = RealmFactory.getLiveInstance();
        // The active session gives the uid, start time and factory state that the files below
        // carry.
        LiveSession s = LiveSessionDao.findActiveSession(live);
        // the shelf photo: its image file (as ServiceUploader stores it) and its scene (as the snapshot camera ends it)
        Files.write(new File(FileUtils.createImageToUploadTargetFolder(), new FileNameBuilder(EnumFilePrefix.IMAGE, s.getSessionUid(), "st-101-1",
                "scene-1", "img-1", ImageContextType.TYPE_PROBE.value, null, "northmart", null, false).generateFileName()).toPath(), new byte[]{1, 2, 3});
        // The scene uses the image file's store task st-101-1, scene-1 and img-1, so the image and
        // its scene belong together.
        new CheckListController("s-101").uploadScene(RealmFactory.getMetadataInstance(), RealmFactory.getUploadInstance(), live, "1", "",
                List.of(new Probe("s-101", "img-1", "", 3, null, null, null, null)), "", "", "t-scene", "st-101-1", s.getSessionUid(), s.getStartTime(), "scene-1", false, false, "t-scene", 1, null, null);
        // the survey's answers
        new UserResponseController("survey-1", "st-101-2", "s-101", s.getSessionUid(), List.of(), null, "northmart", "", s.getFactoryState()).writeMeToFile(false);
        // Ends the visit as the task list does, which queues the session's own files behind the
        // scene.
        list.getViewModel().uploadSession(false, SessionDeleteReason.None);
        sessionUid = s.getSessionUid();
    }

    /** The uploads the back end got (the visit's files), in order. */
    public static List<String> uploads(BackendServer server) {
        List<String> out = new ArrayList<>();
        // Keeps only non-GET requests under "/mobile/" and drops paths ending in /event or
        // /ref-images. Each is written as method and path, such as "PUT …/scene/scene-1/image", in
        // the order received.
        for (BackendServer.Request r : server.received("/mobile/")) if (!r.method.equals("GET") && !r.path.matches(".*/(event|ref-images)")) out.add(r.method + " " + r.path);
        return out;
    }
}
