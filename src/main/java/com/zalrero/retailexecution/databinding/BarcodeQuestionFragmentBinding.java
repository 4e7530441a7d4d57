/*
 * Declares the binding for the barcode question screen. It exposes the barcode text field, image
 * roller, scan icon, survey header and scan label as fields. The static inflate and bind methods
 * all resolve to the fragment_barcode_question layout, and the shorter forms pass the default
 * binding component. It has no bindable variable, so any dynamic content must come from code that
 * uses these fields.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.widgets.ImageRoller;

public abstract class BarcodeQuestionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBarcodeText;

  @NonNull
  public final ImageRoller imageRoller;

  @NonNull
  public final ImageView ivScan;

  /**
   * Held as a plain View, so callers need a cast to reach anything specific to the header.
   */
  @NonNull
  public final View snapshotSurveyHeader;

  @NonNull
  public final TextView tvScanLabel;

  /**
   * The concrete binding passes each view already cast from its mapped slot, along with the
   * observable slot count.
   */
  public BarcodeQuestionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etBarcodeText, ImageRoller imageRoller, ImageView ivScan,
      View snapshotSurveyHeader, TextView tvScanLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBarcodeText = etBarcodeText;
    this.imageRoller = imageRoller;
    this.ivScan = ivScan;
    this.snapshotSurveyHeader = snapshotSurveyHeader;
    this.tvScanLabel = tvScanLabel;
  }

  @NonNull
  public static BarcodeQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BarcodeQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarcodeQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, optionally attaches it to root, and returns the binding
    // for the new tree.
    return ViewDataBinding.<BarcodeQuestionFragmentBinding>inflateInternal(inflater, R.layout.fragment_barcode_question, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BarcodeQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached tree.
    return ViewDataBinding.<BarcodeQuestionFragmentBinding>inflateInternal(inflater, R.layout.fragment_barcode_question, null, false, component);
  }

  @NonNull
  public static BarcodeQuestionFragmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarcodeQuestionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Obtains the binding for a view that was already inflated from fragment_barcode_question and
    // narrows it to this type.
    return (BarcodeQuestionFragmentBinding)bind(component, view, R.layout.fragment_barcode_question);
  }
}
