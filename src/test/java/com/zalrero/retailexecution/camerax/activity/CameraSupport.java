package com.zalrero.retailexecution.camerax.activity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.engine.CameraEngine;
import com.otaliastudios.cameraview.size.Size;
import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.VisitSupport;
import com.zalrero.retailexecution.model.RealmFactory;
import com.zalrero.retailexecution.ui.activity.TasklistActivity;
import com.zalrero.retailexecution.ui.viewModel.StoreDetailsViewModel;
import com.zalrero.retailexecution.ui.viewModel.TasklistViewModel;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.imageio.ImageIO;

/** Opens a visit's scene task in the shelf camera (s-101's task list) and plays the camera device's part. */
public final class CameraSupport {
    public static TasklistActivity tasklist;
    public static standin.backend.BackendServer server;

    public static SnapshotCameraActivity openSceneCamera(Application app) throws Exception {
        server = VisitSupport.login(app);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        StoreDetailsViewModel details = new StoreDetailsViewModel(app);
        details.setLiveRealm(RealmFactory.getLiveInstance());
        details.getOrCreateSession("s-101", "1", false, null, null);
        tasklist = Robolectric.buildActivity(TasklistActivity.class, new Intent(app, TasklistActivity.class)).setup().get();
        TasklistViewModel visit = tasklist.getViewModel();
        for (int i = 0; i < 100 && visit.getStoreTasks().get() == null; i++) VisitSupport.idle();
        visit.executeTask(visit.getStoreTasks().get().get(0)); // the scene task, as its row's tap does
        ShadowLooper.idleMainLooper();
        SnapshotCameraActivity camera = Robolectric.buildActivity(SnapshotCameraActivity.class,
                shadowOf(tasklist).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        return camera;
    }

    /** Takes pictures until the scene holds that many. */
    public static void takePictures(SnapshotCameraActivity camera, int count) throws Exception {
        for (int n = camera.getViewModel().getNumberOfImages().getValue() + 1; n <= count; n++) {
            takePicture(camera);
            for (int i = 0; i < 200 && camera.getViewModel().getNumberOfImages().getValue() < n; i++) VisitSupport.idle(); // the picture is processed on the camera's threads
        }
    }

    /** Takes a picture in a product camera, then masks it: the masking screen's crop runs through the cropping stand-in. */
    public static void photographAndMask(Activity camera) throws Exception {
        takePicture(camera);
        for (int i = 0; i < 200 && shadowOf(camera).peekNextStartedActivity() == null; i++) VisitSupport.idle(); // the picture is processed on the camera's threads
        Activity masking = VisitSupport.next(camera);
        Intent crop = shadowOf(masking).getNextStartedActivityForResult().intent;
        Activity cropper = Robolectric.buildActivity(com.elvalia.croppylib.main.CropActivity.class, crop).setup().get();
        shadowOf(masking).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        VisitSupport.idle();
    }

    /** Takes a picture: the image -Dcamera.image names, else a grey JPEG, as CameraView's engine hands it over. */
    public static void takePicture(Activity camera) throws Exception {
        takePicture(camera, System.getProperty("camera.image"));
    }

    /** Takes a picture of the image file at path (null: a grey JPEG), as CameraView's engine hands it over. */
    public static void takePicture(Activity camera, String path) throws Exception {
        Constructor<PictureResult.Stub> stub = PictureResult.Stub.class.getDeclaredConstructor();
        stub.setAccessible(true);
        Field callbacks = CameraView.class.getDeclaredField("mCameraCallbacks");
        callbacks.setAccessible(true);
        PictureResult.Stub picture = stub.newInstance();
        picture.data = jpeg(path);
        picture.size = new Size(1600, 1200);
        picture.format = PictureFormat.JPEG;
        picture.facing = Facing.BACK;
        ((CameraEngine.Callback) callbacks.get(camera.findViewById(R.id.camera_view))).dispatchOnPictureTaken(picture);
    }

    /** The image file at path, else (null) a plain grey 1600x1200 JPEG. */
    public static byte[] jpeg(String path) throws java.io.IOException {
        if (path != null) return Files.readAllBytes(Paths.get(path));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        BufferedImage grey = new BufferedImage(1600, 1200, BufferedImage.TYPE_INT_RGB);
        Graphics g = grey.getGraphics();
        g.setColor(Color.GRAY);
        g.fillRect(0, 0, 1600, 1200);
        ImageIO.write(grey, "jpg", jpeg);
        return jpeg.toByteArray();
    }
}
