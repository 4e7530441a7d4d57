/*
 * Binds one category row to a CategoryListItemViewModel. It sets the name text and the
 * products-collected text, with that text's visibility depending on whether the value is empty. A
 * click on the inner layout calls the view model's handleCallback. Changes to either observable or
 * to the view model set bits in mDirtyFlags. executeBindings takes and clears those bits and
 * updates only the affected views, while the click listener is attached on a full rebind.
 */
package com.zalrero.retailexecution.databinding;

import android.view.View;

public class CategoryItemBindingImpl extends CategoryItemBinding implements com.zalrero.retailexecution.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all four views (slots 0 to 3) are located through their binding tags.
        sViewsWithIds = null;
    }
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout mboundView1;
    /**
     * A single listener object, made in the constructor with source id 1, forwards clicks to
     * _internalCallbackOnClick.
     */
    public final android.view.View.OnClickListener mCallback26;

    public CategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: 0 for name and 1 for amountOfProductsCollected.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvName.setTag(null);
        this.tvProductsCollected.setTag(null);
        setRootTag(root);
        // The listener must exist before invalidateAll schedules the first pass, because that pass
        // attaches it.
        mCallback26 = new com.zalrero.retailexecution.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of 0xd, 0xe and 0x8 itself, so it refreshes both texts, the
                // visibility and the click listener.
                mDirtyFlags = 0x8L;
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
            setViewModel((com.zalrero.retailexecution.ui.fragment.CategoriesFragment.CategoryListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.zalrero.retailexecution.ui.fragment.CategoriesFragment.CategoryListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in both 0xd and 0xe, so a new view model refreshes both texts but does
            // not attach the listener again. The click handler reads mViewModel at click time
            // anyway.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAmountOfProductsCollected((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the whole-value change of the ObservableField. Setting 0x1 limits the next
     * pass to tvName.
     */
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x2, which limits the next pass to the products-collected text and its visibility.
     */
    private boolean onChangeViewModelAmountOfProductsCollected(androidx.databinding.ObservableField<java.lang.String> ViewModelAmountOfProductsCollected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change made during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        java.lang.String viewModelAmountOfProductsCollected = null;
        int tvProductsCollectedVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelName1 = null;
        com.zalrero.retailexecution.ui.fragment.CategoriesFragment.CategoryListItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAmountOfProductsCollected1 = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd = 0x1 | 0x4 | 0x8. For example, a name change sets only 0x1: 0x1 & 0xd is
                // nonzero while 0x1 & 0xe is 0, so only tvName is read and updated.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read ViewModel.name
                        viewModelName1 = (viewModel != null) ? viewModel.getName() : null;
                        // Registering the current field, or null when there is no view model,
                        // replaces the slot-0 listener left by any earlier view model.
                        updateRegistration(0, viewModelName1);

                        if (viewModelName1 != null) {
                            // read ViewModel.name.get()
                            viewModelName = viewModelName1.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        // read ViewModel.amountOfProductsCollected
                        viewModelAmountOfProductsCollected1 = (viewModel != null) ? viewModel.getAmountOfProductsCollected() : null;
                        // Slot 1 follows the current amount field. When the field or its value is
                        // null, the text is null, and showIfNotEmpty decides the visibility from
                        // that null.
                        updateRegistration(1, viewModelAmountOfProductsCollected1);

                        if (viewModelAmountOfProductsCollected1 != null) {
                            // read ViewModel.amountOfProductsCollected.get()
                            viewModelAmountOfProductsCollected = viewModelAmountOfProductsCollected1.get();
                        }
                        // read TextConverter.showIfNotEmpty(ViewModel.amountOfProductsCollected.get())
                        tvProductsCollectedVisibility = com.zalrero.retailexecution.ui.converter.TextConverter.showIfNotEmpty(viewModelAmountOfProductsCollected);
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on a full rebind because the same object is reused and
            // reads the view model when clicked.
            this.mboundView1.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The text and its visibility come from the same read of amountOfProductsCollected, so
            // they update in the same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductsCollected, viewModelAmountOfProductsCollected);
            this.tvProductsCollected.setVisibility(tvProductsCollectedVisibility);
        }
    }
    /**
     * sourceId is not checked because 1 is the only callback id created here. The view model is
     * copied to a local so the null check and the call use the same object, and a click with no
     * view model does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel
        com.zalrero.retailexecution.ui.fragment.CategoriesFragment.CategoryListItemViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.handleCallback();
        }
    }
    // dirty flags: 0x1 name, 0x2 amountOfProductsCollected, 0x4 viewModel, 0x8 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
