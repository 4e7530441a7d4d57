/*
 * Shows a single-field numeric survey question. onCreateView inflates the layout and attaches a
 * text watcher that reports every change through onUserFillNumericData. It then builds the
 * QuestionHeader and restores any saved answer into the field through updateNumericFragment, the
 * NumericViewListener callback. The watcher is attached before restoring, so a restored value is
 * reported as if it were an edit. The answer getters read the field text at call time, so they
 * return whatever is on screen.
 */
package com.zalrero.retailexecution.ui.fragment.survey.numeric;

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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NumericFragment extends QuestionFragment implements NumericViewListener {

    /**
     * Null until onCreateView runs; every answer getter dereferences it, so none of them may be
     * called before the view exists.
     */
    public EditText numericEditText;
    /**
     * Overwritten on each pass of getAllQuestionAnswerSurvey, so it ends as the id of the last
     * answer option seen, answered or not. getCurrentAnswerInfo stamps it on the saved answer, and
     * it stays null if the loop found no options.
     */
    public String answerId;

    /**
     * The question and pager are assigned directly to the inherited fields rather than being put
     * into an arguments Bundle.
     */
    public static NumericFragment newInstance(SurveyQuestion surveyQuestion, SurveyPagerView surveyPagerView) {
        NumericFragment fragment = new NumericFragment();
        fragment.surveyQuestion = surveyQuestion;
        fragment.surveyPagerView = surveyPagerView;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_survey_numeric, container, false);

        //connecting XML ids with java fields:
        numericEditText = (EditText) view.findViewById(R.id.et_numeric);
        // Fires on every keystroke and on every setText, including the one made when a saved
        // answer is restored below.
        numericEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                onUserFillNumericData(numericEditText,s);
            }
        });

        questionHeader = new QuestionHeader(getActivity(), surveyQuestion,
                (TextView) view.findViewById(R.id.tv_header_count),
                (TextView) view.findViewById(R.id.tv_mandatory),
                view.findViewById(R.id.view_header_line),
                (TextView) view.findViewById(R.id.tv_header_title),
                (ImageButton) view.findViewById(R.id.ib_open_snapshot),
                (ImageButton) view.findViewById(R.id.btn_toggle_text),
                (ImageRoller) view.findViewById(R.id.image_roller),
                surveyPagerView, questionId, navigationParameters);
        questionHeader.initViews();


        showImagesInHeader();

        // Must come after the field and its watcher are set up, because restoring writes into
        // numericEditText.
        getAllQuestionAnswerSurvey();

        return view;
    }

    /**
     * Walks every answer option of the question and copies the stored value of each answered one
     * into the field. With several answered options, the last one in iteration order wins.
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
                   updateNumericFragment(userAnswer.getCurrentAnswerInfo().getValue());
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean isMandatory() {
        if (surveyQuestion != null)
            return surveyQuestion.isMandatory();
        return false;
    }

    @Override
    public boolean hasAnswer() {
        // True exactly when the field has text, because getCurrentUserAnswer adds nothing for an
        // empty field.
        return (getCurrentUserAnswer() != null && !getCurrentUserAnswer().isEmpty());
    }

    @Override
    public List<String> getCurrentUserAnswer() {
        // Yields at most one element, the raw text. No number parsing happens here, so any text
        // the field accepts is passed on unchanged.
        String number = numericEditText.getText().toString();
        List<String> answerList = new ArrayList<>();
        if (!TextUtils.isEmpty(number)) {
            answerList.add(number);
        }
        return answerList;
    }

    @Override
    public List<RealmCurrentAnswerInfo> getCurrentAnswerInfo() {
        // Returns null rather than an empty list when the field is empty, so callers must
        // null-check. Otherwise the list holds one entry pairing answerId with the text.
        List<RealmCurrentAnswerInfo> answerList = new ArrayList<>();
        String numberString = numericEditText.getText().toString();
        if (!TextUtils.isEmpty(numberString)) {
            // The last constructor argument is always 0 here; the range fragment passes 0 or 1 in
            // the same slot for its left and right fields.
            int number = 0;
            RealmCurrentAnswerInfo surveyAnswerInfo = new RealmCurrentAnswerInfo(answerId, numberString, number);
            answerList.add(surveyAnswerInfo);
        } else {
            return null;
        }
        return answerList;
    }

    @Override
    public void updateNumericFragment(String value) {
        // Also used while restoring; setText triggers the text watcher, so the value also goes
        // through onUserFillNumericData.
        numericEditText.setText(value);
    }
}
