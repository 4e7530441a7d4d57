/*
 * Holds typed references to the views of the camera fragment layout, plus a slot for a
 * CameraViewModel, for use with the data binding library. inflate passes the layout id and the
 * default binding component to ViewDataBinding.inflateInternal, which returns the binding object.
 * The views reach the constructor as arguments and are copied into final fields. A second group of
 * fields gives other names to some of those same views, so two fields can point at one view. How
 * the view model is attached is left to subclasses through bindViewModel.
 */
package app.camera.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.ar.LayoutIds;
import app.camera.mapping.CameraViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.otaliastudios.cameraview.CameraView;
import com.melrario.camera.ui.CropImageView;

public abstract class FragmentCameraBinding extends ViewDataBinding {
  /**
   * Unlike every view field, this one is not final and starts null, and nothing in this class
   * writes it.
   */
  public CameraViewModel viewModel;
  public final CameraView cameraView;
  public final FrameLayout previewContainer;
  public final ProgressBar progressBar;
  public final ConstraintLayout bottomBar;
  public final ConstraintLayout topBar;
  public final ConstraintLayout cropLayout;
  public final ConstraintLayout settingsLayout;
  public final ConstraintLayout mainMenuLayout;
  public final ConstraintLayout thumbnailLayout;
  public final FrameLayout focusContainer;
  public final ImageView imageOverlay;
  public final TextView statusText;
  public final GLSurfaceView glSurface;
  public final ImageView captureButton;
  public final ImageView cancelBtn;
  public final ImageView flash;
  public final ImageView btnSettings;
  public final CropImageView topCropView;
  public final CropImageView bottomCropView;
  public final CropImageView leftCropView;
  public final CropImageView rightCropView;
  public final ImageView captureCircle;
  public final ImageView btnMenu;
  public final TextView progressText;
  public final TextView hintText;
  public final TextView picCountTxt;
  public final View focusRing;
  public final View flashOverlay;
  public final View dimmer;
  public final View barcodeScanLine;
  public final View panelDim;
  public final TextureView previewTexture;
  // Names the concrete binding uses for the same views.
  public final ConstraintLayout topPanel;
  public final ConstraintLayout bottomPanel;
  public final ConstraintLayout controlsPanel;
  public final ConstraintLayout thumbnailPanel;
  public final ConstraintLayout overlayPanel;
  public final ImageView shutterButton;
  public final ImageView switchCameraButton;
  public final ImageView flashButton;
  public final ImageView settingsButton;
  public final ImageView galleryButton;
  public final TextView zoomText;
  public final TextView timerText;
  public final View levelIndicator;
  public final View gridLines;
  public final View shutterOverlay;

  // Views that only appear in the parameter list are not kept as fields.
  public FragmentCameraBinding(Object bindingComponent, View root, int localFieldCount, View overlayRoot,
                               CameraView cameraView, FrameLayout previewContainer, ProgressBar progressBar,
                               ConstraintLayout rootLayout, ConstraintLayout bottomBar, ConstraintLayout topBar,
                               ConstraintLayout cropLayout, ConstraintLayout settingsLayout,
                               ConstraintLayout mainMenuLayout, ConstraintLayout thumbnailLayout,
                               FrameLayout focusContainer, FrameLayout cameraContainer, ImageView imageOverlay,
                               TextView statusText,
                               Guideline guidelineTop, Guideline guidelineBottom, Guideline guidelineStart,
                               Guideline guidelineEnd, Guideline guidelineCenterX, Guideline guidelineCenterY,
                               Guideline guidelineCapture,
                               GLSurfaceView glSurface, ImageView captureButton, ImageView cancelBtn, ImageView flash,
                               ImageView btnSettings, CropImageView topCropView, CropImageView bottomCropView,
                               CropImageView leftCropView, CropImageView rightCropView,
                               ImageView galleryButton, ImageView captureCircle, ImageView btnMenu,
                               View dividerTop, View dividerBottom, View shutterOverlay,
                               TextView progressText, TextView titleText, TextView hintText, TextView picCountTxt,
                               View focusRing, View flashOverlay, View dimmer, View barcodeScanLine, View panelDim,
                               TextureView previewTexture) {
    // Java requires the superclass constructor to run first, and ViewDataBinding receives the
    // binding component, root view and localFieldCount unchanged.
    super(bindingComponent, root, localFieldCount);
    // Each field is set once from the argument of the same name, so a null argument leaves a null
    // field; nothing here checks for missing views.
    this.cameraView = cameraView;
    this.previewContainer = previewContainer;
    this.progressBar = progressBar;
    this.bottomBar = bottomBar;
    this.topBar = topBar;
    this.cropLayout = cropLayout;
    this.settingsLayout = settingsLayout;
    this.mainMenuLayout = mainMenuLayout;
    this.thumbnailLayout = thumbnailLayout;
    this.focusContainer = focusContainer;
    this.imageOverlay = imageOverlay;
    this.statusText = statusText;
    this.glSurface = glSurface;
    this.captureButton = captureButton;
    this.cancelBtn = cancelBtn;
    this.flash = flash;
    this.btnSettings = btnSettings;
    this.topCropView = topCropView;
    this.bottomCropView = bottomCropView;
    this.leftCropView = leftCropView;
    this.rightCropView = rightCropView;
    this.captureCircle = captureCircle;
    this.btnMenu = btnMenu;
    this.progressText = progressText;
    this.hintText = hintText;
    this.picCountTxt = picCountTxt;
    this.focusRing = focusRing;
    this.flashOverlay = flashOverlay;
    this.dimmer = dimmer;
    this.barcodeScanLine = barcodeScanLine;
    this.panelDim = panelDim;
    this.previewTexture = previewTexture;
    // Each alias from here takes an argument already stored above, so topPanel and topBar are one
    // object and a change through either shows through both; likewise controlsPanel is
    // mainMenuLayout, thumbnailPanel is cropLayout and overlayPanel is settingsLayout.
    this.topPanel = topBar;
    this.bottomPanel = bottomBar;
    this.controlsPanel = mainMenuLayout;
    this.thumbnailPanel = cropLayout;
    this.overlayPanel = settingsLayout;
    // shutterButton is the cancelBtn view and switchCameraButton is the captureCircle view, not
    // captureButton; setting a click listener through shutterButton replaces one set through
    // cancelBtn, since both name one view.
    this.shutterButton = cancelBtn;
    this.switchCameraButton = captureCircle;
    this.flashButton = flash;
    this.settingsButton = btnSettings;
    // galleryButton and shutterOverlay are the only aliases fed straight from their own
    // parameters, and neither view has a second field.
    this.galleryButton = galleryButton;
    // zoomText shares picCountTxt, timerText shares progressText, levelIndicator shares panelDim
    // and gridLines shares barcodeScanLine.
    this.zoomText = picCountTxt;
    this.timerText = progressText;
    this.levelIndicator = panelDim;
    this.gridLines = barcodeScanLine;
    this.shutterOverlay = shutterOverlay;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it; with true, the view is also added to root.
   */
  public static FragmentCameraBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // This always uses DataBindingUtil.getDefaultComponent() as the component. Callers of this method cannot pass their own.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The layout is looked up by LayoutIds.fragment_camera, so that id must name the layout this
    // binding class was made for.
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, LayoutIds.fragment_camera, root,
        attachToRoot, component);
  }

  /**
   * Subclasses decide how a CameraViewModel is attached to the bound views; this class holds no
   * logic for it.
   */
  public abstract void bindViewModel(CameraViewModel viewModel);
}
