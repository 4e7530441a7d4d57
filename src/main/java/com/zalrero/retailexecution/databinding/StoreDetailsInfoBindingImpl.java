/*
 * Binds the store-details info screen: the storeName LiveData of a StoreDetailsInfoViewModel goes
 * into tvStoreName, and the back arrow is mirrored according to text direction. setViewModel sets
 * bit 0x2, a storeName change bit 0x1 and a full invalidation bit 0x4 in mDirtyFlags.
 * executeBindings takes and clears the bits, re-reads the name for any of the three and sets the
 * arrow's scale only when 0x4 is present.
 */
package com.zalrero.retailexecution.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.DataBindingComponent;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.converter.TextConverter;
import com.zalrero.retailexecution.ui.feature.storedetailsinfo.presentation.StoreDetailsInfoViewModel;

public class StoreDetailsInfoBindingImpl extends StoreDetailsInfoBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // The container has an id but no binding expression, so mapBindings places it in slot 3 by
      // id.
      sViewsWithIds.put(R.id.container, 3);
    }
  public final ConstraintLayout mboundView0;

  public StoreDetailsInfoBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 4 slots: 0 the root ConstraintLayout, 1 the back arrow, 2 the store name, 3 the container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public StoreDetailsInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 observed field: slot 0 for storeName.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.ivArrowBack.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvStoreName.setTag(null);
    setRootTag(root);
    // Starts with 0x4, so the first pass sets both the arrow direction and the store name.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the only bit that reaches the arrow branch.
      mDirtyFlags = 0x4L;}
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 1 is the id of the viewModel variable
    if (1 == variableId) {
      setViewModel((StoreDetailsInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(StoreDetailsInfoViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 lies inside 0x7, so the name is re-read from the new model, but the arrow is left as
      // it was.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered field; any other slot returns false and causes no rebind.
        return onChangeViewModelStoreName((LiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelStoreName(
      LiveData<String> ViewModelStoreName, int fieldId) {
    // Only fieldId 0 marks the name dirty.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelStoreNameGetValue = null;
    LiveData<String> viewModelStoreName = null;
    StoreDetailsInfoViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x4L) != 0) {
      if((dirtyFlags & 0x4L) != 0) {
        if(TextConverter.isLocaleLTR()) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
        }
    }
    // Any of name change, model change or full invalidation re-reads the name.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.storeName
          viewModelStoreName = viewModel.getStoreName();
        }
        // Points slot 0 at the current LiveData, or drops it when there is none.
        updateLiveDataRegistration(0, viewModelStoreName);

        if (viewModelStoreName != null) {
          // read viewModel.storeName.getValue()
          viewModelStoreNameGetValue = viewModelStoreName.getValue();
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // mirror the back arrow depending on the text direction
      if (getBuildSdkInt() >= 11) {

        // In a left-to-right locale scaleX is -1, mirroring the arrow; in right-to-left it is 1.
        this.ivArrowBack.setScaleX(TextConverter.isLocaleLTR() ? -1 : 1);
        this.ivArrowBack.setScaleX(!TextConverter.isLocaleLTR() ? 1 : -1);
      }
    }
    // The text becomes null when there is no model, no LiveData or no value yet.
    if ((dirtyFlags & 0x7L) != 0) {
      // sets the text of the TextView
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreName, viewModelStoreNameGetValue);
    }
  }
  // dirty flags; all bits set means everything needs binding
  public long mDirtyFlags = 0xffffffffffffffffL;
}
