package com.zalrero.retailexecution.camerax.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.engine.CameraEngine;
import com.otaliastudios.cameraview.size.Size;
import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.camerax.ImageCancelUploader;
import com.zalrero.retailexecution.model.RealmFactory;
import com.zalrero.retailexecution.model.live.LiveSession;
import com.zalrero.retailexecution.model.upload.RealmUploadProbe;
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.filenamebuilder.EnumFilePrefix;
import com.zalrero.retailexecution.util.FileUtils;

import io.realm.Realm;

import app.camera.engine.PreviewSizeSelector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorBuilder;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Job #35: a visit's scene task opens the shelf camera on its task; two pictures make two images of the scene; its X asks, then closes the camera. */
@RunWith(RobolectricTestRunner.class)
public class SnapshotCameraActivityTest {

    @Test
    public void sceneTaskOpensCameraTakesTwoImagesAndCancels() throws Exception {
        SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        Sensor accelerometer = SensorBuilder.newBuilder().setType(Sensor.TYPE_ACCELEROMETER).setMaximumRange(19.6f).build();
        shadowOf(sensors).addSensor(accelerometer); // a phone with no gyroscope
        SnapshotCameraActivity camera = CameraSupport.openSceneCamera(RuntimeEnvironment.getApplication());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {0f, 9.81f, 0f}).build());
        ShadowLooper.idleMainLooper();
        assertEquals(View.INVISIBLE, camera.findViewById(R.id.cl_stabilize_device).getVisibility()); // held still, with blur prevention on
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

    @Test
    public void cancellingAnImageStoredWithoutMetadataClosesTheLiveDatabase() throws Exception {
        // its cancel file is built from the stored probe, which reads the visit's active session and scene
        Realm live = RealmFactory.getLiveInstance();
        live.executeTransaction(r -> r.insert(new LiveSession("s-101", "1")));
        int open = Realm.getLocalInstanceCount(live.getConfiguration());
        RealmUploadProbe probe = new RealmUploadProbe();
        probe.setImageContextType("2"); // a scene's image
        ImageCancelUploader cancel = new ImageCancelUploader(FileUtils.createImageToUploadTargetFolder(), probe.getImageUid(), EnumFilePrefix.DELETED_IMAGE, null);
        cancel.initUploadData(probe);
        assertTrue(cancel.cancelOldImage(probe.getCroppedImagePath(), probe.getImageUid(), probe));
        assertEquals(open, Realm.getLocalInstanceCount(live.getConfiguration()));
        live.close();
    }

    @Test
    public void coachingDialogComesBackAfterRotation() {
        // the AR camera's coaching tips, shown as CameraFragment shows them; a rotation re-creates the activity and its dialog
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        new app.camera.mapping.CoachingDialogFragment(10_000L).show(screen.get().getSupportFragmentManager(), "arCameraCoachingDialogFragment");
        ShadowLooper.idleMainLooper();
        screen.recreate();
        assertTrue(screen.get().getSupportFragmentManager().findFragmentByTag("arCameraCoachingDialogFragment") instanceof DialogFragment);
    }

    @Test
    public void cameraWithNoPreviewOfThePicturesRatioOpens() throws Exception {
        // the shelf camera's size selection, joined as CameraFragment joins it; the device offers 4:3 pictures and only 16:9 previews
        CameraView view = new CameraView(RuntimeEnvironment.getApplication());
        view.setPictureSize(new PreviewSizeSelector(view, new app.camera.engine.CameraEngine(), new android.util.Size(1080, 1920), 0));
        Field engine = CameraView.class.getDeclaredField("mCameraEngine");
        engine.setAccessible(true);
        CameraEngine device = (CameraEngine) engine.get(view);
        device.getPictureSizeSelector().select(new ArrayList<>(List.of(new Size(1600, 1200))));
        List<Size> previews = new ArrayList<>(List.of(new Size(1920, 1080)));
        assertEquals(previews, device.getPreviewStreamSizeSelector().select(previews));
    }
}
