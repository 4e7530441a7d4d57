/*
 * Declares the view references and a SettingsPopupInterface slot for
 * list_menu_settings_item_layout, along with static factories that inflate the layout or bind an
 * existing view. The subclass supplies setPopupInterface and the click wiring. mPopupInterface
 * holds the last value stored and is read when a click occurs.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.adapter.homemenupopup.SettingsPopupInterface;

public abstract class SortListItemBinding extends ViewDataBinding {

  public final android.view.View seperator;
  public final android.widget.ImageView sortImage;
  public final androidx.constraintlayout.widget.ConstraintLayout sortRootLayout;
  public final android.widget.TextView sortTitle;
  /**
   * Null until setPopupInterface stores one; getPopupInterface returns it unchanged.
   */
  public SettingsPopupInterface mPopupInterface;

  public SortListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View seperator
      , android.widget.ImageView sortImage
      , androidx.constraintlayout.widget.ConstraintLayout sortRootLayout
      , android.widget.TextView sortTitle
  ) {
    // _localFieldCount is how many observable slots the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.seperator = seperator;
    this.sortImage = sortImage;
    this.sortRootLayout = sortRootLayout;
    this.sortTitle = sortTitle;
  }

  public abstract void setPopupInterface(SettingsPopupInterface popupInterface);

  public SettingsPopupInterface getPopupInterface() {
    return mPopupInterface;
  }

  /**
   * These overloads without a component forward to the deprecated forms, passing
   * DataBindingUtil.getDefaultComponent().
   */
  public static SortListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SortListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SortListItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SortListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates list_menu_settings_item_layout; the cast fails at runtime if that layout yields
    // another binding class.
    return (SortListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_menu_settings_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  public static SortListItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so the row is returned unattached.
    return (SortListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_menu_settings_item_layout, null, false, component);
  }

  @Deprecated
  public static SortListItemBinding bind(View view, Object component) {
    // The view must be the root of an inflated list_menu_settings_item_layout.
    return (SortListItemBinding)bind(component, view, R.layout.list_menu_settings_item_layout);
  }
}
