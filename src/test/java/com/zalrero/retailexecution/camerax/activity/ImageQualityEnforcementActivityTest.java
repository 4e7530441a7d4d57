/*
 * Drives the scene camera from a visit through a blurry picture to the image quality screen, then
 * chooses to keep the picture. The blur flags are set on the camera's view model before the
 * picture is taken, so its processing runs with them. The test then pops started intents until one
 * names a component and builds that screen from it. That screen's dialog is checked, its negative
 * button pressed, and the result the screen sets is read. The quality screen can be built only
 * after the camera has started it.
 */
package com.zalrero.retailexecution.camerax.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;

import androidx.appcompat.app.AlertDialog;

import com.zalrero.retailexecution.VisitSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Job #36: with the project's blur rule (retake alert), a blurry picture (the grey one) opens the quality screen: retake or keep. */
@RunWith(RobolectricTestRunner.class)
public class ImageQualityEnforcementActivityTest {

    @Test
    public void blurryVerdictOffersRetakeOrKeep() throws Exception {
        // Logs in, creates the s-101 session for visit type 1, opens the task list, runs its first
        // task and returns the set-up camera.
        SnapshotCameraActivity camera = CameraSupport.openSceneCamera(RuntimeEnvironment.getApplication());
        camera.getViewModel().setShouldDetectBlurry(true); // as the blur_detection rule with action retake_alert sets them
        camera.getViewModel().setShouldShowBlurRulePopup(true);
        // With the alert optional, the dialog below is expected to offer a negative button that
        // keeps the picture.
        camera.getViewModel().setBlurryAlertOptional(true);
        CameraSupport.takePictures(camera, 1);
        Intent quality = null;
        // Each call pops one intent, so component-less ones are skipped. If none arrives in 100
        // rounds, quality stays null or without a component and the assertion below fails.
        for (int i = 0; i < 100 && (quality == null || quality.getComponent() == null); i++) { // past the permission requests
            VisitSupport.idle();
            quality = shadowOf(camera).getNextStartedActivity();
        }
        assertEquals(ImageQualityEnforcementActivity.class.getName(), quality.getComponent().getClassName());
        for (int i = 0; i < 2; i++) VisitSupport.idle(); // the image's processing ends
        // Setup runs the screen's lifecycle up to resume, which is when its dialog exists for
        // getLatestDialog to return.
        ActivityController<ImageQualityEnforcementActivity> screen = Robolectric.buildActivity(ImageQualityEnforcementActivity.class, quality).setup();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Retake", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertNotEquals(Color.WHITE, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getCurrentTextColor()); // seen on the dialog's white
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // keep it ("Ignore")
        VisitSupport.idle();
        // The default of true means this passes only if the extra is present and false.
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(screen.get()).getResultCode());
        assertFalse(shadowOf(screen.get()).getResultIntent().getBooleanExtra("is_retake_mode", true));
    }
}
