/*
 * Connects a ProductEditViewModel to a product edit screen, putting the product name into a text
 * view and the product image into an image view. The toolbar, the border view and the expandable
 * metrics list go to the base type. A new model or a change in either observable field sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits and updates
 * only the views whose masks match. Both ObservableField listeners are registered again on every
 * refresh, so they follow whichever model is current.
 */
package com.zalrero.retailexecution.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.zalrero.retailexecution.R;

public class ProductEditBindingLdrtlImpl extends ProductEditBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The three views found by these IDs fill slots 3 to 5 of the six-slot bindings array, and
        // the bound views take slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_actionbar, 3);
        sViewsWithIds.put(R.id.v_toolbar_border, 4);
        sViewsWithIds.put(R.id.elv_metrics_list, 5);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.ImageView mboundView1;
    public final android.widget.TextView mboundView2;
    /**
     * Bits: 0x1 product name changed, 0x2 product image changed, 0x4 model replaced, 0x8 full
     * refresh; the initial -1 sets all bits until invalidateAll in the constructor resets it to
     * 0x8.
     */
    public long mDirtyFlags = -1L;

    public ProductEditBindingLdrtlImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ProductEditBindingLdrtlImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields are declared here: slot 0 for the product name, slot 1 for the
        // product image.
        super(bindingComponent, root, 2
            , (ExpandableListView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view's tag is cleared, since it was needed only for lookup in mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Requests the first bind right away; with no model set the text view gets null text and
        // the image adapter a null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because 0x8 matches both masks used in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true before the first executeBindings, since the constructor leaves 0x8
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 1, the view model variable that setViewModel also passes to
        // notifyPropertyChanged, is accepted; other ids leave the binding unchanged and return
        // false.
        if (1 == variableId) {
            setViewModel((com.zalrero.retailexecution.ui.viewModel.ProductEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.zalrero.retailexecution.ui.viewModel.ProductEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 appears in both 0xd and 0xe, so swapping the model refreshes the name and the
            // image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match updateRegistration: 0 is the product name field, 1 the product image
        // field, and other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProductName((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProductImage((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProductName(ObservableField<java.lang.String> ViewModelProductName, int fieldId) {
        // fieldId 0 means the field's whole value changed; only then is the flag set and true
        // returned to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductImage(ObservableField<java.lang.String> ViewModelProductImage, int fieldId) {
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
            // The pending bits are taken and reset under the lock, so changes during binding set
            // new bits and lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProductImageGet = null;
        java.lang.String viewModelProductNameGet = null;
        com.zalrero.retailexecution.ui.viewModel.ProductEditViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers 0x1, 0x4 and 0x8; for example flags 0x4 from setViewModel give 0x4 &
            // 0xd = 4 and re-read the name.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.productName
                    ObservableField<java.lang.String> ViewModelProductName = null;
                    if (viewModel != null) {
                        // read productName
                        ViewModelProductName = viewModel.
                            getProductName();
                    }

                    // Passing the current field, or null, swaps the slot 0 listener over from any
                    // previous model's field.
                    updateRegistration(0, ViewModelProductName);


                    if (ViewModelProductName != null) {
                        // read productName.get()
                        viewModelProductNameGet = ViewModelProductName.get();
                    }
            }
            // Mask 0xe covers 0x2, 0x4 and 0x8; an image-only change of 0x2 gives 0x2 & 0xe = 2
            // and runs only this block.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel.productImage
                    ObservableField<java.lang.String> ViewModelProductImage = null;
                    if (viewModel != null) {
                        // read productImage
                        ViewModelProductImage = viewModel.
                            getProductImage();
                    }

                    updateRegistration(1, ViewModelProductImage);


                    if (ViewModelProductImage != null) {
                        // read productImage.get()
                        viewModelProductImageGet = ViewModelProductImage.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When there is no model or the field is unset, the image adapter receives a null URL.
            com.zalrero.retailexecution.ui.binding.ImageViewBindingAdapter.setRoundedImageUrl(this.mboundView1, viewModelProductImageGet, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The text is set only under the 0xd mask that also guards its read, so it never
            // receives the unread null default.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelProductNameGet);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.productName
        flag 1 (0x2L): viewModel.productImage
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
