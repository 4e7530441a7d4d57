package com.zalrero.retailexecution.producthunt.userfeedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.zalrero.retailexecution.Launch;
import com.zalrero.retailexecution.VisitSupport;
import com.zalrero.retailexecution.camerax.activity.CameraSupport;
import com.zalrero.retailexecution.producthunt.FileImageDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import standin.backend.BackendServer;

/** Job #47: the fix-out-of-stock feedback opened from the report takes a photo, masks it, scans a barcode into its field and posts the photo with it to fix-oos. */
@Config(shadows = FileImageDecoder.class)
@RunWith(RobolectricTestRunner.class)
public class UserFeedbackActivityTest {

    @Test
    public void feedbackPhotoAndBarcodeArePosted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendServer server = VisitSupport.login(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(app, UserFeedbackActivity.class);
        new UserFeedbackWebHelper().processUserFeedbackResponse("https://r/report-user-feedback?products=[11]&storeId=101&sessionUid=s-1"
                + "&oosMessageId=3&oosExcludeIds=[5]&barcode=true&closeUp=true", "https://r/report").commitToIntent(intent);
        UserFeedbackActivity feedback = Robolectric.buildActivity(UserFeedbackActivity.class, intent).setup().get();
        shadowOf(feedback).getNextStartedActivity(); // the first-time walk-through
        for (int tap = 0; tap < 2; tap++) // the first tap only clears the shelf-fix walk-through flag
            VisitSupport.touch((View) VisitSupport.view(feedback.getWindow().getDecorView(), "capture_id").getParent());
        VisitSupport.idle();
        Activity camera = VisitSupport.next(feedback);
        CameraSupport.photographAndMask(camera);
        VisitSupport.tap(feedback.getWindow().getDecorView(), "Scan new barcode"); // the barcode group stays in the list below the photo
        VisitSupport.scanned(feedback, "5000000000011");
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the field's binding runs on the next frame
        assertNotNull(VisitSupport.view(feedback.getWindow().getDecorView(), "5000000000011")); // the scanned code is in the barcode field
        VisitSupport.tap(feedback.getWindow().getDecorView(), "i_menu_save");
        List<BackendServer.Request> posts = server.received("/fix-oos");
        for (int i = 0; i < 200 && posts.isEmpty(); i++, posts = server.received("/fix-oos")) { // the photo is written, and its upload scheduled, on a worker thread
            Launch.runJobs(app);
            VisitSupport.idle();
        }
        assertEquals("POST", posts.get(0).method);
        assertTrue(posts.get(0).bodyText().contains("5000000000011")); // the photo's metadata carries the barcode
    }
}
