/*
 * Binds one sub-task row to a StoreTaskViewModelBase. setViewModel, or a change in any of the view
 * model's ten observables, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits, re-reads only the observables whose bits are set, and runs them
 * through the converter classes. It pushes the results onto the row's two images, two texts and
 * clickable container. Each observable is registered under a fixed local field id 0–9 that
 * onFieldChange maps back to its bit, so the ids in updateRegistration and in that switch must
 * stay in step. A click on the container calls the view model's executeTask.
 */
package com.zalrero.retailexecution.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrero.retailexecution.ui.binding.ImageViewBindingAdapter;
import com.zalrero.retailexecution.ui.viewModel.taskList.base.StoreTaskViewModelBase;

/**
 * Implements the callback listener interface so that the click listener built in the constructor
 * routes clicks back into _internalCallbackOnClick.
 */
public class SubTaskListItemBindingImpl extends SubTaskListItemBinding implements com.zalrero.retailexecution.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings has no included layouts to resolve and no extra
        // id-only views to collect.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * bindings[0], the row's root view; in this class it is only used to clear its tag.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The single click listener, with source id 1. It is created once and reattached to
     * clMainLayout on every pass where isEnabled, the view model or a full invalidate is dirty.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public SubTaskListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the view array mapBindings returns; the second constructor reads it as
        // index 0 for the root, 1 for clMainLayout, 2 and 3 for the images, and 4 and 5 for the
        // texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SubTaskListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local observable slots, matching the ids 0–9 used in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Each mapped view's tag is reset to null once mapBindings has located it, leaving the tag
        // free for other uses.
        this.clMainLayout.setTag(null);
        this.ivCompletionStatus.setTag(null);
        this.ivMainImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCompletionText.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so that any executeBindings pass already has a listener to
        // attach.
        mCallback1 = new com.zalrero.retailexecution.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind. Until a view model is set, every read below falls back to
        // null, false or 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x800 lies inside every mask
                // tested in executeBindings. For example, 0x800 & 0xc39 and 0x800 & 0xd0c are both
                // nonzero, so every view is refreshed.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while some change has been recorded and not yet taken by executeBindings, which
            // zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 1 is the id of the viewModel variable, the same id notifyPropertyChanged uses below.
            // Any other id returns false, telling the caller the variable does not belong to this
            // layout.
            if (1 == variableId) {
                setViewModel((StoreTaskViewModelBase) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable StoreTaskViewModelBase ViewModel) {
        // executeBindings copies mViewModel into a local once, so a view model set during a pass
        // takes effect on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 lies inside every mask in executeBindings, so a new view model re-reads and
            // re-registers all ten observables and refreshes every view.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that updateRegistration used for the observable. Each cast relies
        // on every id being registered with only one kind of observable.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsTraxLiveFlowEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTraxLiveState((androidx.databinding.ObservableField<com.zalrero.retailexecution.ui.viewModel.taskList.base.TraxLiveState>) object, fieldId);
            case 2 :
                return onChangeViewModelTraxLiveReportReady((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsTraxLive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsDone((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelCompletionStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCompletionState((androidx.databinding.ObservableField<com.zalrero.retailexecution.ui.viewModel.TaskCompletionState>) object, fieldId);
            case 9 :
                return onChangeViewModelType((androidx.databinding.ObservableField<com.zalrero.retailexecution.model.TaskType>) object, fieldId);
        }
        // An unknown id reports no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelIsTraxLiveFlowEnabled(androidx.databinding.ObservableBoolean ViewModelIsTraxLiveFlowEnabled, int fieldId) {
        // Only a notification with field id 0 marks bit 0x1, which feeds masks 0xc39 and 0xe3b and
        // so tvName's text color. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTraxLiveState(androidx.databinding.ObservableField<com.zalrero.retailexecution.ui.viewModel.taskList.base.TraxLiveState> ViewModelTraxLiveState, int fieldId) {
        // Bit 0x2 falls in 0xe32 and 0xe3b, so a new state redraws only ivMainImage.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTraxLiveReportReady(androidx.databinding.ObservableBoolean ViewModelTraxLiveReportReady, int fieldId) {
        // Bit 0x4 falls only in 0xd0c, so it redraws only ivCompletionStatus's image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTraxLive(androidx.databinding.ObservableBoolean ViewModelIsTraxLive, int fieldId) {
        // Bit 0x8 falls in 0xc39, 0xd0c and 0xe3b, so it affects both the completion image and
        // tvName's color.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnabled(androidx.databinding.ObservableBoolean ViewModelIsEnabled, int fieldId) {
        // Bit 0x10 feeds clickability (0xc10), the main image (0xe32) and tvName's color (0xc39).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDone(androidx.databinding.ObservableBoolean ViewModelIsDone, int fieldId) {
        // Bit 0x20 feeds tvCompletionText's visibility (0xc20), the main image and tvName's color.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompletionStatusText(androidx.databinding.ObservableField<java.lang.String> ViewModelCompletionStatusText, int fieldId) {
        // Bit 0x40 has its own mask 0xc40, which touches only tvCompletionText's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Bit 0x80 has its own mask 0xc80, which touches only tvName's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompletionState(androidx.databinding.ObservableField<com.zalrero.retailexecution.ui.viewModel.TaskCompletionState> ViewModelCompletionState, int fieldId) {
        // Bit 0x100 feeds 0xd0c and 0xd00: the completion image, its visibility and the completion
        // text color.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(androidx.databinding.ObservableField<com.zalrero.retailexecution.model.TaskType> ViewModelType, int fieldId) {
        // Bit 0x200 feeds 0xe32, so it redraws only ivMainImage.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Pending bits are taken and cleared under the lock. A change that arrives while views are
        // being set records fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once; every view model access below goes through this local.
        StoreTaskViewModelBase viewModel = mViewModel;
        // These defaults are what the converters and views receive when the view model or one of
        // its observables is null.
        boolean viewModelIsTraxLiveFlowEnabledGet = false;
        com.zalrero.retailexecution.model.TaskType viewModelTypeGet = null;
        androidx.databinding.ObservableBoolean viewModelTraxLiveReportReady = null;
        androidx.databinding.ObservableField<com.zalrero.retailexecution.ui.viewModel.taskList.base.TraxLiveState> viewModelTraxLiveState = null;
        boolean viewModelIsEnabledGet = false;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableBoolean viewModelIsDone = null;
        boolean viewModelTraxLiveReportReadyGet = false;
        androidx.databinding.ObservableBoolean viewModelIsTraxLive = null;
        com.zalrero.retailexecution.ui.viewModel.taskList.base.TraxLiveState viewModelTraxLiveStateGet = null;
        java.lang.String viewModelCompletionStatusTextGet = null;
        boolean viewModelIsTraxLiveGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCompletionStatusText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        boolean viewModelIsDoneGet = false;
        androidx.databinding.ObservableBoolean viewModelIsEnabled = null;
        androidx.databinding.ObservableBoolean viewModelIsTraxLiveFlowEnabled = null;
        int booleanConverterShowIfTrueViewModelIsDoneViewVISIBLEViewGONE = 0;
        int activityTaskListViewModelSubTaskListItemTraxLiveFlowEnabledToTaskTypeViewModelTypeViewModelTraxLiveReportReadyViewModelTraxLiveStateViewModelIsDoneViewModelIsEnabled = 0;
        androidx.databinding.ObservableField<com.zalrero.retailexecution.ui.viewModel.TaskCompletionState> viewModelCompletionState = null;
        androidx.databinding.ObservableField<com.zalrero.retailexecution.model.TaskType> viewModelType = null;
        int textConverterGetWarningTextColorTextConverterCompletionStateMissingMandatory = 0;
        com.zalrero.retailexecution.ui.viewModel.TaskCompletionState viewModelCompletionStateGet = null;
        boolean textConverterCompletionStateMissingMandatory = false;
        int taskListConverterGetStateCompletionImageViewModelCompletionStateViewModelIsTraxLiveViewModelTraxLiveReportReady = 0;
        int taskListConverterSubTaskTextColorViewModelIsDoneViewModelIsEnabledActivityTaskListViewModelSubTaskListItemTraxLiveFlowEnabledViewModelIsTraxLive = 0;
        int taskListConverterShowByCompletionStateViewModelCompletionState = 0;

        // If no bit from 0 to 11 is set, nothing below can match, because 0x2000 is only set
        // inside this block.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Taken when the flow flag, isTraxLive, isEnabled, isDone, the view model or a full
            // invalidate changed, which are exactly the inputs of tvName's text color.
            if ((dirtyFlags & 0xc39L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTraxLiveFlowEnabled()
                        viewModelIsTraxLiveFlowEnabled = viewModel.isTraxLiveFlowEnabled();
                    }
                    // Registers id 0 against whatever observable is current, null included, so
                    // that later changes of that observable reach
                    // onChangeViewModelIsTraxLiveFlowEnabled.
                    updateRegistration(0, viewModelIsTraxLiveFlowEnabled);


                    if (viewModelIsTraxLiveFlowEnabled != null) {
                        // read viewModel.isTraxLiveFlowEnabled().get()
                        viewModelIsTraxLiveFlowEnabledGet = viewModelIsTraxLiveFlowEnabled.get();
                    }
                // Records which branch of the flow-flag choice used for the text color is live.
                // 0x2000 makes the step further down read isTraxLive when this pass needs it.
                if((dirtyFlags & 0xc39L) != 0) {
                    if(viewModelIsTraxLiveFlowEnabledGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }

            // Taken for type, traxLiveState, isEnabled, isDone, view model or full invalidate
            // changes. Only type and state are read here; isEnabled and isDone come from the 0xe3b
            // block.
            if ((dirtyFlags & 0xe32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTraxLiveState()
                        viewModelTraxLiveState = viewModel.getTraxLiveState();
                        // read viewModel.getType()
                        viewModelType = viewModel.getType();
                    }
                    updateRegistration(1, viewModelTraxLiveState);
                    updateRegistration(9, viewModelType);


                    if (viewModelTraxLiveState != null) {
                        // read viewModel.getTraxLiveState().get()
                        viewModelTraxLiveStateGet = viewModelTraxLiveState.get();
                    }
                    if (viewModelType != null) {
                        // read viewModel.getType().get()
                        viewModelTypeGet = viewModelType.get();
                    }
            }

            // Covers completionState, isTraxLive and report-ready changes, which are the three
            // inputs of the completion image.
            if ((dirtyFlags & 0xd0cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTraxLiveReportReady()
                        viewModelTraxLiveReportReady = viewModel.getTraxLiveReportReady();
                        // read viewModel.isTraxLive()
                        viewModelIsTraxLive = viewModel.isTraxLive();
                        // read viewModel.getCompletionState()
                        viewModelCompletionState = viewModel.getCompletionState();
                    }
                    updateRegistration(2, viewModelTraxLiveReportReady);
                    updateRegistration(3, viewModelIsTraxLive);
                    updateRegistration(8, viewModelCompletionState);


                    if (viewModelTraxLiveReportReady != null) {
                        // read viewModel.getTraxLiveReportReady().get()
                        viewModelTraxLiveReportReadyGet = viewModelTraxLiveReportReady.get();
                    }
                    if (viewModelIsTraxLive != null) {
                        // read viewModel.isTraxLive().get()
                        viewModelIsTraxLiveGet = viewModelIsTraxLive.get();
                    }
                    if (viewModelCompletionState != null) {
                        // read viewModel.getCompletionState().get()
                        viewModelCompletionStateGet = viewModelCompletionState.get();
                    }

                    // read TaskListConverter.getStateCompletionImage(viewModel.getCompletionState().get(), viewModel.isTraxLive().get(), viewModel.getTraxLiveReportReady().get())
                    taskListConverterGetStateCompletionImageViewModelCompletionStateViewModelIsTraxLiveViewModelTraxLiveReportReady = com.zalrero.retailexecution.ui.converter.TaskListConverter.getStateCompletionImage(viewModelCompletionStateGet, viewModelIsTraxLiveGet, viewModelTraxLiveReportReadyGet);
                // The narrower 0xd00 matches only bit 0x100, 0x400 or 0x800, so a change in
                // isTraxLive or report-ready alone does not recompute the visibility or the
                // warning color.
                if((dirtyFlags & 0xd00L) != 0) {
                        // read viewModel.getCompletionState().get() == TaskCompletionState.MISSING_MANDATORY
                        textConverterCompletionStateMissingMandatory = (viewModelCompletionStateGet) == (com.zalrero.retailexecution.ui.viewModel.TaskCompletionState.MISSING_MANDATORY);

                        // read TaskListConverter.showByCompletionState(viewModel.getCompletionState().get())
                        taskListConverterShowByCompletionStateViewModelCompletionState = com.zalrero.retailexecution.ui.converter.TaskListConverter.showByCompletionState(viewModelCompletionStateGet);
                        // read TextConverter.getWarningTextColor(viewModel.getCompletionState().get() == TaskCompletionState.MISSING_MANDATORY)
                        textConverterGetWarningTextColorTextConverterCompletionStateMissingMandatory = com.zalrero.retailexecution.ui.converter.TextConverter.getWarningTextColor(textConverterCompletionStateMissingMandatory);
                }
            }

            // 0xe3b is exactly 0xc39 | 0xe32, so isEnabled and isDone are read whenever the name
            // color, the main image, the clickability or the completion text visibility is
            // recomputed.
            if ((dirtyFlags & 0xe3bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnabled()
                        viewModelIsEnabled = viewModel.isEnabled();
                        // read viewModel.isDone()
                        viewModelIsDone = viewModel.isDone();
                    }
                    updateRegistration(4, viewModelIsEnabled);
                    updateRegistration(5, viewModelIsDone);


                    if (viewModelIsEnabled != null) {
                        // read viewModel.isEnabled().get()
                        viewModelIsEnabledGet = viewModelIsEnabled.get();
                    }
                    if (viewModelIsDone != null) {
                        // read viewModel.isDone().get()
                        viewModelIsDoneGet = viewModelIsDone.get();
                    }

                if((dirtyFlags & 0xc20L) != 0) {

                        // read BooleanConverter.showIfTrue(viewModel.isDone().get())
                        booleanConverterShowIfTrueViewModelIsDoneViewVISIBLEViewGONE = com.zalrero.retailexecution.ui.converter.BooleanConverter.showIfTrue(viewModelIsDoneGet);
                }
                // Same mask as the earlier type/state read. The fourth converter argument is a
                // constant true for this layout.
                if((dirtyFlags & 0xe32L) != 0) {
                        // read TaskListConverter.getTypeImage(viewModel.getType().get(), viewModel.getTraxLiveState().get(), viewModel.isDone().get(), true, viewModel.isEnabled().get())
                        activityTaskListViewModelSubTaskListItemTraxLiveFlowEnabledToTaskTypeViewModelTypeViewModelTraxLiveReportReadyViewModelTraxLiveStateViewModelIsDoneViewModelIsEnabled = com.zalrero.retailexecution.ui.converter.TaskListConverter.getTypeImage(viewModelTypeGet, viewModelTraxLiveStateGet, viewModelIsDoneGet, true, viewModelIsEnabledGet);
                }
            }

            // Completion text and name have single bits, 0x40 and 0x80, so each is refreshed
            // independently of the others.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCompletionStatusText()
                        viewModelCompletionStatusText = viewModel.getCompletionStatusText();
                    }
                    updateRegistration(6, viewModelCompletionStatusText);


                    if (viewModelCompletionStatusText != null) {
                        // read viewModel.getCompletionStatusText().get()
                        viewModelCompletionStatusTextGet = viewModelCompletionStatusText.get();
                    }
            }

            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getName()
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(7, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.getName().get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // Example: only isDone changes (0x20) and the flow flag is true. 0xd0c does not match, so
        // isTraxLive was not read above; this step reads it so the color gets its real value
        // instead of false.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isTraxLive()
                    viewModelIsTraxLive = viewModel.isTraxLive();
                }
                updateRegistration(3, viewModelIsTraxLive);


                if (viewModelIsTraxLive != null) {
                    // read viewModel.isTraxLive().get()
                    viewModelIsTraxLiveGet = viewModelIsTraxLive.get();
                }
        }
        // With the flow flag false, the third argument is false whatever isTraxLive holds.
        if((dirtyFlags & 0xc39L) != 0) {
                // read TaskListConverter.getSubTaskTextColor(viewModel.isDone().get(), viewModel.isEnabled().get(), viewModel.isTraxLiveFlowEnabled().get() ? viewModel.isTraxLive().get() : false)
                taskListConverterSubTaskTextColorViewModelIsDoneViewModelIsEnabledActivityTaskListViewModelSubTaskListItemTraxLiveFlowEnabledViewModelIsTraxLive = com.zalrero.retailexecution.ui.converter.TaskListConverter.getSubTaskTextColor(viewModelIsDoneGet, viewModelIsEnabledGet, (viewModelIsTraxLiveFlowEnabledGet) ? (viewModelIsTraxLiveGet) : (false));
        }
        // On Android, setOnClickListener makes a view clickable, so setClickable must come after
        // it for a false isEnabled to leave the row unclickable.
        if ((dirtyFlags & 0xc10L) != 0) {

            this.clMainLayout.setOnClickListener(mCallback1);
            this.clMainLayout.setClickable(viewModelIsEnabledGet);
        }
        // Each view write below uses the same mask as the computation of its value above, so a
        // view is only touched when its value was recomputed in this pass.
        if ((dirtyFlags & 0xd0cL) != 0) {

            ImageViewBindingAdapter.setImageResource(this.ivCompletionStatus, taskListConverterGetStateCompletionImageViewModelCompletionStateViewModelIsTraxLiveViewModelTraxLiveReportReady);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.ivCompletionStatus.setVisibility(taskListConverterShowByCompletionStateViewModelCompletionState);
            this.tvCompletionText.setTextColor(textConverterGetWarningTextColorTextConverterCompletionStateMissingMandatory);
        }
        if ((dirtyFlags & 0xe32L) != 0) {

            ImageViewBindingAdapter.setImageResource(this.ivMainImage, activityTaskListViewModelSubTaskListItemTraxLiveFlowEnabledToTaskTypeViewModelTypeViewModelTraxLiveReportReadyViewModelTraxLiveStateViewModelIsDoneViewModelIsEnabled);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompletionText, viewModelCompletionStatusTextGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.tvCompletionText.setVisibility(booleanConverterShowIfTrueViewModelIsDoneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNameGet);
        }
        if ((dirtyFlags & 0xc39L) != 0) {

            this.tvName.setTextColor(taskListConverterSubTaskTextColorViewModelIsDoneViewModelIsEnabledActivityTaskListViewModelSubTaskListItemTraxLiveFlowEnabledViewModelIsTraxLive);
        }
    }
    /**
     * sourceId is not checked because mCallback1, with id 1, is the only callback. With no view
     * model set, a click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zalrero.retailexecution.ui.viewModel.taskList.base.StoreTaskViewModelBase viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.executeTask();
        }
    }
    /* dirty flags: bits 0-9 are the observed view model fields (by local field id),
       0x400 the viewModel variable, 0x800 invalidate all,
       0x1000 / 0x2000 isTraxLiveFlowEnabled() false / true */
    public long mDirtyFlags = 0xffffffffffffffffL;

}
