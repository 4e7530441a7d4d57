/*
 * Shows the answer options of one single-choice survey question and keeps one row recorded as
 * selected, posting each check and uncheck as a SurveyQuestionCheckEvent on the default EventBus
 * with the pager page index. Selection lives in the items' checked flags plus lastSelectedPos and
 * lastSelectedQuestion; onCellItemClick and the confirmation dialog update them, and
 * onBindViewHolder reads them back when drawing. Rows with snapshots enabled get a camera button
 * that posts a SurveyQuestionOpenCameraEvent, and a checked row with photos also gets an
 * ImageRoller strip; setPhotos replaces a row's photos. Moving the selection away from a row that
 * has photos goes through a confirmation dialog, which deletes those photos first.
 */
package com.zalrero.retailexecution.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.common.NavigationParameters;
import com.zalrero.retailexecution.common.RollerItem;
import com.zalrero.retailexecution.common.RollerItemsList;
import com.zalrero.retailexecution.eventbus.SurveyQuestionCheckEvent;
import com.zalrero.retailexecution.eventbus.SurveyQuestionOpenCameraEvent;
import com.zalrero.retailexecution.model.survey.SingleRadioSelectionSurveyQuestion;
import com.zalrero.retailexecution.model.survey.SurveyQuestionItem;
import com.zalrero.retailexecution.ui.dialog.DialogHelper;
import com.zalrero.retailexecution.ui.dialog.OnDialogClickListener;
import com.zalrero.retailexecution.ui.widgets.ImageRoller;
import com.zalrero.retailexecution.util.TXLog;

import com.zalrero.retailexecution.model.roller.RollerSourceType;

import de.greenrobot.event.EventBus;

import java.util.List;

public class SingleRadioSelectionAdapter extends RecyclerView.Adapter<SingleRadioSelectionAdapter.QuestionViewHolder> {

    public static final String TAG = "SingleRadioSelectionAdapter";
    /**
     * Holder of the row most recently recorded as selected, set on bind and on tap.
     */
    public QuestionViewHolder lastSelectedHolderPos;
    public List<SingleRadioSelectionSurveyQuestion> questions;
    public Context context;
    /**
     * positionInViewPager is the survey page index copied into every check event; lastSelectedPos
     * is the row index of the current selection, where -1 means none is recorded.
     */
    public int positionInViewPager, lastSelectedPos;
    /**
     * Question text of the selected row; rows are matched against it by text, not by id.
     */
    public String lastSelectedQuestion = "";
    public NavigationParameters navigationParameters;

    /**
     * The starting selection comes from the caller, so a new adapter can carry over an earlier row
     * index and text.
     */
    public SingleRadioSelectionAdapter(int parentPosition,int lastSelectedPos, Context context, List<SingleRadioSelectionSurveyQuestion> questions,NavigationParameters navigationParameters,String lastSelectedQuestion) {
        this.positionInViewPager = parentPosition;
        this.context = context;
        this.questions = questions;
        this.lastSelectedQuestion = lastSelectedQuestion;
        this.lastSelectedPos = lastSelectedPos;
        this.navigationParameters = navigationParameters;
    }

    @Override
    public QuestionViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_survey_single_selection, parent, false);

        QuestionViewHolder holder = new QuestionViewHolder(view);
        // The radio button and the whole row both route taps through onCellItemClick, so either
        // behaves the same.
        holder.radioButton.setOnClickListener(view1 -> onCellItemClick(holder));
        holder.rlQuestion.setOnClickListener(view12 -> onCellItemClick(holder));

        holder.ibOpenSnapshot.setOnClickListener(v -> {
            // The position is read at click time rather than captured here, because the holder is
            // reused for other rows.
            String questionId = questions.get(holder.getAdapterPosition()).getQuestionId();
            String answerId = questions.get(holder.getAdapterPosition()).getAnswerId();
            EventBus.getDefault().post(new SurveyQuestionOpenCameraEvent(holder.getAdapterPosition(), questionId, answerId));
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(final QuestionViewHolder holder, final int position) {
        SingleRadioSelectionSurveyQuestion item = questions.get(position);

        if (!TextUtils.isEmpty(item.getQuestion())) {
            holder.tvQuestion.setText(item.getQuestion());
        } else {
            holder.tvQuestion.setText("");
        }

        if (!TextUtils.isEmpty(item.getImagePath())) {
            holder.ivThumb.setVisibility(View.VISIBLE);
        } else {
            holder.ivThumb.setVisibility(View.GONE);
        }

        // A checked item is drawn as selected only if its text matches the recorded selection or
        // none is recorded, and the first checked row bound while none is recorded becomes the
        // recorded one. For example, with lastSelectedQuestion empty and rows A and B both
        // checked, binding A records A, and B is then drawn unselected.
        if (item.isChecked()) {
            if(holder.tvQuestion.getText().toString().equals(lastSelectedQuestion) || lastSelectedQuestion.isEmpty()){
                lastSelectedHolderPos = holder;
                lastSelectedQuestion = lastSelectedHolderPos.tvQuestion.getText().toString();
                holder.radioButton.setChecked(true);
                holder.rlQuestion.setActivated(true);
            } else {
                holder.radioButton.setChecked(false);
                holder.rlQuestion.setActivated(false);
            }
        } else {
            holder.radioButton.setChecked(false);
            holder.rlQuestion.setActivated(false);
        }

        // Snapshot visibility is set on every bind because a recycled holder keeps the visibility
        // of the row it showed before.
        if (item.isSnapshotEnabled()) {
            setSnapshotActionVisibility(holder, item);
        } else {
            initDefaultQuestion(holder);
        }
    }

    private void initDefaultQuestion(final QuestionViewHolder holder) {
        holder.ibOpenSnapshot.setVisibility(View.GONE);
        holder.thumbsRoller.setVisibility(View.GONE);
    }

    private void onCellItemClick(QuestionViewHolder holder) {
        int lastPos = holder.getAbsoluteAdapterPosition();
        SurveyQuestionItem item = questions.get(holder.getAbsoluteAdapterPosition());

        // Tapping toggles the row: a checked row becomes unchecked and an unchecked one becomes
        // checked.
        boolean isChecked = !questions.get(holder.getAbsoluteAdapterPosition()).isChecked();
        // With a recorded selection, the previous row's photos pick the path: with none it is
        // unchecked at once, with any the dialog asks first.
        if(lastSelectedPos != -1){
            if(questions.get(lastSelectedPos).getRollerItems().isEmpty()){
                // Tapping the row that is already recorded skips the uncheck step, so only its own
                // toggled event is posted.
                if(lastSelectedPos == holder.getAbsoluteAdapterPosition() && lastSelectedQuestion.equalsIgnoreCase(holder.tvQuestion.getText().toString())){

                } else {
                    // The previous row is located again by its question text; the first matching
                    // row is taken.
                    for (int i = 0 ; i < questions.size() ; i++){
                        if(questions.get(i).getQuestion().equals(lastSelectedQuestion)){
                            lastPos = i;
                            break;
                        }
                    }

                    questions.get(lastPos).setChecked(false);
                    notifyItemChanged(lastPos);
                    // This unchecked event is built from the previous row's question and answer
                    // ids.
                    SurveyQuestionCheckEvent event = new SurveyQuestionCheckEvent(positionInViewPager, questions.get(lastPos).getQuestionId(), questions.get(lastPos).getAnswerId());
                    event.setIsChecked(false);
                    EventBus.getDefault().post(event);
                }
                // For example, with A checked at row 0 and B tapped at row 1, A is unchecked and
                // posted as false, then row 1 and B's text are recorded and B is posted as true.
                lastSelectedPos = holder.getAdapterPosition();
                lastSelectedQuestion = questions.get(lastSelectedPos).getQuestion();
                lastSelectedHolderPos = holder;

                // The event carries the toggled value, so tapping the selected row again posts it
                // as unchecked while it stays recorded as the selection.
                SurveyQuestionCheckEvent event = new SurveyQuestionCheckEvent(positionInViewPager, item.getQuestionId(), item.getAnswerId());
                event.setIsChecked(isChecked);
                EventBus.getDefault().post(event);
                questions.get(lastSelectedPos).setChecked(isChecked);
                notifyItemChanged(lastSelectedPos);

            } else{
                showDialogChangeAnswer(holder);
            }
        } else {

            // With no recorded selection the tapped row is toggled directly and no other row is
            // unchecked.
            questions.get(lastPos).setChecked(isChecked);
            notifyItemChanged(lastPos);

            lastSelectedPos = holder.getAdapterPosition();
            lastSelectedQuestion = questions.get(lastSelectedPos).getQuestion();
            lastSelectedHolderPos = holder;

            SurveyQuestionCheckEvent event = new SurveyQuestionCheckEvent(positionInViewPager, item.getQuestionId(), item.getAnswerId());
            event.setIsChecked(isChecked);
            EventBus.getDefault().post(event);
        }


    }

    /**
     * The camera button shows only for a checked row with snapshots enabled, and the photo strip
     * only when that row also has photos; other rows hide both.
     */
    private void setSnapshotActionVisibility(QuestionViewHolder holder, SurveyQuestionItem item) {
        if (item.isChecked() && item.isSnapshotEnabled()) {
            holder.ibOpenSnapshot.setVisibility(View.VISIBLE);
            if (item.getRollerItems() != null && !item.getRollerItems().isEmpty()) {
                holder.thumbsRoller.setVisibility(View.VISIBLE);
                initSnapshotQuestion(holder, item.getRollerItems());
            } else {
                holder.thumbsRoller.setVisibility(View.GONE);
            }
        } else {
            holder.ibOpenSnapshot.setVisibility(View.GONE);
            holder.thumbsRoller.setVisibility(View.GONE);
        }
    }

    /**
     * The roller is initialised only for a non-empty list, and deleting a photo from it asks the
     * roller to remove that item with the current navigation parameters.
     */
    private void initSnapshotQuestion(final QuestionViewHolder holder, List<RollerItem> rollerItems) {
        holder.ibOpenSnapshot.setVisibility(View.VISIBLE);
        if(rollerItems != null && !rollerItems.isEmpty()){
            holder.thumbsRoller.setVisibility(View.VISIBLE);
            holder.thumbsRoller.init(rollerItems,
                    RollerSourceType.DEFAULT,
                    new ImageRoller.OnRollerItemLongSelectionListener() {

                        @Override
                        public void onRollerItemDelete(int position) {
                            holder.thumbsRoller.requestToRemoveItem(position, navigationParameters);
                        }

                        @Override
                        public void onRollerItemLongClick(int position) {
                            TXLog.d(TAG,"onRollerItemLongClick");
                        }
                    }, false);
        }

    }

    /**
     * Asks before moving the selection away from a row that has photos: confirming toggles the
     * tapped row, unchecks the previous one, deletes its photos and records the tapped row, while
     * cancelling leaves the flags as they were.
     */
    private void showDialogChangeAnswer(QuestionViewHolder holder){
        DialogHelper.getInstance().showInfoDialog(context,
                context.getString(R.string.are_you_sure),
                null,
                context.getString(R.string.delete_images_alert_button_action_title),
                context.getString(R.string.cancel_action),
                new OnDialogClickListener() {
                    // pos is fixed when the dialog is built, so both buttons act on the row that
                    // was tapped even if the holder is rebound while the dialog is open.
                    int pos = holder.getAdapterPosition();
                    @Override
                    public void onCancelClick() {
                        // The double negation writes back the same checked value, and the rebind
                        // redraws the row from its stored state.
                        boolean action = !questions.get(pos).isChecked();
                        questions.get(pos).setChecked(!action);
                        notifyItemChanged(pos);
                    }

                    @Override
                    public void onOkClick() {
                        SurveyQuestionItem surveyQuestionItem = questions.get(pos);
                        boolean action = !surveyQuestionItem.isChecked();
                        surveyQuestionItem.setChecked(action);
                        notifyItemChanged(pos);

                        // The previous row is unchecked separately only when it differs from the
                        // tapped row, which was toggled just above.
                        if(lastSelectedPos != -1){
                            if(lastSelectedPos != pos){
                                questions.get(lastSelectedPos).setChecked(false);
                                notifyItemChanged(lastSelectedPos);
                            }
                        }
                        // The previous row's images are removed one at a time at index 0, through
                        // the tapped row's roller pointed at the previous row's list: the holder
                        // that showed that row may be recycled to another row, or never bound.
                        // The count is read before the loop because each removal shifts the
                        // rest down. For example, 3 photos means three calls to removeImage(0).
                        // The backing list is cleared afterwards.
                        SurveyQuestionItem item = questions.get(lastSelectedPos);
                        if(!item.getRollerItems().isEmpty()){
                            int rollieItemCount = questions.get(lastSelectedPos).getRollerItems().size();
                            holder.thumbsRoller.init(item.getRollerItems(), RollerSourceType.DEFAULT, false);
                            for(int i = 0 ; i< rollieItemCount ; i++){
                                holder.thumbsRoller.removeImage(0, navigationParameters);
                            }
                            item.getRollerItems().clear();
                        }


                        // The selection is recorded from the holder's position at the time of
                        // confirmation.
                        lastSelectedPos = holder.getAdapterPosition();
                        lastSelectedQuestion = questions.get(lastSelectedPos).getQuestion();
                        lastSelectedHolderPos = holder;

                        // The event carries the tapped row's question and answer ids and its
                        // toggled value.
                        SurveyQuestionCheckEvent event = new SurveyQuestionCheckEvent(positionInViewPager, surveyQuestionItem.getQuestionId(), surveyQuestionItem.getAnswerId());
                        event.setIsChecked(action);
                        EventBus.getDefault().post(event);

                    }
                });
    }

    @Override
    public int getItemCount() {
        if (questions != null) {
            return questions.size();
        } else {
            return 0;
        }
    }
    /**
     * Text of the row currently recorded as selected, in the same form the constructor accepts.
     */
    public String getLastSelectedQuestion() {
        return lastSelectedQuestion;
    }

    public void setNavigationParameters(NavigationParameters navigationParameters) {
        this.navigationParameters = navigationParameters;
    }

    /**
     * Replaces the photos of the row at index parentPosition with roller items built from the
     * given paths, creating the list if the row has none, then rebinds that row so its strip shows
     * them.
     */
    public void setPhotos(List<String> imagePath, int parentPosition) {
        if(questions.get(parentPosition).getRollerItems() != null){
            questions.get(parentPosition).getRollerItems().clear();
        }
        if(questions != null && questions.get(parentPosition) != null){
            if (questions.get(parentPosition).getRollerItems() == null) {
                questions.get(parentPosition).setRollerItems(new RollerItemsList(imagePath).getRollerItems());
            } else {
                questions.get(parentPosition).getRollerItems().addAll(
                        new RollerItemsList(imagePath).getRollerItems());
            }
            notifyItemChanged(parentPosition);
        }
    }

    /**
     * Looks up the row's views once per holder, so binding reuses them instead of searching the
     * layout again.
     */
    public static class QuestionViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivThumb;
        public TextView tvQuestion;
        public RelativeLayout rlQuestion;
        public RadioButton radioButton;
        public ImageRoller thumbsRoller;
        public ImageButton ibOpenSnapshot;

        private QuestionViewHolder(View itemView) {
            super(itemView);
            rlQuestion = itemView.findViewById(R.id.rl_question);
            radioButton = itemView.findViewById(R.id.radio_button);
            ivThumb = itemView.findViewById(R.id.iv_thumb);
            tvQuestion = itemView.findViewById(R.id.tv_item_text);
            thumbsRoller = itemView.findViewById(R.id.rv_thumbs);
            ibOpenSnapshot = itemView.findViewById(R.id.ib_open_snapshot);
        }
    }
}
