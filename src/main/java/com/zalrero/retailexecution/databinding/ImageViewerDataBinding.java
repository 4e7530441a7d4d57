package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.viewModel.imageviewer.ImageViewerViewModel;

/**
 * Binding for R.layout.activity_image_viewer. It holds the counter text, the crop, delete and
 * retake buttons, the roller, the toolbar with its border, and the ViewPager2 that pages through
 * the images. The subclass implements setViewModel.
 */
public abstract class ImageViewerDataBinding extends ViewDataBinding {

    // variables
    public ImageViewerViewModel mViewModel;

    // views
    @NonNull
    public final android.widget.TextView actImageCounter;
    @NonNull
    public final android.widget.ImageView actImageCrop;
    @NonNull
    public final android.widget.ImageView actImageViewerDelete;
    @NonNull
    public final android.widget.ImageView actImageViewerRetake;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clImageViewer;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glBottom;
    @NonNull
    public final com.zalrero.retailexecution.ui.widgets.ImageViewerRoller imageRoller;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbarActionbar;
    @NonNull
    public final android.view.View vToolbarBorder;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpImageDisplay;



    /**
        * Inflates the view and obtains all the bindings.
        * 
        * @param LayoutInflater inflater
        * @return ImageViewerDataBinding
    */
    @NonNull
    public static ImageViewerDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent. The deprecated overload below does the inflation.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
        * Inflates the view and obtains all the bindings.
        * 
        * @param LayoutInflater inflater
        * @deprecated use {@link #inflate(LayoutInflater)} 
        * @param Object bindingComponent
        * @return ImageViewerDataBinding
    */
    @Deprecated
    @NonNull
    public static ImageViewerDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach. The root's layout params are not resolved
        // against a container.
        return inflateInternal(inflater, R.layout.activity_image_viewer, null, false, bindingComponent);
    }

    /**
        * Inflates the view and obtains all the bindings.
        * 
        * @param LayoutInflater inflater
        * @param ViewGroup root
        * @param boolean attachToRoot
        * @return ImageViewerDataBinding
    */
    @NonNull
    public static ImageViewerDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
        * @return ImageViewerDataBinding
    */
    @Deprecated
    @NonNull
    public static ImageViewerDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root.
        return inflateInternal(inflater, R.layout.activity_image_viewer, root, attachToRoot, bindingComponent);
    }

    /**
        * Binds the view or obtains all the bindings.
        * 
        * @param View view
        * @return ImageViewerDataBinding
    */

    @NonNull
    public static ImageViewerDataBinding bind(@NonNull View view) {
        // Binds an already-inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
        * Binds the view or obtains all the bindings.
        * 
        * @param View view
        * @deprecated use {@link #bind(View)} 
        * @param Object bindingComponent
        * @return ImageViewerDataBinding
    */

    @Deprecated
    @NonNull
    public static ImageViewerDataBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from activity_image_viewer.
        return (ImageViewerDataBinding)bind(bindingComponent, view, R.layout.activity_image_viewer);
    }


    /**
        * Sets variable viewModel with the corresponding binding.
        * 
        * @param com.zalrero.retailexecution.ui.viewModel.imageviewer.ImageViewerViewModel viewModel
    */
    public abstract void setViewModel(@Nullable com.zalrero.retailexecution.ui.viewModel.imageviewer.ImageViewerViewModel viewModel);


    /**
        * Variable getters
    */
    @Nullable
    public com.zalrero.retailexecution.ui.viewModel.imageviewer.ImageViewerViewModel getViewModel() { return this.mViewModel; }

    /**
     * The view arguments are in the order the subclass passes them from its bindings array, so
     * keep this order in step with it.
     */
    public ImageViewerDataBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.TextView actImageCounter
        , @NonNull android.widget.ImageView actImageCrop
        , @NonNull android.widget.ImageView actImageViewerDelete
        , @NonNull android.widget.ImageView actImageViewerRetake
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout clImageViewer
        , @NonNull androidx.constraintlayout.widget.Guideline glBottom
        , @NonNull com.zalrero.retailexecution.ui.widgets.ImageViewerRoller imageRoller
        , @NonNull androidx.appcompat.widget.Toolbar toolbarActionbar
        , @NonNull android.view.View vToolbarBorder
        , @NonNull androidx.viewpager2.widget.ViewPager2 vpImageDisplay
        ) {
        // localFieldCount sizes the table of observed slots for this layout.
        super(bindingComponent, root, localFieldCount);
        this.actImageCounter = actImageCounter;
        this.actImageCrop = actImageCrop;
        this.actImageViewerDelete = actImageViewerDelete;
        this.actImageViewerRetake = actImageViewerRetake;
        this.clImageViewer = clImageViewer;
        this.glBottom = glBottom;
        this.imageRoller = imageRoller;
        this.toolbarActionbar = toolbarActionbar;
        this.vToolbarBorder = vToolbarBorder;
        this.vpImageDisplay = vpImageDisplay;
    }
}
