/*
 * Shows one survey question whose answers are picked one at a time from a list, and tracks the
 * chosen answer id for the survey pager. When the view is created, answers are loaded from
 * metadataRealm, and each is marked checked from the saved user answer in defaultRealm. The list
 * is then handed to a fresh SingleRadioSelectionAdapter. Check events are filtered by
 * positionInViewPager and replace chosenIdsList; they arrive from EventBus while the fragment is
 * resumed, or through direct onChecked calls. getCurrentUserAnswer, getCurrentAnswerInfo and
 * hasAnswer read that list, and searches rebuild the adapter over a filtered copy of
 * surveyAnswers.
 */
package com.zalrero.retailexecution.ui.fragment.survey.single;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.common.RollerItemsList;
import com.zalrero.retailexecution.eventbus.SurveyQuestionCheckEvent;
import com.zalrero.retailexecution.eventbus.SurveyQuestionOpenCameraEvent;
import com.zalrero.retailexecution.model.dao.RealmUserImagesDao;
import com.zalrero.retailexecution.model.survey.RealmAnswer;
import com.zalrero.retailexecution.model.survey.RealmCurrentAnswerInfo;
import com.zalrero.retailexecution.model.survey.RealmUserAnswer;
import com.zalrero.retailexecution.model.survey.RealmUserImage;
import com.zalrero.retailexecution.model.survey.SingleRadioSelectionSurveyQuestion;
import com.zalrero.retailexecution.model.survey.SurveyQuestion;
import com.zalrero.retailexecution.ui.adapter.SingleRadioSelectionAdapter;
import com.zalrero.retailexecution.ui.custom.QuestionHeader;
import com.zalrero.retailexecution.ui.custom.SurveyPagerView;
import com.zalrero.retailexecution.ui.fragment.survey.QuestionFragment;
import com.zalrero.retailexecution.ui.widgets.ImageRoller;

import de.greenrobot.event.EventBus;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SingleSelectionFragment extends QuestionFragment implements SingleSelectionViewListener {

    public static final String TAG = "SingleSelectionFragment";

    /**
     * Assigned in onCreateView before any adapter is set, since updateSingleRadioSelectionAdapter
     * calls setAdapter on it.
     */
    public RecyclerView rvSurveyQuestions;
    /**
     * Full, unfiltered answer list built when the view is created; searchAnswers filters from it
     * and returns to it on an empty query.
     */
    public List<SingleRadioSelectionSurveyQuestion> surveyAnswers;
    /**
     * Ids of chosen answers; every check event replaces it with a new list, so it never holds more
     * than one id.
     */
    public List<String> chosenIdsList;
    public SingleRadioSelectionAdapter singleRadioSelectionAdapter;

    /**
     * Pager index of this question; check events carrying any other position are ignored.
     */
    public int positionInViewPager;

    @Override
    public List<RealmCurrentAnswerInfo> getCurrentAnswerInfo() {

        // Each chosen id becomes one info entry, with null and 0 for its other two values.
        List<RealmCurrentAnswerInfo> realmCurrentAnswerInfo = new ArrayList<RealmCurrentAnswerInfo>();
        for (String answerId : chosenIdsList) {
            realmCurrentAnswerInfo.add(new RealmCurrentAnswerInfo(answerId, null, 0));
        }
        return realmCurrentAnswerInfo;
    }

    @Override
    public List<String> getCurrentUserAnswer() {
        return chosenIdsList;
    }

    public static SingleSelectionFragment newInstance(
            int positionInViewPager,
            SurveyQuestion surveyQuestion,
            SurveyPagerView surveyPagerView,
            boolean showSearchView) {

        // Fields are set directly on the new instance; chosenIdsList starts empty, so hasAnswer is
        // false and getCurrentAnswerInfo returns an empty list until the first check.
        SingleSelectionFragment surveyMultipleFragment = new SingleSelectionFragment();
        surveyMultipleFragment.surveyQuestion = surveyQuestion;
        surveyMultipleFragment.surveyPagerView = surveyPagerView;
        surveyMultipleFragment.showSearch = showSearchView;
        surveyMultipleFragment.positionInViewPager = positionInViewPager;
        surveyMultipleFragment.chosenIdsList = new ArrayList<>();
        return surveyMultipleFragment;
    }

    public void onEvent(SurveyQuestionCheckEvent checkEvent) {
        if (checkEvent.getSurveyFragmentPosition() == positionInViewPager) {
            // The fresh list drops any earlier choice. Checking adds the one id, and unchecking
            // leaves the list empty because remove finds nothing. For example, checking A then B
            // leaves [B], and unchecking B then leaves [].
            chosenIdsList = new ArrayList<>();
            if (checkEvent.isChecked()) {
                chosenIdsList.add(checkEvent.getAnswerId());
            } else {
                chosenIdsList.remove(checkEvent.getAnswerId());
            }
            // Unlike onChecked, this path passes the checked state on to onUserFilledData.
            onUserFilledData(Boolean.valueOf(checkEvent.isChecked()));
        }
    }

    @Override
    public void onChecked(SurveyQuestionCheckEvent checkEvent) {
        // Same list handling as onEvent; it is also called directly while saved answers are
        // loaded, before any user action.
        if (checkEvent.getSurveyFragmentPosition() == positionInViewPager) {
            chosenIdsList = new ArrayList<>();
            if (checkEvent.isChecked()) {
                chosenIdsList.add(checkEvent.getAnswerId());
            } else {
                chosenIdsList.remove(checkEvent.getAnswerId());
            }
            onUserFilledData();
        }
    }

    public void onEvent(SurveyQuestionOpenCameraEvent cameraEvent) {
        // Forwarded without a position check; nothing happens when no pager view was given.
        if (surveyPagerView != null) {
            surveyPagerView.onSnapshotOpenEvent(cameraEvent.getQuestionPosition(), cameraEvent.getQuestionId(), cameraEvent.getAnswerId());
        }
    }

    @Override
    public boolean isMandatory() {
        return surveyQuestion != null && surveyQuestion.isMandatory();
    }

    @Override
    public boolean hasAnswer() {
        // True only when at least one answer id is chosen.
        return getCurrentUserAnswer() != null && !getCurrentUserAnswer().isEmpty();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so EventBus events reach this fragment only while
        // it is resumed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_survey_selection, container, false);

        questionHeader = new QuestionHeader(getContext(), surveyQuestion,
                (TextView) view.findViewById(R.id.tv_header_count),
                (TextView) view.findViewById(R.id.tv_mandatory),
                view.findViewById(R.id.view_header_line),
                (TextView) view.findViewById(R.id.tv_header_title),
                (ImageButton) view.findViewById(R.id.ib_open_snapshot),
                (ImageButton) view.findViewById(R.id.btn_toggle_text),
                (ImageRoller) view.findViewById(R.id.image_roller),
                surveyPagerView,
                questionId,
                navigationParameters
                );
        questionHeader.initViews();

        showSearchView(view);
        rvSurveyQuestions = (RecyclerView) view.findViewById(R.id.rv_survey_questions);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        rvSurveyQuestions.setLayoutManager(linearLayoutManager);
        // Fixed size tells RecyclerView that item changes do not resize the list view itself, so
        // it can skip relayout.
        rvSurveyQuestions.setHasFixedSize(true);

        showImagesInHeader();
        // Must run after rvSurveyQuestions and its layout manager are set, because loading ends by
        // attaching the adapter to it.
        getAllQuestionAnswerSurvey();
        return view;
    }

    @Override
    public void updateSingleRadioSelectionAdapter(List<SingleRadioSelectionSurveyQuestion> surveyQuestions, int index) {
        // keep the previously selected question across adapter rebuilds
        String lastAnswerText = "";
        if (singleRadioSelectionAdapter != null){
             lastAnswerText = singleRadioSelectionAdapter.getLastSelectedQuestion();
        }
        // The index is -1 when nothing was saved, otherwise the position of the preselected
        // answer; searches pass 0.
        singleRadioSelectionAdapter = new SingleRadioSelectionAdapter(positionInViewPager, index, getActivity(), surveyQuestions, navigationParameters, lastAnswerText);
        rvSurveyQuestions.setAdapter(singleRadioSelectionAdapter);
    }

    @Override
    public void searchAnswers(String query) {
        super.searchAnswers(query);
        // TextUtils.isEmpty treats null and "" alike, so both restore the full list.
        if (TextUtils.isEmpty(query)) {
            updateSingleRadioSelectionAdapter(surveyAnswers, 0);
        } else {
            List<SingleRadioSelectionSurveyQuestion> surveyQuestions = new ArrayList<>();
            for (SingleRadioSelectionSurveyQuestion question : surveyAnswers) {
                // Case-insensitive substring match on the answer text; for example, the query
                // "yes" keeps "Yes, fully".
                if (StringUtils.containsIgnoreCase(question.getQuestion(), query)) {
                    surveyQuestions.add(question);
                }
            }
            updateSingleRadioSelectionAdapter(surveyQuestions, 0);
        }
    }

    /**
     * Builds one list item per stored answer, marks it checked from the saved user answer,
     * attaches saved snapshot image paths, and then rebuilds the adapter.
     */
    private void getAllQuestionAnswerSurvey() {
        RealmResults<RealmAnswer> answers = getAnswers(metadataRealm);
        this.surveyAnswers = new ArrayList<>();

        // Stays -1 when no answer was saved.
        int preselected = -1;

        if (!answers.isEmpty()) {
            int i = 0;
            for (RealmAnswer realmAnswer : answers) {
                List<String> urlPaths = new ArrayList<>();
                boolean checked = false;
                RealmUserAnswer userAnswer = getUserAnswer(defaultRealm, realmAnswer.getId());

                if (userAnswer != null && userAnswer.isAnswered()) {
                    checked = true;
                }

                // Feeding the saved state through onChecked keeps chosenIdsList in step with it.
                // Each call replaces the list, so with saved answers at positions 0 and 2,
                // preselected ends as 2 and only the third answer's id is kept.
                if (checked) {
                    SurveyQuestionCheckEvent event = new SurveyQuestionCheckEvent(positionInViewPager, questionId, realmAnswer.getId());
                    event.setIsChecked(true);
                    onChecked(event);
                    preselected = i;
                }
                // Images are looked up only for snapshot-enabled answers; the others get a roller
                // built from an empty path list.
                if (realmAnswer.isSnapshotEnable()) {
                    RealmResults<RealmUserImage> imageRealmResults = RealmUserImagesDao.findAll(defaultRealm, taskInstanceId, questionId, realmAnswer.getId());
                    for (RealmUserImage realmUserImage : imageRealmResults) {
                        urlPaths.add(realmUserImage.getAnswerImageFilePath());
                    }
                }

                SingleRadioSelectionSurveyQuestion surveyQuestion = new SingleRadioSelectionSurveyQuestion(questionId, realmAnswer.getAnswerText(), realmAnswer.getId(), checked, realmAnswer.isSnapshotEnable(), new RollerItemsList(urlPaths).getRollerItems(), null);

                surveyAnswers.add(surveyQuestion);
                i++;
            }
        }
        // Runs even when there are no answers, giving an adapter over an empty list with index -1.
        updateSingleRadioSelectionAdapter(surveyAnswers, preselected);
    }

    public SingleRadioSelectionAdapter getSingleRadioSelectionAdapter() {
        return singleRadioSelectionAdapter;
    }
}
