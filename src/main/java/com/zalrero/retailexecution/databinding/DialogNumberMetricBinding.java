/*
 * Abstract binding for the number metric dialog layout. It exposes the container, the text input
 * and the cancel and done labels, together with the bound NumberMetricDialogViewModel. The
 * overloads that take no component pass DataBindingUtil's default component on to the overloads
 * that do. Those overloads inflate or bind R.layout.dialog_number_metric through ViewDataBinding,
 * and subclasses implement setViewModel.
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
import com.zalrero.retailexecution.ui.viewModel.NumberMetricDialogViewModel;

public abstract class DialogNumberMetricBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout NumberLayout;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  /**
   * Subclasses read this field directly. Setting it without setViewModel leaves no dirty bit and
   * no rebind, so the views keep their old text.
   */
  @Bindable
  public NumberMetricDialogViewModel mViewModel;

  public DialogNumberMetricBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout NumberLayout, EditText etNumber, TextView tvCancel, TextView tvDone) {
    // The local field count sizes the parent's table of observed fields.
    // DialogNumberMetricBindingImpl passes 2, one slot for name and one for value.
    super(_bindingComponent, _root, _localFieldCount);
    this.NumberLayout = NumberLayout;
    this.etNumber = etNumber;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
  }

  public abstract void setViewModel(@Nullable NumberMetricDialogViewModel viewModel);

  @Nullable
  public NumberMetricDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogNumberMetricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root at once. false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNumberMetricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNumberMetricBinding>inflateInternal(inflater, R.layout.dialog_number_metric, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNumberMetricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNumberMetricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNumberMetricBinding>inflateInternal(inflater, R.layout.dialog_number_metric, null, false, component);
  }

  /**
   * The view must be the root of a dialog_number_metric hierarchy, since its layout id picks the
   * binding class.
   */
  public static DialogNumberMetricBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNumberMetricBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNumberMetricBinding)bind(component, view, R.layout.dialog_number_metric);
  }
}
