package com.zalrero.retailexecution.ui.activity;

import static com.zalrero.retailexecution.VisitSupport.idle;
import static com.zalrero.retailexecution.VisitSupport.tap;
import static com.zalrero.retailexecution.VisitSupport.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zalrero.retailexecution.VisitSupport;
import com.zalrero.retailexecution.model.RealmFactory;
import com.zalrero.retailexecution.model.dao.RealmUserAnswerDao;
import com.zalrero.retailexecution.model.upload.RealmUploadUserResponse;
import com.zalrero.retailexecution.ui.fragment.survey.single.SingleSelectionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job #38: the survey task opens its questions; answers of every type are kept, an empty mandatory one is refused, the count reaches the task list. */
@RunWith(RobolectricTestRunner.class)
public class SurveyActivityTest {

    private static View page(SurveyActivity survey, int position) throws Exception {
        survey.mViewPager.setCurrentItem(position, false);
        idle();
        return survey.mSectionsPagerAdapter.createFragment(position).getView();
    }

    @Test
    public void answersOfEveryTypeAreKeptAndCountedOnTheTaskList() throws Exception {
        TasklistActivity tasks = VisitSupport.taskList(RuntimeEnvironment.getApplication(), "s-101", "1");
        tap(tasks.getWindow().getDecorView(), "Open"); // the survey row's button
        Intent opened = shadowOf(tasks).peekNextStartedActivity();
        SurveyActivity survey = VisitSupport.next(tasks);
        assertEquals(8, survey.mSectionsPagerAdapter.getItemCount()); // T, N, C, CN, R, RT, S, NN

        ((TextView) view(page(survey, 0), "et_open_question")).setText("Clean shelf");
        page(survey, 1); // "How many facings?" is mandatory: left empty, the next page is refused
        page(survey, 2);
        assertEquals(1, survey.mViewPager.getCurrentItem());
        assertEquals("Survey mandatory question", ShadowToast.getTextOfLatestToast());
        ((TextView) view(page(survey, 1), "et_numeric")).setText("12");
        view(page(survey, 2), "rl_question").performClick(); // multiple choice
        view(page(survey, 3), "rl_question").performClick(); // multiple choice with numbers
        view(page(survey, 4), "rl_question").performClick(); // radio
        tap(page(survey, 4), "No"); // another answer takes the check
        assertTrue(((SingleSelectionFragment) survey.mSectionsPagerAdapter.createFragment(4)).getSingleRadioSelectionAdapter().questions.get(1).isChecked());
        view(page(survey, 5), "rl_question").performClick(); // radio with text
        VisitSupport.touch(view(page(survey, 6), "iv_scan")); // barcode, a finger on the scan button: the zxing scan activity answers
        VisitSupport.scanned(survey, "5000000000011");
        assertEquals("5000000000011", ((TextView) view(page(survey, 6), "et_barcode_text")).getText().toString());
        page(survey, 7); // the price range is left empty
        assertEquals(7, RealmUserAnswerDao.getUserAnswersCount(survey.defaultRealm, survey.sessionId, "s-101", "st-101-2"));

        survey.onOptionsItemSelected(survey.ivDoneButton);
        assertEquals(7, shadowOf(survey).getResultIntent().getIntExtra(SurveyActivity.ANSWER_COUNT, 0));
        shadowOf(tasks).receiveResult(opened, shadowOf(survey).getResultCode(), shadowOf(survey).getResultIntent());
        idle();
        assertNotNull(view(tasks.getWindow().getDecorView(), "Task state partial survey 7 8"));
        assertEquals(1, RealmFactory.getUploadInstance().where(RealmUploadUserResponse.class).count()); // the responses, queued for upload
    }
}
