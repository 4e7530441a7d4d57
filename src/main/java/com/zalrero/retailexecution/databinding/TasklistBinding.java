/*
 * Exposes the task list screen layout, activity_tasklist, as typed view fields together with a
 * TasklistViewModel. The subclass TasklistBindingImpl passes the views in, implements setViewModel
 * and turns model values into view state. This class only stores the fields and offers inflate and
 * bind entry points. Every entry point reaches the same layout; deprecated ones take an explicit
 * component and the rest use DataBindingUtil's default.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.viewModel.TasklistViewModel;

public abstract class TasklistBinding extends ViewDataBinding {
  public final AppBarLayout appbar;

  public final View barrier;

  public final ConstraintLayout clHeaderOperations;

  /**
   * TasklistBindingImpl sets this layout's visibility from isTraxLiveEnabled and its enabled state
   * from whether the calculated scene count is above zero.
   */
  public final ConstraintLayout clLiveImageLayout;

  public final CoordinatorLayout clTasklistTitle;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final FrameLayout frConnectivityBar;

  public final ImageView ivAddIcon;

  /**
   * Shows the progress image chosen from the completed and calculated scene counts.
   */
  public final ImageView ivLiveImagesImage;

  public final ImageView ivOperationsIcon;

  /**
   * TasklistBindingImpl mirrors it horizontally when the locale is not left-to-right.
   */
  public final ImageView ivStorePicture;

  public final RecyclerView rvTasks;

  public final Toolbar toolbarActionbar;

  public final FrameLayout toolbarFl;

  public final TextView tvVisitType;

  /**
   * Set by setViewModel in the subclass, which also raises its dirty bit; null before that.
   */
  public TasklistViewModel mViewModel;

  /**
   * Views are stored unchanged in the order given; TasklistBindingImpl supplies them from fixed
   * slots of its bindings array.
   */
  public TasklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, View barrier, ConstraintLayout clHeaderOperations,
      ConstraintLayout clLiveImageLayout, CoordinatorLayout clTasklistTitle,
      CollapsingToolbarLayout collapsingToolbar, FrameLayout frConnectivityBar,
      ImageView ivAddIcon, ImageView ivLiveImagesImage, ImageView ivOperationsIcon,
      ImageView ivStorePicture, RecyclerView rvTasks, Toolbar toolbarActionbar,
      FrameLayout toolbarFl, TextView tvVisitType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.barrier = barrier;
    this.clHeaderOperations = clHeaderOperations;
    this.clLiveImageLayout = clLiveImageLayout;
    this.clTasklistTitle = clTasklistTitle;
    this.collapsingToolbar = collapsingToolbar;
    this.frConnectivityBar = frConnectivityBar;
    this.ivAddIcon = ivAddIcon;
    this.ivLiveImagesImage = ivLiveImagesImage;
    this.ivOperationsIcon = ivOperationsIcon;
    this.ivStorePicture = ivStorePicture;
    this.rvTasks = rvTasks;
    this.toolbarActionbar = toolbarActionbar;
    this.toolbarFl = toolbarFl;
    this.tvVisitType = tvVisitType;
  }

  /**
   * TasklistBindingImpl stores the model, raises its viewModel dirty flag and requests a rebind.
   */
  public abstract void setViewModel(TasklistViewModel viewModel);

  public TasklistViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root at once.
   */
  public static TasklistBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TasklistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TasklistBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<TasklistBinding>inflateInternal(inflater, R.layout.activity_tasklist, root, attachToRoot, component);
  }

  @Deprecated
  public static TasklistBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<TasklistBinding>inflateInternal(inflater, R.layout.activity_tasklist, null, false, component);
  }

  /**
   * Binds an existing activity_tasklist root instead of inflating a new one.
   */
  public static TasklistBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TasklistBinding bind(View view, Object component) {
    return (TasklistBinding)bind(component, view, R.layout.activity_tasklist);
  }
}
