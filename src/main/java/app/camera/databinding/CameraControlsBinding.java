/*
 * Declares the abstract binding for the camera controls layout. It holds the action placeholder,
 * title placeholder, back button and flash button, and the CameraViewModel they are bound to. The
 * generated subclass fills these fields from the inflated views and implements setViewModel to
 * store the model and schedule a rebind.
 */
package app.camera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.camera.mapping.CameraViewModel;

public abstract class CameraControlsBinding extends ViewDataBinding {

    public CameraViewModel mViewModel;

    public final LinearLayout actionPlaceHolder;

    public final ConstraintLayout clTitlePlaceholder;

    public final ImageView backButton;

    public final ImageView flashButton;

    public CameraControlsBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout actionPlaceHolder,
            ConstraintLayout clTitlePlaceholder, ImageView backButton, ImageView flashButton) {
        super(bindingComponent, root, localFieldCount);
        this.actionPlaceHolder = actionPlaceHolder;
        this.clTitlePlaceholder = clTitlePlaceholder;
        this.backButton = backButton;
        this.flashButton = flashButton;
    }

    public abstract void setViewModel(CameraViewModel viewModel);
}
