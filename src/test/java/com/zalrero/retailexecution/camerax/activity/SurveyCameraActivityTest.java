/*
 * Answers a survey question with a photo and checks that the photo follows the answer. From store
 * s-101's task list, the test opens the survey, jumps to page 4, picks "No" and opens the camera
 * from its snapshot button. It gives the camera a JPEG through CameraView's private callback, as
 * the engine would, waits until the data source counts it, and ends the capture with back. The
 * camera's result goes back to the survey under the intent that opened it. Then a Realm row, the
 * image file and one thumbnail are checked. Finally the answer list is padded, "Yes" is picked and
 * confirmed, and the file and row must be gone.
 */
package com.zalrero.retailexecution.camerax.activity;

import static com.zalrero.retailexecution.VisitSupport.idle;
import static com.zalrero.retailexecution.VisitSupport.tap;
import static com.zalrero.retailexecution.VisitSupport.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.engine.CameraEngine;
import com.otaliastudios.cameraview.size.Size;
import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.VisitSupport;
import com.zalrero.retailexecution.model.survey.RealmUserImage;
import com.zalrero.retailexecution.model.survey.SingleRadioSelectionSurveyQuestion;
import com.zalrero.retailexecution.ui.activity.SurveyActivity;
import com.zalrero.retailexecution.ui.activity.TasklistActivity;
import com.zalrero.retailexecution.ui.fragment.survey.single.SingleSelectionFragment;

import io.realm.Realm;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** Job #39: the answer that takes photos opens the survey camera; its picture is kept for the answer and shown in the answer's roller. */
@RunWith(RobolectricTestRunner.class)
public class SurveyCameraActivityTest {

    @Test
    public void answersPhotoIsKeptForTheAnswer() throws Exception {
        // Logs in and grants location and camera before the visit starts from the store screen.
        TasklistActivity tasks = VisitSupport.taskList(RuntimeEnvironment.getApplication(), "s-101", "1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // tap takes the first shown view with this text in depth-first order and climbs to its
        // nearest clickable parent.
        tap(tasks.getWindow().getDecorView(), "Open");
        SurveyActivity survey = VisitSupport.next(tasks);
        // Index 4 is the fifth page. Passing false jumps there with no scroll animation.
        survey.mViewPager.setCurrentItem(4, false); // "Is the shelf clean?": its answer "No" takes photos
        idle();
        // The taps below search only this page's view tree, not the whole window.
        View page = survey.mSectionsPagerAdapter.createFragment(4).getView();
        tap(page, "No");
        // Matched by the view's id entry name, not its text.
        tap(page, "ib_open_snapshot");
        // Peeking leaves the intent queued for next() to pop and build; this copy is kept to
        // answer the camera's result below.
        Intent opened = shadowOf(survey).peekNextStartedActivity();
        SurveyCameraActivity camera = VisitSupport.next(survey);

        // the camera device's part: CameraView's engine hands over a grey JPEG (or -Dcamera.image)
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // The camera.image system property picks a real image file. Otherwise ImageIO writes a
        // blank 1600x1200 RGB JPEG.
        String image = System.getProperty("camera.image");
        if (image != null) jpeg.write(java.nio.file.Files.readAllBytes(new File(image).toPath()));
        else ImageIO.write(new BufferedImage(1600, 1200, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        // The Stub constructor is not public, so it is reached by reflection.
        Constructor<PictureResult.Stub> stub = PictureResult.Stub.class.getDeclaredConstructor();
        stub.setAccessible(true);
        PictureResult.Stub picture = stub.newInstance();
        picture.data = jpeg.toByteArray();
        picture.size = new Size(1600, 1200);
        picture.format = PictureFormat.JPEG;
        // The private mCameraCallbacks field holds the engine's callback. Dispatching the picture
        // through it starts the same processing a real capture would.
        Field callbacks = CameraView.class.getDeclaredField("mCameraCallbacks");
        callbacks.setAccessible(true);
        ((CameraEngine.Callback) callbacks.get(camera.findViewById(R.id.camera_view))).dispatchOnPictureTaken(picture);
        // Each idle() runs the looper ten times with 50 ms sleeps, so this waits at most about 100
        // seconds.
        for (int i = 0; i < 200 && camera.getSnapshotDataSource().getNumberOfImages() == 0; i++) idle(); // the picture is processed on the camera's worker thread
        camera.onBackPressed(); // back ends the capture as Done does

        // Delivers the camera's result code and intent to the survey as the result for the intent
        // it started.
        shadowOf(survey).receiveResult(opened, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        idle();
        // findFirst gives null when no row matches, and then the next line throws.
        RealmUserImage kept = Realm.getDefaultInstance().where(RealmUserImage.class).equalTo("answerId", "a-r2").findFirst();
        assertEquals("q-r", kept.getQuestionId());
        assertTrue(new File(kept.getAnswerImageFilePath()).length() > 0);
        // The answer's roller shows one thumbnail for the one picture.
        assertEquals(1, ((ViewGroup) view(page, "rv_thumbs")).getChildCount());

        // the page opened on a question of many answers, "No" checked below the fold: "Yes" is picked and the change confirmed, No's photo goes
        String photo = kept.getAnswerImageFilePath();
        // The list is copied so that the adapter receives a new list rather than its own.
        SingleSelectionFragment radio = (SingleSelectionFragment) survey.mSectionsPagerAdapter.createFragment(4);
        List<SingleRadioSelectionSurveyQuestion> answers = new ArrayList<>(radio.surveyAnswers);
        // Each insert goes at index 1, so the 30 new answers sit after the first entry and push
        // the original later answers down.
        for (int i = 0; i < 30; i++) answers.add(1, new SingleRadioSelectionSurveyQuestion("q-r", "Answer " + i, "a-x" + i, false, false, new ArrayList<>(), null));
        // The selected position is the last one, where the checked answer ends up after the
        // inserts.
        radio.updateSingleRadioSelectionAdapter(answers, answers.size() - 1);
        idle();
        tap(page, "Yes");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The photo's file and its Realm row for this answer must both be removed once the change
        // is confirmed.
        idle();
        assertFalse(new File(photo).exists());
        assertEquals(0, Realm.getDefaultInstance().where(RealmUserImage.class).equalTo("answerId", "a-r2").count());
    }
}
