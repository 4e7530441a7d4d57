package com.zalrero.retailexecution.camerax.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.VisitSupport;
import com.zalrero.retailexecution.model.RealmFactory;
import com.zalrero.retailexecution.ui.activity.TasklistActivity;
import com.zalrero.retailexecution.ui.viewModel.StoreDetailsViewModel;
import com.zalrero.retailexecution.ui.viewModel.TasklistViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Job #35: a visit's scene task opens the shelf camera on its task. */
@RunWith(RobolectricTestRunner.class)
public class SnapshotCameraActivityTest {

    @Test
    public void sceneTaskOpensTheCamera() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        VisitSupport.login(app);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        StoreDetailsViewModel details = new StoreDetailsViewModel(app);
        details.setLiveRealm(RealmFactory.getLiveInstance());
        details.getOrCreateSession("s-101", "vt-1", false, null, null);
        TasklistActivity tasklist = Robolectric.buildActivity(TasklistActivity.class, new Intent(app, TasklistActivity.class)).setup().get();
        TasklistViewModel visit = tasklist.getViewModel();
        for (int i = 0; i < 100 && visit.getStoreTasks().get() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        visit.executeTask(visit.getStoreTasks().get().get(0)); // the scene task, as its row's tap does
        ShadowLooper.idleMainLooper();
        SnapshotCameraActivity camera = Robolectric.buildActivity(SnapshotCameraActivity.class,
                shadowOf(tasklist).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("Shelf photos", ((TextView) camera.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Aisle 1", ((TextView) camera.findViewById(R.id.tv_store_area)).getText().toString());
    }
}
