/*
 * Declares the binding for the images viewer activity layout. It exposes two RecyclerViews, a
 * toolbar and a border view as final fields, plus a PuzzleImagesViewerViewModel slot. The static
 * inflate and bind factories all resolve to R.layout.activity_base_images_viewer through
 * ViewDataBinding; the overloads without a component pass the default component. A subclass
 * supplies setViewModel, and getViewModel returns whatever was last stored in mViewModel.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.activity.images.viewmodel.PuzzleImagesViewerViewModel;

public abstract class BaseImagesViewerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGalleryImages;

  @NonNull
  public final RecyclerView rvPuzzleImages;

  @NonNull
  public final Toolbar toolbarAction;

  @NonNull
  public final View vToolbarBorder;

  /**
   * Written by the subclass's setViewModel and read by getViewModel. It stays null until a view
   * model is set.
   */
  public PuzzleImagesViewerViewModel mViewModel;

  /**
   * The subclass passes the views already cast from its bindings array. _localFieldCount is handed
   * to ViewDataBinding as the number of observed local fields.
   */
  public BaseImagesViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGalleryImages, RecyclerView rvPuzzleImages, Toolbar toolbarAction,
      View vToolbarBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGalleryImages = rvGalleryImages;
    this.rvPuzzleImages = rvPuzzleImages;
    this.toolbarAction = toolbarAction;
    this.vToolbarBorder = vToolbarBorder;
  }

  /**
   * Implementations decide whether storing the view model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable PuzzleImagesViewerViewModel viewModel);

  @Nullable
  public PuzzleImagesViewerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BaseImagesViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component delegate with DataBindingUtil.getDefaultComponent() as the component, so all of them
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseImagesViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. When attachToRoot is true, the
    // new view is also added to root.
    return ViewDataBinding.<BaseImagesViewerBinding>inflateInternal(inflater, R.layout.activity_base_images_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static BaseImagesViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseImagesViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the view is not attached, and no parent layout params
    // are applied to it.
    return ViewDataBinding.<BaseImagesViewerBinding>inflateInternal(inflater, R.layout.activity_base_images_viewer, null, false, component);
  }

  /**
   * Wraps a view that is already inflated rather than inflating a new one.
   */
  public static BaseImagesViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseImagesViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns a general binding for the layout id, so the result is cast to
    // this type.
    return (BaseImagesViewerBinding)bind(component, view, R.layout.activity_base_images_viewer);
  }
}
