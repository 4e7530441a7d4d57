/*
 * Binds one pricing category row (pricing_list_item_category), exposing its tvName TextView and
 * holding a PricingScreenViewModel from ProductSurveyFragment. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with the row layout id, and bind goes through
 * ViewDataBinding.bind with the same id. Subclasses supply setViewModel, which stores mViewModel
 * and schedules the rebind that fills the row; getViewModel just reads the stored field.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.fragment.ProductSurveyFragment;

public abstract class PricingCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @Bindable
  public ProductSurveyFragment.PricingScreenViewModel mViewModel;

  public PricingCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    // The TextView showing the category name, found by the subclass in the inflated row.
    this.tvName = tvName;
  }

  @NonNull
  public static PricingCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets a list adapter inflate a row under its parent, usually with attachToRoot false so the
    // parent can add the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PricingCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row's own layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PricingCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library picks the concrete subclass for this layout id, and the cast narrows it to this
    // type.
    return (PricingCategoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pricing_list_item_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PricingCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PricingCategoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pricing_list_item_category, null, false, component);
  }

  public static PricingCategoryItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from pricing_list_item_category.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PricingCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's result to this row's binding type.
    return (PricingCategoryItemBinding)ViewDataBinding.bind(component, view, R.layout.pricing_list_item_category);
  }

  /**
   * Implementations store the model and request a rebind, so the new name is shown on the next
   * pass, not at once.
   */
  public abstract void setViewModel(@Nullable ProductSurveyFragment.PricingScreenViewModel viewModel);

  @Nullable
  public ProductSurveyFragment.PricingScreenViewModel getViewModel() {
    // Returns whatever was last passed to setViewModel, including null.
    return mViewModel;
  }
}
