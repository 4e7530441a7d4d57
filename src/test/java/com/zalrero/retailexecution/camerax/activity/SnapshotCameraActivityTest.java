package com.zalrero.retailexecution.camerax.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.zalrero.retailexecution.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job #35: a visit's scene task opens the shelf camera on its task; two pictures make two images of the scene. */
@RunWith(RobolectricTestRunner.class)
public class SnapshotCameraActivityTest {

    @Test
    public void sceneTaskOpensCameraAndTakesTwoImages() throws Exception {
        SnapshotCameraActivity camera = CameraSupport.openSceneCamera(RuntimeEnvironment.getApplication());
        assertEquals("Shelf photos", ((TextView) camera.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Aisle 1", ((TextView) camera.findViewById(R.id.tv_store_area)).getText().toString());
        CameraSupport.takePictures(camera, 2);
        assertEquals(2, (int) camera.getViewModel().getNumberOfImages().getValue());
    }
}
