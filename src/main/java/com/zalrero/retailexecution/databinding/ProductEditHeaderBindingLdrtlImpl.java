/*
 * Binds the same header row as ProductEditHeaderBindingImpl, except that the view model's imageId
 * becomes the TextView's right drawable instead of the left one. The view model's titleKey and
 * imageId ObservableField<Integer> fields drive the localized text and the drawable. setViewModel,
 * field changes and invalidateAll each add bits to mDirtyFlags and request a rebind.
 * executeBindings clears those bits, refreshes the outputs they select and moves the field
 * listeners to the current model.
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

public class ProductEditHeaderBindingLdrtlImpl extends ProductEditHeaderBinding {

    /**
     * Null tables mean the layout has no included layouts and no id-only views, so only the two
     * bound views are mapped.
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

    public ProductEditHeaderBindingLdrtlImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: 0 is the root LinearLayout and 1 is the TextView that carries
        // both the text and the drawable.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ProductEditHeaderBindingLdrtlImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields are declared, in slots 0 (titleKey) and 1 (imageId).
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags have done their job in mapBindings and are cleared. setRootTag stores
        // this binding on the root so that bind can return it again for that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set all bits. This call narrows them to 0x8, and
        // the first pass still fills both outputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any earlier bits are discarded, because 0x8 by itself is enough to select the text
            // and the drawable.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding has no nested bindings, so a pending rebind means only that some bit is
            // set.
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
            // A value of the wrong type makes the cast throw. Ids other than 1 return false so
            // that the caller can try elsewhere.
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
        // Property 1 is announced to observers right away, while the views wait for
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is titleKey and slot 1 is imageId, the same numbers passed to updateRegistration.
        // Unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleKey((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelImageId((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleKey(ObservableField<Integer> ViewModelTitleKey, int fieldId) {
        // Only fieldId 0, the id a set ObservableField reports, marks 0x1. Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageId(ObservableField<Integer> ViewModelImageId, int fieldId) {
        // This mirrors the title handler but marks 0x2, so only the drawable branch runs for an
        // image change.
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
            // Taking and zeroing the flags under the lock lets changes made during this pass
            // schedule a new one.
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

        if ((dirtyFlags & 0xfL) != 0) {

                // Runs for titleKey (0x1), a new model (0x4) or invalidate-all (0x8). An imageId
                // change alone, 0x2, gives 0x2 & 0xd = 0 and skips this branch.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.titleKey
                            viewModelTitleKey = viewModel.getTitleKey();
                        }
                        // Runs with a null field too, which drops the listener left on a previous
                        // model's titleKey.
                        updateRegistration(0, viewModelTitleKey);

                        // A missing model or field leaves the key null. safeUnbox turns that into
                        // 0, and localize receives 0.
                        if (viewModelTitleKey != null) {
                            // read viewModel.titleKey value
                            viewModelTitleKeyGet = viewModelTitleKey.get();
                        }


                        // read localize(context, safeUnbox(viewModel.titleKey value))
                        localize = LocalizingConverter.localize(getRoot().getContext(), androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleKeyGet));
                }
                // Runs for imageId (0x2), a new model (0x4) or invalidate-all (0x8). A missing
                // field gives drawable id 0 through safeUnbox.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.imageId
                            viewModelImageId = viewModel.getImageId();
                        }
                        // Registers the current model's imageId in slot 1, or clears the slot when
                        // there is none.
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

            // Places the image on the right side of the TextView; this call is the only difference
            // from ProductEditHeaderBindingImpl.
            com.zalrero.retailexecution.ui.binding.TextViewBindingAdapter.setDrawableRight(this.mboundView1, viewModelImageIdGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The text is reapplied only when its own mask matches, so an image-only change leaves
            // the title as it is.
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
