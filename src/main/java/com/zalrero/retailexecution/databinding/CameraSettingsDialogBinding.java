/*
 * Declares the binding for the camera settings dialog layout. It holds the views as final fields:
 * two Groups, two Guidelines, an overlap ImageView and Slider, three SwitchMaterial toggles and
 * four labels. It also has a CameraSettingsViewModel slot. The subclass passes these views in
 * through the constructor in a fixed order, and the constructor assigns each to the field of the
 * same name. The static inflate and bind overloads all go to
 * R.layout.fragment_camera_settings_dialog through ViewDataBinding, using the default component
 * when none is given. setViewModel is abstract, so the implementation decides what happens when a
 * view model is stored, while getViewModel simply returns mViewModel.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.viewModel.CameraSettingsViewModel;

public abstract class CameraSettingsDialogBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, which lets the views it references share visibility settings.
   */
  @NonNull
  public final Group gBlurPrevention;

  @NonNull
  public final Group gLeveler;

  /**
   * Guidelines are layout-only anchors that other views constrain against.
   */
  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final ImageView ivOverlap;

  /**
   * The Material Slider that goes with the overlap label and image.
   */
  @NonNull
  public final Slider slOverlap;

  /**
   * The three switches match the blur prevention, leveler and puzzle mode labels.
   */
  @NonNull
  public final SwitchMaterial smBlurPrevention;

  @NonNull
  public final SwitchMaterial smLeveler;

  @NonNull
  public final SwitchMaterial smPuzzleMode;

  @NonNull
  public final TextView tvBlurPrevention;

  @NonNull
  public final TextView tvLeveler;

  @NonNull
  public final TextView tvOverlap;

  @NonNull
  public final TextView tvPuzzleMode;

  /**
   * Null until setViewModel stores a value, and returned unchanged by getViewModel.
   */
  public CameraSettingsViewModel mViewModel;

  /**
   * The parameters must come in the same order as the implementation passes its cast views,
   * because each one is assigned to the field of the same name.
   */
  public CameraSettingsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group gBlurPrevention, Group gLeveler, Guideline glEnd, Guideline glStart,
      ImageView ivOverlap, Slider slOverlap, SwitchMaterial smBlurPrevention,
      SwitchMaterial smLeveler, SwitchMaterial smPuzzleMode, TextView tvBlurPrevention,
      TextView tvLeveler, TextView tvOverlap, TextView tvPuzzleMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gBlurPrevention = gBlurPrevention;
    this.gLeveler = gLeveler;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.ivOverlap = ivOverlap;
    this.slOverlap = slOverlap;
    this.smBlurPrevention = smBlurPrevention;
    this.smLeveler = smLeveler;
    this.smPuzzleMode = smPuzzleMode;
    this.tvBlurPrevention = tvBlurPrevention;
    this.tvLeveler = tvLeveler;
    this.tvOverlap = tvOverlap;
    this.tvPuzzleMode = tvPuzzleMode;
  }

  public abstract void setViewModel(@Nullable CameraSettingsViewModel viewModel);

  @Nullable
  public CameraSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CameraSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component delegate with DataBindingUtil.getDefaultComponent() as the component. Every path inflates
    // the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dialog layout and returns its binding. When attachToRoot is
    // true, the view is also added to root.
    return ViewDataBinding.<CameraSettingsDialogBinding>inflateInternal(inflater, R.layout.fragment_camera_settings_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CameraSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, so this overload matches the deprecated one below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the view comes back detached, and no parent layout params are
    // applied.
    return ViewDataBinding.<CameraSettingsDialogBinding>inflateInternal(inflater, R.layout.fragment_camera_settings_dialog, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static CameraSettingsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraSettingsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind result is cast to this type, because the layout id is fixed to the camera
    // settings dialog.
    return (CameraSettingsDialogBinding)bind(component, view, R.layout.fragment_camera_settings_dialog);
  }
}
