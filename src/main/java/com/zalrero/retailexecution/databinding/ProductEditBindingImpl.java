/*
 * Binds a ProductEditViewModel to a product edit screen: a text view shows the model's product
 * name and an image view shows its product image. The base type also receives the toolbar, the
 * border view and the expandable metrics list. Setting the model, or a change in either observable
 * field, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits and refreshes only the views whose masks they match. Listeners on the two
 * ObservableField objects are re-registered on each refresh, so replacing the model moves them
 * onto the new model's fields.
 */
package com.zalrero.retailexecution.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.zalrero.retailexecution.R;

public class ProductEditBindingImpl extends ProductEditBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views found by these IDs go into slots 3, 4 and 5 of the bindings array, and slots 0 to
        // 2 hold the views with bound expressions, six slots in all as passed to mapBindings.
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
     * Bit 0x1 marks a product name change, 0x2 a product image change, 0x4 a new view model and
     * 0x8 a full refresh; the start value -1 has every bit set until the constructor's
     * invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;

    public ProductEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ProductEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, slot 0 for the product name and slot 1 for
        // the product image, the same slots used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (ExpandableListView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The lookup tag of each bound view is cleared once the view is captured, since it only
        // served to find the view in mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are filled even if no model is ever set; without
        // a model they get null text and a null image URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x8 alone passes both masks
                // checked in executeBindings (0x8 & 0xd and 0x8 & 0xe are both 8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true until the first executeBindings, because the constructor leaves 0x8
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view model variable, the same id announced through notifyPropertyChanged in
        // setViewModel; for any other id nothing is stored and false is returned.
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
            // 0x4 is part of both 0xd and 0xe, so a new model re-reads and rebinds both the name
            // and the image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the product name field, 1
        // for the product image field; any other slot schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProductName((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProductImage((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProductName(ObservableField<java.lang.String> ViewModelProductName, int fieldId) {
        // Only fieldId 0, a change of the whole field value, marks the name dirty; returning true
        // tells the caller that a rebind is needed.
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
            // The flags are copied and cleared under the lock, so a change that arrives while
            // binding runs sets new bits for another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProductImageGet = null;
        java.lang.String viewModelProductNameGet = null;
        com.zalrero.retailexecution.ui.viewModel.ProductEditViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8, so the name is re-read when it changed, when the model was
            // replaced or on a full refresh; an image-only change gives 0x2 & 0xd = 0 and skips
            // this block.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.productName
                    ObservableField<java.lang.String> ViewModelProductName = null;
                    if (viewModel != null) {
                        // read productName
                        ViewModelProductName = viewModel.
                            getProductName();
                    }

                    // Registering the current field, or null when there is no model, moves the
                    // slot 0 listener off any field of a previous model.
                    updateRegistration(0, ViewModelProductName);


                    if (ViewModelProductName != null) {
                        // read productName.get()
                        viewModelProductNameGet = ViewModelProductName.get();
                    }
            }
            // 0xe is 0x2|0x4|0x8, the image version of the name mask.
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

            // The URL is null when there is no model, no field or an unset field.
            com.zalrero.retailexecution.ui.binding.ImageViewBindingAdapter.setRoundedImageUrl(this.mboundView1, viewModelProductImageGet, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This uses the same 0xd mask as the read above, so setText never gets the unread null
            // default.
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
