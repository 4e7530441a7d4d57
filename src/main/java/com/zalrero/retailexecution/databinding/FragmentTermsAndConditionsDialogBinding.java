/*
 * Holds the six views of the terms and conditions dialog layout (a checkbox and five text views)
 * and the static inflate and bind entry points for it. It declares no bindable variable. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated ones, which call ViewDataBinding with
 * R.layout.fragment_terms_and_conditions_dialog.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrero.retailexecution.R;

public abstract class FragmentTermsAndConditionsDialogBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAccept;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvCheckboxMessage;

  @NonNull
  public final TextView tvLogOut;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  public FragmentTermsAndConditionsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAccept, TextView tvAccept, TextView tvCheckboxMessage,
      TextView tvLogOut, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAccept = cbAccept;
    this.tvAccept = tvAccept;
    this.tvCheckboxMessage = tvCheckboxMessage;
    this.tvLogOut = tvLogOut;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentTermsAndConditionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTermsAndConditionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsAndConditionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root (attaching only when attachToRoot is true) and
    // returns its binding as this type.
    return ViewDataBinding.<FragmentTermsAndConditionsDialogBinding>inflateInternal(inflater, R.layout.fragment_terms_and_conditions_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTermsAndConditionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTermsAndConditionsDialogBinding>inflateInternal(inflater, R.layout.fragment_terms_and_conditions_dialog, null, false, component);
  }

  public static FragmentTermsAndConditionsDialogBinding bind(@NonNull View view) {
    // Used when the dialog's view already exists and only the binding object is needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermsAndConditionsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of the terms and conditions layout.
    return (FragmentTermsAndConditionsDialogBinding)bind(component, view, R.layout.fragment_terms_and_conditions_dialog);
  }
}
