/*
 * Holds typed references to the seventeen named views of activity_settings, along with the bound
 * SettingsViewModel. These cover GPS-state, Wi-Fi-upload and metadata-refresh rows with their
 * icons, switches and labels, plus a toolbar, a header, version and last-refresh texts, and two
 * border views. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_settings. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass supplies setViewModel, and getViewModel
 * returns whatever mViewModel holds.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.viewModel.SettingsViewModel;

public abstract class SettingsBinding extends ViewDataBinding {
  /**
   * The three ConstraintLayout rows group the icon, label and switch or description of the GPS,
   * refresh and Wi-Fi settings.
   */
  @NonNull
  public final ConstraintLayout clGpsState;

  @NonNull
  public final ConstraintLayout clRefreshMetadata;

  @NonNull
  public final ConstraintLayout clWifiUpload;

  @NonNull
  public final ImageView ivGpsState;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivWifiUpload;

  /**
   * Only the switch views are stored here; this class attaches no listeners to them.
   */
  @NonNull
  public final SwitchCompat swGpsState;

  @NonNull
  public final SwitchCompat swWifiUpload;

  @NonNull
  public final Toolbar toolbarAction;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvGeneralHeader;

  @NonNull
  public final TextView tvGpsState;

  @NonNull
  public final TextView tvGpsStateDescription;

  @NonNull
  public final TextView tvLastDataRefresh;

  @NonNull
  public final TextView tvWifiUpload;

  @NonNull
  public final View vGpsStateBorder;

  @NonNull
  public final View vToolbarBorder;

  /**
   * Stays null until a model is set, so readers must handle null.
   */
  public SettingsViewModel mViewModel;

  /**
   * The seventeen views are passed in the same order as the fields and stored unchanged;
   * _localFieldCount is forwarded to the base class for the subclass's observable slots.
   */
  public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGpsState, ConstraintLayout clRefreshMetadata,
      ConstraintLayout clWifiUpload, ImageView ivGpsState, ImageView ivRefresh,
      ImageView ivWifiUpload, SwitchCompat swGpsState, SwitchCompat swWifiUpload,
      Toolbar toolbarAction, TextView tvAppVersion, TextView tvGeneralHeader, TextView tvGpsState,
      TextView tvGpsStateDescription, TextView tvLastDataRefresh, TextView tvWifiUpload,
      View vGpsStateBorder, View vToolbarBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGpsState = clGpsState;
    this.clRefreshMetadata = clRefreshMetadata;
    this.clWifiUpload = clWifiUpload;
    this.ivGpsState = ivGpsState;
    this.ivRefresh = ivRefresh;
    this.ivWifiUpload = ivWifiUpload;
    this.swGpsState = swGpsState;
    this.swWifiUpload = swWifiUpload;
    this.toolbarAction = toolbarAction;
    this.tvAppVersion = tvAppVersion;
    this.tvGeneralHeader = tvGeneralHeader;
    this.tvGpsState = tvGpsState;
    this.tvGpsStateDescription = tvGpsStateDescription;
    this.tvLastDataRefresh = tvLastDataRefresh;
    this.tvWifiUpload = tvWifiUpload;
    this.vGpsStateBorder = vGpsStateBorder;
    this.vToolbarBorder = vToolbarBorder;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component and attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflation path for this binding uses this same layout id, so the returned fields
    // always refer to views of activity_settings.
    return ViewDataBinding.<SettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent through the component overload below, using the default component.
   */
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false mean the hierarchy is created detached, and the caller
    // must add it to a parent.
    return ViewDataBinding.<SettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  /**
   * Binds an existing view of this layout with the default component instead of inflating a new
   * one.
   */
  public static SettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by layout id, and the cast narrows the result to this
    // type.
    return (SettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
