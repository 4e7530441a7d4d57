/*
 * Abstract binding for the list_item_store_details_reports layout, holding an image view, a date
 * text view and a visit-type text view plus a ReportsViewModel variable. The static inflate and
 * bind methods create or attach an instance for that layout id; the overloads without a component
 * pass DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. setViewModel is left to the subclass, and getViewModel returns whatever it
 * stored in mViewModel.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.adapter.ReportsViewModel;

public abstract class StoreDetailsReportListItemBinding extends ViewDataBinding {
  public final ImageView imageView3;

  public final TextView tvDate;

  public final TextView tvVisitType;

  /**
   * Null until setViewModel stores a model.
   */
  public ReportsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; it is passed
   * straight to ViewDataBinding.
   */
  public StoreDetailsReportListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView3, TextView tvDate, TextView tvVisitType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
    this.tvDate = tvDate;
    this.tvVisitType = tvVisitType;
  }

  public abstract void setViewModel(ReportsViewModel viewModel);

  public ReportsViewModel getViewModel() {
    return mViewModel;
  }

  public static StoreDetailsReportListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the binding component. The deprecated overloads take the component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the layout id passed here is this binding's own layout.
   */
  @Deprecated
  public static StoreDetailsReportListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    return (StoreDetailsReportListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_store_details_reports, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  public static StoreDetailsReportListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreDetailsReportListItemBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (StoreDetailsReportListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_store_details_reports, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static StoreDetailsReportListItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreDetailsReportListItemBinding bind(View view,
      Object bindingComponent) {
    return (StoreDetailsReportListItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.list_item_store_details_reports);
  }
}
