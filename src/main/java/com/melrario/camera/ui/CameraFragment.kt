/*
 * Runs a camera screen in one of three modes chosen by viewModel.cameraMode: a CameraView-based
 * engine, CameraX preview and capture, or an AR session. onCreateView inflates the binding and
 * fills displayMetrics; onActivityCreated settles the mode, builds the AR engine when usable and
 * wires LiveData observers for flash, capture requests, orientation, sensor state and the close
 * button. CameraStarter posts a CameraCallbackRunnable on each view resume, startCamera sets up
 * the current mode, and onStop undoes it through releaseCamera, which picks its work by the same
 * mode value. In CameraView and CameraX modes a capture marks the file CLICK, then SAVED, then
 * hands it to viewModel.processImage with the current screen rotation.
 */
package com.melrario.camera.ui

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Point
import android.graphics.PointF
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Rational
import android.util.Size
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AlertDialog
import androidx.camera.core.CameraX
import androidx.camera.core.FlashMode
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureConfig
import androidx.camera.core.Preview
import androidx.camera.core.PreviewConfig
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.OnLifecycleEvent
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.size.Size as CameraViewSize
import com.zalrero.retailexecution.R
import app.ar.camera.ArCameraEngine
import app.ar.camera.ArCoreAvailabilityChecker
import app.ar.camera.CoachingConfig
import app.ar.camera.availability.ArAvailability
import app.camera.imageprop.PointCloudMap
import com.melrario.camera.databinding.CameraFragmentBinding
import app.camera.engine.CameraEngine
import app.camera.engine.CameraEnginePayload
import app.camera.engine.CameraEngine2 as CameraMode
import app.camera.engine.FileOperation
import app.camera.engine.FileSavedCallback
import app.camera.engine.FileCreatedCallback
import app.camera.engine.PreviewSizeSelector
import app.sensors.Orientation
import app.sensors.Rotation as ScreenRotation
import app.sensors.StabilityState
import app.camera.util.MainThreadExecutor
import app.camera.mapping.CameraCallbackRunnable
import app.camera.mapping.CameraCaptureRunnable
import app.camera.mapping.CameraEvent
import app.camera.mapping.CameraPreviewController
import app.camera.mapping.CameraViewModel
import app.camera.mapping.CoachingDialogFragment
import app.camera.mapping.FileStatusTracker
import app.camera.mapping.ImageCaptureCallback
import app.camera.mapping.PhotoSavedRunnable
import app.camera.mapping.PreviewFitter
import camera.preview.common.util.layoutOverlayFrame
import com.melrario.core.lifecycle.AutoClearedValue
import app.log.api.LogSink
import com.melrario.event_service.feature.logger.loggly.LogglyLogger
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.io.File
import java.lang.ref.WeakReference
import java.util.UUID

/** Supplies the host activity's view model store, so view models are shared with the activity. */
class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * requireActivity throws when the fragment is not attached at the moment the store is
     * requested.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}

/** Supplies the host activity's default view model factory. */
class ActivityViewModelFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}

/** Closes the dialog it belongs to. */
object CancelDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }
}

@SuppressLint("RestrictedApi")
class CameraFragment : Fragment() {

  /**
   * Scoped to the host activity, so mode, rotation, flash and file status are the activity's state
   * and outlive this fragment's view.
   */
  internal val viewModel by activityViewModels<CameraViewModel>()

  /**
   * Assigned in onActivityCreated; onStart enables it and onStop disables it, so onActivityCreated
   * must already have run.
   */
  private var orientationEventListener by AutoClearedValue<OrientationEventListener>()

  /**
   * Empty until onCreateView fills it; onActivityCreated passes this same instance to
   * ArCameraEngine, which relies on onCreateView having run first.
   */
  internal val displayMetrics = DisplayMetrics()

  val logTag: String = CameraFragment::class.java.simpleName

  val analytics: LogSink = LogglyLogger

  /**
   * Set only by the CameraX and AR branches of startCamera; the rotation observer reads it only
   * after checking that preview and imageCapture exist, and those are built only in the CameraX
   * branch, after this is set.
   */
  private lateinit var screenAspectRatio: Rational

  internal lateinit var binding: CameraFragmentBinding
  private lateinit var preview: Preview
  private lateinit var imageCapture: ImageCapture
  private lateinit var imageCaptureConfigBuilder: ImageCaptureConfig.Builder
  /**
   * A new engine is created on every CAMERAVIEW start; releaseCamera only checks that one exists
   * before clearing the view's listeners.
   */
  private var captureManager: CameraEngine? = null

  /**
   * Non-null only when AR mode passed the availability check in onActivityCreated;
   * resetToCameraView and onDestroyView close its session and set it back to null.
   */
  private var arSession: ArCameraEngine? = null

  private var showFocusMarker = true

  private var coachingDialog: CoachingDialogFragment? = null

  /**
   * Removes itself on the first pre-draw, so each onStart registration rearranges the layout once;
   * returning true lets that frame draw.
   */
  private var preDrawListener: ViewTreeObserver.OnPreDrawListener = object : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
      view?.viewTreeObserver?.removeOnPreDrawListener(this)

      rearrangeLayout(viewModel.currentScreenRotationLd.value ?: ScreenRotation.ROTATION_0)

      return true
    }
  }

  private var disposable: Disposable? = null
  private var hostActivity: BaseCameraActivity? = null
  private var arReadyObserver: Observer<Boolean>? = null
  private var coachingObserver: Observer<Boolean>? = null
  private var worldDataObserver: Observer<Map<String, List<Float>>>? = null
  private var tapObserver: Observer<MotionEvent?>? = null
  private lateinit var levelerObserver: Observer<Float>
  private lateinit var sensorEventObserver: Observer<StabilityState>
  lateinit var snapshotAspectRatio: PreviewFitter
  /**
   * The product computed in onActivityCreated; it is passed unchanged to PreviewSizeSelector and
   * ArCameraEngine.
   */
  private var captureTimeout: Int = 0

  @SuppressLint("CheckResult")
  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  internal fun startCamera() {
    // Stays at 0 by 0 when there is no activity or no WindowManager, and every size computed below
    // then starts from zero.
    val screenSize = Point()
    activity?.let {
      ContextCompat.getSystemService(it, WindowManager::class.java)?.defaultDisplay?.getSize(screenSize)
    }

    // A null mode falls to the empty branch, so no camera is started.
    when (viewModel.cameraMode.value) {
      CameraMode.CAMERAVIEW -> {
        captureManager = CameraEngine()
        captureManager?.let { engine ->
          // Offsets between the screen and the preview, used to place the focus marker
          var offsetX = 0
          var offsetY = 0
          engine.previewSizeLiveData.observe(viewLifecycleOwner, Observer { size ->
            if (size != null) {
              offsetX = (screenSize.x - size.width) / 2
              offsetY = (screenSize.y - size.height) / 2
            }
          })
          // Registered before the stored sizes are applied below, so the sizesReady value set
          // there also reaches viewModel.saving.
          engine.sizesReady.observe(viewLifecycleOwner, Observer {
            viewModel.saving.postValue(it)
          })

          // Reuse the preview and capture sizes calculated in an earlier session
          val cameraViewRef = WeakReference<View>(binding.cameraView)
          val screenDimensions = Size(screenSize.x, screenSize.y)
          val timeout = captureTimeout
          // A stored value of 0 means nothing was stored; only captureWidth is tested, so a
          // non-zero capture width makes all four values count as valid.
          val previewWidth = engine.preferences.getInt("calculated_preview_size_width", 0)
          val previewHeight = engine.preferences.getInt("calculated_preview_size_height", 0)
          val captureWidth = engine.preferences.getInt("calculated_capture_size_width", 0)
          val captureHeight = engine.preferences.getInt("calculated_capture_size_height", 0)
          if (captureWidth != 0) {
            engine.selectedPreviewSize = CameraViewSize(previewWidth, previewHeight)
            engine.selectedCaptureSize = CameraViewSize(captureWidth, captureHeight)
            // Publishing the stored preview size runs the observer above, which recomputes the
            // focus marker offsets at once.
            engine.previewSizeLiveData.value = engine.selectedPreviewSize
            engine.sizesCalculated = true
            engine.sizesReady.value = true
          }
          (cameraViewRef.get() as? CameraView)?.setPictureSize(
            PreviewSizeSelector(
              cameraViewRef.get() as CameraView,
              engine,
              screenDimensions,
              timeout
            )
          )

          // CameraView reports where autofocus started; the marker is shifted by the offsets
          // current at that moment.
          binding.cameraView.addCameraListener(object : CameraListener() {
            override fun onAutoFocusStart(point: PointF) {
              showTapToFocus(point, offsetX, offsetY)
            }
          })

          // Replaces any earlier subscription held in disposable; releaseCamera disposes it in
          // CAMERAVIEW and AR modes.
          disposable = engine.payloads.subscribe { payload ->
            when (payload.operation) {
              FileOperation.FILE_CREATED -> {
                // Time in seconds with a fraction, since milliseconds are divided by 1000.0.
                analytics.d("image_file_created", mapOf("time" to System.currentTimeMillis() / 1000.0))
                payload.file?.let { file ->
                  timber.log.Timber.d("CameraFragment: FILE_CREATED: ${file.path}")
                  viewModel.updateFileStatus(file.path, FileStatusTracker.Status.CLICK)
                  // Requires currentScreenRotationLd to hold a value; the !! throws otherwise.
                  viewModel.setInitialScreenRotation(viewModel.currentScreenRotationLd.value!!)
                }
              }
              FileOperation.FILE_SAVED -> {
                payload.file?.let { file ->
                  timber.log.Timber.d("CameraFragment: FILE_SAVED: ${file.path}")
                  onImageSaved(file, payload)
                }
              }
              else -> { }
            }
          }

          // Register the picture listeners once per engine
          val pictureViewRef = WeakReference<View>(binding.cameraView)
          val relativePath = viewModel.imageDirectory
          // fileCallback is stored on the engine alongside, but only cameraCallback is added to
          // the CameraView as a listener.
          if (engine.cameraCallback == null) {
            engine.fileCallback = FileSavedCallback(engine, relativePath)
            engine.cameraCallback = FileCreatedCallback(engine, relativePath)
            (pictureViewRef.get() as? CameraView)?.addCameraListener(engine.cameraCallback!!)
          }
        }

        // Ties CameraView to the activity's lifecycle rather than this fragment's view lifecycle.
        binding.cameraView.setLifecycleOwner(object : LifecycleOwner {
          override fun getLifecycle(): Lifecycle {
            return requireActivity().lifecycle
          }
        })
      }

      CameraMode.CAMERAX -> {
        val resolution = viewModel.selectCameraResolution()

        // Built from the screen size and the chosen resolution; its paddings and preview sizes
        // drive every size below.
        snapshotAspectRatio = createAspectRatio(resolution, screenSize.x, screenSize.y)

        screenAspectRatio = Rational(resolution.width, resolution.height)

        val size = Size(snapshotAspectRatio.previewWidth(), snapshotAspectRatio.previewHeight())
        val zoomFactor = viewModel.cropScale()

        val offsetFactor = 0.2f

        // The names cross over: widthPadding comes from verticalPadding and heightPadding from
        // horizontalPadding, and layoutOverlayFrame receives them in that order.
        val widthPadding = (snapshotAspectRatio.verticalPadding() * zoomFactor).toInt()
        val heightPadding = (snapshotAspectRatio.horizontalPadding() * zoomFactor).toInt()
        // A fifth of the width left after two paddings. Example: screenWidth 1080 and
        // heightPadding 140 give (1080 − 280) × 0.2 = 160.
        val offsetPadding = (snapshotAspectRatio.screenWidth - heightPadding * 2).toInt() * offsetFactor

        // Stores the offset as a share of the screen width on the view model; it must run after
        // snapshotAspectRatio is set, as it divides by its screenWidth.
        applyCropRatio(offsetPadding)

        // Unbinds CameraX and releases the view finder's texture before binding again, so a
        // repeated resume does not bind use cases twice.
        releaseCamera()

        val imageWidth = snapshotAspectRatio.previewWidth()
        val imageHeight = snapshotAspectRatio.previewHeight()

        // The view finder is resized to the fitted preview size before the preview is attached to
        // it.
        val imagePreviewLayout = binding.viewFinder.layoutParams as ConstraintLayout.LayoutParams

        imagePreviewLayout.width = imageWidth
        imagePreviewLayout.height = imageHeight

        binding.viewFinder.layoutParams = imagePreviewLayout

        populateVerticalBars(zoomFactor)

        populateHorizontalBars(zoomFactor)

        layoutOverlayFrame(this, widthPadding, heightPadding, offsetPadding.toInt())

        val previewConfig = PreviewConfig.Builder().apply {
          setLensFacing(CameraX.LensFacing.BACK)
          setTargetResolution(size)
          setTargetAspectRatio(Rational(size.width, size.height))
          // Falls back to rotation 0 when the view finder is not yet attached to a display.
          setTargetRotation(binding.viewFinder.display?.rotation ?: 0)
        }.build()

        preview = CameraPreviewController.createPreview(previewConfig, binding.viewFinder)

        imageCaptureConfigBuilder = ImageCaptureConfig.Builder().apply {

          setTargetResolution(size)

          setTargetAspectRatio(Rational(size.width, size.height))
          setLensFacing(CameraX.LensFacing.BACK)

          // With flash disabled in the configuration, the builder keeps its own default flash
          // mode.
          if (viewModel.configuration.enableFlash) {
            setFlashMode(viewModel.flashModeLd.value ?: FlashMode.OFF)
          }
          setCaptureMode(ImageCapture.CaptureMode.MAX_QUALITY)
        }

        // The flash observer later updates both the builder and this instance, so they stay in
        // step.
        imageCapture = ImageCapture(imageCaptureConfigBuilder.build())

        // The fragment itself is the lifecycle owner for the bound preview and capture use cases.
        CameraX.bindToLifecycle(this, preview, imageCapture)
      }

      CameraMode.AR_CAMERA -> {
        // On failure checkArCoreAvailability(false) has already switched to CAMERAVIEW and started
        // it, so this return only ends the AR pass.
        if (!checkArCoreAvailability(false)) {
          return
        }
        // Null when onActivityCreated did not build an AR engine or it was reset since.
        val session = arSession ?: return
        arReadyObserver = Observer {
          viewModel.saving.postValue(it)
        }
        arReadyObserver?.let { session.running.observe(viewLifecycleOwner, it) }

        // Shows at most one coaching dialog; the timeout in seconds becomes milliseconds, so 10
        // becomes 10000. Capture is blocked through readyForCapture while the dialog opens.
        coachingObserver = Observer { isCoachingNeeded ->
          val coachingSettings = viewModel.arDataCollectionSettings ?: CoachingConfig()

          if (isCoachingNeeded && !coachingSettings.isCoachingDisabled()) {
            if (coachingDialog == null) {
              coachingDialog = CoachingDialogFragment(
                coachingSettings.coachingTimeout.toLong() * 1000
              )
              coachingDialog?.show(requireActivity().supportFragmentManager, "arCameraCoachingDialogFragment")

              viewModel.readyForCapture.value = false
            }
          } else {
            // Dismissed when coaching is no longer needed or is disabled; nulling it lets the next
            // need open a fresh dialog.
            coachingDialog?.dismiss()
            coachingDialog = null
          }
        }
        coachingObserver?.let { session.planesDetected.observe(viewLifecycleOwner, it) }

        // Wraps the feature points in a PointCloudMap for the host activity; nothing is forwarded
        // when the host is not a BaseCameraActivity.
        worldDataObserver = Observer { featPoints: Map<String, List<Float>> ->
          val pointCloudInfo = PointCloudMap().apply {
            pointCloud = featPoints
          }
          hostActivity?.arWorldDataInfoToUpdate(pointCloudInfo)
        }
        worldDataObserver?.let { session.featurePoints.observe(viewLifecycleOwner, it) }

        tapObserver = Observer {
          if (it != null) {
            showTapToFocus(PointF(it.x, it.y))
          }
        }
        // onStop removes all four AR observers, so each start adds them again without duplicates.
        tapObserver?.let { session.touchEvents.observe(viewLifecycleOwner, it) }

        session.startSession()

        // Width and height are swapped, so a 1920x1080 capture size is fitted as 1080x1920.
        val gpuCompatibleFrameSize = Size(session.captureSize.height, session.captureSize.width)

        snapshotAspectRatio = createAspectRatio(gpuCompatibleFrameSize, screenSize.x, screenSize.y)

        screenAspectRatio = Rational(gpuCompatibleFrameSize.width, gpuCompatibleFrameSize.height)

        val zoomFactor = viewModel.cropScale()

        val widthPadding = (snapshotAspectRatio.verticalPadding() * zoomFactor).toInt()
        val heightPadding = (snapshotAspectRatio.horizontalPadding() * zoomFactor).toInt()

        val offsetFactor = 0.2f
        val offsetPadding = (snapshotAspectRatio.screenWidth - heightPadding * 2).toInt() * offsetFactor

        applyCropRatio(offsetPadding)

        layoutOverlayFrame(this, widthPadding, heightPadding, offsetPadding.toInt())

        // AR file events go to SavedPhotoListener, which moves the view-model work onto the UI
        // thread.
        disposable = session.payloadSubject.subscribe(SavedPhotoListener(this))
      }

      else -> { }
    }
  }

  /**
   * Picks what to release by the mode at call time, so it has to match the mode startCamera used.
   */
  fun releaseCamera() {
    when (viewModel.cameraMode.value) {
      CameraMode.CAMERAVIEW -> {
        binding.cameraView.clearCameraListeners()
        captureManager?.let {
          val cameraViewRef = WeakReference<View>(binding.cameraView)
          (cameraViewRef.get() as? CameraView)?.apply {
            clearCameraListeners()
          }
        }
        // Ends the payload subscription made in startCamera, so no file events arrive after stop.
        disposable?.dispose()
      }

      CameraMode.CAMERAX -> {
        CameraX.unbindAll()
        binding.viewFinder.apply {
          // The frame listener is cleared before the texture is released, so no frame callback
          // arrives for a released texture.
          surfaceTexture?.setOnFrameAvailableListener(null)
          surfaceTexture?.release()
          surfaceTextureListener = null
        }
      }

      CameraMode.AR_CAMERA -> {
        // Only pauses; the session itself stays until onDestroyView or resetToCameraView closes
        // it.
        arSession?.pause()
        disposable?.dispose()
      }

      else -> { }
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    // Null when the host is not a BaseCameraActivity; then world data is not forwarded and the
    // close button finishes straight away.
    hostActivity = requireActivity() as? BaseCameraActivity
    // The configured megapixels are multiplied by a million, so 8 becomes 8,000,000 pixels.
    // Values above 2147 overflow Int.
    captureTimeout = viewModel.configuration.sampleSize * 1000 * 1000

    // A null settings object counts as AR disabled, which forces CAMERAVIEW.
    if (viewModel.arDataCollectionSettings?.isArEnabled() != true) {
      viewModel.cameraMode.value = CameraMode.CAMERAVIEW
    }

    showFocusMarker = viewModel.configuration.showFocusMarker

    // Setup augmented reality support

    if (viewModel.cameraMode.value == CameraMode.AR_CAMERA && checkArCoreAvailability(true)) {
      // A failed check has already switched to CAMERAVIEW without starting it, since the resume
      // start comes later.
      arSession = ArCameraEngine(
        binding.glsvArSharedCameraView,
        viewModel.imageDirectory,
        captureTimeout,
        binding.captureLayout,
        binding.clTitleBar,
        displayMetrics,
        showFocusMarker,
        viewModel.imageSavedFlag
      )

      // If AR becomes unavailable later, the session is closed and CameraView is started at once.
      arSession?.unavailable?.observe(viewLifecycleOwner, Observer {
        if (it) {
          resetToCameraView(false)
        }
      })
    }

    // Only the initial visibility; applySensorState changes it afterwards.
    if (viewModel.configuration.showLevelerGuide) {
      binding.clLeveler.visibility = View.VISIBLE
    } else {
      binding.clLeveler.visibility = View.GONE
    }

    // Turns device tilt in degrees into a value on the view model through setOrientationDegrees.
    orientationEventListener = object : OrientationEventListener(requireContext()) {
      override fun onOrientationChanged(orientation: Int) {
        if (orientation == ORIENTATION_UNKNOWN) {
          return
        }
        setOrientationDegrees(orientation)
      }
    }

    viewModel.resetImagesDirectory()
    // Paired with stopSensors in onDetach.
    viewModel.startSensors()

    // Tilts the leveler plane only while the leveler is enabled and the current alert is LEVELER.
    levelerObserver = Observer { levelerAngle ->
      if (levelerAngle != null) {
        if (viewModel.isLevelerEnabled && viewModel.alertTypeLd.value == StabilityState.LEVELER) {
          binding.vLevelerPlane.rotationX = levelerAngle
        }
      }
    }
    viewModel.levelerAngle.observe(viewLifecycleOwner, levelerObserver)

    sensorEventObserver = Observer { sensorState ->
      applySensorState(sensorState)
    }
    viewModel.alertTypeLd.observe(viewLifecycleOwner, sensorEventObserver)

    viewModel.cameraReady.observe(viewLifecycleOwner, Observer {
      if (it) {
        // Posted, so the layout is rearranged after the view's pending layout pass.
        binding.clStabilizeDevice.post {
          rearrangeLayout(viewModel.currentScreenRotationLd.value ?: ScreenRotation.ROTATION_0)
        }
      }
    })

    viewModel.flashModeLd.observe(viewLifecycleOwner, Observer { flashMode ->
      if (::imageCaptureConfigBuilder.isInitialized && ::imageCapture.isInitialized) {
        imageCaptureConfigBuilder.setFlashMode(flashMode)

        imageCapture.flashMode = flashMode
      }

      arSession?.let { session ->
        val current = session.flashMode

        // Reads as (changed and running) or no mode yet. Example: the first value with no mode is
        // stored without a restart; a later change while running stores it, then pauses and
        // restarts; a change while not running is ignored.
        if (current != flashMode && session.running.value == true || session.flashMode == null) {
          // Restart the session only when a flash mode was already applied
          val restartSession = session.flashMode != null
          session.flashMode = flashMode
          if (restartSession) {
            session.pause()
            session.startSession()
          }
        }
      }
    })

    viewModel.operationLd.observe(viewLifecycleOwner, Observer {
      if (it == CameraEvent.CAPTURE) {
        takePicture()
      }
    })

    // imageCount holds degrees written by setOrientationDegrees; a new rotation is published only
    // when it differs, so small tilts within one rotation trigger nothing.
    viewModel.imageCount.observe(viewLifecycleOwner, Observer { degrees ->
      val newOrientation: ScreenRotation = ScreenRotation.fromDegrees(degrees)
      if (newOrientation != viewModel.currentScreenRotationLd.value) {
        viewModel.currentScreenRotationLd.value = newOrientation
      }
    })

    viewModel.currentScreenRotationLd.observe(viewLifecycleOwner, Observer { rotation ->

      viewModel.updateScreenRotation()

      if (viewModel.cameraMode.value != CameraMode.CAMERAVIEW) {
        if (viewModel.cameraMode.value == CameraMode.AR_CAMERA) {

          arSession?.displayRotation = rotation

        } else if (::preview.isInitialized && ::imageCapture.isInitialized &&
          viewModel.numberOfImages.get() == 0) {
          // In CameraX mode the capture rotation and aspect ratio change only before the first
          // image is taken.
          imageCapture.setTargetRotation(rotation.quadrant)

          // Example: 4/3 in portrait becomes 3/4, and in landscape 4/3.
          val maxDim = Math.max(screenAspectRatio.numerator, screenAspectRatio.denominator)
          val minDim = Math.min(screenAspectRatio.numerator, screenAspectRatio.denominator)

          screenAspectRatio = when (rotation.orientation) {
            Orientation.PORTRAIT ->
              Rational(minDim, maxDim)
            Orientation.LANDSCAPE ->
              Rational(maxDim, minDim)
          }

          imageCapture.setTargetAspectRatio(screenAspectRatio)
        }
      }

      // Runs in every mode, including CAMERAVIEW.
      rearrangeLayout(viewModel.currentScreenRotationLd.value ?: ScreenRotation.ROTATION_0)
    })

    // Done is disabled while the close request is handled.
    binding.ivClose.setOnClickListener {
      viewModel.setDoneEnabled(false)
      val host = hostActivity
      if (host != null && host.hasIncompleteColumnInPuzzleMode()) {
        val dialog = AlertDialog.Builder(requireActivity(), R.style.AppCompatAlertDialogStyle)
          .setTitle(requireContext().getString(R.string.pm_incomplete_column_title))
          .setMessage(requireContext().getString(R.string.pm_incomplete_column_allowed))
          .setPositiveButton(R.string.end_task) { _, _ ->
            viewModel.handleOperation(CameraEvent.REQUEST_TO_FINISH)
          }
          .setNegativeButton(android.R.string.cancel) { dialogInterface, _ ->
            dialogInterface.dismiss()
          }
          .setCancelable(false)
          .show()
        // The dialog's buttons exist only after show, so the negative one is recoloured
        // afterwards.
        dialog!!.getButton(DialogInterface.BUTTON_NEGATIVE)
          .setTextColor(ContextCompat.getColor(requireActivity(), R.color.greyish))
      } else {
        viewModel.handleOperation(CameraEvent.REQUEST_TO_FINISH)
      }
      // show does not wait for a choice, so this runs while the dialog may still be open.
      viewModel.setDoneEnabled(true)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = CameraFragmentBinding.inflate(inflater, container, false)
    binding.bindViewModel(viewModel)
    // Data binding is tied to the activity's lifecycle, not the fragment's view lifecycle.
    binding.lifecycleOwner = activity
    val windowManager = requireActivity().windowManager
    // Fills the displayMetrics that onActivityCreated and ArCameraEngine use.
    windowManager.defaultDisplay.getMetrics(displayMetrics)

    return binding.root
  }

  /**
   * The leveler and sensor observers are removed by hand; the AR session is closed and dropped
   * with the view.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    if (::levelerObserver.isInitialized) {
      viewModel.levelerAngle.removeObserver(levelerObserver)
    }
    if (::sensorEventObserver.isInitialized) {
      viewModel.alertTypeLd.removeObserver(sensorEventObserver)
    }

    arSession?.let { engine ->
      engine.session?.let { session ->
        session.close()
        engine.session = null
      }
      arSession = null
    }
  }

  override fun onDetach() {
    super.onDetach()
    // Paired with startSensors in onActivityCreated.
    viewModel.stopSensors()
  }

  override fun onStart() {
    super.onStart()
    orientationEventListener.enable()
    view?.viewTreeObserver?.addOnPreDrawListener(preDrawListener)
  }

  override fun onStop() {
    // The camera is released before super.onStop, and the AR observers are removed so the next
    // start can register them again.
    releaseCamera()
    orientationEventListener.disable()
    view?.viewTreeObserver?.removeOnPreDrawListener(preDrawListener)
    arSession?.run {
      arReadyObserver?.let { running.removeObserver(it) }
      coachingObserver?.let { planesDetected.removeObserver(it) }
      worldDataObserver?.let { featurePoints.removeObserver(it) }
      tapObserver?.let { touchEvents.removeObserver(it) }
    }
    super.onStop()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Observes the view lifecycle, so a new view gets a new starter.
    viewLifecycleOwner.lifecycle.addObserver(CameraStarter(this))

    // Each pair must lie in 0 to 1 or setCropRatio throws; 1 shows the right or bottom edge of the
    // image, 0 the left or top.
    binding.cropTop.setCropRatio(1.0f, 0f)
    binding.cropRight.setCropRatio(0f, 1.0f)
    binding.cropLeft.setCropRatio(0f, 0f)
    binding.cropTopView.setCropRatio(0f, 0f)
  }

  /**
   * Rotations 0 and 180 give a full-width panel above the bottom bar with 5 dp side margins; 90
   * and 270 give a 116 dp wide panel with 5 dp top and bottom margins.
   */
  fun rearrangeLayout(rotation: ScreenRotation) {
    if (rotation == ScreenRotation.ROTATION_0 || rotation == ScreenRotation.ROTATION_180) {
      binding.flAboveCaptureLayout.layoutParams =
        ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT).also { params ->
          params.setMargins(dpToPx(5f), 0, dpToPx(5f), 0)
        }
    } else {
      binding.flAboveCaptureLayout.layoutParams = ConstraintLayout.LayoutParams(dpToPx(116f), 0).also { params ->
        params.setMargins(0, dpToPx(5f), 0, dpToPx(5f))
      }
    }

    // New layout params are set before clone, so the ConstraintSet takes the new size and margins
    // and only the connections are added here.
    with(binding.clCameraFragment) {
      val constraintSet = ConstraintSet()
      constraintSet.clone(this)
      when (rotation) {
        ScreenRotation.ROTATION_0, ScreenRotation.ROTATION_180 -> {
          constraintSet.connect(
            R.id.fl_above_capture_layout,
            ConstraintSet.BOTTOM,
            R.id.cl_bottom_bar,
            ConstraintSet.TOP
          )
          constraintSet.connect(
            R.id.fl_above_capture_layout,
            ConstraintSet.LEFT,
            R.id.iv_previous_image_left,
            ConstraintSet.RIGHT
          )
          constraintSet.connect(
            R.id.fl_above_capture_layout,
            ConstraintSet.RIGHT,
            R.id.iv_previous_image_right,
            ConstraintSet.LEFT
          )
        }
        ScreenRotation.ROTATION_90 -> {
          // At 90 degrees the panel's bottom follows the leveler only with autofocus on and a
          // left-to-right layout; otherwise it sits above the bottom bar.
          if (viewModel.autoFocusEnabled.value == true &&
            ViewCompat.getLayoutDirection(requireView()) == ViewCompat.LAYOUT_DIRECTION_LTR) {
            constraintSet.connect(
              R.id.fl_above_capture_layout,
              ConstraintSet.BOTTOM,
              R.id.cl_leveler,
              ConstraintSet.BOTTOM
            )
          } else {
            constraintSet.connect(
              R.id.fl_above_capture_layout,
              ConstraintSet.BOTTOM,
              R.id.cl_bottom_bar,
              ConstraintSet.TOP
            )
          }

          constraintSet.connect(
            R.id.fl_above_capture_layout,
            ConstraintSet.RIGHT,
            ConstraintSet.PARENT_ID,
            ConstraintSet.RIGHT
          )
          constraintSet.connect(
            R.id.fl_above_capture_layout,
            ConstraintSet.TOP,
            R.id.iv_previous_image_top,
            ConstraintSet.BOTTOM
          )
        }
        ScreenRotation.ROTATION_270 -> {
          // Mirrors the 90-degree case, but for right-to-left layouts.
          if (viewModel.autoFocusEnabled.value == true &&
            ViewCompat.getLayoutDirection(requireView()) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            constraintSet.connect(
              R.id.fl_above_capture_layout,
              ConstraintSet.BOTTOM,
              R.id.cl_leveler,
              ConstraintSet.BOTTOM
            )
          } else {
            constraintSet.connect(
              R.id.fl_above_capture_layout,
              ConstraintSet.BOTTOM,
              R.id.cl_bottom_bar,
              ConstraintSet.TOP
            )
          }

          constraintSet.connect(
            R.id.fl_above_capture_layout,
            ConstraintSet.LEFT,
            ConstraintSet.PARENT_ID,
            ConstraintSet.LEFT
          )
          constraintSet.connect(
            R.id.fl_above_capture_layout,
            ConstraintSet.TOP,
            R.id.iv_previous_image_top,
            ConstraintSet.BOTTOM
          )
        }
        else -> { }
      }

      constraintSet.applyTo(this)
    }
  }

  /**
   * CameraView and AR captures report their files through payloads; only the CameraX branch tracks
   * the file and its callbacks here.
   */
  fun takePicture() {
    // Used only in the CameraX branch to time the save.
    val start = System.currentTimeMillis().toDouble()
    if (viewModel.cameraMode.value == CameraMode.CAMERAVIEW) {
      analytics.d("capture_button_clicked", mapOf("time" to System.currentTimeMillis() / 1000.0))
      binding.cameraView.takePicture()
    } else if (viewModel.cameraMode.value == CameraMode.AR_CAMERA) {
      analytics.d("capture_button_clicked", mapOf("time" to System.currentTimeMillis() / 1000.0))
      arSession?.apply {
        displayRotation = viewModel.currentScreenRotationLd.value
        captureRequested = true
      }
    } else {
      val finalImagePath = viewModel.imageDirectory
      // Named probe_ plus the current milliseconds and .jpg.
      val imageFile = File(finalImagePath, "probe_${System.currentTimeMillis()}.jpg")

      // Create the parent directory if it doesn't already exist
      val dirParent = File(finalImagePath)
      if (!dirParent.exists()) {
        dirParent.mkdirs()
        timber.log.Timber.d(" : $finalImagePath has been created.")
      } else {
        timber.log.Timber.d("directories in the path: $finalImagePath were already exists.")
      }

      viewModel.updateFileStatus(imageFile.path, FileStatusTracker.Status.CLICK)
      viewModel.setInitialScreenRotation(viewModel.currentScreenRotationLd.value!!)

      // Times the save in seconds, marks the file SAVED and sends it to processImage under a
      // random UUID name.
      val onImageSaved = { _: File ->
        val fileCreatedTime = (System.currentTimeMillis() - start) / 1000.0
        analytics.d("image_file_created", mapOf("total_time" to fileCreatedTime))
        timber.log.Timber.d("onImageSaved - ${imageFile.path}")
        viewModel.updateFileStatus(imageFile.path, FileStatusTracker.Status.SAVED)

        val fileName = UUID.randomUUID().toString()

        viewModel.processImage(imageFile, viewModel.currentScreenRotationLd.value!!, finalImagePath, fileName)
      }

      // A failed capture is logged and the file is marked SYSTEM_ERROR.
      val onImageCapturedListener = ImageCaptureCallback(
        onImageSaved,
        { message: String, exception: Throwable? ->
          analytics.e(
            "camera_error", mapOf(
              "inner_message" to message,
              "error" to exception
            )
          )
          viewModel.updateFileStatus(imageFile.path, FileStatusTracker.Status.SYSTEM_ERROR)
        })

      // The success and error callbacks run through MainThreadExecutor.
      imageCapture.takePicture(imageFile, MainThreadExecutor(), onImageCapturedListener)
    }
  }

  /**
   * Bars appear only when the scaled padding is positive. Example: screenHeight 2340 and barHeight
   * 210 put the bottom bar at y 2130.
   */
  private fun populateVerticalBars(zoomFactor: Float) {
    val barHeight = (snapshotAspectRatio.verticalPadding() * zoomFactor).toInt()
    if (barHeight > 0) {
      // Looked up on the activity, so a missing view is skipped.
      activity?.findViewById<View>(R.id.top_bar)?.apply {
        val width = layoutParams.width
        layoutParams = ConstraintLayout.LayoutParams(width, barHeight)
        visibility = View.VISIBLE
      }

      activity?.findViewById<View>(R.id.bottom_bar)?.apply {
        x = 0f
        y = snapshotAspectRatio.screenHeight - barHeight
        val width = layoutParams.width
        layoutParams = ConstraintLayout.LayoutParams(width, barHeight)
        visibility = View.VISIBLE
      }
    }
  }

  /**
   * Like the vertical bars: the right bar starts at screenWidth − barWidth, so 1080 and 140 give x
   * 940.
   */
  private fun populateHorizontalBars(zoomFactor: Float) {
    val barWidth = (snapshotAspectRatio.horizontalPadding() * zoomFactor).toInt()
    if (barWidth > 0) {
      activity?.findViewById<View>(R.id.left_bar)?.apply {
        val height = layoutParams.height
        layoutParams = ConstraintLayout.LayoutParams(barWidth, height)
        visibility = View.VISIBLE
      }

      activity?.findViewById<View>(R.id.right_bar)?.apply {
        x = snapshotAspectRatio.screenWidth - barWidth
        y = 0f
        val height = layoutParams.height
        layoutParams = ConstraintLayout.LayoutParams(barWidth, height)
        visibility = View.VISIBLE
      }
    }
  }

  /**
   * Stores offsetPadding as a percentage of screenWidth: 160 of 1080 gives about 14.8. Only 0 of
   * 0, as from the all-zero fitter, yields NaN, which is stored as null.
   */
  fun applyCropRatio(offsetPadding: Float) {
    val lRatio = offsetPadding / snapshotAspectRatio.screenWidth * 100f
    val tRatio = offsetPadding / snapshotAspectRatio.screenWidth * 100f

    viewModel.levelerAngleOffset = if (lRatio.isNaN()) null else lRatio
    viewModel.levelerAngleCorrection = if (tRatio.isNaN()) null else tRatio
  }

  /**
   * Marks the file SAVED, then hands it to processImage under a random UUID name with the start
   * time read from its name.
   */
  fun onImageSaved(file: File, payload: CameraEnginePayload) {
    timber.log.Timber.d("onImageSaved - $file")
    viewModel.updateFileStatus(file.path, FileStatusTracker.Status.SAVED)

    val fileName = UUID.randomUUID().toString()

    // The capture start time is encoded in the file name
    val imageName = file.name
    // RAW_probe_12345.jpg gives 12345; any other name uses the part before the first underscore,
    // so 12345_x.jpg gives 12345. Non-digits make toLong throw.
    val startTime = if (imageName.contains("RAW_probe_")) {
      imageName.removePrefix("RAW_probe_").removeSuffix(".jpg").toLong()
    } else {
      imageName.split("_")[0].toLong()
    }

    viewModel.processImage(
      file,
      viewModel.currentScreenRotationLd.value!!,
      payload.relativePath,
      fileName,
      startTime,
      arDataInfo = payload.arDataInfo
    )
  }

  /**
   * Rounds to the nearest pixel: density 2.75 and 5 dp give 13.75 + 0.5, which becomes 14.
   */
  fun dpToPx(dp: Float): Int {
    val density: Float = resources.displayMetrics.density
    return (density * dp + 0.5f).toInt()
  }

  fun checkArCoreAvailability(skipCameraStart: Boolean): Boolean {
    // UNKNOWN counts as available; only the two negative results reset to CameraView.
    return when (ArCoreAvailabilityChecker.checkAvailability(requireActivity())) {
      ArAvailability.UNKNOWN, ArAvailability.SUPPORTED_DEVICE -> true
      ArAvailability.NOT_INSTALLED, ArAvailability.NOT_SUPPORTED_DEVICE -> {
        resetToCameraView(skipCameraStart)
        false
      }
    }
  }

  /**
   * A null size gives an all-zero fitter; otherwise the screen size comes first, then the camera
   * size.
   */
  fun createAspectRatio(size: Size?, width: Int, height: Int): PreviewFitter {
    return if (size == null) {
      PreviewFitter(0.0f, 0.0f, 0.0f, 0.0f)
    } else {
      PreviewFitter(width.toFloat(), height.toFloat(), size.width.toFloat(), size.height.toFloat())
    }
  }

  /**
   * Shows at most one of the three panels; any other state, null included, hides all three and
   * stops the overlay animation.
   */
  fun applySensorState(state: StabilityState?) {
    when (state) {
      StabilityState.UN_STABILIZE -> {
        binding.clRotateBack.visibility = View.INVISIBLE
        binding.clStabilizeDevice.visibility = View.VISIBLE
        binding.clLeveler.visibility = View.INVISIBLE
      }

      StabilityState.ROTATION_MISMATCH -> {
        binding.clRotateBack.visibility = View.VISIBLE
        binding.clStabilizeDevice.visibility = View.INVISIBLE
        binding.clLeveler.visibility = View.INVISIBLE

        binding.clRotateBack.visibility = View.VISIBLE

        // The prompt names the other orientation: portrait asks for landscape.
        val orientation = when (viewModel.currentScreenRotationLd.value!!.orientation) {
          Orientation.PORTRAIT -> requireContext().getString(R.string.landscape)
          Orientation.LANDSCAPE -> requireContext().getString(R.string.portrait)
        }
        binding.frSnapshotRotateTv.text = requireContext().getString(R.string.rotate_device_alert_title, orientation)

        val rotateAnimationIn = AnimationUtils.loadAnimation(
          requireContext(), R.anim.rotate_scale_animation_in
        )
        val rotateAnimationOut = AnimationUtils.loadAnimation(
          requireContext(), R.anim.rotate_scale_animation_out
        )

        // The two listeners form a loop, so the overlay keeps cycling in and out until cleared.
        chainAnimation(rotateAnimationIn, rotateAnimationOut)
        chainAnimation(rotateAnimationOut, rotateAnimationIn)
        binding.imageOverlay.startAnimation(rotateAnimationIn)
      }

      StabilityState.LEVELER -> {
        binding.clRotateBack.visibility = View.INVISIBLE
        binding.clStabilizeDevice.visibility = View.INVISIBLE
        binding.clLeveler.visibility = View.VISIBLE
      }

      else -> {
        binding.clRotateBack.visibility = View.INVISIBLE
        binding.clStabilizeDevice.visibility = View.INVISIBLE
        binding.clLeveler.visibility = View.INVISIBLE
        // The listener is removed first, so ending the animation does not start the next one.
        binding.imageOverlay.animation?.setAnimationListener(null)
        binding.imageOverlay.clearAnimation()
      }
    }
  }

  /**
   * Writes the degrees to imageCount, whose observer turns them into a screen rotation.
   */
  fun setOrientationDegrees(degrees: Int) {
    if (degrees == OrientationEventListener.ORIENTATION_UNKNOWN) {
      return
    }
    viewModel.imageCount.value = degrees
  }

  fun chainAnimation(animation: Animation, nextAnimation: Animation) {
    animation.setAnimationListener(object : Animation.AnimationListener {
      override fun onAnimationStart(animation: Animation?) {}

      override fun onAnimationEnd(animation: Animation?) {
        binding.imageOverlay.startAnimation(nextAnimation)
      }

      override fun onAnimationRepeat(animation: Animation?) {}
    })
  }

  /**
   * Closes any AR session and switches to CAMERAVIEW; skipCameraStart true leaves the start to the
   * next resume.
   */
  fun resetToCameraView(skipCameraStart: Boolean) {
    arSession?.let { engine ->
      engine.pause()

      engine.session?.let { session ->
        session.close()
        engine.session = null
      }
      arSession = null
    }
    viewModel.cameraMode.value = CameraMode.CAMERAVIEW
    if (!skipCameraStart) {
      startCamera()
    }
  }

  /**
   * Centres the marker on the point, shifted by the offsets. Example: a 100x100 marker at (500,
   * 800) with offsetY 210 lands at x 450, y 975.
   */
  fun showTapToFocus(point: PointF, offsetX: Int = 0, offsetY: Int = 0) {
    if (viewModel.cameraMode.value == CameraMode.CAMERAVIEW || !showFocusMarker) {
      // In other cases the marker keeps whichever drawable it already has.
      binding.ivTapToFocusMarker.setImageResource(R.drawable.ic_exposure_rectangle)
    }
    binding.ivTapToFocusMarker.alpha = 1.0f

    binding.ivTapToFocusMarker.x = point.x - binding.ivTapToFocusMarker.width / 2 + offsetX
    binding.ivTapToFocusMarker.y = point.y - binding.ivTapToFocusMarker.height / 2 + 15 + offsetY

    // Three 300 ms steps: grow to 1.25, shrink back, fade out; AR touch handling is reset only
    // when the fade ends.
    binding.ivTapToFocusMarker.animate()
      .scaleX(1.25f)
      .scaleY(1.25f)
      .setDuration(300L)
      .withEndAction {
        binding.ivTapToFocusMarker.animate()
          .scaleX(1.0f)
          .scaleY(1.0f)
          .setDuration(300L)
          .withEndAction {
            binding.ivTapToFocusMarker.animate()
              .alpha(0.0f)
              .setDuration(300L)
              .withEndAction {
                arSession?.touchHandled = false
              }.start()
          }.start()
      }.start()
  }

  /** Handles the AR engine's file payloads; the view-model work is posted to the UI thread. */
  class SavedPhotoListener(val fragment: CameraFragment) : Consumer<CameraEnginePayload> {
    /**
     * requireActivity throws if the fragment is detached when a payload arrives.
     */
    override fun accept(payload: CameraEnginePayload) {
          when (payload.operation) {
            FileOperation.FILE_CREATED -> {
              fragment.analytics.d("image_file_created", mapOf("time" to System.currentTimeMillis() / 1000.0))
              payload.file?.let { file ->
                timber.log.Timber.d("CameraFragment: FILE_CREATED: ${file.path}")
                fragment.requireActivity().runOnUiThread(PhotoSavedRunnable(file, this))
              }
            }
            FileOperation.FILE_SAVED -> {
              payload.file?.let { file ->
                timber.log.Timber.d("CameraFragment: FILE_SAVED: ${file.path}")
                fragment.requireActivity().runOnUiThread(CameraCaptureRunnable(file, this, payload))
              }
            }
            else -> { }
          }
    }
  }

  /** Starts the camera each time the view is resumed, once the view has been laid out. */
  class CameraStarter(val fragment: CameraFragment) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
      // Nothing runs when the view is null; posting defers the runnable to the view's message
      // queue.
      fragment.view?.post(CameraCallbackRunnable(this))
    }
  }

}
