/*
 * Declares typed references to the visit-feedback layout's views and static factories that inflate
 * that layout or bind an existing view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_visit_feedback, and every bind overload
 * ends in the base bind with the same layout id. Whatever binding the framework creates is cast to
 * this type. Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.zalrero.retailexecution.R;

public abstract class FragmentVisitFeedbackBinding extends ViewDataBinding {
  public final ConstraintLayout clButtons;

  public final ImageView ivNo;

  public final ImageView ivYes;

  public final TextView tvTitle;

  public final View vBottomBlock;

  public final View vMiddleBlock;

  public final View vSeparator;

  public final View vTopBlock;

  /**
   * Each view field is final and assigned once here, from the views the subclass found in its
   * mapped array.
   */
  public FragmentVisitFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clButtons, ImageView ivNo, ImageView ivYes, TextView tvTitle,
      View vBottomBlock, View vMiddleBlock, View vSeparator, View vTopBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clButtons = clButtons;
    this.ivNo = ivNo;
    this.ivYes = ivYes;
    this.tvTitle = tvTitle;
    this.vBottomBlock = vBottomBlock;
    this.vMiddleBlock = vMiddleBlock;
    this.vSeparator = vSeparator;
    this.vTopBlock = vTopBlock;
  }

  /**
   * With no parent view, the default component DataBindingUtil.getDefaultComponent() is used.
   */
  public static FragmentVisitFeedbackBinding inflate(LayoutInflater inflater) {
    // Routes to the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVisitFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitFeedbackBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal returns a ViewDataBinding, so the result is cast; the layout id decides
    // which binding class is produced.
    return (FragmentVisitFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_visit_feedback, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentVisitFeedbackBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentVisitFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_visit_feedback, null, false, component);
  }

  public static FragmentVisitFeedbackBinding bind(View view) {
    // Binds a view that is already inflated rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitFeedbackBinding bind(View view, Object component) {
    // Uses the same layout id as inflation, so both paths yield the same binding type.
    return (FragmentVisitFeedbackBinding)bind(component, view, R.layout.fragment_visit_feedback);
  }
}
