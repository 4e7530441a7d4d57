/*
 * Shows a two-field numeric range question, left and right, backed by up to two answer options.
 * onCreateView inflates both fields, builds the QuestionHeader and calls
 * getAllQuestionAnswerSurvey. That method assigns answer ids to the two slots, restores saved
 * values, and only then attaches the text watchers. Slot choice is shared state: a null answerId2
 * means the left slot (position 0). The overridden getUserAnswer reads that field to filter by
 * position, so which row it finds depends on where the restore loop stands.
 */
package com.zalrero.retailexecution.ui.fragment.survey.range;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.model.survey.RealmAnswer;
import com.zalrero.retailexecution.model.survey.RealmCurrentAnswerInfo;
import com.zalrero.retailexecution.model.survey.RealmUserAnswer;
import com.zalrero.retailexecution.model.survey.SurveyQuestion;
import com.zalrero.retailexecution.ui.custom.QuestionHeader;
import com.zalrero.retailexecution.ui.custom.SurveyPagerView;
import com.zalrero.retailexecution.ui.fragment.survey.QuestionFragment;
import com.zalrero.retailexecution.ui.widgets.ImageRoller;

import io.realm.RealmResults;
import io.realm.Case;
import io.realm.Realm;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RangeNumericFragment extends QuestionFragment implements RangeNumericViewListener {

    public EditText leftEditText;
    public EditText rightEditText;
    /**
     * Id of the first answer option seen, tied to the left field and position 0.
     */
    public String answerId1;
    /**
     * Id of a later answer option, tied to the right field and position 1. Null means the loop is
     * still on the first option, which getUserAnswer relies on.
     */
    public String answerId2;

    public static RangeNumericFragment newInstance(int position, SurveyQuestion surveyQuestion,
                                                   SurveyPagerView surveyPagerView) {
        RangeNumericFragment fragment = new RangeNumericFragment();
        fragment.surveyQuestion = surveyQuestion;
        fragment.surveyPagerView = surveyPagerView;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.fragment_survey_range_numeric, container, false);

        leftEditText = (EditText) rootView.findViewById(R.id.et_numeric_left);
        rightEditText = (EditText) rootView.findViewById(R.id.et_numeric_right);

        questionHeader = new QuestionHeader(getActivity(), surveyQuestion,
                (TextView) rootView.findViewById(R.id.tv_header_count),
                (TextView) rootView.findViewById(R.id.tv_mandatory),
                rootView.findViewById(R.id.view_header_line),
                (TextView) rootView.findViewById(R.id.tv_header_title),
                (ImageButton) rootView.findViewById(R.id.ib_open_snapshot),
                (ImageButton) rootView.findViewById(R.id.btn_toggle_text),
                (ImageRoller) rootView.findViewById(R.id.image_roller),
                surveyPagerView, questionId, navigationParameters);
        questionHeader.initViews();

        showImagesInHeader();
        // Must run after both fields are found, because it writes into them and attaches their
        // watchers.
        getAllQuestionAnswerSurvey();
        return rootView;
    }

    /**
     * Trace for options A and B. On the first pass answerId1 is null, so answerId2 stays null and
     * answerId1 becomes A; the lookup filters on position 0 and fills the left field. On the
     * second pass answerId2 becomes B and answerId1 stays A; the lookup filters on position 1 and
     * fills the right field. A third option C would replace answerId2 and write the right field
     * again.
     */
    public void getAllQuestionAnswerSurvey() {
        RealmResults<RealmAnswer> realmResults = getAnswers(metadataRealm);
        if (!realmResults.isEmpty()) {
            // Reset so that a rerun starts from the left slot; answerId2 is set to null on the
            // first pass.
            answerId1 = null;
            Iterator<RealmAnswer> iter = realmResults.iterator();
            while (iter.hasNext()) {
                RealmAnswer qAnswer = iter.next();
                // the first answer fills the left field, the next one the right field
                answerId2 = answerId1 != null ? qAnswer.getId() : null;
                answerId1 = answerId1 != null ? answerId1 : qAnswer.getId();
                // Calls the overridden getUserAnswer, which reads the answerId2 just set above to
                // choose the position filter.
                RealmUserAnswer userAnswer = getUserAnswer(defaultRealm, qAnswer.getId());
                if (userAnswer != null && userAnswer.isAnswered()){
                    String answer = userAnswer.getCurrentAnswerInfo().getValue();
                    if (answerId2 == null) {
                        leftEditText.setText(answer);
                    } else {
                        rightEditText.setText(answer);
                    }
                    // Writes the same value again through the listener callback, passing slot
                    // index 0 for left or 1 for right.
                    updateRangeNumericFragment(userAnswer.getCurrentAnswerInfo().getValue(), answerId2 == null ? 0 : 1);
                }
            }
        }

        // Registered only after restoring, so the setText calls above do not reach
        // onUserFillNumericData; only later edits do.
        leftEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //no-op
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onUserFillNumericData(leftEditText, s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                //no-op
            }
        });

        rightEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //no-op
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onUserFillNumericData(rightEditText, s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                //no-op
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public RealmUserAnswer getUserAnswer(Realm realm, String answerId) {
        RealmQuery<RealmUserAnswer> q = realm.where(RealmUserAnswer.class);
        q.equalTo("answerId", answerId, Case.SENSITIVE);
        q.equalTo("sessionId", sessionId, Case.SENSITIVE);
        q.equalTo("storeId", storeId, Case.SENSITIVE);
        q.equalTo("questionId", questionId, Case.SENSITIVE);
        q.equalTo("position", Integer.valueOf(answerId2 == null ? 0 : 1));
        q.equalTo("taskInstanceId", taskInstanceId, Case.SENSITIVE);
        RealmUserAnswer userAnswer = q.findFirst();
        return userAnswer;
    }

    @Override
    public boolean isMandatory() {
        if (surveyQuestion != null) {
            return surveyQuestion.isMandatory();
        }
        return false;
    }

    @Override
    public boolean hasAnswer() {
        // True only when both fields hold text, because getCurrentUserAnswer skips empty fields.
        return (getCurrentUserAnswer().size() == 2 && !getCurrentUserAnswer().isEmpty());
    }

    @Override
    public List<String> getCurrentUserAnswer() {
        // Empty fields are skipped, so a single entry does not show whether it came from the left
        // field or the right one.
        String leftNumber = leftEditText.getText().toString();
        String rightNumber = rightEditText.getText().toString();
        List<String> answerList = new ArrayList<>();
        if (!TextUtils.isEmpty(leftNumber)) {
            answerList.add(leftNumber);
        }
        if (!TextUtils.isEmpty(rightNumber)) {
            answerList.add(rightNumber);
        }
        return answerList;
    }

    @Override
    public List<RealmCurrentAnswerInfo> getCurrentAnswerInfo() {
        // Returns an empty list rather than null when both fields are empty, unlike the
        // single-field fragments. Each filled field adds one entry carrying its slot's answer id
        // and position.
        List<RealmCurrentAnswerInfo> answerList = new ArrayList<>();
        String leftNumber = leftEditText.getText().toString();
        String rightNumber = rightEditText.getText().toString();

        if (!TextUtils.isEmpty(leftNumber)) {
            int position = 0;
            RealmCurrentAnswerInfo surveyAnswerInfo = new RealmCurrentAnswerInfo(answerId1, leftNumber, position);
            answerList.add(surveyAnswerInfo);
        }
        if (!TextUtils.isEmpty(rightNumber)) {
            int position = 1;
            RealmCurrentAnswerInfo surveyAnswerInfo = new RealmCurrentAnswerInfo(answerId2, rightNumber, position);
            answerList.add(surveyAnswerInfo);
        }
        return answerList;
    }

    @Override
    public void updateRangeNumericFragment(String newValue, int position) {
        if (position == 0)
            leftEditText.setText(newValue);
        if (position == 1)
            rightEditText.setText(newValue);
    }
}
