/*
 * Concrete binding for the store-details info list item, whose layout holds no binding
 * expressions. The three child views are found by id into fixed slots and handed to the base
 * class. Only a single dirty bit is kept: setVariable stores nothing, onFieldChange never reports
 * a change and executeBindings just clears the flag.
 */
package com.zalrero.retailexecution.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.zalrero.retailexecution.R;

public class StoreDetailsInfoListItemBindingImpl extends StoreDetailsInfoListItemBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // Slot 0 is the root; the icon, title and subtitle go into slots 1, 2 and 3 by their ids.
      sViewsWithIds.put(R.id.iv_store_details_icon, 1);
      sViewsWithIds.put(R.id.tv_store_details_title, 2);
      sViewsWithIds.put(R.id.tv_store_details_subtitle, 3);
    }
  public final ConstraintLayout mboundView0;

  public StoreDetailsInfoListItemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public StoreDetailsInfoListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observed fields; subtitle is slot 3 and title slot 2, per the id map above.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag this binding uses.
      mDirtyFlags = 0x1L;}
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
    // Returns true for every id without storing the value, so no variable changes what is shown.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, so no field change can trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing to write to the views; clearing the flag makes hasPendingBindings return false
    // afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flags; all bits set means everything needs binding
  public long mDirtyFlags = 0xffffffffffffffffL;
}
