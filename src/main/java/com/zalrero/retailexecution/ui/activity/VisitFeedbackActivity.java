/*
 * Runs the end-of-visit feedback flow for one session. onCreate reads the session id and
 * end-of-visit reason from the intent, shows ExperienceFeedbackFragment, and goes straight to
 * EndVisitActivity when feedback is disabled in project preferences or the visit ended
 * automatically. The fragments report choices back through the FeedbackListener callbacks:
 * answerSelected stores the answer id, and updateToolbar shows Next or Done. MoveNext and
 * MovePrevious step through up to two question screens, using fragmentPosition and the fragment
 * back stack together. Done records the answer through EndOfVisitController and then opens
 * EndVisitActivity.
 */
package com.zalrero.retailexecution.ui.activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.common.feedback.FeedbackListener;
import com.zalrero.retailexecution.common.feedback.FeedbackQuestions;
import com.zalrero.retailexecution.common.feedback.SelectedAnswer;
import com.zalrero.retailexecution.logging.LogsFunctions;
import com.zalrero.retailexecution.model.RealmFactory;
import com.zalrero.retailexecution.model.SessionDeleteReason;
import com.zalrero.retailexecution.model.dao.RealmMetadataDao;
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.EndOfVisitController;
import com.zalrero.retailexecution.ui.fragment.ExperienceFeedbackFragment;
import com.zalrero.retailexecution.ui.fragment.QuestionFeedbackFragment;
import com.zalrero.retailexecution.util.Preferences;
import com.zalrero.retailexecution.util.extension.AnyExtensionsKt;

import io.realm.Realm;

import java.util.List;

public class VisitFeedbackActivity extends AppCompatActivity implements FeedbackListener {
    public static final String END_OF_VISIT_REASON_KEY = "end_of_visit_key";
    /**
     * Source of the header and answer list for both question screens, created in
     * setupFragmentManager.
     */
    public FeedbackQuestions feedbackQuestions;
    public String sessionId;
    public FragmentManager fragmentManager;
    public MenuItem nextButtonToolbar;
    public MenuItem doneButtonToolbar;
    /**
     * Question screen depth: 0 is the experience screen, and each MoveNext adds one. It also
     * decides whether the up arrow is shown.
     */
    public int fragmentPosition = 0;
    public androidx.appcompat.app.ActionBar actionBar;
    /**
     * Answer id last reported through answerSelected, which Done logs and writes for the session.
     */
    public String selectedAnswer;
    /**
     * Both Realms are opened in onCreate and closed in onDestroy, so they stay valid for the whole
     * activity lifetime.
     */
    public Realm liveRealm;
    public Realm metadataRealm;
    public String endOfVisitStr;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // The metadata Realm must be open before the preferences check at the end of onCreate
        // reads it.
        liveRealm = RealmFactory.getLiveInstance();
        metadataRealm = RealmFactory.getMetadataInstance();

        // The extras must be read before setupFragmentManager, because the first fragment is given
        // sessionId.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            sessionId = b.getString("session_id");
            endOfVisitStr = b.getString(END_OF_VISIT_REASON_KEY);
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setTitle(AnyExtensionsKt.localize(R.string.visit_feedback));
        }

        setupFragmentManager();
        SessionDeleteReason reason;
        // A missing reason counts as None, so only an explicit Automatically reason skips
        // feedback.
        if (endOfVisitStr != null) {
            reason = SessionDeleteReason.getValue(endOfVisitStr);
        } else {
            reason = SessionDeleteReason.None;
        }

        // The flow is skipped when feedback is turned off for the project or the visit ended
        // automatically. The activity then finishes right after opening EndVisitActivity.
        if (!RealmMetadataDao.getMetadata(metadataRealm).getProjectPreferences().getVisitFeedbackEnabled() ||
                reason == SessionDeleteReason.Automatically) {
            startEndVisitActivity();
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back never leaves this screen directly: at position 0 MovePrevious does nothing, so the
        // press is swallowed.
        MovePrevious();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_feedback, menu);
        // Both items start hidden and appear only when setNextInToolbar gets a selected position.
        // They are null until this method runs.
        nextButtonToolbar = menu.findItem(R.id.i_menu_next);
        nextButtonToolbar.setVisible(false);
        nextButtonToolbar.setTitle(AnyExtensionsKt.localize(R.string.next));
        doneButtonToolbar = menu.findItem(R.id.i_menu_done);
        doneButtonToolbar.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        liveRealm.close();
        metadataRealm.close();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                MovePrevious();
                return true;
            case R.id.i_menu_next:
                MoveNext();
                break;
            case R.id.i_menu_done:
                LogsFunctions.logEventEndOfFeedbackAnswer(selectedAnswer);
                String projectName = new Preferences().getProjectName();
                // Writes the chosen answer and session id through EndOfVisitController, then moves
                // on to EndVisitActivity and closes this screen.
                new EndOfVisitController(selectedAnswer, sessionId, null, false, projectName).writeMeToFile(false);
                startEndVisitActivity();
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setupFragmentManager() {
        feedbackQuestions = new FeedbackQuestions();

        fragmentManager = getFragmentManager();
        Fragment firstFragment = new ExperienceFeedbackFragment();
        ((ExperienceFeedbackFragment) firstFragment).setSessionId(sessionId);

        fragmentManager.beginTransaction().replace(R.id.content_frame, firstFragment).commit();
    }

    public void updateAnswerSelected(String answerId) {
        selectedAnswer = answerId;
    }

    /**
     * A position of -1 means nothing is selected and hides both buttons. Otherwise isNext picks
     * Next for answers with follow-ups and Done for the rest. For example, (true, 2) shows only
     * Next.
     */
    public void setNextInToolbar(boolean isNext, int selectedAnswer) {
        nextButtonToolbar.setVisible(selectedAnswer != -1 && isNext);
        doneButtonToolbar.setVisible(selectedAnswer != -1 && !isNext);
    }

    public void MoveNext() {
        String headerTitle;
        List<SelectedAnswer> answers;

        // From position 0 the first question is shown, from any later position the second. For
        // example, the path is experience (0), first question (1), then second question (2).
        if (fragmentPosition == 0) {
            headerTitle = feedbackQuestions.getFirstQuestionHeader();
            answers = feedbackQuestions.getFirstAnswers();
        } else {
            headerTitle = feedbackQuestions.getSecondQuestionHeader();
            answers = feedbackQuestions.getSecondAnswers();
        }

        fragmentPosition++;
        Fragment questionFragment = QuestionFeedbackFragment.newInstance(this, headerTitle, answers);
        // The transaction goes on the back stack so that MovePrevious can pop it. fragmentPosition
        // was already incremented, so toolbarState shows the up arrow.
        fragmentManager.beginTransaction().replace(R.id.content_frame, questionFragment).addToBackStack(null).commit();
        toolbarState();
        nextButtonToolbar.setVisible(false);
    }

    public void MovePrevious() {
        // The position is lowered and the back stack popped together so the two stay in step. Both
        // buttons are hidden until the restored screen reports its selection again.
        if (fragmentPosition > 0) {
            fragmentPosition--;
            toolbarState();
            fragmentManager.popBackStack();
            nextButtonToolbar.setVisible(false);
            doneButtonToolbar.setVisible(false);
        }
    }

    private void toolbarState() {
        actionBar.setDisplayHomeAsUpEnabled(fragmentPosition != 0);
    }

    public void startEndVisitActivity() {
        Intent intent = new Intent(this, EndVisitActivity.class);
        startActivity(intent);
    }

    @Override
    public void updateToolbar(boolean isNext, int position) {
        setNextInToolbar(isNext, position);
    }

    @Override
    public void answerSelected(SelectedAnswer selectedAnswer) {
        updateAnswerSelected(selectedAnswer.getAnswerId());
    }
}
