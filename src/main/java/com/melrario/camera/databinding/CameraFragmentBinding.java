/*
 * inflate() lets FragmentCameraBinding inflate the layout, and the constructor then reads each
 * view once from the resulting root, so the fields hold the views of that one inflation. The
 * remaining methods pass root, lifecycle owner and view model straight to the data binding.
 */
package com.melrario.camera.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.camera.databinding.FragmentCameraBinding;
import app.camera.mapping.CameraViewModel;

import com.melrario.camera.R;
import com.melrario.camera.ui.CropImageView;
import com.otaliastudios.cameraview.CameraView;

/**
 * The camera fragment's handle on fragment_camera: the layout's data binding (which binds the view
 * model) plus the views the fragment drives itself, found by id.
 */
public class CameraFragmentBinding {
    /**
     * Owns the inflated hierarchy; every other field points into its root.
     */
    public final FragmentCameraBinding binding;
    public final ConstraintLayout clCameraFragment;
    public final CameraView cameraView;
    public final TextureView viewFinder;
    public final GLSurfaceView glsvArSharedCameraView;
    public final FrameLayout captureLayout;
    public final FrameLayout flAboveCaptureLayout;
    public final ConstraintLayout clTitleBar;
    public final ConstraintLayout clLeveler;
    public final View vLevelerPlane;
    public final ConstraintLayout clStabilizeDevice;
    public final ConstraintLayout clRotateBack;
    public final TextView frSnapshotRotateTv;
    public final ImageView imageOverlay;
    public final ImageView ivTapToFocusMarker;
    public final ImageView ivClose;
    public final ImageView ivCancelButton;
    public final ImageView ivCaptureButton;
    public final CropImageView cropTop;
    public final CropImageView cropLeft;
    public final CropImageView cropRight;
    public final CropImageView cropTopView;

    public CameraFragmentBinding(FragmentCameraBinding binding) {
        this.binding = binding;
        View root = binding.getRoot();
        // The cast requires the layout root to be a ConstraintLayout; any other root throws
        // ClassCastException while constructing.
        clCameraFragment = (ConstraintLayout) root;
        // findViewById gives null for an id the inflated layout lacks, so these final fields may
        // hold null and are not checked here.
        cameraView = root.findViewById(R.id.camera_view);
        viewFinder = root.findViewById(R.id.view_finder);
        glsvArSharedCameraView = root.findViewById(R.id.glSurface);
        captureLayout = root.findViewById(R.id.capture_layout);
        flAboveCaptureLayout = root.findViewById(R.id.fl_above_capture_layout);
        clTitleBar = root.findViewById(R.id.cl_title_bar);
        clLeveler = root.findViewById(R.id.cl_leveler);
        vLevelerPlane = root.findViewById(R.id.v_leveler_plane);
        clStabilizeDevice = root.findViewById(R.id.cl_stabilize_device);
        clRotateBack = root.findViewById(R.id.cl_rotate_back);
        frSnapshotRotateTv = root.findViewById(R.id.fr_snapshot_rotate_tv);
        // The field name does not follow the id: imageOverlay holds fr_snapshot_rotate_img.
        imageOverlay = root.findViewById(R.id.fr_snapshot_rotate_img);
        ivTapToFocusMarker = root.findViewById(R.id.iv_tap_to_focus_marker);
        ivClose = root.findViewById(R.id.iv_close);
        // The two buttons come from the binding's generated fields, which data binding creates
        // only for views that have an id.
        ivCancelButton = binding.cancelBtn;
        ivCaptureButton = binding.captureCircle;
        cropTop = root.findViewById(R.id.top_crop_view);
        cropLeft = root.findViewById(R.id.left_crop_view);
        cropRight = root.findViewById(R.id.right_crop_view);
        // Likewise cropTopView holds the view with id bottom_crop_view.
        cropTopView = root.findViewById(R.id.bottom_crop_view);
    }

    /**
     * With a null root LayoutInflater ignores attachToRoot and returns the layout unattached.
     */
    public static CameraFragmentBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new CameraFragmentBinding(FragmentCameraBinding.inflate(inflater, root, attachToRoot));
    }

    public View getRoot() {
        return binding.getRoot();
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return binding.getLifecycleOwner();
    }

    /**
     * Until a lifecycle owner is set, LiveData used in the layout's expressions is not observed,
     * so bound views do not update.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        binding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The layout's expressions read their values from this model once it is set.
     */
    public void bindViewModel(CameraViewModel viewModel) {
        binding.bindViewModel(viewModel);
    }
}
