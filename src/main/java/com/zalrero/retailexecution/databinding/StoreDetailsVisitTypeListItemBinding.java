/*
 * Base binding for the visit-type list row. It holds the row's image view and its two text views
 * as final fields, plus the current VisitTypeViewModel, which setViewModel in the concrete
 * subclass assigns. The static inflate overloads create the row from
 * list_item_store_details_visit_type, and the bind overloads attach to a view already inflated
 * from it. The overloads without a component argument pass the default binding component from
 * DataBindingUtil.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.adapter.VisitTypeViewModel;

public abstract class StoreDetailsVisitTypeListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvVisitType;

  /**
   * Written by the subclass's setViewModel and returned as-is by getViewModel. It is null until a
   * model is set.
   */
  public VisitTypeViewModel mViewModel;

  public StoreDetailsVisitTypeListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView3, TextView tvDate, TextView tvVisitType) {
    // _localFieldCount sets how many observable fields the subclass can register; the concrete row
    // passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
    this.tvDate = tvDate;
    this.tvVisitType = tvVisitType;
  }

  public abstract void setViewModel(@Nullable VisitTypeViewModel viewModel);

  @Nullable
  public VisitTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StoreDetailsVisitTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the new row is added to
    // root or only takes layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreDetailsVisitTypeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreDetailsVisitTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StoreDetailsVisitTypeListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_store_details_visit_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoreDetailsVisitTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (StoreDetailsVisitTypeListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_store_details_visit_type, null, false, component);
  }

  public static StoreDetailsVisitTypeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreDetailsVisitTypeListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (StoreDetailsVisitTypeListItemBinding)ViewDataBinding.bind(component, view, R.layout.list_item_store_details_visit_type);
  }
}
