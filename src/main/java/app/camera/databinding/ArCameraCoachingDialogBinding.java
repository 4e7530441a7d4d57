/*
 * Declares the abstract data-binding class for the coaching dialog layout. It keeps references to
 * the close button, the icon and the content container, plus the CameraViewModel the generated
 * subclass binds against. inflate builds an instance from that layout using the default binding
 * component, and the subclass implements setViewModel to store the model and schedule a rebind.
 */
package app.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ar.LayoutIds;
import app.camera.mapping.CameraViewModel;

public abstract class ArCameraCoachingDialogBinding extends ViewDataBinding {

    /**
     * Written only through setViewModel. getViewModel returns it as is, so it is null until a
     * model is set.
     */
    public CameraViewModel mViewModel;

    public final ImageView closeButton;

    public final ImageView iconView;

    public final RelativeLayout contentLayout;

    public ArCameraCoachingDialogBinding(Object bindingComponent, View root, int localFieldCount, ImageView closeButton,
            ImageView iconView, RelativeLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
    }

    public static ArCameraCoachingDialogBinding inflate(LayoutInflater inflater,
                                                        ViewGroup root
            , boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_ar_camera_coaching_dialog, root, attachToRoot, component);
    }

    public abstract void setViewModel(CameraViewModel viewModel);

    public CameraViewModel getViewModel() {
        return mViewModel;
    }
}
