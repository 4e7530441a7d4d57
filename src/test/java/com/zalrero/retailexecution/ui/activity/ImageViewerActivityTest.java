/*
 * Walks from a scene camera with two pictures taken to the image review screen, then deletes one
 * picture there. The camera's thumbnail event must start the viewer, which is built from that
 * started intent. The view model's probe list gives the count of shown images. Probe rows flagged
 * as deleted in the upload Realm show that the removal was stored.
 */
package com.zalrero.retailexecution.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.camera.mapping.CameraEvent;
import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.VisitSupport;
import com.zalrero.retailexecution.camerax.activity.CameraSupport;
import com.zalrero.retailexecution.camerax.activity.SnapshotCameraActivity;
import com.zalrero.retailexecution.model.RealmFactory;
import com.zalrero.retailexecution.model.upload.RealmUploadProbe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job #37: the camera's thumbnail opens the review of the scene's two images, shown; a confirmed delete removes one. */
@RunWith(RobolectricTestRunner.class)
public class ImageViewerActivityTest {

    @Test
    public void reviewShowsBothImagesAndDeleteRemovesOne() throws Exception {
        SnapshotCameraActivity camera = CameraSupport.openSceneCamera(RuntimeEnvironment.getApplication());
        CameraSupport.takePictures(camera, 2);
        camera.sendRequestCameraOperation(CameraEvent.THUMBNAIL);
        Intent review = null;
        // At most 100 rounds: intents without a component are taken and skipped until the viewer's
        // explicit intent turns up; if it never does, building the viewer below fails.
        for (int i = 0; i < 100 && (review == null || review.getComponent() == null); i++) { // past the permission requests
            // Advancing the clock a full second each round lets callbacks delayed by less than
            // that fire within the round.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // the taps of 750 ms count once
            VisitSupport.idle();
            review = shadowOf(camera).getNextStartedActivity();
        }
        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, review).setup().get();
        // Two idle passes let the probe list load and the pages lay out before the sizes are
        // checked.
        for (int i = 0; i < 2; i++) VisitSupport.idle();
        assertEquals(2, viewer.getViewModel().getProbeListChanges().getValue().size());
        assertTrue(viewer.findViewById(R.id.iv_image_display).getHeight() > 0); // the picture shows: its page has a height

        viewer.findViewById(R.id.act_image_viewer_delete).performClick();
        VisitSupport.idle();
        // tr_pos_btn is the confirming button of the delete dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tr_pos_btn).performClick();
        for (int i = 0; i < 2; i++) VisitSupport.idle();
        assertEquals(1, viewer.getViewModel().getProbeListChanges().getValue().size());
        // The deleted probe stays in the upload Realm with isDeleted set, so exactly one flagged
        // row is expected.
        assertEquals(1, RealmFactory.getUploadInstance().where(RealmUploadProbe.class).equalTo("isDeleted", true).count());
    }
}
