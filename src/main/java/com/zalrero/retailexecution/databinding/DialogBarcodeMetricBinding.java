/*
 * Abstract binding for the barcode metric dialog layout. It holds the four views that carry ids (a
 * container, the text input, and the cancel and done labels) and the bound
 * BarcodeMetricDialogViewModel. The inflate and bind overloads that take no component fetch
 * DataBindingUtil's default component and pass it to the overloads that do take one. Those
 * overloads hand R.layout.dialog_barcode_metric to ViewDataBinding.inflateInternal or bind.
 * Subclasses implement setViewModel, and they read mViewModel both when filling the views and when
 * copying typed text back.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.viewModel.BarcodeMetricDialogViewModel;

public abstract class DialogBarcodeMetricBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout NumberLayout;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  /**
   * Subclass bindings read this field directly. Assigning it here skips the dirty flag and rebind
   * that setViewModel performs, so the views would not update.
   */
  @Bindable
  public BarcodeMetricDialogViewModel mViewModel;

  public DialogBarcodeMetricBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout NumberLayout, EditText etNumber, TextView tvCancel, TextView tvDone) {
    // _localFieldCount sizes the parent's table of observed fields. Both barcode subclasses pass 1
    // because they watch only the view model's value field.
    super(_bindingComponent, _root, _localFieldCount);
    this.NumberLayout = NumberLayout;
    this.etNumber = etNumber;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
  }

  public abstract void setViewModel(@Nullable BarcodeMetricDialogViewModel viewModel);

  @Nullable
  public BarcodeMetricDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogBarcodeMetricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root view is added to root at once. With false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBarcodeMetricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBarcodeMetricBinding>inflateInternal(inflater, R.layout.dialog_barcode_metric, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBarcodeMetricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBarcodeMetricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBarcodeMetricBinding>inflateInternal(inflater, R.layout.dialog_barcode_metric, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_barcode_metric hierarchy, because the layout
   * id selects which binding class is built.
   */
  public static DialogBarcodeMetricBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBarcodeMetricBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBarcodeMetricBinding)bind(component, view, R.layout.dialog_barcode_metric);
  }
}
