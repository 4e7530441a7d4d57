/*
 * Declares the views and the view-model slot for the price-metric dialog layout, plus static
 * inflate and bind entry points that build an instance through ViewDataBinding for
 * R.layout.dialog_price_metric. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that takes one.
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
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.viewModel.PriceMetricDialogViewModel;

/**
 * A series of UI elements that handle the views, events and actions for
 * updating metric data based on price.
 */
public abstract class DialogPriceMetricBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPrice;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  /**
   * Returned by getViewModel; DialogPriceMetricBindingImpl.setViewModel assigns it, and it may be
   * null.
   */
  public PriceMetricDialogViewModel mViewModel;

  /**
   * Stores the four views located by the subclass. _localFieldCount is the number of observable
   * slots the subclass registers, which is 4 in DialogPriceMetricBindingImpl.
   */
  public DialogPriceMetricBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPrice, LinearLayout priceLayout, TextView tvCancel, TextView tvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPrice = etPrice;
    this.priceLayout = priceLayout;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
  }

  /**
   * DialogPriceMetricBindingImpl stores the view model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(
      @Nullable PriceMetricDialogViewModel viewModel);

  @Nullable
  public PriceMetricDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogPriceMetricBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: root is null, attachToRoot is false, and DataBindingUtil.getDefaultComponent() is the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPriceMetricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent, so the caller must attach the returned root view itself.
    return (DialogPriceMetricBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_price_metric, null, false, component);
  }

  @NonNull
  public static DialogPriceMetricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPriceMetricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies the layout parameters; when attachToRoot is also true, the
    // inflated view is added to root.
    return (DialogPriceMetricBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_price_metric, root, attachToRoot, component);
  }

  public static DialogPriceMetricBinding bind(@NonNull View view) {
    // Binds an existing view of R.layout.dialog_price_metric, with DataBindingUtil.getDefaultComponent() as the component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPriceMetricBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding around a view already inflated from R.layout.dialog_price_metric; the cast
    // assumes that layout.
    return (DialogPriceMetricBinding) bind(component, view, R.layout.dialog_price_metric);
  }
}
