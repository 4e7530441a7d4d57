/*
 * Runs one survey for a store task as a swipeable pager of question cards. Questions come from the
 * metadata Realm, answers from the default Realm and task records from the live Realm; all three
 * are opened in onCreate and closed in onDestroy. startLoaders builds the pager, and its page
 * callback stops the user moving forward past an unanswered mandatory question and drives the
 * progress bar. Answer changes posted on EventBus, together with reaching the last page, decide
 * whether the Done menu item is shown. Camera and barcode results come back through
 * onActivityResult into the current card, and every exit path ends in endSurvey, which returns
 * counts and completion state to the caller and updates the live task records.
 */
package com.zalrero.retailexecution.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.analytics.MixpanelConstants;
import com.zalrero.retailexecution.analytics.MixpanelFunctions;
import com.zalrero.retailexecution.camerax.activity.SurveyCameraActivity;
import com.zalrero.retailexecution.common.NavigationParameters;
import com.zalrero.retailexecution.eventbus.SurveyDecrementProgressEvent;
import com.zalrero.retailexecution.eventbus.SurveyIncrementProgressEvent;
import com.zalrero.retailexecution.eventbus.SurveyQuestionCheckEvent;
import com.zalrero.retailexecution.logging.ClientEventConstants;
import com.zalrero.retailexecution.logging.ClientEventFunctions;
import com.zalrero.retailexecution.logging.LogsFunctionsK;
import com.zalrero.retailexecution.model.RealmFactory;
import com.zalrero.retailexecution.model.RecoveryState;
import com.zalrero.retailexecution.model.TaskType;
import com.zalrero.retailexecution.model.dao.LiveStoreTaskDao;
import com.zalrero.retailexecution.model.dao.RealmQuestionDao;
import com.zalrero.retailexecution.model.dao.RealmStoreDao;
import com.zalrero.retailexecution.model.dao.RealmUserAnswerDao;
import com.zalrero.retailexecution.model.live.LiveStoreTask;
import com.zalrero.retailexecution.model.live.LiveTask;
import com.zalrero.retailexecution.model.survey.RealmAssociatedStoreSurveyTask;
import com.zalrero.retailexecution.model.survey.RealmQuestion;
import com.zalrero.retailexecution.model.survey.RealmSurveyTask;
import com.zalrero.retailexecution.model.survey.RestoreSurveyManager;
import com.zalrero.retailexecution.ui.activity.images.ImageData;
import com.zalrero.retailexecution.ui.adapter.MultiSelectionQuestionsAdapter;
import com.zalrero.retailexecution.ui.adapter.RealmSectionsPagerAdapter;
import com.zalrero.retailexecution.ui.adapter.SingleRadioSelectionAdapter;
import com.zalrero.retailexecution.ui.custom.SurveyPagerView;
import com.zalrero.retailexecution.ui.dialog.DialogHelper;
import com.zalrero.retailexecution.ui.dialog.OnDialogClickListener;
import com.zalrero.retailexecution.ui.fragment.survey.HintFragment;
import com.zalrero.retailexecution.ui.fragment.survey.QuestionFragment;
import com.zalrero.retailexecution.ui.fragment.survey.barcode.BarcodeQuestionFragment;
import com.zalrero.retailexecution.ui.fragment.survey.multi.MultiSelectionFragment;
import com.zalrero.retailexecution.ui.fragment.survey.single.SingleSelectionFragment;
import com.zalrero.retailexecution.util.ConverterUtils;
import com.zalrero.retailexecution.util.DateUtils;
import com.zalrero.retailexecution.util.ImeUtils;
import com.zalrero.retailexecution.util.PermissionsManager;
import com.zalrero.retailexecution.util.Preferences;
import com.zalrero.retailexecution.util.extension.AlertDialogBuilderExtensionsKt;
import com.zalrero.retailexecution.util.extension.AlertDialogButtonsDisplay;
import com.zalrero.retailexecution.util.extension.AnyExtensionsKt;
import com.zalrero.retailexecution.util.extension.DialogFactory;
import com.zalrero.retailexecution.util.extension.ViewPagerExtensionsKt;

import de.greenrobot.event.EventBus;

import io.realm.Realm;
import io.realm.RealmResults;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the pager view that question cards call back into, for example to open the camera, and
 * as the listener that removes the hint fragment when it is closed.
 */
public class SurveyActivity extends AppCompatActivity implements SurveyPagerView, HintFragment.OnHintInteractionListener {

    public static final String TAG = "SurveyActivity";

    /**
     * Keys of the result intent built by putExtrasInIntent, carrying answer and question counts
     * back to the caller.
     */
    public static final String ANSWER_COUNT = "answer_count";
    public static final String QUESTIONS_COUNT = "questions_count";
    public static final String MANDATORY_QUESTION_COUNT = "mandatory_questions_count";
    public static final String ANSWERED_MANDATORY_QUESTION_COUNT = "answered_mandatory_questions_count";
    /**
     * Full scale of the progress bar; each page's step is this value divided by the number of
     * questions.
     */
    public static final int TOTAL_PROGRESS = 100;
    /**
     * Request code shared by PermissionsManager and onActivityResult, so camera results are routed
     * to the photo branch.
     */
    public static final int ADD_PHOTOS_REQUEST_CODE = 1;

    public Realm defaultRealm;
    public Realm metadataRealm;
    public Realm liveRealm;

    public RealmSectionsPagerAdapter mSectionsPagerAdapter;
    public ViewPager2 mViewPager;

    public String sessionId;
    public String surveyId;
    public String storeId;
    public String taskInstanceId;

    public ProgressDialog progressDialog;
    public LiveStoreTask relatedSceneTask;

    public int numOfQuestions;
    public MenuItem ivDoneButton;

    public PermissionsManager mPm;
    /**
     * Position of the answer row inside a card whose camera was opened; -1 means the photo was
     * taken for the card header rather than for an answer row.
     */
    public int questionPosForCamera;
    /**
     * Guards against opening the camera twice; set once permissions are granted and cleared when
     * the camera result returns.
     */
    public boolean snapshotIsOpen;
    public final Object openCameraLock = new Object();
    public NavigationParameters navigationParameters;
    public String currentAnswerKey;
    /**
     * Per-answer navigation parameters, keyed by getAnswerKey, so photos taken for one answer are
     * kept apart from photos for another.
     */
    public HashMap<String, NavigationParameters> answersNavigationParameters;
    public NavigationParameters currentAnswerNavigationParameters;

    public HintFragment hintFragment = HintFragment.newInstance(this);
    /**
     * Becomes true once the last page has been shown; the Done item can only appear after this
     * unless the survey was completed before.
     */
    public boolean wasScrolledToEnd = false;
    public boolean wasPreviouslyCompleted = false;
    public boolean hasMandatoryQuestions;
    public List<RealmQuestion> mandatoryQuestions = new ArrayList<>();
    /**
     * Mirrors whether the Done item is currently allowed; endSurvey uses it to decide the reported
     * completion state.
     */
    public boolean isCompleted;

    public Preferences preferences = new Preferences();
    /**
     * Progress step per question in percent, computed in resultsLoaded; for example 3 questions
     * give 33.
     */
    public int progress;

    /**
     * Opens the three Realm instances before anything reads them, reads task and survey ids from
     * the intent, titles the toolbar and then loads the questions synchronously through
     * startLoaders.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Default realm to get all answers
        defaultRealm = Realm.getDefaultInstance();
        metadataRealm = RealmFactory.getMetadataInstance();
        liveRealm = RealmFactory.getLiveInstance();

        MixpanelFunctions.trackSurveyOpened();

        setContentView(R.layout.activity_survey);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        Bundle intentExtras = getIntent().getExtras();
        navigationParameters = NavigationParameters.fromBundle(intentExtras);
        currentAnswerNavigationParameters = navigationParameters;
        answersNavigationParameters = new HashMap<>();

        // Tells whether the task was already done when the survey was opened; it lets the Done
        // item show without scrolling to the end and keeps the result marked completed.
        wasPreviouslyCompleted = intentExtras.getBoolean("was_survey_completed", false);

        // Get related scene task name to use as the title
        String taskUid = intentExtras.getString("task_uid");
        // A combo task may have a scene task attached; when it does, its name is used as the
        // title, and endSurveyActivity later asks for confirmation before ending.
        relatedSceneTask = LiveStoreTaskDao.findRelatedTaskByType(liveRealm, taskUid, TaskType.SCENE);
        // Add support to original task name when Scene is not attached
        String name = relatedSceneTask != null ? relatedSceneTask.getName() : LiveStoreTaskDao.findById(liveRealm, taskUid).getName();

        // Show the Up button in the action bar.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(name);
        }

        mViewPager = (ViewPager2) findViewById(R.id.container);
        // The page margins are converted from dp so that neighbouring cards stay partly visible on
        // either side of the current one.
        float leftMarginPage = ConverterUtils.INSTANCE.dpToPixel(10.0F, getResources());
        float rightMarginPage = ConverterUtils.INSTANCE.dpToPixel(25.0F, getResources());
        ViewPagerExtensionsKt.showSideItems(mViewPager, leftMarginPage, rightMarginPage);

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(getString(R.string.survey));
        progressDialog.setMessage(AnyExtensionsKt.localize(R.string.please_wait));
        progressDialog.setCancelable(false);

        // Must run after mViewPager is assigned, because resultsLoaded sets its adapter and
        // registers the page callback on it.
        startLoaders();

        // The permissions manager starts SurveyCameraActivity for ADD_PHOTOS_REQUEST_CODE once the
        // required permissions are granted.
        mPm = new PermissionsManager(this, SurveyCameraActivity.class, ADD_PHOTOS_REQUEST_CODE);

        // Resets the stored pager position so that the forward check in onPageSelected starts from
        // the first question.
        preferences.setSurveyPosition(0);
    }

    /**
     * used to register with the event bus if not registered yet
     */
    private void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Registration follows the visible lifetime: onStart registers and onStop unregisters, so
     * events are only handled while the activity is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        registerEventBus();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles two kinds of result: photos from the survey camera and barcode scans. The result can
     * arrive before onStart runs again, so the activity registers with the event bus here as well.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Register to the event bus if not registered yet.
        registerEventBus();

        switch (requestCode) {
            case ADD_PHOTOS_REQUEST_CODE:
                // Get the received Payload.
                if (data != null) {
                    // The camera activity returns updated navigation parameters, including the
                    // chosen images, which then replace the current answer's entry in the map.
                    currentAnswerNavigationParameters = NavigationParameters.fromBundle(data.getExtras());
                }
                // The entry is stored even when the camera was cancelled, so returning to the same
                // answer resumes from these parameters.
                answersNavigationParameters.put(currentAnswerKey, currentAnswerNavigationParameters);

                // Cleared before the early returns so that the camera can be opened again whatever
                // the outcome was.
                snapshotIsOpen = false;

                // If no data has been returned bail.
                if (resultCode != RESULT_OK) {
                    return;
                }
                // A "cancel" extra set to true means the camera finished without photos to add.
                if (data.getBooleanExtra("cancel", false)) {
                    return;
                }
                ArrayList<ImageData> arrPhotoImageData = currentAnswerNavigationParameters.getImageDataList();

                if (arrPhotoImageData == null) {
                    return;
                }
                // Update images for question roller.
                int currentPagePosition = mViewPager.getCurrentItem();
                // The photos go to the card that is on screen now, which is taken from the adapter
                // at the pager's current position.
                Fragment fragment = mSectionsPagerAdapter.createFragment(currentPagePosition);

                // questionPosForCamera was set in onSnapshotOpenEvent; any value other than -1
                // targets a row in a multi or single selection card.
                boolean isQuestionCard = (questionPosForCamera != -1);
                List<String> fileNames = new ArrayList<>();

                for (ImageData imageData : arrPhotoImageData) {
                    fileNames.add(imageData.getFilePath());
                }
                // Add selected photos to photos grid
                if (isQuestionCard) {
                    if (fragment instanceof MultiSelectionFragment) {
                        MultiSelectionQuestionsAdapter adapter = ((MultiSelectionFragment) fragment).getSurveyQuestionsAdapter();
                        adapter.setPhotos(fileNames, questionPosForCamera);
                        adapter.setNavigationParameters(currentAnswerNavigationParameters);
                    } else if (fragment instanceof SingleSelectionFragment) {
                        SingleRadioSelectionAdapter adapter = ((SingleSelectionFragment) fragment).getSingleRadioSelectionAdapter();
                        adapter.setPhotos(fileNames, questionPosForCamera);
                        adapter.setNavigationParameters(currentAnswerNavigationParameters);
                    }

                }
                // Add selected photo to photo roller
                else {
                    // Header photos are only supported on QuestionFragment cards, so the fragment
                    // is cast without a type check.
                    QuestionFragment questionFragment = (QuestionFragment) fragment;
                    questionFragment.setNavigationParameters(currentAnswerNavigationParameters);
                    questionFragment.updateHeaderQuestionRollerByPhotoPaths(fileNames);
                }
                break;
            // Barcode scanner result
            case IntentIntegrator.REQUEST_CODE:

                // Lets the ZXing integration turn the raw result into an IntentResult that holds
                // the scanned contents.
                IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
                // The position stored in preferences, not the pager's current item, selects the
                // barcode card that receives the scan.
                int surveyPosition = preferences.getSurveyPosition();

                // Pass barcode result to current fragment
                BarcodeQuestionFragment barcodeQuestionFragment = (BarcodeQuestionFragment) mSectionsPagerAdapter.createFragment(surveyPosition);
                barcodeQuestionFragment.setScanResult(scanResult);
                break;
        }

    }

    // Keeps the pager on a mandatory question that has no answer yet
    private boolean checkToScrollNextQuestion(int currentQuestionPosition) {

        // The adapter supplies the fragment for the page being left; the next page is allowed only
        // if that fragment is not mandatory or already has an answer.
        QuestionFragment questionFragment =
                (QuestionFragment) mSectionsPagerAdapter.createFragment(currentQuestionPosition);

        if ((questionFragment != null) &&
                questionFragment.isMandatory() &&
                !questionFragment.hasAnswer()) {

            Toast.makeText(this,
                    AnyExtensionsKt.localize(this, R.string.survey_mandatory_question),
                    Toast.LENGTH_SHORT).show();

            // Moving back to this page undoes the swipe, so the user stays on the unanswered
            // mandatory question.
            mViewPager.setCurrentItem(currentQuestionPosition);

            return false;
        }

        return true;
    }

    /**
     * Shared exit path for back, Up and Done. Done passes uploadPending as true and so skips the
     * mandatory check; for example, with 2 mandatory questions and 1 answered, back opens the
     * cancel dialog, while Done goes on to end the survey.
     */
    private void endSurveyActivity(boolean uploadPending) {
        int answersCount = RealmUserAnswerDao.getUserAnswersCount(defaultRealm, sessionId, storeId, taskInstanceId);

        // If not all mandatory questions were answered show cancel dialog
        if (!uploadPending && getAnsweredMandatoryQuestionsCount() < mandatoryQuestions.size()) {
            showCancelDialog(answersCount, false);
        } else {
            // If the combo task has a scene attached, ask before ending the survey
            if (relatedSceneTask != null && answersCount > 0 && preferences.getShowComboCompleteSurveyDialog()) {
                // The confirmation dialog only appears when a scene is attached, at least one
                // answer exists and the user has not turned the dialog off.
                showEditingEndedDialog(answersCount, uploadPending);
            } else {
                endSurvey(answersCount, uploadPending);
            }
        }
    }

    /**
     * Builds the result intent, sets completion flags, logs lifecycle events, marks the active
     * live task completed, updates the last execution time, and finishes with RESULT_OK.
     */
    private void endSurvey(int answersCount, boolean uploadPending) {

        // Track
        MixpanelConstants.TraxSurveyCompleteness completeness = answersCount == numOfQuestions ? MixpanelConstants.TraxSurveyCompleteness.COMPLETED : MixpanelConstants.TraxSurveyCompleteness.PARTIAL;
        // The survey counts as complete for tracking only when the answer count equals the
        // question count; for example, 4 answers out of 5 questions is reported as partial.
        MixpanelFunctions.trackSurveyResult(completeness, numOfQuestions, answersCount);

        Intent surveyIntent = putExtrasInIntent(answersCount);

        Intent intentExtras = getIntent();
        Bundle bundle = intentExtras.getExtras();
        // The task uid and list position are echoed back so the caller can find the task row to
        // refresh.
        surveyIntent.putExtra("task_uid", bundle.getString("task_uid", ""));
        surveyIntent.putExtra("task_position", bundle.getInt("task_position", 0));

        LiveStoreTask liveStoreTask = LiveStoreTaskDao.findById(liveRealm, taskInstanceId);

        // "is_completed" is used to know if the task was in Done or Pending status
        if (!wasPreviouslyCompleted || !isCompleted) {

            // Completed when ended with Done or when every question was answered
            if (uploadPending || answersCount == numOfQuestions) {
                // Ending with Done counts as completed even if some questions were left empty.
                surveyIntent.putExtra("is_completed", true);
            } else {
                surveyIntent.putExtra("is_completed", false);
            }

            // Log Event
            if (uploadPending) {
                // The client event depends only on how the survey ended: Done reports pending
                // upload, and any other exit reports a cancel.
                ClientEventFunctions.clientEventTaskPendingUpload(
                        "survey", navigationParameters.getSceneUid(),
                        sessionId);
            } else {
                ClientEventFunctions.clientEventTaskCanceled(
                        "survey", navigationParameters.getSceneUid(),
                        sessionId);
            }

            // With answers but no completion the first task is logged as suspended; with no
            // answers at all it is logged as canceled by the user.
            if (answersCount > 0) {
                if (!isCompleted) {
                    LogsFunctionsK.logEventTaskLifecycle(
                            "task_suspended",
                            liveStoreTask.getTasks().first(),
                            null,
                            null,
                            null);
                }
            } else {
                LogsFunctionsK.logEventTaskLifecycle(
                        "task_canceled",
                        liveStoreTask.getTasks().first(),
                        null,
                        ClientEventConstants.CancelReason.USER_CANCELED,
                        null);
            }

        } else {
            // A survey that was completed before and is still complete stays completed, whatever
            // the answer count is.
            surveyIntent.putExtra("is_completed", true);
        }

        // Close survey before finishing the activity
        preferences.setSurveyPosition(0);
        // The saved restore state is deleted and the position reset, so a later launch of this
        // survey starts fresh.
        new RestoreSurveyManager(getApplicationContext()).delete();

        surveyIntent.putExtra("store_task_id", taskInstanceId);

        // The first task whose state is Active is the one moved to Completed; a missing store task
        // leaves the task state unchanged.
        LiveTask pendingTask = null;
        if (liveStoreTask != null) {
            for (LiveTask task : liveStoreTask.getTasks()) {
                if (TextUtils.equals(task.getState(), RecoveryState.Active.getValue())) {
                    pendingTask = task;
                    break;
                }
            }
        }

        if (pendingTask != null) {
            LiveTask finalPendingTask = pendingTask;
            // Realm objects can only be changed inside a write transaction, so the state change
            // runs in executeTransaction on the live Realm.
            liveRealm.executeTransaction(realm -> finalPendingTask.setState(RecoveryState.Completed.getValue()));
        }

        if (liveStoreTask != null) {
            // Any answer stamps the store task with the current time; without answers the stored
            // time is only rewritten, with its current value, when it is missing or not from
            // today.
            if (answersCount > 0) {
                LiveStoreTaskDao.setLastExecutionTime(liveRealm, liveStoreTask, DateUtils.getCurrentUnixTimeStamp());
            } else {
                if (liveStoreTask.getLastExecutionTime() == null ||
                        !DateUtils.isToday(liveStoreTask.getLastExecutionTime())) {
                    LiveStoreTaskDao.setLastExecutionTime(liveRealm, liveStoreTask, liveStoreTask.getLastExecutionTime());
                }
            }
        }

        // The result must be set before finish() so that the caller receives the intent built
        // above.
        setResult(RESULT_OK, surveyIntent);

        finish();
    }

    @Override
    public void onBackPressed() {
        // Back behaves like leaving without Done, so unanswered mandatory questions trigger the
        // cancel dialog.
        endSurveyActivity(false);
    }

    /**
     * Receives the non-empty question list from startLoaders, records the mandatory questions,
     * builds the adapter and wires the progress bar to page changes.
     */
    private void resultsLoaded(RealmResults<RealmQuestion> results) {

        // Must run before the adapter is built, because setScrollToEnd below reads the mandatory
        // list through updateDoneButtonVisibility.
        setMandatoryQuestions(results);

        mSectionsPagerAdapter
                = new RealmSectionsPagerAdapter(getSupportFragmentManager(), getLifecycle(), results, this, storeId, sessionId, taskInstanceId);

        mViewPager.setAdapter(mSectionsPagerAdapter);

        final ProgressBar mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
        // The adapter's item count is the question count used for progress, tracking and the
        // result extras.
        numOfQuestions = mSectionsPagerAdapter.getItemCount();

        // Integer division: 3 questions give 33 per step, so pages show 33 and 66 and the last
        // page is set to TOTAL_PROGRESS directly.
        progress = TOTAL_PROGRESS / numOfQuestions;
        mProgressBar.setProgress(progress);
        // Mark the scrolledToEnd value as true when there is only one question
        if (numOfQuestions == 1) {
            // With a single question no page change ever reaches the last page, so the end is
            // marked here.
            setScrollToEnd();
        }
        // Every page change passes through this callback, which is where the mandatory check and
        // the progress updates happen.
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {

                //close the keyboard if is open and page swiped
                View view = SurveyActivity.this.getCurrentFocus();
                if (view != null) {
                    ImeUtils.hideIme(view);
                }

                // Nothing to check while there is no adapter
                if (mSectionsPagerAdapter != null) {
                    // A forward move is accepted only when the page left behind passes
                    // checkToScrollNextQuestion; a backward move is always accepted, and the same
                    // position changes nothing.
                    int surveyPosition = preferences.getSurveyPosition();
                    if ((position > surveyPosition &&
                            checkToScrollNextQuestion(position - 1)) ||
                            (position < surveyPosition)) {

                        // Only accepted moves update the stored position, so a blocked swipe keeps
                        // the earlier position as the point of comparison.
                        preferences.setSurveyPosition(position);

                        // p is the 1-based page number; when it equals the question count the user
                        // has reached the last card.
                        int p = position + 1;
                        if (p == numOfQuestions) {
                            setScrollToEnd();
                            mProgressBar.setProgress(TOTAL_PROGRESS);
                        } else {
                            mProgressBar.setProgress(p * progress);
                        }
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


    }

    /**
     * Builds a fresh list on every call, so repeated loads do not add the same question twice;
     * hasMandatoryQuestions is true only for a non-empty list.
     */
    private void setMandatoryQuestions(RealmResults<RealmQuestion> results) {
        mandatoryQuestions = new ArrayList<>();
        for (RealmQuestion question : results) {
            if (question.isQuestionMandatory()) {
                mandatoryQuestions.add(question);
            }
        }
        hasMandatoryQuestions = !mandatoryQuestions.isEmpty();
    }

    /**
     * Queries the default Realm once per mandatory question, so the count reflects answers saved
     * by the cards at the moment of the call.
     */
    private int getAnsweredMandatoryQuestionsCount() {
        int answeredMandatoryQuestions = 0;
        for (RealmQuestion question : mandatoryQuestions) {
            if (RealmUserAnswerDao.questionAnswered(defaultRealm, sessionId, storeId, taskInstanceId, question.getId())) {
                answeredMandatoryQuestions++;
            }
        }
        return answeredMandatoryQuestions;
    }

    /**
     * Marks the end of the survey as reached and at once recomputes whether Done may be shown.
     */
    private void setScrollToEnd() {
        wasScrolledToEnd = true;
        updateDoneButtonVisibility();
    }

    /**
     * The menu can be created after questions have loaded, so the Done state computed earlier is
     * applied here once the item exists.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_survey, menu);
        ivDoneButton = menu.findItem(R.id.iv_done_bt);
        updateDoneButtonVisibility();
        return true;
    }

    /**
     * Up and back both end the survey without Done, while the Done item ends it with uploadPending
     * set to true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                endSurveyActivity(false);
                return true;
            case R.id.iv_done_bt:
                endSurveyActivity(true);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads the session, store, survey and task ids from the intent and loads the questions for
     * this survey and store.
     */
    private void startLoaders() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        sessionId = bundle.getString("session_id");
        storeId = bundle.getString("store_id");
        surveyId = bundle.getString("task_id");
        taskInstanceId = bundle.getString("task_uid");

        RealmResults<RealmQuestion> questionList = RealmQuestionDao.findByTask(metadataRealm, surveyId, storeId);

        // With no questions the pager is never built, which also keeps the division in
        // resultsLoaded away from a zero count.
        if (questionList.size() == 0) {

            // The logged figures are store-wide and total question counts, the store name and the
            // surveys associated with the store, recorded to explain why the list came back empty.
            final int numOfStoreQuestions = (int) metadataRealm.where(RealmQuestion.class).equalTo("storeUid", storeId).count();
            int numOfSurveys = 0;
            int numOfTotalQuestions = (int) metadataRealm.where(RealmQuestion.class).count();

            String storeName = RealmStoreDao.findById(metadataRealm, storeId).getStoreName();

            RealmAssociatedStoreSurveyTask associatedStoreTask = metadataRealm.where(RealmAssociatedStoreSurveyTask.class)
                    .equalTo("storeUid", storeId).findFirst();

            List<String> surveyIds = new ArrayList<>();
            if (associatedStoreTask != null) {
                numOfSurveys = associatedStoreTask.getSurveys().size();

                for (RealmSurveyTask survey: associatedStoreTask.getSurveys()) {
                    surveyIds.add(survey.getTaskId());
                }
            }

            LogsFunctionsK.logErrorSurveyDivideByZero(surveyId, null, storeId,  storeName, questionList.size(), numOfStoreQuestions, surveyIds, numOfSurveys, numOfTotalQuestions);

            return;
        }

        resultsLoaded(questionList);
    }

    /**
     * Runs on the posting thread; a newly checked answer drops the photo lists of the answer being
     * photographed, so old images are not kept against a new choice.
     */
    public void onEvent(SurveyQuestionCheckEvent event) {
        // Every time the user modifies the answer reset the image lists only
        // Skip while currentAnswerKey is not set yet
        if (event.isChecked() && currentAnswerKey != null) {
            currentAnswerNavigationParameters.setImageDataList(new ArrayList<>());
            currentAnswerNavigationParameters.setIgnoredImagesList(new ArrayList<>());
            currentAnswerNavigationParameters.setAllImagesList(new ArrayList<>());
            answersNavigationParameters.put(currentAnswerKey, currentAnswerNavigationParameters);
        }
    }

    /**
     * Main-thread events, because changing the menu item's visibility must happen on the UI
     * thread.
     */
    public void onEventMainThread(SurveyIncrementProgressEvent event) {
        updateDoneButtonVisibility();
    }

    public void onEventMainThread(SurveyDecrementProgressEvent event) {
        updateDoneButtonVisibility();
    }

    /**
     * Done is offered only when every mandatory question is answered and the end was reached or
     * the survey was completed before; with no mandatory questions at least one answer must exist.
     * For example, no mandatory questions and no answers keep it hidden.
     */
    private void updateDoneButtonVisibility() {
        if ((hasMandatoryQuestions || RealmUserAnswerDao.anyAnswered(defaultRealm, sessionId, storeId, taskInstanceId))) {
            boolean allQuestionsAnswered = true;
            for (RealmQuestion question : mandatoryQuestions) {
                if (question.isQuestionMandatory() &&
                        !RealmUserAnswerDao.questionAnswered(defaultRealm, sessionId, storeId, taskInstanceId, question.getId())) {
                    allQuestionsAnswered = false;
                    break;
                }
            }
            if (allQuestionsAnswered &&
                    (wasScrolledToEnd || wasPreviouslyCompleted)) {
                // The visibility is read before setDoneVisibility, so the keyboard is hidden only
                // when Done first appears and the hint is not turned off.
                boolean wasDoneVisible = ivDoneButton != null && ivDoneButton.isVisible();
                setDoneVisibility(true);
                isCompleted = true;
                if (!preferences.isSurveyHintHidden() && !wasDoneVisible) {
                    View view = getCurrentFocus();
                    if (view != null) {
                        ImeUtils.hideIme(view);
                    }
                }
            } else {
                setDoneVisibility(false);
                isCompleted = false;
            }
        } else {
            setDoneVisibility(false);
            isCompleted = false;
        }
    }

    /**
     * Does nothing before the menu has been inflated, and only calls setVisible when the state
     * actually changes.
     */
    private void setDoneVisibility(boolean visible) {
        if (ivDoneButton != null && ivDoneButton.isVisible() != visible) {
            ivDoneButton.setVisible(visible);
        }
    }

    /**
     * Starts a new result intent holding the answer, question, mandatory and answered mandatory
     * counts.
     */
    private Intent putExtrasInIntent(int answersCount) {
        Intent surveyIntent = new Intent();
        surveyIntent.putExtra(ANSWER_COUNT, answersCount);
        surveyIntent.putExtra(QUESTIONS_COUNT, numOfQuestions);
        surveyIntent.putExtra(MANDATORY_QUESTION_COUNT, mandatoryQuestions.size());
        surveyIntent.putExtra(ANSWERED_MANDATORY_QUESTION_COUNT, getAnsweredMandatoryQuestionsCount());
        // Clear the upload header and the container events from the response
        surveyIntent.putExtra("upload", "");
        // A null list clears any container events on the response.
        surveyIntent.putParcelableArrayListExtra("container_events", null);
        return surveyIntent;
    }

    /**
     * The dialog's confirm button keeps the user in the survey, and only the exit button ends it,
     * with the state passed in.
     */
    private void showCancelDialog(int answersCount, boolean uploadPending) {
        MixpanelFunctions.trackSurveyClosed(answersCount);
        // Without mandatory questions the dialog has an empty title and the generic exit message.
        String dialogTitle = mandatoryQuestions.size() > 0 ? AnyExtensionsKt.localize(R.string.end_survey_mandatory_task_message_title) : "";
        String dialogText = mandatoryQuestions.size() > 0 ? AnyExtensionsKt.localize(R.string.end_survey_mandatory_task_message_text) : AnyExtensionsKt.localize(R.string.exit_survey);
        DialogHelper.getInstance().showInfoDialog(this, dialogTitle, dialogText,
                AnyExtensionsKt.localize(R.string.complete_survey),
                AnyExtensionsKt.localize(R.string.exit),
                new OnDialogClickListener() {

                    // Left empty on purpose so the dialog just closes and the survey goes on.
                    @Override
                    public void onOkClick() {

                    }

                    @Override
                    public void onCancelClick() {
                        endSurvey(answersCount, uploadPending);
                    }

                });
    }

    /**
     * Closes the three Realm instances opened in onCreate, so objects read from them must not be
     * used after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        defaultRealm.close();
        metadataRealm.close();
        liveRealm.close();
    }

    /**
     * Called by a card to take photos for an answer. It prepares the navigation parameters for
     * that answer and asks PermissionsManager to start the camera.
     */
    @Override
    public void onSnapshotOpenEvent(int questionPos, String questionID, String answerID) {

        if (!snapshotIsOpen) {
            // Double-checked: the flag is tested again inside the lock so two calls arriving
            // together cannot both open the camera.
            synchronized (openCameraLock) {
                if (!snapshotIsOpen) {
                    Bundle bundle = new Bundle();
                    bundle.putString("store_task_id", taskInstanceId);
                    bundle.putString("question_id", questionID);
                    bundle.putString("answer_id", answerID);

                    // The key combines position and ids; for example position 2, question "q7" and
                    // answer "a3" give "2-q7-a3".
                    currentAnswerKey = getAnswerKey(questionPos, questionID, answerID);
                    if (answersNavigationParameters.containsKey(currentAnswerKey)) {
                        // If already started to take photos just coming back to the activity and modify the current answer navigationParameters
                        currentAnswerNavigationParameters = answersNavigationParameters.get(currentAnswerKey);
                    } else {
                        // If is the first time to take a photo use the navigation parameter received in the constructor and add to the map
                        currentAnswerNavigationParameters = navigationParameters;
                        // The first time a key is used, the activity-wide navigationParameters
                        // object itself is stored under it and then changed by the setters below.
                        answersNavigationParameters.put(currentAnswerKey, currentAnswerNavigationParameters);
                    }

                    currentAnswerNavigationParameters.setSessionId(sessionId);
                    currentAnswerNavigationParameters.setTaskInstanceId(taskInstanceId);
                    currentAnswerNavigationParameters.setQuestionId(questionID);
                    currentAnswerNavigationParameters.setSurvey(true);

                    // For a combo task the related scene uid is added so photos can be tied to the
                    // scene.
                    if (LiveStoreTaskDao.inComboTask(liveRealm, currentAnswerNavigationParameters.getTaskInstanceId())) {
                        String relatedSceneUid = LiveStoreTaskDao.findRelatedSceneUid(liveRealm, navigationParameters.getTaskInstanceId());
                        currentAnswerNavigationParameters.setRelatedSceneUid(relatedSceneUid);
                    }

                    currentAnswerNavigationParameters.toBundle(bundle);
                    // Stores the bundle for the camera launch and asks for the needed permissions.
                    mPm.setBundle(bundle)
                            .request(1, 2, 0);

                    // If it has permissions the camera opens right away, so mark the snapshot as open
                    if (mPm.allGranted()) {
                        // When the permissions are already granted the camera opens now; otherwise
                        // onRequestPermissionsResult sets the flag after the user's choice.
                        snapshotIsOpen = true;
                    }
                    // Saved for onActivityResult, which uses it to pick between an answer row and
                    // the card header.
                    this.questionPosForCamera = questionPos;
                }
            }
        }
    }

    private String getAnswerKey(int questionPos, String questionID, String answerID) {
        return String.format("%s-%s-%s", questionPos, questionID, answerID);
    }

    /**
     * Marks the camera as open only when PermissionsManager accepts the granted permissions for
     * this request.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mPm.checkRequestedPermissions(requestCode, grantResults)) snapshotIsOpen = true;
    }

    /**
     * Removes the hint fragment and runs the transaction at once, so the hint is gone before
     * control returns.
     */
    @Override
    public void onCloseHint() {
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(hintFragment);
            transaction.commit();
            FragmentManager supportFragmentManager = this.getSupportFragmentManager();
            supportFragmentManager.executePendingTransactions();
        } catch (IllegalStateException ex) {
            // Committing after the state has been saved throws IllegalStateException; it is
            // printed and the hint stays.
            ex.printStackTrace();
        }
    }

    /**
     * Three choices: complete and ask again next time, complete and stop asking, or cancel and
     * stay in the survey.
     */
    private void showEditingEndedDialog(int answersCount, boolean uploadPending) {

        AlertDialog.Builder mBuilder = DialogFactory.getBuilder(this);
        AlertDialogBuilderExtensionsKt.setLocalizedTitle(mBuilder, R.string.live_survey_edit_limit_title);
        AlertDialogBuilderExtensionsKt.setLocalizedMessage(mBuilder, R.string.live_survey_edit_limit_body);

        // Both completing buttons end the survey the same way and differ only in the stored
        // preference.
        AlertDialogBuilderExtensionsKt.setLocalizedPositive(mBuilder, R.string.complete, di -> {
            return onCompleteSurveyClick(answersCount, uploadPending, true);
        });

        AlertDialogBuilderExtensionsKt.setLocalizedNegative(mBuilder, R.string.survey_completion_dont_show, di -> {
            return onCompleteSurveyClick(answersCount, uploadPending, false);
        });

        // The neutral button just closes the dialog and leaves the survey open.
        AlertDialogBuilderExtensionsKt.setLocalizedNeutral(mBuilder, R.string.cancel_action, di -> Unit.INSTANCE);

        AlertDialogBuilderExtensionsKt.showDialog(mBuilder, AlertDialogButtonsDisplay.POSITIVE_NEGATIVE_NEUTRAL, false, false);
    }

    /**
     * Storing false means endSurveyActivity skips this dialog on later exits, since it checks the
     * same preference.
     */
    private Unit onCompleteSurveyClick(int answersCount, boolean uploadPending, boolean showDialog) {
        // Save if user don't want to see the completed Task alert again
        preferences.setShowComboCompleteSurveyDialog(showDialog);
        endSurvey(answersCount, uploadPending);
        return Unit.INSTANCE;
    }
}
