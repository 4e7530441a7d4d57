/*
 * Shows a free-text survey question in a LinedEditText. onCreateView builds the QuestionHeader and
 * attaches a watcher that calls onUserFilledData on every text change. It then refills the field
 * from any saved, answered user answer. The answer getters read the field text at call time.
 * answerId, set while restoring, tags the text when it is packed into a RealmCurrentAnswerInfo.
 */
package com.zalrero.retailexecution.ui.fragment.survey.open;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zalrero.retailexecution.ui.widgets.LinedEditText;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OpenQuestionFragment extends QuestionFragment {

    /**
     * Null until onCreateView assigns it; every getter below dereferences it.
     */
    public LinedEditText etOpenQuestion;
    /**
     * Ends as the id of the last answer option iterated in getAllQuestionAnswerSurvey, or stays
     * null if there were none.
     */
    public String answerId;

    public static OpenQuestionFragment newInstance(int position, SurveyQuestion surveyQuestion, SurveyPagerView surveyPagerView) {
        OpenQuestionFragment fragment = new OpenQuestionFragment();
        fragment.surveyQuestion = surveyQuestion;
        fragment.surveyPagerView = surveyPagerView;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        /**
         * Connects view objects with layout id and inflate text
         */
        View rootView = inflater.inflate(R.layout.fragment_survey_open_question, container, false);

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

        etOpenQuestion = (LinedEditText) rootView.findViewById(R.id.et_open_question);
        // Attached before getAllQuestionAnswerSurvey, so the setText made while restoring also
        // reaches onUserFilledData.
        etOpenQuestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //no-op
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onUserFilledData();
            }

            @Override
            public void afterTextChanged(Editable s) {
                //no-op
            }
        });

        showImagesInHeader();

        getAllQuestionAnswerSurvey();

        return rootView;
    }

    /**
     * For each option with a stored and answered user answer, writes that value into the text
     * field. A later answered option overwrites an earlier one.
     */
    public void getAllQuestionAnswerSurvey() {
        RealmResults<RealmAnswer> realmResults = getAnswers(metadataRealm);
        if (!realmResults.isEmpty()) {
            Iterator<RealmAnswer> iter = realmResults.iterator();
            while (iter.hasNext()) {
                RealmAnswer qAnswer = iter.next();
                answerId = qAnswer.getId();
                RealmUserAnswer userAnswer = getUserAnswer(defaultRealm, answerId);
                if (userAnswer != null && userAnswer.isAnswered()){
                    etOpenQuestion.setText(userAnswer.getCurrentAnswerInfo().getValue());
                }
            }
        }
    }

    @Override
    public boolean isMandatory() {
        if (surveyQuestion != null)
            return surveyQuestion.isMandatory();
        return false;
    }

    @Override
    public List<String> getCurrentUserAnswer() {
        // Unlike the numeric fragment, this always returns exactly one element, which may be the
        // empty string; that is why hasAnswer also tests element 0.
        String answer = etOpenQuestion.getText().toString();
        List<String> answerList = new ArrayList<>();
        answerList.add(answer);
        return answerList;
    }

    @Override
    public List<RealmCurrentAnswerInfo> getCurrentAnswerInfo() {
        // Returns null when the text is empty. Otherwise it returns one entry holding answerId,
        // the text and a fixed 0.
        List<RealmCurrentAnswerInfo> answerList = new ArrayList<>();
        String answerString = etOpenQuestion.getText().toString();
        if (!TextUtils.isEmpty(answerString))
        {
            int number = 0;
            RealmCurrentAnswerInfo surveyAnswerInfo = new RealmCurrentAnswerInfo(answerId, answerString, number);
            answerList.add(surveyAnswerInfo);
        }
        else{
            return null;
        }
        return answerList;
    }

    @Override
    public boolean hasAnswer(){
        // Example: an empty field gives [""], whose size is 1, but TextUtils.isEmpty("") is true,
        // so the result is false.
        List<String> answerList = getCurrentUserAnswer();
        return (answerList != null && !answerList.isEmpty()) && !TextUtils.isEmpty(answerList.get(0));
    }
}
