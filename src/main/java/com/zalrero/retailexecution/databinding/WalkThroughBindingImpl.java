/*
 * Sets the walkthrough button's text from the view model's isLast flag, switching between two
 * localized strings. Three bits in mDirtyFlags track changes: 0x1 from the observed isLast
 * LiveData, 0x2 from setViewModel, and 0x4 from invalidateAll. Any of them triggers the same full
 * pass in executeBindings, which rereads isLast, re-registers its observer and resets the button
 * text. The constructor clears the tags on only the button and the root; the other nine views are
 * located through the id table built in the static block.
 */
package com.zalrero.retailexecution.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.DataBindingComponent;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.converter.LocalizingConverter;
import com.zalrero.retailexecution.ui.converter.TextConverter;
import com.zalrero.retailexecution.ui.viewModel.walkThrough.WalkThroughViewModel;

public class WalkThroughBindingImpl extends WalkThroughBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 (root) and slot 1 (button) are
     * not in this table.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_cancel_button_top_border, 2);
        sViewsWithIds.put(R.id.gl_content_layout_bottom_border, 3);
        sViewsWithIds.put(R.id.gl_dots_layout_bottom_border, 4);
        sViewsWithIds.put(R.id.gl_button_top_border, 5);
        sViewsWithIds.put(R.id.gl_button_bottom_border, 6);
        sViewsWithIds.put(R.id.gl_cancel_button_start_border, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.cancelButton, 10);
    }

    public WalkThroughBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: 0 root, 1 button, and 2 to 10 taken from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public WalkThroughBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One observable slot, used for the isLast LiveData.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[1]
                , (android.widget.ImageView) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (com.google.android.material.tabs.TabLayout) bindings[9]
                , (androidx.viewpager2.widget.ViewPager2) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                );
        // Overwritten by invalidateAll below, which sets 0x4 and schedules the first pass.
        this.mDirtyFlags = -1L;
        this.button.setTag(null);
        this.walkthroughRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so the next pass rebuilds the button text.
                mDirtyFlags = 0x4L;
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
        // 1 is the viewModel variable's id; any other id returns false.
        if (1 == variableId) {
            setViewModel((WalkThroughViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable WalkThroughViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass read isLast from the new model and move the slot 0 observer
            // onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isLast LiveData registered in executeBindings.
                return onChangeViewModelIsLast((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsLast(LiveData<Boolean> ViewModelIsLast, int fieldId) {
        // A LiveData update arrives with fieldId 0. It marks 0x1 so the button text is recomputed
        // on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a change arriving mid-pass sets bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // button text
        java.lang.String viewModelIsLastViewButtonLocalizingConverterLocalizeGetRootGetContextRGotItTextConverterLocalizeGetRootGetContextRNext = null;
        // viewModel
        WalkThroughViewModel viewModel = mViewModel;
        // viewModel.isLast()
        LiveData<Boolean> viewModelIsLast = null;
        // safe unbox viewModel.isLast().getValue()
        boolean viewModelIsLastGet = false;
        // viewModel.isLast().getValue()
        Boolean viewModelIsLastGetValue = null;

        // All three bits share one mask, so any change redoes the whole read and rewrite.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLast()
                    viewModelIsLast = viewModel.isLast();
                }
            // Observes isLast in slot 0 and replaces the previous LiveData; null just unregisters.
            // Updates arrive only while a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, viewModelIsLast);

            // A missing model, a missing LiveData, or a LiveData with no value yet all become
            // false after safeUnbox.
            if (viewModelIsLast != null) {
                // read viewModel.isLast().getValue()
                viewModelIsLastGetValue = viewModelIsLast.getValue();
            }

            // read safe unbox viewModel.isLast().getValue()
            viewModelIsLastGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLastGetValue);

                // read TextConverter.conditional(isLast, LocalizingConverter.localize(getRoot().getContext(), R.string.got_it), LocalizingConverter.localize(getRoot().getContext(), R.string.next))
                viewModelIsLastViewButtonLocalizingConverterLocalizeGetRootGetContextRGotItTextConverterLocalizeGetRootGetContextRNext = TextConverter.conditional(viewModelIsLastGet, LocalizingConverter.localize(getRoot().getContext(), R.string.got_it), LocalizingConverter.localize(getRoot().getContext(), R.string.next));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Both candidate strings were resolved through the root view's context on this pass,
            // and the one returned by TextConverter.conditional is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, viewModelIsLastViewButtonLocalizingConverterLocalizeGetRootGetContextRGotItTextConverterLocalizeGetRootGetContextRNext);
        }
    }
}
