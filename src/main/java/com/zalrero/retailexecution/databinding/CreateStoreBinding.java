/*
 * Declares the shape of the binding for the create-store layout: fifteen final view references,
 * the nullable view model, and static factories. Each inflate overload passes
 * R.layout.activity_create_store to inflateInternal, which inflates the layout and returns the
 * binding. Each bind overload wraps an existing view of that layout. Concrete subclasses supply
 * setViewModel and the binding logic. The overloads without a component fill it in with
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.viewModel.CreateStoreViewModel;
import com.zalrero.retailexecution.ui.widgets.SameSelectingSpinner;

public abstract class CreateStoreBinding extends ViewDataBinding {
  @NonNull
  public final EditText etStoreAddress;

  @NonNull
  public final EditText etStoreCity;

  @NonNull
  public final EditText etStoreName;

  @NonNull
  public final ImageView fabFullScreen;

  @NonNull
  public final ImageView ivImageReference;

  @NonNull
  public final ImageView ivPlaceholderImage;

  @NonNull
  public final LinearLayout llExteriorImageLayout;

  @NonNull
  public final RelativeLayout rlReferenceImageLayout;

  @NonNull
  public final SameSelectingSpinner sStoreTypeSpinner;

  @NonNull
  public final Toolbar toolbarActionbar;

  @NonNull
  public final TextView tvSpinnerInitialText;

  @NonNull
  public final TextView tvStatusText;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreType;

  /**
   * Holds the last view model given to a subclass's setViewModel; it stays null until one is set.
   */
  @Nullable
  public CreateStoreViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The view arguments are stored as
   * given, and each field is final, so the view references can't change after construction.
   */
  public CreateStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etStoreAddress, EditText etStoreCity, EditText etStoreName, ImageView fabFullScreen,
      ImageView ivImageReference, ImageView ivPlaceholderImage, LinearLayout llExteriorImageLayout,
      RelativeLayout rlReferenceImageLayout, SameSelectingSpinner sStoreTypeSpinner,
      Toolbar toolbarActionbar, TextView tvSpinnerInitialText, TextView tvStatusText,
      TextView tvStoreAddress, TextView tvStoreName, TextView tvStoreType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etStoreAddress = etStoreAddress;
    this.etStoreCity = etStoreCity;
    this.etStoreName = etStoreName;
    this.fabFullScreen = fabFullScreen;
    this.ivImageReference = ivImageReference;
    this.ivPlaceholderImage = ivPlaceholderImage;
    this.llExteriorImageLayout = llExteriorImageLayout;
    this.rlReferenceImageLayout = rlReferenceImageLayout;
    this.sStoreTypeSpinner = sStoreTypeSpinner;
    this.toolbarActionbar = toolbarActionbar;
    this.tvSpinnerInitialText = tvSpinnerInitialText;
    this.tvStatusText = tvStatusText;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreName = tvStoreName;
    this.tvStoreType = tvStoreType;
  }

  /**
   * Each subclass stores the model in mViewModel and schedules a rebind of the views that depend
   * on it.
   */
  public abstract void setViewModel(@Nullable CreateStoreViewModel viewModel);

  @Nullable
  public CreateStoreViewModel getViewModel() {
    // Returns the field as is and does no rebinding, so it may be null before setViewModel runs.
    return mViewModel;
  }

  @NonNull
  public static CreateStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component; the overload taking an explicit component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreateStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot behaves as in LayoutInflater.inflate: when it is false, root only supplies
    // layout parameters and the caller must add the returned root view itself.
    return ViewDataBinding.<CreateStoreBinding>inflateInternal(inflater, R.layout.activity_create_store, root, attachToRoot, component);
  }

  @NonNull
  public static CreateStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result, so the caller must place
    // binding.getRoot() in a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreateStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root's layout parameters in the XML are not resolved against
    // any container.
    return ViewDataBinding.<CreateStoreBinding>inflateInternal(inflater, R.layout.activity_create_store, null, false, component);
  }

  public static CreateStoreBinding bind(@NonNull View view) {
    // For a view that has already been inflated from activity_create_store, such as an activity's
    // content view; it does not inflate anything new.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The library lookup returns a general ViewDataBinding for the layout id, and this cast
    // narrows it to this type.
    return (CreateStoreBinding)bind(component, view, R.layout.activity_create_store);
  }
}
