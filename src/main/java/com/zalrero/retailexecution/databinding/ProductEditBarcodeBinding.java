/*
 * Binds one barcode row (list_item_product_edit_barcode) in the product edit list, exposing its
 * itemReady TextView and holding a ProductEditBarcodeViewModel. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this row's layout id, and bind goes through
 * ViewDataBinding.bind with the same id, each casting the result to this type. Subclasses
 * implement setViewModel to store the model and schedule the rebind that fills the row.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.adapter.productedit.widgets.ProductEditBarcodeViewModel;

public abstract class ProductEditBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemReady;

  @Bindable
  public ProductEditBarcodeViewModel mViewModel;

  public ProductEditBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemReady) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemReady = itemReady;
  }

  @NonNull
  public static ProductEditBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list adapters: pass the parent and false so the parent's layout params apply while the
    // adapter attaches the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductEditBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, via the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductEditBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library chooses the concrete class for this layout id; the cast narrows it to this type.
    return (ProductEditBarcodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_product_edit_barcode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProductEditBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ProductEditBarcodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_product_edit_barcode, null, false, component);
  }

  public static ProductEditBarcodeBinding bind(@NonNull View view) {
    // Binds a view already inflated from this row layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductEditBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's general binding result to this row's type.
    return (ProductEditBarcodeBinding)ViewDataBinding.bind(component, view, R.layout.list_item_product_edit_barcode);
  }

  /**
   * Implementations store the model and request a rebind instead of updating views immediately.
   */
  public abstract void setViewModel(@Nullable ProductEditBarcodeViewModel viewModel);

  @Nullable
  public ProductEditBarcodeViewModel getViewModel() {
    // Returns the last model passed to setViewModel, or null if none was set.
    return mViewModel;
  }
}
