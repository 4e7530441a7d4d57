/*
 * Shows one feedback question: its header text and a RecyclerView of answers built by
 * FeedbackQuestionAdapter. The adapter gets two listeners, this fragment and the outer one passed
 * to newInstance. This fragment ignores answerSelected and only keeps the position reported by
 * updateToolbar in lastSelectedPos. That position is handed to the new adapter whenever the view
 * is created again. All state is set in newInstance as plain fields, not through the arguments
 * Bundle.
 */
package com.zalrero.retailexecution.ui.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.common.feedback.FeedbackListener;
import com.zalrero.retailexecution.common.feedback.SelectedAnswer;
import com.zalrero.retailexecution.ui.adapter.FeedbackQuestionAdapter;

import java.util.ArrayList;
import java.util.List;

public class QuestionFeedbackFragment extends Fragment implements FeedbackListener{
    public FeedbackListener feedbackListener;
    public String questionHeader;
    public List<SelectedAnswer> list;
    /**
     * Starts at -1 from newInstance, before any updateToolbar call, and afterwards holds the last
     * position reported.
     */
    public int lastSelectedPos;

    public static QuestionFeedbackFragment newInstance(FeedbackListener feedbackListener, String questionHeader,
            List<SelectedAnswer> list){
        QuestionFeedbackFragment fragment = new QuestionFeedbackFragment();
        fragment.feedbackListener = feedbackListener;
        fragment.questionHeader = questionHeader;
        fragment.list = list;
        fragment.lastSelectedPos = -1;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View rootView = inflater.inflate(R.layout.fragment_visit_feedback_questions, container, false);

        TextView textView = rootView.findViewById(R.id.tv_question_header);
        textView.setText(questionHeader);

        // The list holds two listeners, this fragment and the outer feedbackListener, and the
        // adapter receives both.
        ArrayList<FeedbackListener> listeners = new ArrayList<>();
        listeners.add(this);
        listeners.add(feedbackListener);
        // A new adapter is built on every view creation, seeded with the last stored position.
        RecyclerView.Adapter<FeedbackQuestionAdapter.CustomViewHolder> adapter = new FeedbackQuestionAdapter(listeners, list, lastSelectedPos);
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_feedback_answers);
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();


        return rootView;
    }

    @Override
    public void answerSelected(SelectedAnswer answer){

    }

    @Override
    public void updateToolbar(boolean success, int position){

        this.lastSelectedPos = position;

    }
}
