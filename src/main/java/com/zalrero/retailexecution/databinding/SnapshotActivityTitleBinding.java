/*
 * Declares the view references and the view-model slot for the layout_snapshot_title layout, plus
 * static factories that inflate that layout or attach to an existing view. Subclasses provide
 * setViewModel and the update logic. The view fields are fixed in the constructor, and mViewModel
 * holds whatever setViewModel last stored.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.camerax.viewmodel.CameraTitleViewModel;

public abstract class SnapshotActivityTitleBinding extends ViewDataBinding {

  public final androidx.constraintlayout.widget.ConstraintLayout clTitlePlaceholder;
  public final android.widget.TextView tvStoreArea;
  public final android.widget.TextView tvTitle;
  /**
   * Null until setViewModel stores a model; getViewModel returns it as is.
   */
  public CameraTitleViewModel mViewModel;

  public SnapshotActivityTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.widget.ConstraintLayout clTitlePlaceholder
      , android.widget.TextView tvStoreArea
      , android.widget.TextView tvTitle
  ) {
    // _localFieldCount is the number of observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitlePlaceholder = clTitlePlaceholder;
    this.tvStoreArea = tvStoreArea;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(CameraTitleViewModel viewModel);

  public CameraTitleViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * These overloads without a component forward to the deprecated forms, passing DataBindingUtil.getDefaultComponent()
   * as the component.
   */
  public static SnapshotActivityTitleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so any binding adapters it supplies apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SnapshotActivityTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SnapshotActivityTitleBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnapshotActivityTitleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates layout_snapshot_title and returns its binding. The cast fails at runtime if that
    // layout yields a different binding class.
    return (SnapshotActivityTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_snapshot_title, root, attachToRoot, component);
  }

  @Deprecated
  public static SnapshotActivityTitleBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, the root view is returned unattached and its
    // layout params are not resolved against a parent.
    return (SnapshotActivityTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_snapshot_title, null, false, component);
  }

  @Deprecated
  public static SnapshotActivityTitleBinding bind(View view, Object component) {
    // The view must be the root of an inflated layout_snapshot_title for the lookup to produce
    // this binding type.
    return (SnapshotActivityTitleBinding)bind(component, view, R.layout.layout_snapshot_title);
  }
}
