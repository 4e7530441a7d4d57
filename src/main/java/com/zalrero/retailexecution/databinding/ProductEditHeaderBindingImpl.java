/*
 * Binds a header row in which one TextView inside a LinearLayout shows a localized title and a
 * left drawable. Both come from the view model's ObservableField<Integer> fields titleKey and
 * imageId. Setting the view model or changing either field ORs a bit into mDirtyFlags and requests
 * a rebind. executeBindings then takes those bits, recomputes only the outputs they select and
 * re-registers listeners on the current fields. Flag 0x8 from invalidateAll and flag 0x4 from
 * setViewModel each force both outputs.
 */
package com.zalrero.retailexecution.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.zalrero.retailexecution.ui.converter.LocalizingConverter;

public class ProductEditHeaderBindingImpl extends ProductEditHeaderBinding {

    /**
     * Both static tables are null because the layout has no included layouts and no views reached
     * only by id. mapBindings therefore fills its array with just the two bound views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ProductEditHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the bound views into a two-slot array: slot 0 is the root LinearLayout and slot 1
        // is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ProductEditHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here counts observed local fields (titleKey and imageId), not views. It matches
        // the slot ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already used the binding tags, so they are cleared here. setRootTag then
        // attaches this binding to the root so that a later bind on the same view finds it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Java runs the field initializer before this body, which sets every bit of mDirtyFlags.
        // invalidateAll then replaces that with 0x8, so the first pass computes both the text and
        // the drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so earlier bits are dropped. This is enough because 0x8
            // alone is inside both the 0xd and 0xe masks.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as a pending binding. The layout has no child bindings whose state
        // would also need checking.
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
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            // The cast throws if the value is not a ProductEditHeaderViewModel. Any id other than
            // 1 returns false, which tells the caller that this binding has no such variable.
            setViewModel((com.zalrero.retailexecution.ui.adapter.ProductEditExpandableAdapter.ProductEditHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalrero.retailexecution.ui.adapter.ProductEditExpandableAdapter.ProductEditHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of variable id 1 are notified before the rebind is requested. The views still
        // change only when executeBindings runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is titleKey and 1 is imageId. A
        // true result tells the caller that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleKey((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelImageId((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleKey(ObservableField<Integer> ViewModelTitleKey, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when its value is set. Any other id
        // leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageId(ObservableField<Integer> ViewModelImageId, int fieldId) {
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
        synchronized(this) {
            // The flags are read and cleared under the lock. A change that arrives during this
            // pass therefore sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelTitleKeyGet = null;
        int viewModelImageIdGet = 0;
        com.zalrero.retailexecution.ui.adapter.ProductEditExpandableAdapter.ProductEditHeaderViewModel viewModel = mViewModel;
        ObservableField<java.lang.Integer> viewModelTitleKey = null;
        java.lang.Integer viewModelImageIdGetValue = null;
        ObservableField<java.lang.Integer> viewModelImageId = null;
        java.lang.String localize = null;

        // 0xf covers all four flags; when none of them is set, nothing is read or applied.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd combines titleKey, viewModel and invalidate-all. For example, a titleKey
                // change sets 0x1: 0x1 & 0xd runs this branch, while 0x1 & 0xe is 0, so the
                // drawable is not touched.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.titleKey
                            viewModelTitleKey = viewModel.getTitleKey();
                        }
                        // This runs even when the field is null, so the listener on an old model's
                        // titleKey is removed when the model is cleared or replaced.
                        updateRegistration(0, viewModelTitleKey);

                        // With no view model or no titleKey, the key stays null and safeUnbox
                        // turns it into 0. localize is still called, with key 0.
                        if (viewModelTitleKey != null) {
                            // read viewModel.titleKey value
                            viewModelTitleKeyGet = viewModelTitleKey.get();
                        }


                        // read localize(context, safeUnbox(viewModel.titleKey value))
                        localize = LocalizingConverter.localize(getRoot().getContext(), androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleKeyGet));
                }
                // 0xe combines imageId, viewModel and invalidate-all. As with the title, a missing
                // model or field ends up as drawable id 0 after safeUnbox.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.imageId
                            viewModelImageId = viewModel.getImageId();
                        }
                        // Slot 1 tracks the imageId field of the current model, or nothing when it
                        // is null, replacing any earlier registration.
                        updateRegistration(1, viewModelImageId);

                        if (viewModelImageId != null) {
                            // read viewModel.imageId value
                            viewModelImageIdGetValue = viewModelImageId.get();
                        }


                        // read safeUnbox(viewModel.imageId value)
                        viewModelImageIdGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImageIdGetValue);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Applies the image id as the TextView's left drawable.
            // ProductEditHeaderBindingLdrtlImpl differs only by calling setDrawableRight here.
            com.zalrero.retailexecution.ui.binding.TextViewBindingAdapter.setDrawableLeft(this.mboundView1, viewModelImageIdGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The title and the drawable use separate masks, so a change to one field reapplies
            // only its own output.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, localize);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleKey
        flag 1 (0x2L): viewModel.imageId
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
