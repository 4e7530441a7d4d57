/*
 * Shows a multi-select list of survey question items. Each item has a checkbox and, when snapshots
 * are enabled, a camera button and a thumbnail roller. Checking or unchecking posts a
 * SurveyQuestionCheckEvent or SurveyQuestionUnCheckedEvent on the default EventBus, tagged with
 * positionInViewPager and the question and answer ids. The camera button posts
 * SurveyQuestionOpenCameraEvent with the row position, and the host later hands the photos back
 * through setPhotos for that same position. Unchecking an item that already has photos first asks
 * for confirmation and removes the images.
 */
package com.zalrero.retailexecution.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.common.NavigationParameters;
import com.zalrero.retailexecution.common.RollerItem;
import com.zalrero.retailexecution.common.RollerItemsList;
import com.zalrero.retailexecution.eventbus.SurveyQuestionCheckEvent;
import com.zalrero.retailexecution.eventbus.SurveyQuestionOpenCameraEvent;
import com.zalrero.retailexecution.eventbus.SurveyQuestionUnCheckedEvent;
import com.zalrero.retailexecution.model.survey.SurveyQuestionItem;
import com.zalrero.retailexecution.ui.dialog.DialogHelper;
import com.zalrero.retailexecution.ui.dialog.OnDialogClickListener;
import com.zalrero.retailexecution.ui.roller.RollerOrientation;
import com.zalrero.retailexecution.ui.widgets.ImageRoller;
import com.zalrero.retailexecution.util.TXLog;

import de.greenrobot.event.EventBus;

import java.util.List;

public class MultiSelectionQuestionsAdapter extends RecyclerView.Adapter<MultiSelectionQuestionsAdapter.QuestionViewHolder> {

    public static final String TAG = "SurveyQuestionsAdapter";
    public List<SurveyQuestionItem> questions;
    public Context context;
    public NavigationParameters navigationParameters;
    /**
     * Page index that is copied into every check and uncheck event so that receivers can tell
     * which page it came from.
     */
    public int positionInViewPager;

    public MultiSelectionQuestionsAdapter(int positionInViewPager, Context context, List<SurveyQuestionItem> arrayList, NavigationParameters navigationParameters) {
        this.context = context;
        this.questions = arrayList;
        this.positionInViewPager = positionInViewPager;
        this.navigationParameters = navigationParameters;
    }

    @Override
    public int getItemCount() {
        return questions != null ? questions.size() : 0;
    }

    public void setNavigationParameters(NavigationParameters navigationParameters) {
        this.navigationParameters = navigationParameters;
    }

    /**
     * The item's existing roller items are cleared and refilled from the given photos, so the list
     * is replaced, not appended to. For example, 2 old photos and 3 new ones leave 3. If the item
     * had no list, a new one is set. The row is then rebound.
     */
    public void setPhotos(List<String> photos, int position) {
        if(questions.get(position).getRollerItems() != null)
            questions.get(position).getRollerItems().clear();
        if (questions != null && questions.get(position) != null) {
            if (questions.get(position).getRollerItems() == null)
                questions.get(position).setRollerItems(new RollerItemsList(photos).getRollerItems());
            else
                questions.get(position).getRollerItems().addAll(new RollerItemsList(photos).getRollerItems());
            notifyItemChanged(position);
        }
    }

    @Override
    public void onBindViewHolder(final QuestionViewHolder holder, int position) {
        final SurveyQuestionItem item = questions.get(position);
        if (!TextUtils.isEmpty(item.getQuestion())) {
            holder.tvQuestion.setText(item.getQuestion());
        } else {
            holder.tvQuestion.setText("");
        }

        holder.cbSurvey.setChecked(item.isChecked());

        // The highlight follows the checked flag. The snapshot controls are shown only when the
        // item is both checked and snapshot-enabled, so a snapshot item that is not checked gets
        // both controls hidden.
        if (item.isChecked()) {
            setQuestionToChecked(holder);
        } else {
            setQuestionToUnchecked(holder);
        }

        if (item.isSnapshotEnabled()) {
            setSnapshotActionVisibility(holder, item);
        } else {
            initDefaultQuestion(holder);
        }
    }

    private void initDefaultQuestion(QuestionViewHolder holder) {
        holder.ibOpenSnapshot.setVisibility(View.GONE);
        holder.thumbsRoller.setVisibility(View.GONE);
    }

    private void initSnapshotQuestion(final QuestionViewHolder holder, List<RollerItem> rollerItems) {
        holder.ibOpenSnapshot.setVisibility(View.VISIBLE);
        if (rollerItems != null && !rollerItems.isEmpty()) {
            holder.thumbsRoller.setVisibility(View.VISIBLE);
            // Deleting a thumbnail is passed to the roller together with the current
            // navigationParameters. A long click is only logged.
            holder.thumbsRoller.init(rollerItems, RollerOrientation.ROLLER_VERTICAL, new ImageRoller.OnRollerItemLongSelectionListener() {
                @Override
                public void onRollerItemDelete(int position) {
                    holder.thumbsRoller.requestToRemoveItem(position, navigationParameters);
                }

                @Override
                public void onRollerItemLongClick(int position) {
                    TXLog.d(TAG, "onRollerItemLongClick");
                }
            }, false);

        }
    }

    @Override
    public MultiSelectionQuestionsAdapter.QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_survey_multi_selection, parent, false);
        final QuestionViewHolder holder = new QuestionViewHolder(view);
        // Listeners are attached once for each holder and read getAdapterPosition when clicked, so
        // a recycled holder acts on the item it currently shows.
        holder.cbSurvey.setOnClickListener(v -> onCellClick(holder, questions.get(holder.getAdapterPosition())));
        holder.rlQuestion.setOnClickListener(v -> onCellClick(holder, questions.get(holder.getAdapterPosition())));

        holder.ibOpenSnapshot.setOnClickListener(v -> {
            String questionId = questions.get(holder.getAdapterPosition()).getQuestionId();
            String answerId = questions.get(holder.getAdapterPosition()).getAnswerId();
            EventBus.getDefault().post(new SurveyQuestionOpenCameraEvent(holder.getAdapterPosition(), questionId, answerId));
        });
        return holder;
    }

    private void onCellClick(QuestionViewHolder holder, SurveyQuestionItem question) {
        // isChecked is read before onCheckBoxClick flips the model. The following
        // setChecked(!isChecked) calls therefore write the same new value to the model and set the
        // checkbox to match, which also covers clicks on the row itself.
        boolean isChecked = question.isChecked();
        if (question.getRollerItems() == null || question.getRollerItems().isEmpty()) {
            onCheckBoxClick(holder, question);
            holder.cbSurvey.setChecked(!isChecked);
            question.setChecked(!isChecked);
        } else {
            // A checked item with photos is not unchecked straight away: the dialog decides. An
            // unchecked item with photos is checked normally.
            if (isChecked) {
                showDialogChangeAnswer(holder, question);
            } else {
                onCheckBoxClick(holder, question);
                holder.cbSurvey.setChecked(true);
                question.setChecked(true);
            }
        }
    }

    private void showDialogChangeAnswer(QuestionViewHolder holder, SurveyQuestionItem question) {
        DialogHelper.getInstance().showInfoDialog(context,
                context.getString(R.string.are_you_sure),
                null,
                context.getString(R.string.delete_images_alert_button_action_title),
                context.getString(R.string.cancel_action), new OnDialogClickListener() {
                    @Override
                    public void onOkClick() {
                        // The count is read once, and index 0 is passed on every pass, so the loop
                        // runs once for each image present when OK was pressed. Only after that is
                        // the item unchecked and its event posted.
                        int itemsCount = question.getRollerItems().size();
                        for (int i = 0; i < itemsCount; i++) {
                            holder.thumbsRoller.removeImage(0, navigationParameters);
                        }
                        onCheckBoxClick(holder, question);
                        holder.cbSurvey.setChecked(false);
                        question.setChecked(false);
                    }

                    @Override
                    public void onCancelClick() {
                    }
                });
    }

    /**
     * Flips the model first, so setSnapshotActionVisibility sees the new state. It then posts
     * exactly one event matching the new state.
     */
    private void onCheckBoxClick(QuestionViewHolder holder, SurveyQuestionItem question) {
        boolean isChecked = question.isChecked();
        question.setChecked(!isChecked);
        setSnapshotActionVisibility(holder, question);

        if (!isChecked) {
            setQuestionToChecked(holder);
            EventBus.getDefault().post(new SurveyQuestionCheckEvent(
                    positionInViewPager,
                    question.getQuestionId(),
                    question.getAnswerId()));
        } else {
            setQuestionToUnchecked(holder);
            EventBus.getDefault().post(new SurveyQuestionUnCheckedEvent(
                    positionInViewPager,
                    question.getQuestionId(),
                    question.getAnswerId()));
        }
    }

    private void setQuestionToChecked(QuestionViewHolder holder) {
        holder.rlQuestion.setActivated(true);
    }

    private void setQuestionToUnchecked(QuestionViewHolder holder) {
        holder.rlQuestion.setActivated(false);
    }

    /**
     * Camera button and roller are shown only for checked, snapshot-enabled items. The roller is
     * also hidden when there are no photos yet, and it is initialised only when photos exist.
     */
    private void setSnapshotActionVisibility(QuestionViewHolder holder, SurveyQuestionItem question) {
        if (question.isChecked() && question.isSnapshotEnabled()) {
            holder.ibOpenSnapshot.setVisibility(View.VISIBLE);
            if (question.getRollerItems() != null && !question.getRollerItems().isEmpty()) {
                holder.thumbsRoller.setVisibility(View.VISIBLE);
                initSnapshotQuestion(holder, question.getRollerItems());
            } else {
                holder.thumbsRoller.setVisibility(View.GONE);
            }
        } else {
            holder.ibOpenSnapshot.setVisibility(View.GONE);
            holder.thumbsRoller.setVisibility(View.GONE);
        }
    }

    public static class QuestionViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout rlQuestion;
        public CheckBox cbSurvey;
        public TextView tvQuestion;
        public ImageRoller thumbsRoller;
        public ImageButton ibOpenSnapshot;

        private QuestionViewHolder(View view) {
            super(view);
            rlQuestion = (RelativeLayout) view.findViewById(R.id.rl_question);
            cbSurvey = (CheckBox) view.findViewById(R.id.cb_survey);
            tvQuestion = (TextView) view.findViewById(R.id.tv_item_text);
            thumbsRoller = (ImageRoller) view.findViewById(R.id.rv_thumbs);
            ibOpenSnapshot = (ImageButton) view.findViewById(R.id.ib_open_snapshot);
        }
    }
}
