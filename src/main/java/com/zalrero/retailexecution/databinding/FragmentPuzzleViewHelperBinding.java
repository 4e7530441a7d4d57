/*
 * Declares the views of the puzzle view helper layout and the viewModel variable, and leaves
 * setViewModel to a subclass. The static inflate and bind methods all go through ViewDataBinding
 * with R.layout.fragment_puzzle_view_helper. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.rongi.rotate_layout.layout.RotateLayout;
import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.camerax.viewmodel.SnapshotCameraViewModel;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class FragmentPuzzleViewHelperBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnViewToggle;

  @NonNull
  public final ConstraintLayout clPuzzleViewHelperFragment;

  @NonNull
  public final ExpandableLayout elExpandablePuzzleView;

  @NonNull
  public final RotateLayout rlExpandablePuzzleViewContainer;

  @NonNull
  public final RecyclerView rvPuzzleViewImages;

  @NonNull
  public final ScrollView svVertical;

  @Bindable
  public SnapshotCameraViewModel mViewModel;

  /**
   * Receives views the subclass has already pulled from its bindings array by slot;
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  public FragmentPuzzleViewHelperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnViewToggle, ConstraintLayout clPuzzleViewHelperFragment,
      ExpandableLayout elExpandablePuzzleView, RotateLayout rlExpandablePuzzleViewContainer,
      RecyclerView rvPuzzleViewImages, ScrollView svVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewToggle = btnViewToggle;
    this.clPuzzleViewHelperFragment = clPuzzleViewHelperFragment;
    this.elExpandablePuzzleView = elExpandablePuzzleView;
    this.rlExpandablePuzzleViewContainer = rlExpandablePuzzleViewContainer;
    this.rvPuzzleViewImages = rvPuzzleViewImages;
    this.svVertical = svVertical;
  }

  /**
   * Implementations must store the value in mViewModel and schedule a rebind so the layout
   * reflects the new model.
   */
  public abstract void setViewModel(@Nullable SnapshotCameraViewModel viewModel);

  @Nullable
  public SnapshotCameraViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPuzzleViewHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPuzzleViewHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPuzzleViewHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root (attaching only when attachToRoot is true) and
    // returns its binding as this type.
    return ViewDataBinding.<FragmentPuzzleViewHelperBinding>inflateInternal(inflater, R.layout.fragment_puzzle_view_helper, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPuzzleViewHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout params from the XML root cannot be resolved against a container.
    return ViewDataBinding.<FragmentPuzzleViewHelperBinding>inflateInternal(inflater, R.layout.fragment_puzzle_view_helper, null, false, component);
  }

  public static FragmentPuzzleViewHelperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPuzzleViewHelperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if the view is the root of this layout.
    return (FragmentPuzzleViewHelperBinding)bind(component, view, R.layout.fragment_puzzle_view_helper);
  }
}
