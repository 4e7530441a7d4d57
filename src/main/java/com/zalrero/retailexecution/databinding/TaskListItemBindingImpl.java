/*
 * Binds one task card to a StoreTaskViewModelBase by watching twenty-two observable slots on the
 * view model and turning their values into texts, images, styles, line limits and visibilities
 * through converter helpers. Each slot owns one bit of mDirtyFlags. A change sets that bit and
 * requests a rebind, and executeBindings later snapshots and clears the bits, recomputes only the
 * values whose masks are hit, and writes only the views that depend on them. Bit 0x400000 marks a
 * new view model and bit 0x800000 a full bind, so either one rewrites every view, while only a
 * full bind also installs listeners and fixed texts. Clicks flow back through seven numbered
 * callbacks into _internalCallbackOnClick, and the expandable layout writes its expanded state
 * back into the view model.
 */
package com.zalrero.retailexecution.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.model.TaskType;
import com.zalrero.retailexecution.ui.binding.ExpandableLayoutBindingAdapter;
import com.zalrero.retailexecution.ui.binding.ImageViewBindingAdapter;
import com.zalrero.retailexecution.ui.binding.TextViewBindingAdapter;
import com.zalrero.retailexecution.ui.binding.ViewBindingAdapter;
import com.zalrero.retailexecution.ui.converter.BooleanConverter;
import com.zalrero.retailexecution.ui.converter.LocalizingConverter;
import com.zalrero.retailexecution.ui.converter.TaskListConverter;
import com.zalrero.retailexecution.ui.converter.TextConverter;
import com.zalrero.retailexecution.ui.viewModel.TaskCompletionState;
import com.zalrero.retailexecution.ui.viewModel.taskList.base.StoreTaskViewModelBase;
import com.zalrero.retailexecution.ui.viewModel.taskList.base.TraxLiveState;

public class TaskListItemBindingImpl extends TaskListItemBinding implements com.zalrero.retailexecution.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null here.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry an id but no binding expression to their slot. Slots 28 to
     * 36 follow the expression-bound views at 0 to 27, which gives the 37 slots that mapBindings
     * fills.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clCardLayout, 28);
        sViewsWithIds.put(R.id.cl_task, 29);
        sViewsWithIds.put(R.id.cl_base_task_info, 30);
        sViewsWithIds.put(R.id.flExpandingLayout, 31);
        sViewsWithIds.put(R.id.cl_text_task_info, 32);
        sViewsWithIds.put(R.id.reference_image_layout, 33);
        sViewsWithIds.put(R.id.iv_image_reference_counter_background, 34);
        sViewsWithIds.put(R.id.view3, 35);
        sViewsWithIds.put(R.id.clOptionsLayout, 36);
    }
    // views
    public final android.widget.TextView mboundView26;
    /**
     * Together with mboundView26 above, these views have no id of their own and are kept by slot
     * number. Slot 26 is the duplicate label, slot 27 opens the options, and slot 22 holds the
     * image-reference counter.
     */
    public final android.widget.ImageView mboundView27;
    public final android.widget.RelativeLayout mboundView22;
    public final androidx.cardview.widget.CardView mboundView0;
    // listeners
    public final View.OnClickListener mCallback43;
    /**
     * Each callback forwards to _internalCallbackOnClick with its source id, which is the field's
     * number minus 40: mCallback41 carries id 1 and mCallback47 carries id 7.
     */
    public final View.OnClickListener mCallback42;
    public final View.OnClickListener mCallback44;
    public final View.OnClickListener mCallback41;
    public final View.OnClickListener mCallback47;
    public final View.OnClickListener mCallback45;
    public final View.OnClickListener mCallback46;
    /**
     * Attached to elExpandableLayout only during a full bind. When the layout expands or
     * collapses, this writes its state into viewModel.isExpanded(). That observable is registered
     * in slots 8 and 12, so the write sets bits 0x100 and 0x1000, and the next pass recomputes the
     * card height, the toggle arrow and the note and name line limits. ObservableBoolean.set with
     * the value already held sends no notification, so writing back an unchanged state causes no
     * rebind loop.
     */
    public InverseBindingListener elExpandableLayoutisExpandedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isExpanded()
            //         is viewModel.isExpanded().set(newValue)
            boolean expandableLayoutIsExpanded = ExpandableLayoutBindingAdapter.getIsExpanded(elExpandableLayout);
            // localize variables for thread safety
            StoreTaskViewModelBase viewModel = mViewModel;
            // With no view model bound, the new state is dropped and only the layout itself holds
            // it.
            if (viewModel != null) {
                ObservableBoolean viewModelIsExpanded = viewModel.isExpanded();
                if (viewModelIsExpanded != null) {
                    viewModelIsExpanded.set(expandableLayoutIsExpanded);
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor replaces this with the full-bind bit through
     * invalidateAll. Bits 0 to 21 mirror the registration slots, bit 22 (0x400000) means a new
     * view model and bit 23 (0x800000) means a full bind.
     */
    public long mDirtyFlags = -1L;

    public TaskListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fills the 37 slots, view indexes 0 to 36, from the root view tree before delegating to
        // the main constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public TaskListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 22 passed to the parent is the number of observable slots this binding can register,
        // one for each of bits 0 to 21. The remaining arguments feed the parent's named view
        // fields in its declared order, each cast to the view class found at that slot.
        super(bindingComponent, root, 22
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[25]
            );
        // Each bound view has its tag cleared once its slot has been mapped, so the view tags
        // start empty.
        this.clTaskInfo.setTag(null);
        this.constraintLayout.setTag(null);
        this.elExpandableLayout.setTag(null);
        this.ivClusterImageReference.setTag(null);
        this.ivExpandableLayoutToggle.setTag(null);
        this.ivFeedback.setTag(null);
        this.ivLiveImage.setTag(null);
        this.ivReferenceImage.setTag(null);
        this.ivSingleImageReference.setTag(null);
        this.mandatoryIcon.setTag(null);
        // Slot 0 is the root CardView of the card.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView22 = (android.widget.RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.ImageView) bindings[27];
        this.mboundView27.setTag(null);
        this.rvSubtasks.setTag(null);
        this.taskImage.setTag(null);
        this.textView8.setTag(null);
        this.tvArea.setTag(null);
        this.tvDescription.setTag(null);
        this.tvFeedback.setTag(null);
        this.tvFeedbackText.setTag(null);
        this.tvImageReferenceCounter.setTag(null);
        this.tvLatestExecution.setTag(null);
        this.tvName.setTag(null);
        this.tvNote.setTag(null);
        this.view.setTag(null);
        this.view4.setTag(null);
        this.viewImagesText.setTag(null);
        // Attaches this binding to the root view, so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback43 = new com.zalrero.retailexecution.generated.callback.OnClickListener(this, 3);
        mCallback42 = new com.zalrero.retailexecution.generated.callback.OnClickListener(this, 2);
        mCallback44 = new com.zalrero.retailexecution.generated.callback.OnClickListener(this, 4);
        mCallback41 = new com.zalrero.retailexecution.generated.callback.OnClickListener(this, 1);
        mCallback47 = new com.zalrero.retailexecution.generated.callback.OnClickListener(this, 7);
        mCallback45 = new com.zalrero.retailexecution.generated.callback.OnClickListener(this, 5);
        mCallback46 = new com.zalrero.retailexecution.generated.callback.OnClickListener(this, 6);
        // Schedules the first full bind, which gives every view its initial value and installs the
        // click and expansion listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x800000 instead of OR-ing it, which drops any pending bits. This loses nothing,
     * because every mask that guards a view write includes 0x800000, so the next pass recomputes
     * everything anyway. requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setViewModel((StoreTaskViewModelBase) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(StoreTaskViewModelBase viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slots 0 and 2 both hold viewModel.isDone(), and slots 8 and 12 both hold
                // viewModel.isExpanded(). Each slot keeps its own listener, so one change sets two
                // bits, and each bit feeds a different group of values.
                return onChangeViewModelIsDone((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsTraxLive((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsDone1((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelDisplayImageReferenceCount((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelArea((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsTraxLiveFlowEnabled((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelFeedbackAnswerText((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsExpanded((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelTraxLiveState((ObservableField<TraxLiveState>) object, fieldId);
            case 10 :
                return onChangeViewModelTraxLiveReportReady((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelTraxLiveStateText((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelIsExpanded1((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelFeedbackText((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeViewModelDescription((ObservableField<String>) object, fieldId);
            case 15 :
                return onChangeViewModelCompletionStatusText((ObservableField<String>) object, fieldId);
            case 16 :
                return onChangeViewModelCompletionState((ObservableField<TaskCompletionState>) object, fieldId);
            case 17 :
                return onChangeViewModelImageUrl((ObservableField<String>) object, fieldId);
            case 18 :
                return onChangeViewModelNote((ObservableField<String>) object, fieldId);
            case 19 :
                return onChangeViewModelLastExecutionDate((ObservableField<String>) object, fieldId);
            case 20 :
                return onChangeViewModelIsMandatory((ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeViewModelType((ObservableField<TaskType>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change that an ObservableBoolean, ObservableInt or
     * ObservableField reports from set(), and any other id is ignored. Every handler in this run
     * follows the same pattern with its own bit, under the lock it shares with executeBindings.
     */
    private boolean onChangeViewModelIsDone(ObservableBoolean ViewModelIsDone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTraxLive(ObservableBoolean ViewModelIsTraxLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDone1(ObservableBoolean ViewModelIsDone1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayImageReferenceCount(ObservableInt ViewModelDisplayImageReferenceCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArea(ObservableField<String> ViewModelArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTraxLiveFlowEnabled(ObservableBoolean ViewModelIsTraxLiveFlowEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedbackAnswerText(ObservableField<String> ViewModelFeedbackAnswerText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsExpanded(ObservableBoolean ViewModelIsExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * A traxLiveState change (bit 0x200) re-reads traxLiveState, completionState and type, then
     * rewrites the task type image and the live image's visibility.
     */
    private boolean onChangeViewModelTraxLiveState(ObservableField<TraxLiveState> ViewModelTraxLiveState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTraxLiveReportReady(ObservableBoolean ViewModelTraxLiveReportReady, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTraxLiveStateText(ObservableField<String> ViewModelTraxLiveStateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsExpanded1(ObservableBoolean ViewModelIsExpanded1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedbackText(ObservableField<String> ViewModelFeedbackText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(ObservableField<String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompletionStatusText(ObservableField<String> ViewModelCompletionStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A completionState change (bit 0x10000) touches the most outputs: the live image and its
     * visibility, the latest-execution text and that text's warning color.
     */
    private boolean onChangeViewModelCompletionState(ObservableField<TaskCompletionState> ViewModelCompletionState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(ObservableField<String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(ObservableField<String> ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastExecutionDate(ObservableField<String> ViewModelLastExecutionDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMandatory(ObservableBoolean ViewModelIsMandatory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A type change (bit 0x200000) rewrites the type image, the execute, view-images and duplicate
     * buttons, the subtasks list, the execute label, the divider view and the live image's
     * visibility.
     */
    private boolean onChangeViewModelType(ObservableField<TaskType> ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one rebind pass in three steps. First it reads only the observables whose dependents
     * are dirty, re-registering each one in its slot so later changes are heard. Then it derives
     * the display values. Finally it writes each view only when a bit its value depends on is set.
     * A value whose branch was skipped stays 0 or null, and the matching write is skipped by the
     * same mask, so these placeholders never reach a view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the bits under the lock means a change that arrives during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so the whole pass works against a single view model even if setViewModel runs
        // at the same time.
        StoreTaskViewModelBase viewModel = mViewModel;
        // Starts as true and is cleared only for counts of 0 or 1, so a count of 3 leaves it true.
        // It is read only inside the image-reference branch.
        boolean imageReferenceCountAboveOne = true;
        // Stays null unless the live-state block below recomputes the status text.
        String taskStatus = null;
        boolean isDone = false;
        int imageReferenceCount;
        boolean imageReferenceCountIsOne;
        ObservableBoolean viewModelIsTraxLive;
        boolean traxLiveFlowEnabled;
        ObservableBoolean viewModelIsTraxLiveFlowEnabled;
        boolean isDone1;
        int liveImageVisibility;
        String executeText;
        int viewVisibility;
        int subtasksVisibility;
        int mandatoryImage;
        int areaVisibility;
        int descriptionVisibility;
        int feedbackImage;
        int clusterImageReferenceVisibility;
        String area;
        int taskInfoVisibility;
        String feedbackAnswerText;
        String name;
        String imageUrl;
        float layoutHeight;
        String description;
        String traxLiveStateText;
        int noteMaxLines;
        int nameMaxLines;
        int noteVisibility;
        String note;
        boolean isExpanded1;
        String feedbackText;
        int feedbackTextVisibility;
        String completionStatusText;
        String lastExecutionDate;
        int stateCompletionImage;
        int warningTextColor;
        boolean completionStateNotNew;
        int viewTaskVisibility;
        int executeTaskVisibility;
        int typeImage;
        int duplicateButtonVisibility;
        TaskType type;
        int mandatoryVisibility;
        int latestExecutionVisibility;
        String imageReferenceCountText;
        int expandToggleImage;
        boolean traxLive;
        int feedbackVisibility;

        // bits above 0x800000L record which branch of a conditional the previous pass took
        if ((dirtyFlags & 0xffffffL) != 0L) {
            // Mask 0xc00023 covers the three inputs of mandatoryImage: isDone in slot 0 (0x1),
            // isTraxLive (0x2) and isTraxLiveFlowEnabled (0x20), plus the new-view-model and
            // full-bind bits. isDone keeps its false default when the observable is null.
            if ((dirtyFlags & 0xc00023L) != 0L) {
                // read viewModel.isDone()
                ObservableBoolean viewModelIsDone;
                if (viewModel != null) {
                    viewModelIsDone = viewModel.isDone();
                } else {
                    viewModelIsDone = null;
                }
                // Passing a null observable leaves slot 0 empty, so nothing is watched until a
                // view model supplies one.
                updateRegistration(0, viewModelIsDone);
                if (viewModelIsDone != null) {
                    isDone = viewModelIsDone.get();
                }
            }
            // isTraxLive feeds the mandatory icon, the completion image, the status text, the
            // divider view and the title and button styles, so its mask gathers every bit those
            // outputs depend on. With no view model or a null observable it counts as false.
            if ((dirtyFlags & 0xe10427L) != 0L) {
                // read viewModel.isTraxLive()
                if (viewModel != null) {
                    viewModelIsTraxLive = viewModel.isTraxLive();
                } else {
                    viewModelIsTraxLive = null;
                }
                updateRegistration(1, viewModelIsTraxLive);
                if (viewModelIsTraxLive != null) {
                    traxLive = viewModelIsTraxLive.get();
                } else {
                    traxLive = false;
                }
            } else {
                viewModelIsTraxLive = null;
                traxLive = false;
            }
            // Second read of isDone, registered in slot 2. Its bit 0x4 drives the feedback icon,
            // the type image, the execute and view buttons and the latest-execution row.
            if ((dirtyFlags & 0xe88226L) != 0L) {
                // read viewModel.isDone()
                ObservableBoolean viewModelIsDone1;
                if (viewModel != null) {
                    viewModelIsDone1 = viewModel.isDone();
                } else {
                    viewModelIsDone1 = null;
                }
                updateRegistration(2, viewModelIsDone1);
                if (viewModelIsDone1 != null) {
                    isDone1 = viewModelIsDone1.get();
                } else {
                    isDone1 = false;
                }
                // These branch records exist only in the local dirtyFlags copy; mDirtyFlags was
                // already cleared and never receives them.
                if ((dirtyFlags & 0xc00004L) != 0L) {
                    dirtyFlags |= isDone1
                        ?  0x800000000L
                        :  0x400000000L;
                }
                // The not-done record 0x1000000000 later triggers a re-read of
                // isTraxLiveFlowEnabled and joins mask 0x1000e98822, so live-dependent styling is
                // recomputed for tasks that are still open.
                if ((dirtyFlags & 0xc00026L) != 0L) {
                    dirtyFlags |= isDone1
                        ?  0x2000000000L
                        :  0x1000000000L;
                }
                // Done tasks get feedback_icon_fill_inner and open tasks get
                // feedback_icon_fill_copy.
                if ((dirtyFlags & 0xc00004L) != 0L) {
                    feedbackImage = isDone1
                        ?  R.drawable.feedback_icon_fill_inner
                        :  R.drawable.feedback_icon_fill_copy;
                } else {
                    feedbackImage = 0;
                }
            } else {
                isDone1 = false;
                feedbackImage = 0;
            }
            // A null counter reads as 0. For example, a count of 3 gives the text "3" with isOne
            // false and aboveOne true, so the cluster icon and its counter layout are shown. A
            // count of 1 gives isOne true and aboveOne false.
            long imageReferenceFlags = dirtyFlags & 0xc00008L;
            if (imageReferenceFlags != 0L) {
                // read viewModel.displayImageReferenceCount
                ObservableInt viewModelDisplayImageReferenceCount;
                if (viewModel != null) {
                    viewModelDisplayImageReferenceCount = viewModel.getDisplayImageReferenceCount();
                } else {
                    viewModelDisplayImageReferenceCount = null;
                }
                updateRegistration(3, viewModelDisplayImageReferenceCount);
                if (viewModelDisplayImageReferenceCount != null) {
                    imageReferenceCount = viewModelDisplayImageReferenceCount.get();
                } else {
                    imageReferenceCount = 0;
                }
                imageReferenceCountText = String.valueOf(imageReferenceCount);
                imageReferenceCountIsOne = imageReferenceCount == 1;
                if (imageReferenceCount <= 1) {
                    imageReferenceCountAboveOne = false;
                }
                if (imageReferenceFlags != 0L) {
                    // Bit 0x10000000000 is set for every count other than 1 and is later combined
                    // with count == 0. As a result, a count of 0 also shows the single-reference
                    // icon, while a count of 2 or more does not.
                    dirtyFlags |= imageReferenceCountIsOne
                        ?  0x20000000000L
                        :  0x10000000000L;
                }
                clusterImageReferenceVisibility = BooleanConverter.showIfTrue(imageReferenceCountAboveOne);
            } else {
                imageReferenceCount = 0;
                clusterImageReferenceVisibility = 0;
                imageReferenceCountIsOne = false;
                imageReferenceCountText = null;
            }
            // These four values are read together because the info block's visibility depends on
            // all of them, so a change to any one (bits 0x10, 0x40, 0x4000, 0x20000) re-reads them
            // all. Nulls become empty strings before they are joined. For example, area "",
            // description null, image URL "u" and answer null join to "u", so the block is shown
            // when any one of the four has text.
            if ((dirtyFlags & 0xc24050L) != 0L) {
                // read viewModel.area, viewModel.feedbackAnswerText, viewModel.description, viewModel.imageUrl
                ObservableField<String> viewModelArea;
                ObservableField<String> viewModelFeedbackAnswerText;
                ObservableField<String> viewModelDescription;
                ObservableField<String> viewModelImageUrl;
                if (viewModel != null) {
                    viewModelArea = viewModel.getArea();
                    viewModelFeedbackAnswerText = viewModel.getFeedbackAnswerText();
                    viewModelDescription = viewModel.getDescription();
                    viewModelImageUrl = viewModel.getImageUrl();
                } else {
                    viewModelArea = null;
                    viewModelFeedbackAnswerText = null;
                    viewModelImageUrl = null;
                    viewModelDescription = null;
                }
                updateRegistration(4, viewModelArea);
                updateRegistration(6, viewModelFeedbackAnswerText);
                updateRegistration(14, viewModelDescription);
                updateRegistration(17, viewModelImageUrl);
                if (viewModelArea != null) {
                    area = viewModelArea.get();
                } else {
                    area = null;
                }
                if (viewModelFeedbackAnswerText != null) {
                    feedbackAnswerText = viewModelFeedbackAnswerText.get();
                } else {
                    feedbackAnswerText = null;
                }
                if (viewModelDescription != null) {
                    description = viewModelDescription.get();
                } else {
                    description = null;
                }
                if (viewModelImageUrl != null) {
                    imageUrl = viewModelImageUrl.get();
                } else {
                    imageUrl = null;
                }
                // Each field's own visibility is recomputed only when its own bit, a new view
                // model or a full bind is set. Otherwise the placeholder 0 stays unused.
                if ((dirtyFlags & 0xc00010L) != 0L) {
                    areaVisibility = TextConverter.showIfNotEmpty(area);
                } else {
                    areaVisibility = 0;
                }
                if ((dirtyFlags & 0xc00040L) != 0L) {
                    feedbackVisibility = TextConverter.showIfNotEmpty(feedbackAnswerText);
                } else {
                    feedbackVisibility = 0;
                }
                if ((dirtyFlags & 0xc04000L) != 0L) {
                    descriptionVisibility = TextConverter.showIfNotEmpty(description);
                } else {
                    descriptionVisibility = 0;
                }
                // read viewModel.area.get() + viewModel.description.get() + viewModel.imageUrl.get() + viewModel.feedbackAnswerText.get()
                taskInfoVisibility = TextConverter.showIfNotEmpty((area != null ? area : "") + (description != null ? description : "") + (imageUrl != null ? imageUrl : "") + (feedbackAnswerText != null ? feedbackAnswerText : ""));
            } else {
                taskInfoVisibility = 0;
                feedbackVisibility = 0;
                descriptionVisibility = 0;
                areaVisibility = 0;
                feedbackAnswerText = null;
                imageUrl = null;
                description = null;
                area = null;
            }
            // Read whenever a value shaped by live state might change. A null observable counts as
            // false.
            if ((dirtyFlags & 0xe98823L) != 0L) {
                // read viewModel.isTraxLiveFlowEnabled()
                if (viewModel != null) {
                    viewModelIsTraxLiveFlowEnabled = viewModel.isTraxLiveFlowEnabled();
                } else {
                    viewModelIsTraxLiveFlowEnabled = null;
                }
                updateRegistration(5, viewModelIsTraxLiveFlowEnabled);
                if (viewModelIsTraxLiveFlowEnabled != null) {
                    traxLiveFlowEnabled = viewModelIsTraxLiveFlowEnabled.get();
                } else {
                    traxLiveFlowEnabled = false;
                }
                // 0x80000000 records that the flow is enabled and later forces a re-read of
                // isTraxLive; 0x40000000 records that it is disabled.
                if ((dirtyFlags & 0x1000e98822L) != 0L) {
                    if (traxLiveFlowEnabled) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0xc00023L) != 0L) {
                    // The mandatory icon combines the done, live and flow-enabled flags read
                    // above.
                    mandatoryImage = TaskListConverter.getMandatoryImage(isDone, traxLive, traxLiveFlowEnabled);
                } else {
                    mandatoryImage = 0;
                }
            } else {
                traxLiveFlowEnabled = false;
                viewModelIsTraxLiveFlowEnabled = null;
                mandatoryImage = 0;
            }
            // The name is re-read only when its own slot (0x80), a new view model or a full bind
            // asks for it.
            if ((dirtyFlags & 0xc00080L) != 0L) {
                // read viewModel.name
                ObservableField<String> viewModelName;
                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                } else {
                    viewModelName = null;
                }
                updateRegistration(7, viewModelName);
                if (viewModelName != null) {
                    name = viewModelName.get();
                } else {
                    name = null;
                }
            } else {
                name = null;
            }
            // Slot 8's copy of isExpanded() decides only the card height.
            long expandedHeightFlags = dirtyFlags & 0xc00100L;
            if (expandedHeightFlags != 0L) {
                // read viewModel.isExpanded()
                ObservableBoolean viewModelIsExpanded;
                if (viewModel != null) {
                    viewModelIsExpanded = viewModel.isExpanded();
                } else {
                    viewModelIsExpanded = null;
                }
                updateRegistration(8, viewModelIsExpanded);
                boolean isExpanded;
                if (viewModelIsExpanded != null) {
                    isExpanded = viewModelIsExpanded.get();
                } else {
                    isExpanded = false;
                }
                // Records which height branch was taken; the record stays in this local copy only.
                if (expandedHeightFlags != 0L) {
                    dirtyFlags |= isExpanded
                        ?  0x2000000L
                        :  0x1000000L;
                }
                // -2.0F is wrap content
                if (isExpanded) {
                    layoutHeight = -2.0F;
                } else {
                    // Collapsed cards use the fixed task_list_item_height dimension, read in
                    // pixels from constraintLayout's resources.
                    layoutHeight = constraintLayout.getResources().getDimension(R.dimen.task_list_item_height);
                }
            } else {
                layoutHeight = 0.0F;
            }
            TraxLiveState traxLiveState;
            // Mask 0xe10204 reacts to isDone (0x4), traxLiveState (0x200), completionState
            // (0x10000) and type (0x200000), because the type image and the live image's
            // visibility combine traxLiveState with those values.
            if ((dirtyFlags & 0xe10204L) != 0L) {
                // read viewModel.traxLiveState
                ObservableField<TraxLiveState> viewModelTraxLiveState;
                if (viewModel != null) {
                    viewModelTraxLiveState = viewModel.getTraxLiveState();
                } else {
                    viewModelTraxLiveState = null;
                }
                updateRegistration(9, viewModelTraxLiveState);
                if (viewModelTraxLiveState != null) {
                    traxLiveState = viewModelTraxLiveState.get();
                } else {
                    traxLiveState = null;
                }
            } else {
                traxLiveState = null;
            }
            boolean traxLiveReportReady;
            // Only the completion image uses this flag, so it shares that image's mask 0xc10402,
            // which covers isTraxLive, report-ready and completionState.
            if ((dirtyFlags & 0xc10402L) != 0L) {
                // read viewModel.traxLiveReportReady
                ObservableBoolean viewModelTraxLiveReportReady;
                if (viewModel != null) {
                    viewModelTraxLiveReportReady = viewModel.getTraxLiveReportReady();
                } else {
                    viewModelTraxLiveReportReady = null;
                }
                updateRegistration(10, viewModelTraxLiveReportReady);
                if (viewModelTraxLiveReportReady != null) {
                    traxLiveReportReady = viewModelTraxLiveReportReady.get();
                } else {
                    traxLiveReportReady = false;
                }
            } else {
                traxLiveReportReady = false;
            }
            // The state text feeds only the task status text, so it is read under the status mask
            // 0xe98822.
            if ((dirtyFlags & 0xe98822L) != 0L) {
                // read viewModel.traxLiveStateText
                ObservableField<String> viewModelTraxLiveStateText;
                if (viewModel != null) {
                    viewModelTraxLiveStateText = viewModel.getTraxLiveStateText();
                } else {
                    viewModelTraxLiveStateText = null;
                }
                updateRegistration(11, viewModelTraxLiveStateText);
                if (viewModelTraxLiveStateText != null) {
                    traxLiveStateText = viewModelTraxLiveStateText.get();
                } else {
                    traxLiveStateText = null;
                }
            } else {
                traxLiveStateText = null;
            }
            // Slot 12 is a second registration of isExpanded(). Together with the note in slot 18,
            // it drives the toggle arrow and the note and name line limits.
            if ((dirtyFlags & 0xc41000L) != 0L) {
                // read viewModel.isExpanded(), viewModel.note
                ObservableBoolean viewModelIsExpanded1;
                ObservableField<String> viewModelNote;
                if (viewModel != null) {
                    viewModelIsExpanded1 = viewModel.isExpanded();
                    viewModelNote = viewModel.getNote();
                } else {
                    viewModelNote = null;
                    viewModelIsExpanded1 = null;
                }
                updateRegistration(12, viewModelIsExpanded1);
                updateRegistration(18, viewModelNote);
                if (viewModelIsExpanded1 != null) {
                    isExpanded1 = viewModelIsExpanded1.get();
                } else {
                    isExpanded1 = false;
                }
                // Records the expansion branch and the line-limit branch in the local flags.
                if ((dirtyFlags & 0xc01000L) != 0L) {
                    long expandedFlags;
                    long maxLinesFlags;
                    if (isExpanded1) {
                        expandedFlags = dirtyFlags | 0x8000000L;
                        maxLinesFlags = 0x20000000L;
                    } else {
                        expandedFlags = dirtyFlags | 0x4000000L;
                        maxLinesFlags = 0x10000000L;
                    }
                    dirtyFlags = expandedFlags | maxLinesFlags;
                }
                if (viewModelNote != null) {
                    note = viewModelNote.get();
                } else {
                    note = null;
                }
                if ((dirtyFlags & 0xc01000L) != 0L) {
                    if (isExpanded1) {
                        expandToggleImage = R.drawable.task_collapse_arrow;
                    } else {
                        expandToggleImage = R.drawable.task_expand_arrow;
                    }
                    if (isExpanded1) {
                        noteMaxLines = 1000;
                    } else {
                        noteMaxLines = 1;
                    }
                } else {
                    expandToggleImage = 0;
                    noteMaxLines = 0;
                }
                // The name limit depends on both expansion and the note, so it is recomputed
                // whenever this block runs. A change to only the note still recalculates it using
                // the current expansion state.
                nameMaxLines = TaskListConverter.getNameMaxLines(isExpanded1, note);
                if ((dirtyFlags & 0xc40000L) != 0L) {
                    noteVisibility = TextConverter.showIfNotEmpty(note);
                } else {
                    noteVisibility = 0;
                }
            } else {
                isExpanded1 = false;
                expandToggleImage = 0;
                noteMaxLines = 0;
                nameMaxLines = 0;
                note = null;
                noteVisibility = 0;
            }
            // A null observable leaves the feedback text null, which is then passed to
            // showIfNotEmpty.
            if ((dirtyFlags & 0xc02000L) != 0L) {
                // read viewModel.feedbackText
                ObservableField<String> viewModelFeedbackText;
                if (viewModel != null) {
                    viewModelFeedbackText = viewModel.getFeedbackText();
                } else {
                    viewModelFeedbackText = null;
                }
                updateRegistration(13, viewModelFeedbackText);
                if (viewModelFeedbackText != null) {
                    feedbackText = viewModelFeedbackText.get();
                } else {
                    feedbackText = null;
                }
                feedbackTextVisibility = TextConverter.showIfNotEmpty(feedbackText);
            } else {
                feedbackTextVisibility = 0;
                feedbackText = null;
            }
            // Both texts feed the status text and the latest-execution row's visibility, so they
            // are read under the union of the two masks.
            if ((dirtyFlags & 0xe98826L) != 0L) {
                // read viewModel.completionStatusText, viewModel.lastExecutionDate
                ObservableField<String> viewModelCompletionStatusText;
                ObservableField<String> viewModelLastExecutionDate;
                if (viewModel != null) {
                    viewModelCompletionStatusText = viewModel.getCompletionStatusText();
                    viewModelLastExecutionDate = viewModel.getLastExecutionDate();
                } else {
                    viewModelCompletionStatusText = null;
                    viewModelLastExecutionDate = null;
                }
                updateRegistration(15, viewModelCompletionStatusText);
                updateRegistration(19, viewModelLastExecutionDate);
                if (viewModelCompletionStatusText != null) {
                    completionStatusText = viewModelCompletionStatusText.get();
                } else {
                    completionStatusText = null;
                }
                if (viewModelLastExecutionDate != null) {
                    lastExecutionDate = viewModelLastExecutionDate.get();
                } else {
                    lastExecutionDate = null;
                }
                if ((dirtyFlags & 0xc88004L) != 0L) {
                    // The row's visibility comes from passing isDone1 and both texts through
                    // TextConverter.conditional and then showIfNotEmpty. It reacts to isDone
                    // (0x4), the completion text (0x8000) and the date (0x80000).
                    latestExecutionVisibility = TextConverter.showIfNotEmpty(TextConverter.conditional(isDone1, completionStatusText, lastExecutionDate));
                } else {
                    latestExecutionVisibility = 0;
                }
            } else {
                completionStatusText = null;
                lastExecutionDate = null;
                latestExecutionVisibility = 0;
            }
            TaskCompletionState completionState;
            // Mask 0xe98e22 reacts to completionState and to every other input of the completion
            // image, the status text and the live image, since each of these uses the state.
            if ((dirtyFlags & 0xe98e22L) != 0L) {
                // read viewModel.completionState
                ObservableField<TaskCompletionState> viewModelCompletionState;
                if (viewModel != null) {
                    viewModelCompletionState = viewModel.getCompletionState();
                } else {
                    viewModelCompletionState = null;
                }
                updateRegistration(16, viewModelCompletionState);
                if (viewModelCompletionState != null) {
                    completionState = viewModelCompletionState.get();
                } else {
                    completionState = null;
                }
                if ((dirtyFlags & 0xc10402L) != 0L) {
                    stateCompletionImage = TaskListConverter.getStateCompletionImage(completionState, traxLive, traxLiveReportReady);
                } else {
                    stateCompletionImage = 0;
                }
                // A null state is not equal to NEW, so completionStateNotNew is true when the
                // observable holds nothing. Only the status text uses this value.
                if ((dirtyFlags & 0xe98822L) != 0L && completionState != TaskCompletionState.NEW) {
                    completionStateNotNew = true;
                } else {
                    completionStateNotNew = false;
                }
                if ((dirtyFlags & 0xc10000L) != 0L) {
                    // Only the MISSING_MANDATORY state passes true for the warning color; every
                    // other state, including null, passes false.
                    warningTextColor = TextConverter.getWarningTextColor(completionState == TaskCompletionState.MISSING_MANDATORY);
                } else {
                    warningTextColor = 0;
                }
            } else {
                warningTextColor = 0;
                completionStateNotNew = false;
                stateCompletionImage = 0;
                completionState = null;
            }
            if ((dirtyFlags & 0xd00000L) != 0L) {
                // read viewModel.isMandatory()
                ObservableBoolean viewModelIsMandatory;
                if (viewModel != null) {
                    viewModelIsMandatory = viewModel.isMandatory();
                } else {
                    viewModelIsMandatory = null;
                }
                updateRegistration(20, viewModelIsMandatory);
                // A missing observable counts as not mandatory.
                mandatoryVisibility = BooleanConverter.showIfTrue(viewModelIsMandatory != null ? viewModelIsMandatory.get() : false);
            } else {
                mandatoryVisibility = 0;
            }
            // type feeds most button-level outputs, so its mask 0xe98a26 gathers the bits of all
            // of them. A null type is passed to the converters as it is.
            if ((dirtyFlags & 0xe98a26L) != 0L) {
                // read viewModel.type
                ObservableField<TaskType> viewModelType;
                if (viewModel != null) {
                    viewModelType = viewModel.getType();
                } else {
                    viewModelType = null;
                }
                updateRegistration(21, viewModelType);
                if (viewModelType != null) {
                    type = viewModelType.get();
                } else {
                    type = null;
                }
                if ((dirtyFlags & 0xe00204L) != 0L) {
                    typeImage = TaskListConverter.getTypeImage(type, traxLiveState, isDone1, false);
                } else {
                    typeImage = 0;
                }
                if ((dirtyFlags & 0xe00004L) != 0L) {
                    viewTaskVisibility = TaskListConverter.getViewTaskVisibility(type, isDone1);
                    executeTaskVisibility = TaskListConverter.getExecuteTaskVisibility(type, isDone1);
                } else {
                    viewTaskVisibility = 0;
                    executeTaskVisibility = 0;
                }
                if ((dirtyFlags & 0xe00006L) != 0L) {
                    // This uses the isTraxLive value exactly as read earlier in the pass, before
                    // the flow-enabled gating below. The divider is shown only when the task is
                    // done, live and not COMBO.
                    viewVisibility = BooleanConverter.showIfAllTrue(isDone1, traxLive, type != TaskType.COMBO);
                } else {
                    viewVisibility = 0;
                }
                if ((dirtyFlags & 0xe00000L) != 0L) {
                    // The subtasks list shows only for COMBO tasks. The execute label needs the
                    // root's Context to resolve its string.
                    boolean typeIsCombo = type == TaskType.COMBO;
                    duplicateButtonVisibility = TaskListConverter.showDuplicateButton(type);
                    executeText = TaskListConverter.getExecuteText(getRoot().getContext(), type);
                    subtasksVisibility = BooleanConverter.showIfTrue(typeIsCombo);
                } else {
                    subtasksVisibility = 0;
                    duplicateButtonVisibility = 0;
                    executeText = null;
                }
                // The live image's visibility combines traxLiveState, completionState and type,
                // and is recomputed only under their mask 0xe10200.
                liveImageVisibility = (dirtyFlags & 0xe10200L) != 0L ? TaskListConverter.showByLiveState(traxLiveState, completionState, type) : 0;
            } else {
                liveImageVisibility = 0;
                viewVisibility = 0;
                typeImage = 0;
                subtasksVisibility = 0;
                executeText = null;
                viewTaskVisibility = 0;
                executeTaskVisibility = 0;
                duplicateButtonVisibility = 0;
                type = null;
            }
        } else {
            // With no bit in 0xffffff set, nothing is read and every value keeps a placeholder. No
            // branch records are added either, so every view write below is skipped too.
            taskInfoVisibility = 0;
            isDone1 = false;
            feedbackVisibility = 0;
            imageUrl = null;
            executeText = null;
            area = null;
            description = null;
            feedbackText = null;
            name = null;
            note = null;
            liveImageVisibility = 0;
            mandatoryImage = 0;
            mandatoryVisibility = 0;
            subtasksVisibility = 0;
            typeImage = 0;
            areaVisibility = 0;
            descriptionVisibility = 0;
            feedbackTextVisibility = 0;
            warningTextColor = 0;
            latestExecutionVisibility = 0;
            noteMaxLines = 0;
            nameMaxLines = 0;
            noteVisibility = 0;
            viewVisibility = 0;
            stateCompletionImage = 0;
            viewTaskVisibility = 0;
            executeTaskVisibility = 0;
            duplicateButtonVisibility = 0;
            expandToggleImage = 0;
            isExpanded1 = false;
            traxLive = false;
            feedbackAnswerText = null;
            traxLiveStateText = null;
            completionStatusText = null;
            lastExecutionDate = null;
            type = null;
            viewModelIsTraxLiveFlowEnabled = null;
            imageReferenceCountIsOne = false;
            traxLiveFlowEnabled = false;
            completionStateNotNew = false;
            clusterImageReferenceVisibility = 0;
            viewModelIsTraxLive = null;
            layoutHeight = 0.0F;
            feedbackImage = 0;
            imageReferenceCount = 0;
            imageReferenceCountText = null;
        }
        // True only for a count other than 1 that is exactly 0. Counts of 2 or more leave it
        // false.
        boolean imageReferenceCountIsZero = (dirtyFlags & 0x10000000000L) != 0L && imageReferenceCount == 0;
        // Runs only for open tasks. It re-reads isTraxLiveFlowEnabled() from the view model, or
        // reuses the observable fetched earlier when no view model is bound, re-registers slot 5,
        // and records the flow-enabled outcome again.
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            // read viewModel.isTraxLiveFlowEnabled()
            ObservableBoolean flowEnabledObservable = viewModel != null ? viewModel.isTraxLiveFlowEnabled() : viewModelIsTraxLiveFlowEnabled;
            updateRegistration(5, flowEnabledObservable);
            if (flowEnabledObservable != null) {
                traxLiveFlowEnabled = flowEnabledObservable.get();
            }
            if ((dirtyFlags & 0x1000e98822L) != 0L) {
                if (traxLiveFlowEnabled) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
        }
        // The single-reference icon is shown for a count of exactly 1 or of 0, and hidden for 2 or
        // more, where the cluster icon appears instead.
        int singleImageReferenceVisibility = (dirtyFlags & 0xc00008L) != 0L ? BooleanConverter.showIfTrue(imageReferenceCountIsOne ? true : imageReferenceCountIsZero) : 0;
        // When the flow is enabled, isTraxLive is fetched again through slot 1, so traxLive holds
        // the current live value before the gating below.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            // read viewModel.isTraxLive()
            ObservableBoolean traxLiveObservable = viewModel != null ? viewModel.isTraxLive() : viewModelIsTraxLive;
            updateRegistration(1, traxLiveObservable);
            if (traxLiveObservable != null) {
                traxLive = traxLiveObservable.get();
            }
        }
        int buttonTextAppearance;
        int liveTextColor;
        // Mask 0x1000e98822 includes the not-done record, so this block also runs for open tasks
        // when only isDone changed. Afterwards traxLive means live and flow-enabled together. For
        // example, live true with the flow disabled gives false, so the buttons use MainBtn and
        // the status is built as not live.
        if ((0x1000e98822L & dirtyFlags) != 0L) {
            // live only counts while the live flow is enabled
            if (!traxLiveFlowEnabled) {
                traxLive = false;
            }
            if ((dirtyFlags & 0xc00022L) != 0L) {
                dirtyFlags |= traxLive ? 0x200000000L : 0x100000000L;
            }
            if ((dirtyFlags & 0xc00022L) != 0L) {
                buttonTextAppearance = traxLive ? R.style.CardButtonBlue : R.style.MainBtn;
                liveTextColor = TextConverter.getLiveTextColor(traxLive);
            } else {
                buttonTextAppearance = 0;
                liveTextColor = 0;
            }
            if ((dirtyFlags & 0xe98822L) != 0L) {
                // The status text is assembled by TaskListConverter from the not-NEW flag, the
                // gated live flag, both status texts, the date and the type.
                taskStatus = TaskListConverter.getTaskStatus(completionStateNotNew, traxLive, traxLiveStateText, completionStatusText, lastExecutionDate, type);
            }
        } else {
            buttonTextAppearance = 0;
            liveTextColor = 0;
            // When no live-related bit is set, traxLive falls back to false, so the title block
            // below then depends on isDone1 alone.
            traxLive = false;
        }
        // For example, an open task whose live flag is true but whose flow is disabled arrives
        // here with traxLive false and gets TaskListTitleTextIdle. A done task always gets
        // TaskListTitleTextDone.
        long titleFlags = dirtyFlags & 0xc00026L;
        int titleTextAppearance;
        if (titleFlags != 0L) {
            // the title reads as done once the task is done or live
            if (isDone1) {
                traxLive = true;
            }
            if (titleFlags != 0L) {
                dirtyFlags = (traxLive ? 0x8000000000L : 0x4000000000L) | dirtyFlags;
            }
            if (traxLive) {
                titleTextAppearance = R.style.TaskListTitleTextDone;
            } else {
                titleTextAppearance = R.style.TaskListTitleTextIdle;
            }
        } else {
            titleTextAppearance = 0;
        }
        if ((dirtyFlags & 0xc24050L) != 0L) {
            // The info container and the separator view4 always share one visibility.
            clTaskInfo.setVisibility(taskInfoVisibility);
            view4.setVisibility(taskInfoVisibility);
        }
        if ((dirtyFlags & 0xc00100L) != 0L) {
            // The binding adapter applies the chosen height: wrap content when expanded, the fixed
            // dimension when collapsed.
            ViewBindingAdapter.setLayoutHeight(constraintLayout, layoutHeight);
        }
        // Runs only on a full bind (bit 0x800000). It attaches the seven click callbacks and the
        // inverse expansion listener, sets the localized fixed labels, and sets the left drawables
        // of the area, description and feedback texts. A new view model does not repeat this,
        // because the callbacks read mViewModel at click time.
        if ((0x800000L & dirtyFlags) != 0L) {
            constraintLayout.setOnClickListener(mCallback41);
            ExpandableLayoutBindingAdapter.setListener(elExpandableLayout, elExpandableLayoutisExpandedAttrChanged);
            ivClusterImageReference.setOnClickListener(mCallback42);
            ivSingleImageReference.setOnClickListener(mCallback43);
            mboundView26.setOnClickListener(mCallback46);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView26, LocalizingConverter.localize(getRoot().getContext(), R.string.duplicate));
            mboundView27.setOnClickListener(mCallback47);
            textView8.setOnClickListener(mCallback44);
            TextViewBindingAdapter.setCompoundDrawableLeft(tvArea,
                    ViewDataBinding.getDrawableFromResource(tvArea, R.drawable.store_location_icon));
            TextViewBindingAdapter.setCompoundDrawableLeft(tvDescription,
                    ViewDataBinding.getDrawableFromResource(tvDescription, R.drawable.info_icon));
            TextViewBindingAdapter.setCompoundDrawableLeft(tvFeedback,
                    ViewDataBinding.getDrawableFromResource(tvFeedback, R.drawable.feedback_icon_fill_inner));
            viewImagesText.setOnClickListener(mCallback45);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(viewImagesText, LocalizingConverter.localize(getRoot().getContext(), R.string.view_Images_button_title));
        }
        if ((0xc01000L & dirtyFlags) != 0L) {
            // Expansion, toggle arrow and note limit all come from slot 12's isExpanded() and are
            // written together.
            ExpandableLayoutBindingAdapter.setIsExpanded(elExpandableLayout, isExpanded1);
            ImageViewBindingAdapter.setImageResource(ivExpandableLayoutToggle, expandToggleImage);
            tvNote.setMaxLines(noteMaxLines);
        }
        if ((dirtyFlags & 0xc00008L) != 0L) {
            // The cluster icon and the counter container at slot 22 share one visibility, and the
            // counter shows the count as text.
            ivClusterImageReference.setVisibility(clusterImageReferenceVisibility);
            ivSingleImageReference.setVisibility(singleImageReferenceVisibility);
            mboundView22.setVisibility(clusterImageReferenceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvImageReferenceCounter, imageReferenceCountText);
        }
        if ((0xc00004L & dirtyFlags) != 0L) {
            // The feedback icon's image follows isDone, while its visibility follows the feedback
            // answer text below.
            ImageViewBindingAdapter.setImageResource(ivFeedback, feedbackImage);
        }
        if ((0xc00040L & dirtyFlags) != 0L) {
            // The feedback icon and the answer text are shown or hidden together, based on whether
            // the answer has text.
            ivFeedback.setVisibility(feedbackVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvFeedback, feedbackAnswerText);
            tvFeedback.setVisibility(feedbackVisibility);
        }
        if ((0xc10402L & dirtyFlags) != 0L) {
            // The completion image is rewritten only when isTraxLive, report-ready or
            // completionState changed.
            ImageViewBindingAdapter.setImageResource(ivLiveImage, stateCompletionImage);
        }
        if ((0xe10200L & dirtyFlags) != 0L) {
            ivLiveImage.setVisibility(liveImageVisibility);
        }
        if ((0xc20000L & dirtyFlags) != 0L) {
            // ImageViewBindingAdapter.setImageUrl receives the placeholder drawable along with the
            // URL, even when the URL is null.
            ImageViewBindingAdapter.setImageUrl(ivReferenceImage, imageUrl,
                    R.drawable.task_list_referance_image_placeholder_no_bg);
        }
        if ((dirtyFlags & 0xc00023L) != 0L) {
            ImageViewBindingAdapter.setImageResource(mandatoryIcon, mandatoryImage);
        }
        if ((0xd00000L & dirtyFlags) != 0L) {
            mandatoryIcon.setVisibility(mandatoryVisibility);
        }
        if ((dirtyFlags & 0xc00022L) != 0L) {
            // The duplicate, execute and view-images buttons share one style and color chosen by
            // the gated live flag: CardButtonBlue and the live color while live, MainBtn
            // otherwise.
            mboundView26.setTextAppearance(buttonTextAppearance);
            mboundView26.setTextColor(liveTextColor);
            textView8.setTextAppearance(buttonTextAppearance);
            textView8.setTextColor(liveTextColor);
            viewImagesText.setTextAppearance(buttonTextAppearance);
            viewImagesText.setTextColor(liveTextColor);
        }
        if ((0xe00000L & dirtyFlags) != 0L) {
            // These three outputs depend only on type plus the view-model and full-bind bits, and
            // change together.
            mboundView26.setVisibility(duplicateButtonVisibility);
            rvSubtasks.setVisibility(subtasksVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textView8, executeText);
        }
        if ((0xe00204L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageResource(taskImage, typeImage);
        }
        if ((0xe00004L & dirtyFlags) != 0L) {
            // The execute and view-images buttons swap according to type and isDone.
            textView8.setVisibility(executeTaskVisibility);
            viewImagesText.setVisibility(viewTaskVisibility);
        }
        if ((0xc00010L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvArea, area);
            tvArea.setVisibility(areaVisibility);
        }
        if ((0xc04000L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvDescription, description);
            tvDescription.setVisibility(descriptionVisibility);
        }
        if ((0xc02000L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvFeedbackText, feedbackText);
            tvFeedbackText.setVisibility(feedbackTextVisibility);
        }
        if ((dirtyFlags & 0xe98822L) != 0L) {
            // The status text is written whenever any of its seven inputs changed, and it may be
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvLatestExecution, taskStatus);
        }
        if ((0xc10000L & dirtyFlags) != 0L) {
            // The warning color is applied separately from the text, so a completionState change
            // recolors the text even when the text itself is unchanged.
            tvLatestExecution.setTextColor(warningTextColor);
        }
        if ((0xc88004L & dirtyFlags) != 0L) {
            tvLatestExecution.setVisibility(latestExecutionVisibility);
        }
        if ((0xc41000L & dirtyFlags) != 0L) {
            // Applies the name line limit computed from expansion and note.
            tvName.setMaxLines(nameMaxLines);
        }
        if ((0xc00080L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvName, name);
        }
        if ((0xc00026L & dirtyFlags) != 0L) {
            // The title style follows isDone, isTraxLive and flow-enabled (mask 0xc00026).
            tvName.setTextAppearance(titleTextAppearance);
        }
        if ((0xc40000L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvNote, note);
            tvNote.setVisibility(noteVisibility);
        }
        if ((0xe00006L & dirtyFlags) != 0L) {
            // The divider view shows only for done, live, non-COMBO tasks.
            view.setVisibility(viewVisibility);
        }
    }

    /**
     * Dispatches a click by the source id given to its callback. Ids 1 and 4 (card body and
     * execute button) execute the task, and ids 2 and 3 (cluster and single reference icons) open
     * image references. Id 5 views the task, id 6 duplicates it, and id 7 passes the clicked view
     * to displayOptions. With no view model bound, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                StoreTaskViewModelBase viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.executeTask();
                }
                break;
            }
            case 2: {
                StoreTaskViewModelBase viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.viewImageReference();
                }
                break;
            }
            case 3: {
                StoreTaskViewModelBase viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.viewImageReference();
                }
                break;
            }
            case 4: {
                StoreTaskViewModelBase viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.executeTask();
                }
                break;
            }
            case 5: {
                StoreTaskViewModelBase viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.viewTask();
                }
                break;
            }
            case 6: {
                StoreTaskViewModelBase viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.duplicateTask();
                }
                break;
            }
            case 7: {
                StoreTaskViewModelBase viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.displayOptions(callbackArg_0);
                }
                break;
            }
            // Unknown source ids are ignored.
            default:
                break;
        }
    }
}
