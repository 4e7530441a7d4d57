/*
 * Binds a list of SelectedAnswer rows as radio-style choices and keeps at most one selected
 * through lastSelectedPos, where -1 means none. A row click updates the answers' selected flags,
 * rebinds every row, and tells each FeedbackListener which answer was chosen and whether it has
 * follow-up questions. Binding a row that is already selected sends the same notifications again,
 * so the host's toolbar reflects the model after a rebind.
 */
package com.zalrero.retailexecution.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.common.feedback.FeedbackListener;
import com.zalrero.retailexecution.common.feedback.SelectedAnswer;

import java.util.ArrayList;
import java.util.List;

/**
 * A common adapter representing a single choice list of questions
 */
public class FeedbackQuestionAdapter extends RecyclerView.Adapter<FeedbackQuestionAdapter.CustomViewHolder> {

    public static final String TAG = "SingleRadioSelectionAdapter";
    public ArrayList<FeedbackListener> feedbackListeners;
    public List<SelectedAnswer> answers;
    /**
     * Index of the selected answer, or -1. It is seeded from the constructor and kept in step by
     * binding and clicks.
     */
    public int lastSelectedPos;

    public FeedbackQuestionAdapter(ArrayList<FeedbackListener> feedbackListeners, List<SelectedAnswer> answers, int positionSelected) {
        this.feedbackListeners = feedbackListeners;
        this.answers = answers;
        this.lastSelectedPos = positionSelected;
    }

    @Override
    public int getItemCount() {
        return answers != null ? answers.size() : 0;
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, final int position) {
        final SelectedAnswer answer = answers.get(position);

        // The position is captured at bind time, and both the whole row and the radio button route
        // clicks to the same handler.
        View.OnClickListener listener = view -> holder.onCellClick(position);

        holder.itemView.setOnClickListener(listener);
        holder.radioButton.setOnClickListener(listener);

        if (!TextUtils.isEmpty(answer.getAnswerText())) {

            holder.textView.setText(answer.getAnswerText());
        } else {
            holder.textView.setText("");
        }

        // When a selected row is bound it becomes the selection again and the listeners are
        // re-notified, which restores the toolbar after notifyDataSetChanged.
        if (answer.isSelected()) {
            this.lastSelectedPos = position;
            holder.toolbarAnswerSelected(position);
            holder.toolbarIconState();
            holder.radioButton.setChecked(true);
            holder.cellView.setActivated(true);
        } else {
            holder.radioButton.setChecked(false);
            holder.cellView.setActivated(false);
        }
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_visit_feedback, parent, false);
        CustomViewHolder vh = new CustomViewHolder(v);
        return vh;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        public RadioButton radioButton;
        public TextView textView;
        public RelativeLayout cellView;

        public final void onCellClick(int position) {
            // Three cases are handled. Clicking the selected row clears it (lastSelectedPos
            // becomes -1). Clicking another row moves the selection, for example from 1 to 3 by
            // clearing 1 and setting 3. With nothing selected, the clicked row becomes selected.
            if (lastSelectedPos != -1) {
                if (lastSelectedPos == position) {
                    answers.get(position).setSelected(false);
                    lastSelectedPos = -1;
                } else {
                    answers.get(lastSelectedPos).setSelected(false);
                    answers.get(position).setSelected(true);
                    lastSelectedPos = position;
                }
                toolbarAnswerSelected(position);
                // All rows are rebound so that every radio button and highlight matches the
                // updated flags.
                notifyDataSetChanged();
            } else {
                answers.get(position).setSelected(true);
                toolbarAnswerSelected(position);
                lastSelectedPos = position;
                notifyDataSetChanged();
            }
            toolbarIconState();
        }

        private void toolbarAnswerSelected(int lastSelectedPos) {
            for (FeedbackListener listener : feedbackListeners) {
                listener.answerSelected(answers.get(lastSelectedPos));
            }
        }

        /**
         * With a selection, isNext is the answer's follow-up flag, so the host shows Next when
         * there are follow-ups and Done when there are none. With -1, the listeners get (false,
         * -1), which the activity uses to hide both buttons.
         */
        private void toolbarIconState() {
            for (FeedbackListener listener : feedbackListeners) {
                if (lastSelectedPos != -1) {
                    if (answers.get(lastSelectedPos).getHasFollowupQuestions()) {
                        listener.updateToolbar(true, lastSelectedPos);
                    } else {
                        listener.updateToolbar(false, lastSelectedPos);
                    }
                } else {
                    listener.updateToolbar(false, lastSelectedPos);
                }
            }
        }

        private CustomViewHolder(View view) {
            super(view);

            this.radioButton = (RadioButton) view.findViewById(R.id.radio_button_answer);
            this.textView = (TextView) view.findViewById(R.id.tv_answer);
            this.cellView = (RelativeLayout) view.findViewById(R.id.rl_answer);

            // Runs for each new holder and pushes the adapter's current selection state to the
            // listeners.
            toolbarIconState();
        }
    }
}
