package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.viewModel.imageviewer.ImageSliderItemViewModel;

/**
 * Binding for R.layout.list_item_image_view_roller. It exposes the roller image and its progress
 * spinner. The subclass implements setViewModel and the binding logic.
 */
public abstract class ImageRollerListItemBinding extends ViewDataBinding {

    // variables
    public ImageSliderItemViewModel mViewModel;

    // views
    @NonNull
    public final android.widget.ImageView rollerItem;
    @NonNull
    public final android.widget.ProgressBar rollerItemSpinner;



    /**
        * Inflates the view and obtains all the bindings.
        * 
        * @param LayoutInflater inflater
        * @return ImageRollerListItemBinding
    */
    @NonNull
    public static ImageRollerListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent. The deprecated overload below does the inflation.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
        * Inflates the view and obtains all the bindings.
        * 
        * @param LayoutInflater inflater
        * @deprecated use {@link #inflate(LayoutInflater)} 
        * @param Object bindingComponent
        * @return ImageRollerListItemBinding
    */
    @Deprecated
    @NonNull
    public static ImageRollerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach. The root's layout params are not resolved
        // against a container.
        return inflateInternal(inflater, R.layout.list_item_image_view_roller, null, false, bindingComponent);
    }

    /**
        * Inflates the view and obtains all the bindings.
        * 
        * @param LayoutInflater inflater
        * @param ViewGroup root
        * @param boolean attachToRoot
        * @return ImageRollerListItemBinding
    */
    @NonNull
    public static ImageRollerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as above, but with a parent and attach flag, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
        * Inflates the view and obtains all the bindings.
        * 
        * @param LayoutInflater inflater
        * @param ViewGroup root
        * @param boolean attachToRoot
        * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} 
        * @param Object bindingComponent
        * @return ImageRollerListItemBinding
    */
    @Deprecated
    @NonNull
    public static ImageRollerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root.
        return inflateInternal(inflater, R.layout.list_item_image_view_roller, root, attachToRoot, bindingComponent);
    }

    /**
        * Binds the view or obtains all the bindings.
        * 
        * @param View view
        * @return ImageRollerListItemBinding
    */

    @NonNull
    public static ImageRollerListItemBinding bind(@NonNull View view) {
        // Binds an already-inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
        * Binds the view or obtains all the bindings.
        * 
        * @param View view
        * @deprecated use {@link #bind(View)} 
        * @param Object bindingComponent
        * @return ImageRollerListItemBinding
    */

    @Deprecated
    @NonNull
    public static ImageRollerListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from list_item_image_view_roller.
        return (ImageRollerListItemBinding)bind(bindingComponent, view, R.layout.list_item_image_view_roller);
    }


    /**
        * Sets variable viewModel with the corresponding binding.
        * 
        * @param com.zalrero.retailexecution.ui.viewModel.imageviewer.ImageSliderItemViewModel viewModel
    */
    public abstract void setViewModel(@Nullable com.zalrero.retailexecution.ui.viewModel.imageviewer.ImageSliderItemViewModel viewModel);


    /**
        * Variable getters
    */
    @Nullable
    public com.zalrero.retailexecution.ui.viewModel.imageviewer.ImageSliderItemViewModel getViewModel() { return this.mViewModel; }

    /**
     * localFieldCount sizes the table of observed slots. The implementation passes 3.
     */
    public ImageRollerListItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.ImageView rollerItem
        , @NonNull android.widget.ProgressBar rollerItemSpinner
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rollerItem = rollerItem;
        this.rollerItemSpinner = rollerItemSpinner;
    }
}
