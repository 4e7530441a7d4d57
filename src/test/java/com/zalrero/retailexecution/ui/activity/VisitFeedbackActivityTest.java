/*
 * Runs a visit through to its end. The task list opens through VisitSupport. The first task gets a
 * skip feedback through TaskFeedbackViewModel. The second task, a survey, is executed, its answers
 * are written straight into Realm, and its result is fed back. The visit is then ended from the
 * menu. The intent that follows builds VisitFeedbackActivity, whose yes button leads to
 * EndVisitActivity. Last, the test polls VisitSupport.backend until the feedback body reaches the
 * session's end-visit-feedback path.
 */
package com.zalrero.retailexecution.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.VisitSupport;
import com.zalrero.retailexecution.databinding.TaskListItemBinding;
import com.zalrero.retailexecution.model.live.LiveStoreTask;
import com.zalrero.retailexecution.model.survey.RealmCurrentAnswerInfo;
import com.zalrero.retailexecution.model.survey.RealmUserAnswer;
import com.zalrero.retailexecution.ui.viewModel.TaskFeedbackViewModel;
import com.zalrero.retailexecution.util.DateUtils;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** Job #48: a finished visit opens the end-of-visit feedback; its answer is written for upload and sent, then EndVisitActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class VisitFeedbackActivityTest {

    @Test
    public void finishedVisitAsksForFeedbackAndSendsTheAnswer() throws Exception {
        TasklistActivity list = VisitSupport.openTaskList(RuntimeEnvironment.getApplication());
        List<LiveStoreTask> tasks = list.getViewModel().getStoreTasks().get();
        // The second task is the survey; its id is used both in the answers and as the
        // store_task_id returned below.
        String session = list.getViewModel().getSession().getSessionUid(), survey = tasks.get(1).getId();
        TaskFeedbackViewModel feedback = new TaskFeedbackViewModel(); // the mandatory shelf photo gets a "why not" feedback instead
        // The model is attached with no view and bound to the first task before answer id 2 and
        // its text are set and saved.
        feedback.attachView(null, null);
        feedback.initialize(tasks.get(0).getId());
        feedback.getSelectedAnswerId().set(2);
        feedback.getSelectedAnswerText().set("Shelf blocked");
        feedback.saveFeedback();

        ((TaskListItemBinding) DataBindingUtil.getBinding(((ViewGroup) list.findViewById(R.id.rv_tasks)).getChildAt(1))).getViewModel().executeTask();
        Intent surveyIntent = shadowOf(list).getNextStartedActivity();
        // Both answers go in one transaction, keyed by question id, this visit's session, store
        // s-101 and the survey task's id.
        Realm.getDefaultInstance().executeTransaction(r -> { // the survey screen saves its mandatory answers
            for (String q : new String[]{"q-n", "q-r"}) r.copyToRealm(new RealmUserAnswer(q, session, "s-101", survey, q, DateUtils.getCurrentTimeAsString(), new RealmCurrentAnswerInfo("3", 0), 0, true));
        });
        ShadowLooper.idleMainLooper();
        // The extras match what the survey screen returns: the task's id and is_completed set to
        // true.
        shadowOf(list).receiveResult(surveyIntent, Activity.RESULT_OK, new Intent().putExtra("store_task_id", survey).putExtra("is_completed", true));
        ShadowLooper.idleMainLooper();

        // Picks End visit from the options menu; the confirmation dialog it raises is answered on
        // the next line.
        shadowOf(list).clickMenuItem(R.id.i_menu_end_visit);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // end although the photo is not taken
        Intent next = null;
        // At most 50 rounds of a 50 ms sleep plus 100 ms of looper time, stopping once the list
        // has started its next screen.
        for (int i = 0; i < 50 && next == null; i++) { // the end is throttled, then uploads 200 ms later
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            next = shadowOf(list).getNextStartedActivity();
        }
        // The started intent must carry this visit's session id for the feedback screen.
        assertEquals(session, next.getStringExtra("session_id"));

        VisitFeedbackActivity visitFeedback = Robolectric.buildActivity(VisitFeedbackActivity.class, next).setup().get();
        visitFeedback.findViewById(R.id.iv_yes).performClick();
        // Answering yes starts EndVisitActivity at once, before the upload has been seen.
        assertEquals(EndVisitActivity.class.getName(), shadowOf(visitFeedback).getNextStartedActivity().getComponent().getClassName());
        String path = "/session/" + session + "/end-visit-feedback";
        // Up to 2000 polls 50 ms apart, about 100 s, until the back end has recorded a request on
        // that path.
        for (int i = 0; i < 2000 && VisitSupport.backend.received(path).isEmpty(); i++) { // the upload queue sends the file, from its own thread
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // Only the first request to that path is checked; the yes answer arrives as answer_key ok.
        assertEquals("{\"answer_key\":\"ok\"}", VisitSupport.backend.received(path).get(0).bodyText());
    }
}
