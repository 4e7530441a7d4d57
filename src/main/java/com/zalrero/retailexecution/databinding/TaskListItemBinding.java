/*
 * Holds typed references to every view of the task card layout, list_item_task_card, plus the
 * store task view model bound to it. Subclasses pass the views in through the constructor and
 * decide in setViewModel how the model reaches the views; getViewModel only returns the stored
 * field. All static inflate and bind overloads resolve to the same layout. The deprecated forms
 * take an explicit binding component, and the others use DataBindingUtil's default one.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.viewModel.taskList.base.StoreTaskViewModelBase;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class TaskListItemBinding extends ViewDataBinding {
  public final ConstraintLayout clBaseTaskInfo;

  public final ConstraintLayout clCardLayout;

  public final ConstraintLayout clOptionsLayout;

  public final ConstraintLayout clTask;

  public final ConstraintLayout clTaskInfo;

  public final ConstraintLayout clTextTaskInfo;

  public final ConstraintLayout constraintLayout;

  /**
   * ExpandableLayout is the one field whose type comes from the net.cachapa.expandablelayout
   * library rather than the platform or AndroidX.
   */
  public final ExpandableLayout elExpandableLayout;

  public final ConstraintLayout flExpandingLayout;

  public final ImageView ivClusterImageReference;

  public final ImageView ivExpandableLayoutToggle;

  public final ImageView ivFeedback;

  public final ImageView ivImageReferenceCounterBackground;

  public final ImageView ivLiveImage;

  public final ImageView ivReferenceImage;

  public final ImageView ivSingleImageReference;

  public final ImageView mandatoryIcon;

  public final RelativeLayout referenceImageLayout;

  public final RecyclerView rvSubtasks;

  public final ImageView taskImage;

  public final TextView textView8;

  public final TextView tvArea;

  public final TextView tvDescription;

  public final TextView tvFeedback;

  public final TextView tvFeedbackText;

  public final TextView tvImageReferenceCounter;

  public final TextView tvLatestExecution;

  public final TextView tvName;

  public final TextView tvNote;

  public final View view;

  public final View view3;

  public final View view4;

  public final TextView viewImagesText;

  /**
   * Null until a subclass assigns it; getViewModel returns whatever is stored without checking.
   */
  public StoreTaskViewModelBase mViewModel;

  /**
   * Arguments follow the field names in alphabetical order and are stored unchanged. Many share a
   * type (ConstraintLayout, ImageView, TextView), so swapping two would still compile but bind the
   * wrong view; callers must keep this order.
   */
  public TaskListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBaseTaskInfo, ConstraintLayout clCardLayout,
      ConstraintLayout clOptionsLayout, ConstraintLayout clTask, ConstraintLayout clTaskInfo,
      ConstraintLayout clTextTaskInfo, ConstraintLayout constraintLayout,
      ExpandableLayout elExpandableLayout, ConstraintLayout flExpandingLayout,
      ImageView ivClusterImageReference, ImageView ivExpandableLayoutToggle, ImageView ivFeedback,
      ImageView ivImageReferenceCounterBackground, ImageView ivLiveImage, ImageView ivReferenceImage,
      ImageView ivSingleImageReference, ImageView mandatoryIcon, RelativeLayout referenceImageLayout,
      RecyclerView rvSubtasks, ImageView taskImage, TextView textView8, TextView tvArea,
      TextView tvDescription, TextView tvFeedback, TextView tvFeedbackText,
      TextView tvImageReferenceCounter, TextView tvLatestExecution, TextView tvName, TextView tvNote,
      View view, View view3, View view4, TextView viewImagesText) {
    // _localFieldCount tells the base class how many observable slots to reserve for change
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBaseTaskInfo = clBaseTaskInfo;
    this.clCardLayout = clCardLayout;
    this.clOptionsLayout = clOptionsLayout;
    this.clTask = clTask;
    this.clTaskInfo = clTaskInfo;
    this.clTextTaskInfo = clTextTaskInfo;
    this.constraintLayout = constraintLayout;
    this.elExpandableLayout = elExpandableLayout;
    this.flExpandingLayout = flExpandingLayout;
    this.ivClusterImageReference = ivClusterImageReference;
    this.ivExpandableLayoutToggle = ivExpandableLayoutToggle;
    this.ivFeedback = ivFeedback;
    this.ivImageReferenceCounterBackground = ivImageReferenceCounterBackground;
    this.ivLiveImage = ivLiveImage;
    this.ivReferenceImage = ivReferenceImage;
    this.ivSingleImageReference = ivSingleImageReference;
    this.mandatoryIcon = mandatoryIcon;
    this.referenceImageLayout = referenceImageLayout;
    this.rvSubtasks = rvSubtasks;
    this.taskImage = taskImage;
    this.textView8 = textView8;
    this.tvArea = tvArea;
    this.tvDescription = tvDescription;
    this.tvFeedback = tvFeedback;
    this.tvFeedbackText = tvFeedbackText;
    this.tvImageReferenceCounter = tvImageReferenceCounter;
    this.tvLatestExecution = tvLatestExecution;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.view = view;
    this.view3 = view3;
    this.view4 = view4;
    this.viewImagesText = viewImagesText;
  }

  /**
   * getViewModel reads only mViewModel, so an implementation has to store the model there for the
   * getter to return it.
   */
  public abstract void setViewModel(StoreTaskViewModelBase viewModel);

  public StoreTaskViewModelBase getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the parent is used only to build layout params, the usual form inside
   * a RecyclerView adapter.
   */
  public static TaskListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the card root is inflated detached and without parent-derived layout
   * params.
   */
  public static TaskListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<TaskListItemBinding>inflateInternal(inflater, R.layout.list_item_task_card, root, attachToRoot, component);
  }

  @Deprecated
  public static TaskListItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<TaskListItemBinding>inflateInternal(inflater, R.layout.list_item_task_card, null, false, component);
  }

  /**
   * Binds an already inflated card root instead of inflating a new one; the view must come from
   * list_item_task_card.
   */
  public static TaskListItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskListItemBinding bind(View view, Object component) {
    // The base bind is keyed by the card layout id and returns a general ViewDataBinding that is
    // cast to this type.
    return (TaskListItemBinding)bind(component, view, R.layout.list_item_task_card);
  }
}
