package com.zalrero.retailexecution.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.model.RealmFactory;
import com.zalrero.retailexecution.model.dao.LiveSnapshotTaskDao;
import com.zalrero.retailexecution.model.live.LiveTask;
import com.zalrero.retailexecution.model.upload.RealmUploadProbe;
import com.zalrero.retailexecution.model.upload.RealmUploadScene;

import io.moquette.broker.Server;
import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Job #29: a live visit's task list subscribes on the broker (Moquette on localhost, the project's mqtt_base_url); a published scene result completes its task and the live banner. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class TasklistLiveScenesTest {

    @Test
    public void publishedSceneResultUpdatesTaskAndBanner() throws Exception {
        Server broker = com.zalrero.retailexecution.Launch.startBroker();
        java.util.List<String> subscribed = new java.util.concurrent.CopyOnWriteArrayList<>();
        com.zalrero.retailexecution.Launch.recordSubscriptions(broker, subscribed);
        try {
            TasklistActivity list = WebActivityTest.openVisit("southfresh", "r-s1", "s-201").get();
            View banner = list.findViewById(R.id.cl_live_image_layout);
            assertEquals(View.VISIBLE, banner.getVisibility());
            idleUntil(() -> !subscribed.isEmpty()); // the app subscribes from its io thread once connected; a message before that is lost
            // the shelf photo taken: its scene as the camera records it
            WebActivityTest.row(list, "Shelf photos").findViewById(R.id.constraintLayout).performClick();
            Realm live = RealmFactory.getLiveInstance(), upload = RealmFactory.getUploadInstance();
            LiveTask task = LiveSnapshotTaskDao.INSTANCE.findActiveSnapshotTask(live).getTask();
            long shot = Math.max(System.currentTimeMillis(), list.getViewModel().getSession().getStartTime() + 1000) / 1000; // a later second than the visit's start
            live.executeTransaction(r -> task.getStoreTask().setLastExecutionTime(shot));
            upload.executeTransaction(r -> {
                RealmUploadScene scene = r.createObject(RealmUploadScene.class);
                scene.setSceneUid(task.getTaskUid());
                scene.setTaskInstanceId(task.getStoreTask().getId());
                RealmUploadProbe probe = r.createObject(RealmUploadProbe.class);
                probe.setSceneUid(task.getTaskUid());
                probe.getCommon().setUploadTime(System.currentTimeMillis());
            });
            idleUntil(() -> list.getViewModel().getCompletedTraxLiveScenesCount().get() == 1);
            assertFalse(banner.isEnabled()); // no scene calculated yet
            String result = "{\"event_name\":\"SESSION_CALCULATED-LIVE\",\"scene_uids\":[\"" + task.getTaskUid() + "\"]}";
            com.zalrero.retailexecution.Launch.publish(broker, "TRAX_LIVE_EVENT/southfresh/" + list.getViewModel().getSession().getSessionUid() + "/scene", result);
            idleUntil(task::getTraxLiveCompleted);
            ShadowLooper.idleMainLooper();
            assertTrue(banner.isEnabled());
            String session = list.getViewModel().getSession().getSessionUid();
            idleUntil(() -> list.getViewModel().getSession().getLiveReportAccessToken() != null); // the status asked for on connecting answers on its own thread
            assertEquals(session, list.getViewModel().getSession().getLiveReportAccessToken()); // the back end's live-report status
        } finally {
            broker.stopServer();
        }
    }

    static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 5000 && !done.getAsBoolean(); i++) { // the broker and the app's MQTT client work on their own threads: up to 100 s
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }
}
