/*
 * Binds one feedback list row to a TaskFeedbackListItemViewModel. The view model's four
 * observables (isChecked, text, maxCharacters and title) are registered under local field ids 0 to
 * 3, and each change sets one bit in mDirtyFlags. setViewModel and invalidateAll also set bits and
 * then request a rebind. executeBindings takes and clears the flags under the lock and updates
 * only the views whose inputs are marked. Clicks on the selection area, radio button and text area
 * come in through three callback objects with source ids 1, 2 and 3, and _internalCallbackOnClick
 * routes them to the current view model.
 */
package com.zalrero.retailexecution.databinding;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrero.retailexecution.R;

/**
 * Implementing the callback Listener interface is what lets the three OnClickListener objects
 * built in the constructor call back into _internalCallbackOnClick.
 */
public class FeedbackListItemBindingImpl extends FeedbackListItemBinding implements com.zalrero.retailexecution.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the underline view is looked up by resource id, in slot 8 of the bindings array;
        // the constructor clears the tags of the other views it takes from slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_text_underline, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FeedbackListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 9-slot array, one slot per view, which the second
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FeedbackListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, matching the four observable slots 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        this.clSelectionArea.setTag(null);
        this.clTextArea.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbButton.setTag(null);
        this.tvCharactersCounter.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvText.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.zalrero.retailexecution.generated.callback.OnClickListener(this, 2);
        mCallback40 = new com.zalrero.retailexecution.generated.callback.OnClickListener(this, 3);
        mCallback38 = new com.zalrero.retailexecution.generated.callback.OnClickListener(this, 1);
        // This schedules the first full bind, so listeners and the subtitle are set even before
        // any view model is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 rather than OR-ing it is enough, because every mask checked in
                // executeBindings contains 0x20. For example, 0x20 & 0x31 is nonzero, so every
                // section runs.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model; any other id returns false so the caller knows the
        // value was not taken.
        if (1 == variableId) {
            setViewModel((com.zalrero.retailexecution.ui.adapter.TaskFeedbackRecyclerViewAdapter.TaskFeedbackListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalrero.retailexecution.ui.adapter.TaskFeedbackRecyclerViewAdapter.TaskFeedbackListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies inside every data mask (0x31, 0x36, 0x38), so a new view model rereads all
            // four observables and re-registers their listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isChecked, 1 text, 2
        // maxCharacters, 3 title. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsChecked((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelMaxCharacters((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked(ObservableBoolean ViewModelIsChecked, int fieldId) {
        // Only fieldId 0 marks the flag and reports a change; any other field id returns false and
        // leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxCharacters(ObservableInt ViewModelMaxCharacters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset in one locked step, so a change that arrives during
        // binding sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsCheckedGetMIsChecked = false;
        int colorFromResourceSelectedRowWhite = 0;
        int tvTextShowIfNotEmptyViewModelTextGetMText = 0;
        java.lang.String viewModelTextGetMText = null;
        java.lang.String tvCharactersCounterText = null;
        int viewModelMaxCharactersGetMMax = 0;
        com.zalrero.retailexecution.ui.adapter.TaskFeedbackRecyclerViewAdapter.TaskFeedbackListItemViewModel viewModel = mViewModel;
        int tvCharactersCounterVisibility = 0;
        java.lang.String viewModelTitleGetMTitle = null;

        // 0x3f covers flags 0 to 5, every flag that can be set from outside this method.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is isChecked (0x1), a new view model (0x10) or a full invalidate (0x20).
            if((dirtyFlags & 0x31L) != 0) {
                ObservableBoolean viewModelIsChecked = null;
                if (viewModel != null) {
                    // read viewModel.isChecked
                    viewModelIsChecked = viewModel.isChecked();
                }
                // This moves the slot 0 listener to the current isChecked observable, or drops it
                // when there is none, so later toggles reach onFieldChange case 0.
                updateRegistration(0, viewModelIsChecked);
                if (viewModelIsChecked != null) {
                    viewModelIsCheckedGetMIsChecked = viewModelIsChecked.get();
                }
                if(viewModelIsCheckedGetMIsChecked) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // read isChecked ? @color/selected_row : @color/white
                colorFromResourceSelectedRowWhite = getColorFromResource(clSelectionArea, viewModelIsCheckedGetMIsChecked ? R.color.selected_row : R.color.white);
            }
            // Text and maxCharacters are read together because the counter string needs both. The
            // mask 0x36 is text (0x2), maxCharacters (0x4), the view model and a full invalidate.
            if((dirtyFlags & 0x36L) != 0) {
                ObservableField<String> viewModelText = null;
                ObservableInt viewModelMaxCharacters = null;
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                    // read viewModel.maxCharacters
                    viewModelMaxCharacters = viewModel.getMaxCharacters();
                }
                updateRegistration(1, viewModelText);
                updateRegistration(2, viewModelMaxCharacters);

                // With no view model both stay at their defaults: the text is null and the max is
                // 0.
                viewModelTextGetMText = viewModelText != null ? viewModelText.get() : null;
                if (viewModelMaxCharacters != null) {
                    viewModelMaxCharactersGetMMax = viewModelMaxCharacters.get();
                }

                // 0x32 leaves out maxCharacters, so a change to the limit alone does not recompute
                // the text area's visibility.
                if((dirtyFlags & 0x32L) != 0) {
                    // read TextConverter.showIfNotEmpty(viewModel.text)
                    tvTextShowIfNotEmptyViewModelTextGetMText = com.zalrero.retailexecution.ui.converter.TextConverter.showIfNotEmpty(viewModelTextGetMText);
                }
                // "<text length> / <max characters>"
                tvCharactersCounterText = (viewModelTextGetMText != null ? viewModelTextGetMText.length() : 0) + " / " + viewModelMaxCharactersGetMMax;

                if((dirtyFlags & 0x34L) != 0) {
                    // Integer.MAX_VALUE means no limit, so the counter is INVISIBLE. Any other
                    // value, including 0 with no view model, shows it as VISIBLE.
                    if(viewModelMaxCharactersGetMMax != Integer.MAX_VALUE) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }

                    // read viewModel.maxCharacters == Integer.MAX_VALUE ? View.INVISIBLE : View.VISIBLE
                    tvCharactersCounterVisibility = ((viewModelMaxCharactersGetMMax != Integer.MAX_VALUE) ? View.VISIBLE : View.INVISIBLE);
                }
            }
            if((dirtyFlags & 0x38L) != 0) {
                // Title has its own mask, 0x38, so a title change touches only tvTitle.
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(3, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGetMTitle = viewModelTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Background and checked state are applied together because both follow isChecked;
            // with no view model the value stays false, so the area is white and the button
            // unchecked.
            ColorDrawable selectionAreaBackground = new ColorDrawable(colorFromResourceSelectedRowWhite);
            int sdkInt = Build.VERSION.SDK_INT;
            this.clSelectionArea.setBackground(selectionAreaBackground);
            CompoundButtonBindingAdapter.setChecked(this.rbButton, viewModelIsCheckedGetMIsChecked);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners and the localized subtitle depend on no view model data, so they are
            // applied only when flag 0x20 is set, that is on the first bind or a later
            // invalidateAll.
            this.clSelectionArea.setOnClickListener(mCallback38);
            this.clTextArea.setOnClickListener(mCallback40);
            this.rbButton.setOnClickListener(mCallback39);
            TextViewBindingAdapter.setText(this.tvSubtitle, com.zalrero.retailexecution.ui.converter.LocalizingConverter.localize(this.getRoot().getContext(), R.string.feedback_free_text_other));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The visibility value comes from TextConverter.showIfNotEmpty for the current text.
            this.clTextArea.setVisibility(tvTextShowIfNotEmptyViewModelTextGetMText);
            TextViewBindingAdapter.setText(this.tvText, viewModelTextGetMText);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            TextViewBindingAdapter.setText(this.tvCharactersCounter, tvCharactersCounterText);
        }
        // Counter visibility is rewritten only when maxCharacters, the view model or a full
        // invalidate is marked; typing changes only the counter text.
        if ((dirtyFlags & 0x34L) != 0) {
            this.tvCharactersCounter.setVisibility(tvCharactersCounterVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGetMTitle);
        }
    }
    public final View.OnClickListener mCallback40;
    public final View.OnClickListener mCallback38;
    public final View.OnClickListener mCallback39;
    // callback impls
    private void onSelectionAreaClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        // mViewModel is read once into a local, so the null check and the call use the same object
        // even if setViewModel runs meanwhile.
        com.zalrero.retailexecution.ui.adapter.TaskFeedbackRecyclerViewAdapter.TaskFeedbackListItemViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Clicking the selection area and clicking the radio button both end in selectItem
            // with the root view's Context.
            viewModel.selectItem(this.getRoot().getContext());
        }
    }
    private void onRadioButtonClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        com.zalrero.retailexecution.ui.adapter.TaskFeedbackRecyclerViewAdapter.TaskFeedbackListItemViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.selectItem(this.getRoot().getContext());
        }
    }
    private void onTextAreaClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        com.zalrero.retailexecution.ui.adapter.TaskFeedbackRecyclerViewAdapter.TaskFeedbackListItemViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // The text area opens the view model's dialog through displayDialog instead of
            // selecting the row.
            viewModel.displayDialog(this.getRoot().getContext());
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source ids other than 1 to 3 are ignored.
        switch(sourceId) {
            case 1: {
                onSelectionAreaClick(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                onRadioButtonClick(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                onTextAreaClick(sourceId, callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isChecked
        flag 1 (0x2L): viewModel.text
        flag 2 (0x4L): viewModel.maxCharacters
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.maxCharacters == Integer.MAX_VALUE
        flag 7 (0x80L): viewModel.maxCharacters != Integer.MAX_VALUE
        flag 8 (0x100L): !viewModel.isChecked
        flag 9 (0x200L): viewModel.isChecked
    flag mapping end*/
}
