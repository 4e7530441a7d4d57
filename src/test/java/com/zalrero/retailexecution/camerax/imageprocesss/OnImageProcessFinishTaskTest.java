/*
 * Opens the scene camera, takes two pictures and waits until two requests have reached the back
 * end under this session's scene path. Each must carry the store uid field, the snapshot image
 * type and the image's bytes.
 */
package com.zalrero.retailexecution.camerax.imageprocesss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zalrero.retailexecution.VisitSupport;
import com.zalrero.retailexecution.camerax.activity.CameraSupport;
import com.zalrero.retailexecution.camerax.activity.SnapshotCameraActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import standin.backend.BackendServer;

/** Job #50: each captured image is post-processed into the upload folder with its metadata, and the queue sends both. */
@RunWith(RobolectricTestRunner.class)
public class OnImageProcessFinishTaskTest {

    @Test
    public void capturesAreUploadedWithTheirMetadata() throws Exception {
        SnapshotCameraActivity camera = CameraSupport.openSceneCamera(RuntimeEnvironment.getApplication());
        CameraSupport.takePictures(camera, 2);
        // The scene path is built from the uid of the session owning the camera's live task, so
        // only this session's uploads are counted.
        String scene = "/session/" + camera.getViewModel().getLiveTask().getSession().getSessionUid() + "/scene/";
        List<BackendServer.Request> images = CameraSupport.server.received(scene);
        // Processing and upload run off the test thread, so the list is re-read after each idle,
        // for at most 200 rounds. A slow pipeline then fails the count check below instead of
        // hanging.
        for (int i = 0; i < 200 && images.size() < 2; i++, images = CameraSupport.server.received(scene)) VisitSupport.idle();
        assertEquals(2, images.size());
        for (BackendServer.Request image : images) {
            // ISO-8859-1 maps every byte to exactly one char, so the binary image part survives
            // decoding and can be searched next to the text parts.
            String body = new String(image.body, "ISO-8859-1");
            // In a multipart body each field is its name header, an empty line (CRLF twice) and
            // then the value.
            assertTrue(image + " " + body.substring(0, 300), body.contains("name=\"store_uid\"\r\n\r\ns-101") && body.contains("SNAPSHOT_IMAGE"));
            assertTrue(body.contains("\u00ff\u00d8\u00ff")); // the JPEG
        }
    }
}
