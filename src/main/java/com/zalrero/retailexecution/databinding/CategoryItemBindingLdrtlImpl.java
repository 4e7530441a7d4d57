/*
 * Keeps a list row's name label, product-count label and click area in step with a category view
 * model. Setting the view model or changing one of its two observable text fields sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits and updates
 * only the views they cover. A click on the inner layout goes through a callback object into
 * _internalCallbackOnClick, which forwards it to the current view model. Bit 0x8 is set once by
 * invalidateAll and is the only bit that attaches the click listener.
 */
package com.zalrero.retailexecution.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class CategoryItemBindingLdrtlImpl extends CategoryItemBinding implements com.zalrero.retailexecution.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no extra id-only views, so mapBindings finds views only by their
     * binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback27;

    public CategoryItemBindingLdrtlImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of tagged views, so bindings[0] to bindings[3] are filled; the 2
        // passed to super is the count of observable slots used by updateRegistration.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CategoryItemBindingLdrtlImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clear the tags mapBindings used to locate each view, since the views are now held in
        // fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvName.setTag(null);
        this.tvProductsCollected.setTag(null);
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.zalrero.retailexecution.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x8. The first executeBindings then passes
        // every mask test (0xd, 0xe and 0x8 all contain 0x8), so it binds both texts and attaches
        // the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is still set, that is, from any change until executeBindings clears
        // the flags.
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
        // Only variable id 1 is accepted; it is the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false.
        if (1 == variableId) {
            setViewModel((com.zalrero.retailexecution.ui.fragment.CategoriesFragment.CategoryListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalrero.retailexecution.ui.fragment.CategoriesFragment.CategoryListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 passes both the 0xd and 0xe masks, so a new view model rebinds both texts and
            // re-registers both observables, but it leaves the click listener alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the name field, 1 for the
        // count field. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelAmountOfProductsCollected((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<String> ViewModelName, int fieldId) {
        // Only fieldId 0 marks the name bit; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountOfProductsCollected(androidx.databinding.ObservableField<String> ViewModelAmountOfProductsCollected, int fieldId) {
        // Only fieldId 0 marks bit 0x2, so only the count text and its visibility get rebound.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and resets them in one locked step. A change that arrives while binding
        // runs sets fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameGet = null;
        int viewModelAmountOfProductsCollectedVisibility = 0;
        java.lang.String viewModelAmountOfProductsCollectedGet = null;
        com.zalrero.retailexecution.ui.fragment.CategoriesFragment.CategoryListItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAmountOfProductsCollected = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // Example: a name change sets 0x1. 0x1 & 0xd is nonzero and 0x1 & 0xe is zero, so
                // only tvName is refreshed.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    // Runs even when viewModelName is null, so slot 0 always tracks the current
                    // view model's field or nothing.
                    updateRegistration(0, viewModelName);
                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.amountOfProductsCollected
                        viewModelAmountOfProductsCollected = viewModel.getAmountOfProductsCollected();
                    }
                    updateRegistration(1, viewModelAmountOfProductsCollected);
                    if (viewModelAmountOfProductsCollected != null) {
                        // read viewModel.amountOfProductsCollected.get()
                        viewModelAmountOfProductsCollectedGet = viewModelAmountOfProductsCollected.get();
                    }
                    // visibility depends on whether the text is empty
                    viewModelAmountOfProductsCollectedVisibility = com.zalrero.retailexecution.ui.converter.TextConverter.showIfNotEmpty(viewModelAmountOfProductsCollectedGet);
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductsCollected, viewModelAmountOfProductsCollectedGet);
            this.tvProductsCollected.setVisibility(viewModelAmountOfProductsCollectedVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zalrero.retailexecution.ui.fragment.CategoriesFragment.CategoryListItemViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.handleCallback();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.amountOfProductsCollected
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
