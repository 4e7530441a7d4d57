/*
 * Concrete binding for the pricing category row that keeps three dirty bits in mDirtyFlags: 0x1
 * for a change in the observed name field, 0x2 for a new view model, 0x4 for full invalidation.
 * setViewModel and onFieldChange set bits and trigger a rebind. executeBindings then reads the
 * model's getName() field, re-registers the observer on it and writes the text into tvName. A
 * click on mboundView1 reaches _internalCallbackOnClick through mCallback2 and calls
 * handleCallback on the model held at that moment.
 */
package com.zalrero.retailexecution.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.zalrero.retailexecution.generated.callback.OnClickListener;
import com.zalrero.retailexecution.ui.fragment.ProductSurveyFragment;

public class PricingCategoryItemBindingLdltrImpl extends PricingCategoryItemBinding implements OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No included layouts and no id table, so mapBindings finds the three views in the row on its
    // own.
    sViewsWithIds = null;
  }
  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final LinearLayout mboundView1;
  @Nullable
  public final View.OnClickListener mCallback2;

  public long mDirtyFlags = -1L;

  public PricingCategoryItemBindingLdltrImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array holds 3 views: index 0 is the root, 1 the clickable LinearLayout, 2 tvName.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public PricingCategoryItemBindingLdltrImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is observed: the name field that executeBindings registers under id 0.
    super(bindingComponent, root, 1
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Each view's tag is cleared after it has been captured from the bindings array.
    this.tvName.setTag(null);
    setRootTag(root);
    // Built before invalidateAll, so the listener exists when the first pass attaches it.
    mCallback2 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the only bit that attaches the click listener, and it also lies within the 0x7
        // mask that refreshes the text.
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
      // 1 is the binding id of the viewModel variable
      if (1 == variableId) {
        // A wrong object type fails the cast with ClassCastException; unknown ids fall through to
        // return false.
        setViewModel((ProductSurveyFragment.PricingScreenViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ProductSurveyFragment.PricingScreenViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // ORing keeps earlier bits: 0x4 pending plus a new model gives 0x6, handled in a single
      // pass.
      mDirtyFlags |= 0x2L;
    }
    // Property id 1 is the viewModel variable, so listeners on this binding are told the model was
    // replaced.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Id 0 matches the slot used by updateRegistration for the name field.
            return onChangeViewModelName((androidx.databinding.ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelName(androidx.databinding.ObservableField<String> ViewModelName, int fieldId) {
    // 0 means every field of the observable changed
    if (fieldId == 0) {
      synchronized(this) {
          // The 0x1 bit refreshes only the text, and returning true makes the base class request
          // the rebind.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // Any other field id is ignored and returns false, so no rebind is requested.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The swap happens under the lock so bits set by another thread mid-pass survive for the
      // next pass.
      mDirtyFlags = 0;
    }
    String viewModelNameGet = null;
    androidx.databinding.ObservableField<String> viewModelName = null;
    ProductSurveyFragment.PricingScreenViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
          // read viewModel.name
          viewModelName = viewModel.getName();
        }
        // Switching the registration to the new field, or to none when it is null, stops a
        // discarded model's name from dirtying this row.
        updateRegistration(0, viewModelName);

        if (viewModelName != null) {
          // read viewModel.name.get()
          viewModelNameGet = viewModelName.get();
        }
    }
    // Bits 0x1 and 0x2 leave the listener alone; it already reads mViewModel fresh on every click.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView1.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // A null model or null name field leaves viewModelNameGet null, so the text is cleared.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNameGet);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    ProductSurveyFragment.PricingScreenViewModel viewModel = mViewModel;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    // When no model is set, the click does nothing.
    if (viewModelJavaLangObjectNull) {
        viewModel.handleCallback();
    }
  }
}
