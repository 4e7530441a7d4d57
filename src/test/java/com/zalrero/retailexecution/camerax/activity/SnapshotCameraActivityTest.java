package com.zalrero.retailexecution.camerax.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.zalrero.retailexecution.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Job #35: a visit's scene task opens the shelf camera on its task; two pictures make two images of the scene; its X asks, then closes the camera. */
@RunWith(RobolectricTestRunner.class)
public class SnapshotCameraActivityTest {

    @Test
    public void sceneTaskOpensCameraTakesTwoImagesAndCancels() throws Exception {
        SnapshotCameraActivity camera = CameraSupport.openSceneCamera(RuntimeEnvironment.getApplication());
        assertEquals("Shelf photos", ((TextView) camera.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Aisle 1", ((TextView) camera.findViewById(R.id.tv_store_area)).getText().toString());
        CameraSupport.takePictures(camera, 2);
        assertEquals(2, (int) camera.getViewModel().getNumberOfImages().getValue());
        camera.findViewById(R.id.cancel_btn).performClick();
        for (int i = 0; i < 100 && !(ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog); i++) ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the taps of 750 ms count once, at the throttle's next tick: timed by the wall clock, it may lie over a second of looper time ahead
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick(); // Yes
        for (int i = 0; i < 200 && !camera.isFinishing(); i++) com.zalrero.retailexecution.VisitSupport.idle();
        assertTrue(camera.isFinishing());
    }
}
