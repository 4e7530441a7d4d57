/*
 * Runs an ARCore session that shares the back camera with Camera2. It draws the camera feed, with
 * optional point-cloud and plane overlays, on a GLSurfaceView, and starts a still JPEG capture on
 * request. The constructor picks the camera, the capture size and the touch band. startSession
 * creates the handler thread and ImageReader, and opens the camera through ARCore's shared-camera
 * callbacks; createPreviewSession builds the Camera2 session and resume starts tracking. Each GL
 * frame calls onDrawFrame, which runs updateFrame while renderReady is set. pause undoes this: it
 * stops rendering, pauses ARCore, closes Camera2 objects and waits for the device to close.
 */
package app.ar.camera

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Point
import android.graphics.PointF
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.MeteringRectangle
import android.media.ImageReader
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.os.Build
import android.os.ConditionVariable
import android.os.Handler
import android.os.HandlerThread
import android.util.DisplayMetrics
import android.util.Size
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.MutableLiveData

import androidx.camera.core.FlashMode
import androidx.databinding.ObservableBoolean

import com.google.ar.core.Config
import com.google.ar.core.Frame
import com.google.ar.core.Plane
import com.google.ar.core.Session
import com.google.ar.core.SharedCamera
import com.google.ar.core.TrackingState
import com.google.ar.core.exceptions.CameraNotAvailableException
import com.google.ar.core.exceptions.UnavailableException

import app.ar.camera.state.AutoFocusState
import app.ar.camera.display.DisplayRotationHelper
import app.ar.camera.display.SurfaceTouchListener
import app.ar.camera.rendering.BackgroundRenderer
import app.ar.camera.rendering.PlaneRenderer
import app.ar.camera.rendering.PointCloudRenderer
import app.ar.switchmaps.focus.ArDeviceCallback
import app.ar.switchmaps.focus.ArSessionCallback
import app.ar.switchmaps.focus.CaptureCallback
import app.ar.switchmaps.focus.ImageSaver
import app.camera.engine.CameraEnginePayload
import app.camera.imageprop.ScanFrame
import app.camera.util.ResolutionArea
import app.camera.util.SizeAspectRatio
import app.sensors.Rotation

import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

import timber.log.Timber

import java.util.EnumSet
import java.util.concurrent.atomic.AtomicBoolean

import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

import kotlin.math.abs

/**
 * Acts as its own surface's renderer: init registers this object with glSurfaceView, so
 * onSurfaceCreated, onSurfaceChanged and onDrawFrame run on the GL thread.
 */
@RequiresApi(Build.VERSION_CODES.N)
class ArCameraEngine(
    val glSurfaceView: GLSurfaceView,
    relativePathToSaveImage: String,
    val minPixelCount: Int,
    captureButtonView: FrameLayout,
    titlebarView: ConstraintLayout,
    val displayMetrics: DisplayMetrics,
    val meteringEnabled: Boolean,
    val isManualExpousreClicked: ObservableBoolean
) : GLSurfaceView.Renderer {

    /**
     * Read only by applyFlashMode; while null, the auto-exposure mode of a request is left as it
     * is.
     */
    var flashMode: FlashMode? = null

    companion object {
        /**
         * Starting value of previewSize and captureSize. onSurfaceChanged also uses it for the
         * ratio test when it gets a zero width or height.
         */
        val DEFAULT_PREVIEW_SIZE = Size(1920, 1080)
    }

    /**
     * Created in startSession and quit in pause. Camera open, ImageReader and capture callbacks in
     * this file are all posted to backgroundHandler.
     */
    var cameraThread: HandlerThread? = null
    var backgroundHandler: Handler? = null

    val backgroundRenderer = BackgroundRenderer()
    val pointCloudRenderer = PointCloudRenderer()
    val planeRenderer = PlaneRenderer()
    val frameProcessor = FrameProcessor()
    var displayRotation: Rotation? = null
    var touchHandled = false

    var session: Session? = null
    var sharedCamera: SharedCamera? = null
    /**
     * Snapshot built by frameProcessor for a requested capture; while it is non-null, updateFrame
     * builds no other.
     */
    var frameData: ScanFrame? = null
    var frame: Frame? = null
    var frameCount = 0
    var isProcessingFrame = false

    var requestBuilder: CaptureRequest.Builder? = null
    var repeatingRequest: CaptureRequest? = null

    var cameraDevice: CameraDevice? = null
    var captureSession: CameraCaptureSession? = null
    var cameraId = "0"
    var previewSize = DEFAULT_PREVIEW_SIZE
    var captureSize = DEFAULT_PREVIEW_SIZE
    var flashAvailable = false

    var imageReader: ImageReader? = null
    var cameraManager: CameraManager? = null
    var rotationHelper: DisplayRotationHelper? = null
    val arDeviceCallback = ArDeviceCallback(this)
    val arSessionCallback = ArSessionCallback(this)
    val captureCallback = CaptureCallback(this)
    val imageSaver = ImageSaver(this, relativePathToSaveImage)

    /**
     * Pixels from the capture button's top edge to the display bottom. bottomOffset is the
     * distance from the title bar's bottom edge to the display bottom. handleTouchFocus accepts
     * only touches between the two.
     */
    var topOffset = 0
    var bottomOffset = 0

    val unavailable = MutableLiveData(false)
    val running = MutableLiveData(false)
    val planesDetected = MutableLiveData(false)
    val featurePoints = MutableLiveData<Map<String, List<Float>>>(null)
    val touchEvents = MutableLiveData<MotionEvent?>(null)

    /**
     * onDrawFrame skips all AR work while this is false; pause clears it, and updateFrame clears
     * it only while frameData is being built.
     */
    val renderReady = AtomicBoolean(false)
    /**
     * pause closes this condition and then blocks on it, so pause returns only after open() is
     * called on it.
     */
    val cameraClosed = ConditionVariable()

    var stateSubscription: Disposable? = null
    val payloadSubject = PublishSubject.create<CameraEnginePayload>()
    var cameraMode = AutoFocusState.PREVIEW
    /**
     * True from a successful session.resume until the next session.pause. resume, pause and
     * updateFrame all check it, so the ARCore session is never resumed or paused twice in a row,
     * and updateFrame returns at once while it is false.
     */
    var resumed = false
    /**
     * When true and frameData is null, the next updateFrame starts a still capture.
     */
    var captureRequested = false
    /**
     * Gates point-cloud drawing and plane-renderer updates in updateFrame; the view and projection
     * matrices are filled only when it is true.
     */
    var overlaysEnabled = false


    init {
        // Keeps the EGL context across onPause so GL objects made in onSurfaceCreated can outlive
        // a pause. Asks for GLES 2 with 8-bit RGBA and a 16-bit depth buffer, and renders
        // continuously so onDrawFrame keeps polling ARCore.
        glSurfaceView.setPreserveEGLContextOnPause(true)
        glSurfaceView.setEGLContextClientVersion(2)
        glSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0)
        glSurfaceView.setRenderer(this)
        glSurfaceView.renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY
        glSurfaceView.setOnTouchListener(SurfaceTouchListener(this, glSurfaceView.context))

        rotationHelper = DisplayRotationHelper(glSurfaceView.context)
        cameraManager = glSurfaceView.context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // Takes the first back-facing camera in the id list; if none is found, cameraId keeps its
        // "0" default. Flash availability and sizes below are read from that camera.
        cameraId = cameraManager?.cameraIdList?.find {
            cameraManager?.getCameraCharacteristics(it)
                ?.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK
        } ?: cameraId

        flashAvailable = cameraManager?.getCameraCharacteristics(cameraId)
            ?.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) ?: false

        cameraManager?.getCameraCharacteristics(cameraId)?.let { properties ->
            val configurationMap =
                properties.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)!!
            // The candidates are the JPEG output sizes plus, on API 23 and above, the
            // high-resolution JPEG sizes.
            val sizes = configurationMap.getOutputSizes(ImageFormat.JPEG)
            val fullSizesList = sizes.toMutableList().apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    configurationMap.getHighResolutionOutputSizes(ImageFormat.JPEG)?.let { addAll(it) }
                }
            }
            val point = Point()
            ContextCompat.getSystemService(glSurfaceView.context, WindowManager::class.java)
                ?.defaultDisplay?.getSize(point)
            // The display's x and y are swapped, so the screen ratio is taken from a Size whose
            // width is the display height.
            val screen = Size(point.y, point.x)
            var bestFit = Size(0, 0)

            // Only sizes whose ResolutionArea exceeds minPixelCount compete. A size replaces
            // bestFit when its aspect-ratio distance to screen is strictly smaller, or equal with
            // a ResolutionArea closer to minPixelCount. For example, if two sizes tie on ratio
            // distance with areas minPixelCount+1000 and minPixelCount+50000, the first wins.
            fullSizesList.filter {
                ResolutionArea(it) > minPixelCount
            }.forEach {
                val sizeFitDelta =
                    abs(SizeAspectRatio(screen) - SizeAspectRatio(it)) -
                        abs(SizeAspectRatio(screen) - SizeAspectRatio(bestFit))
                if (sizeFitDelta < 0 || sizeFitDelta == 0f && abs(minPixelCount - ResolutionArea(it)) < abs(
                        minPixelCount - ResolutionArea(bestFit)
                    )
                ) {
                    bestFit = it
                }
            }

            // Fall back to the largest size when none exceeds the minimum pixel count.
            if (ResolutionArea(bestFit) == 0) {
                // If fullSizesList is empty, bestFit stays 0 by 0.
                fullSizesList.maxByOrNull { ResolutionArea(it) }?.let {
                    bestFit = it
                }
            }
            // captureSize sets the ImageReader dimensions in startSession and the preview aspect
            // ratio in onSurfaceChanged, and is passed to frameProcessor with each snapshot.
            captureSize = bestFit

        }

        // If the button is already laid out, its position is read now. Otherwise a one-shot
        // listener reads it after the next layout and removes itself, so later layouts do not move
        // the band.
        if (ViewCompat.isLaidOut(captureButtonView) && !captureButtonView.isLayoutRequested) {
            topOffset = displayMetrics.run {
                val offset = IntArray(2)
                captureButtonView.getLocationOnScreen(offset)
                // Example: on a 2000-pixel-tall display with the button top at y 1800, topOffset
                // is 200.
                heightPixels - offset[1]
            }
        } else {
            captureButtonView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    topOffset = displayMetrics.let {
                        val location = IntArray(2)
                        v.getLocationOnScreen(location)
                        it.heightPixels - location[1]
                    }
                }
            })
        }

        if (ViewCompat.isLaidOut(titlebarView) && !titlebarView.isLayoutRequested) {
            bottomOffset = displayMetrics.run {
                val offset = IntArray(2)
                titlebarView.getLocationOnScreen(offset)
                // Example: a title bar at y 0 with height 150 on a 2000-pixel display gives
                // bottomOffset 1850.
                heightPixels - offset[1] - titlebarView.height
            }
        } else {
            titlebarView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    bottomOffset = displayMetrics.run {
                        val offset = IntArray(2)
                        v.getLocationOnScreen(offset)
                        heightPixels - offset[1] - v.height
                    }
                }
            })
        }
    }

    /**
     * Called on the GL thread from onDrawFrame. session.update returns the newest ARCore frame,
     * which also refreshes the background texture before anything else reads it.
     */
    internal fun updateFrame() {
        if (!resumed) {
            return
        }
        frame = session?.update()
        frame?.let {
            val camera = it.camera
            backgroundRenderer.update(it)

            // Capture path: the snapshot is taken from this frame with the current previewSize and
            // captureSize, and renderReady is false only while it is built.
            if (captureRequested && frameData == null) {
                renderReady.set(false)
                frameData = frameProcessor.buildFrameData(
                    it,
                    previewSize,
                    captureSize
                )
                renderReady.set(true)
                // After the snapshot the ARCore session is paused and resumed is cleared, so later
                // updateFrame calls return early until resume runs again. The saved
                // repeatingRequest is reinstated, then one request is sent with
                // CONTROL_AF_TRIGGER_START and the flash mode. cameraMode is set to WAITING_LOCK
                // before that capture is submitted.
                try {
                    if (resumed) {
                        session?.pause()
                        resumed = false
                    }
                    repeatingRequest?.let {
                        captureSession?.setRepeatingRequest(
                            it,
                            captureCallback,
                            backgroundHandler
                        )
                    }
                    requestBuilder?.apply {
                        set(
                            CaptureRequest.CONTROL_AF_TRIGGER,
                            CameraMetadata.CONTROL_AF_TRIGGER_START
                        )
                        cameraMode =
                            AutoFocusState.WAITING_LOCK
                        applyFlashMode(this)
                        captureSession?.capture(
                            build(),
                            captureCallback,
                            backgroundHandler
                        )
                    }
                } catch (e: CameraAccessException) {
                    // The error is only logged; frameData stays set, so no second capture starts
                    // by itself.
                    Timber.e("Capture request failed: $e")
                }
            } else {
                // Otherwise, every 30th frame (frameCount 30, 60, 90 ...) samples the point cloud.
                // The map is posted only if it is non-empty, so observers keep the last non-empty
                // one.
                frameCount++

                if (!isProcessingFrame && frameCount % 30 == 0) {
                    isProcessingFrame = true
                    val featurePointsMap = frameProcessor.getPointCloud(it)

                    if (featurePointsMap.isNotEmpty()) {
                        featurePoints.postValue(featurePointsMap)
                    }

                    isProcessingFrame = false
                }
            }

            // Retrieve the current tracking state.
            val trackingState = camera.trackingState

            // Don't do anything if tracking is paused.
            if (trackingState == TrackingState.PAUSED) {
                // Leaves the let block, so no overlays are drawn and planesDetected is not updated
                // while tracking is paused.
                return@let
            }

            // Get light estimate value.
            val lightIntensity = FloatArray(4)
            it.lightEstimate.getColorCorrection(lightIntensity, 0)

            val projMatrix = FloatArray(16)
            val viewMatrix = FloatArray(16)

            if (overlaysEnabled) {
                // Near and far clip planes of 0.1 and 100 meters.
                camera.getProjectionMatrix(projMatrix, 0, 0.1f, 100.0f)
                camera.getViewMatrix(viewMatrix, 0)

                // Get the feature points.
                it.acquirePointCloud().use { pointCloud ->
                    pointCloudRenderer.update(pointCloud)
                    pointCloudRenderer.draw(viewMatrix, projMatrix)
                }
            }

            // Report whether no planes are tracked yet.
            session?.let {
                // planesDetected is true while no plane is tracked and false once any plane is.
                // The value check avoids posting the same state every frame, though value may not
                // yet show a pending postValue.
                val planes = it.getAllTrackables(Plane::class.java)
                if (planes.size == 0 && planesDetected.value != true) {
                    planesDetected.postValue(true)
                } else if (planes.size > 0 && planesDetected.value != false) {
                    planesDetected.postValue(false)
                }

                if (overlaysEnabled) {
                    planeRenderer.update(planes, camera.displayOrientedPose, projMatrix)
                }
            }
        }
    }

    /**
     * Sets running.value, so it must run on the main thread. Rendering is gated off first so
     * onDrawFrame stops touching the session. Then ARCore is paused, Camera2 objects are closed
     * from session to device to reader, and the camera thread is quit last.
     */
    internal fun pause() {
        running.value = false
        renderReady.set(false)
        glSurfaceView.onPause()
        rotationHelper?.run {
            displayManager.unregisterDisplayListener(this)
        }
        if (resumed) {
            session?.pause()
            resumed = false
        }
        stateSubscription?.dispose()

        captureSession?.close()
        captureSession = null

        if (cameraDevice != null) {
            // close() resets the condition, so block() waits for a fresh open() instead of
            // returning because of an earlier one.
            cameraClosed.close()
            cameraDevice?.close()
            cameraClosed.block()
        }

        imageReader?.close()
        imageReader = null

        // quitSafely lets queued messages finish, and join waits for the thread to end. If join is
        // interrupted, cameraThread and backgroundHandler keep their values.
        cameraThread?.run {
            quitSafely()
            try {
                join()
                cameraThread = null
                backgroundHandler = null
            } catch (e: InterruptedException) {
            }
        }
    }

    /**
     * Does nothing when already resumed. If the camera is unavailable it returns with resumed
     * still false and no capture callback set, so a later call can retry. The callback is
     * registered only after a successful resume and routes SharedCamera's capture results to
     * captureCallback on backgroundHandler.
     */
    internal fun resume() {
        if (!resumed) {
            try {
                backgroundRenderer.useSurfaceTexture = false
                session?.resume()
                resumed = true
            } catch (e: CameraNotAvailableException) {
                return
            }
            sharedCamera?.setCaptureCallback(captureCallback, backgroundHandler)
        }
    }

    /**
     * Must run before resume and createPreviewSession, because it creates the backgroundHandler
     * and imageReader they use.
     */
    fun startSession() {
        run setup@{
            // The session is built once and reused. If ARCore is unavailable, unavailable is set
            // and return@setup leaves only this run block: the rest of startSession still runs,
            // but no subscription is made, and with sharedCamera null no camera is opened.
            if (session == null) {
                try {
                    session = Session(
                        glSurfaceView.context, EnumSet.of(Session.Feature.SHARED_CAMERA)
                    )
                } catch (e: UnavailableException) {
                    unavailable.value = true
                    return@setup
                }

                session?.config?.let {
                    it.focusMode = Config.FocusMode.AUTO
                    it.planeFindingMode = Config.PlaneFindingMode.VERTICAL
                    session?.configure(it)
                }

                sharedCamera = session?.sharedCamera
                // Starts as true, the value updateFrame uses for "no plane tracked".
                planesDetected.value = true
            }
            // A new subscription is made on every call; pause disposes only the latest one.
            stateSubscription = imageSaver.payloads.subscribe(PayloadConsumer(this))
        }

        cameraThread = HandlerThread("sharedCameraHandler")
        cameraThread?.start()
        backgroundHandler = Handler(cameraThread!!.looper)
        glSurfaceView.onResume()
        // Two JPEG buffers at captureSize; each image that arrives is handed to imageSaver on
        // backgroundHandler.
        imageReader =
            ImageReader.newInstance(
                captureSize.width,
                captureSize.height, ImageFormat.JPEG, 2
            )
        imageReader?.setOnImageAvailableListener(imageSaver, backgroundHandler)
        // SharedCamera wraps the device state callback so ARCore sees the camera being opened;
        // with a null sharedCamera, openCamera is never called.
        sharedCamera?.createARDeviceStateCallback(arDeviceCallback, backgroundHandler)
            ?.let { stateCallback ->
                cameraManager?.openCamera(cameraId, stateCallback, backgroundHandler)
            }

        // With a null handler, display events arrive on the calling thread's looper.
        rotationHelper?.run {
            displayManager.registerDisplayListener(
                this,
                null
            )
        }
    }

    /**
     * Clears on every call, so a black frame shows while renderReady is false. Display geometry
     * reaches ARCore only after onSurfaceChanged has flagged a change, and it is sent before
     * updateFrame asks for the next frame.
     */
    override fun onDrawFrame(unused: GL10?) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)
        if (!renderReady.get()) {
            return
        }
        session?.let { sess ->
            rotationHelper?.let {
                if (it.viewportChanged) {
                    val display = it.display
                    val displayRotation = display.rotation
                    sess.setDisplayGeometry(displayRotation, it.viewportWidth, it.viewportHeight)
                    it.viewportChanged = false
                }
            }

            // Obtain the current frame from the AR session.
            try {
                // Errors from a frame are logged instead of propagating out of the renderer
                // callback.
                updateFrame()
            } catch (e: Exception) {
                Timber.e("AR camera onDrawFrame failed with: $e")
            }
        }
    }

    /** Called when the surface size changed.  */
    override fun onSurfaceChanged(
        gl: GL10?,
        width: Int,
        height: Int
    ) {
        // Letterboxes the capture ratio inside the surface. With 4000x3000 (1.333) on a 1080x2200
        // surface (2.037), width constrains: w=1080, h=1440, y=380. On a 1080x1200 surface
        // (1.111), height constrains: h=1200, w=900, x=90.
        val aspectRatio = captureSize.width.toFloat() / captureSize.height
        // A zero size falls back to the default only for the ratio test; w and h still come from
        // width and height.
        val (screenHeight, screenWidth) = if (width != 0 && height != 0) Pair(
            height.toFloat(),
            width.toFloat()
        )
        else Pair(
            (DEFAULT_PREVIEW_SIZE.height).toFloat(),
            (DEFAULT_PREVIEW_SIZE.width).toFloat()
        )
        var w = width
        var h = height
        var x = 0
        var y = 0
        if (aspectRatio >= screenHeight / screenWidth) {
            // Constrained by height
            h = height
            w = (height / aspectRatio).toInt()
            x = (width - w) / 2
        } else {
            // Constrained by width
            w = width
            h = (width * aspectRatio).toInt()
            y = (height - h) / 2
        }
        // previewSize is the viewport size; handleTouchFocus divides touch points by it, and
        // updateFrame passes it to frameProcessor.
        previewSize = Size(w, h)
        GLES20.glViewport(x, y, w, h)
        rotationHelper?.run {
            viewportWidth = w
            viewportHeight = h
            viewportChanged = true
        }
    }

    /**
     * Errors are only logged, leaving the renderers not set up.
     */
    override fun onSurfaceCreated(unused: GL10?, config: EGLConfig?) {
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f)
        try {
            backgroundRenderer.setup(glSurfaceView.context)
            planeRenderer.load(glSurfaceView.context, "models/trigrid.png")
            pointCloudRenderer.load(glSurfaceView.context)
        } catch (e: Exception) {
            Timber.e("Cannot create renderers: $e")
        }
    }

    /** Creates a [CameraCaptureSession] for the camera preview state.  */
    fun createPreviewSession() {
        // Aborts in-flight captures of any old session, then builds a preview request and a new
        // capture session. cameraDevice and imageReader must already exist, or the request or
        // surface is null.
        try {
            captureSession?.abortCaptures()

            // Points ARCore at the background renderer's texture so camera images are written into
            // it.
            session?.setCameraTextureName(backgroundRenderer.textureId)
            requestBuilder = cameraDevice?.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
            val surfaces = sharedCamera?.arCoreSurfaces
            val stateCallBackForARCoreSession: CameraCaptureSession.StateCallback?
            surfaces?.let { thisSurfaces ->
                for (surface in thisSurfaces) {
                    requestBuilder?.addTarget(surface)
                }

                // The JPEG reader's surface joins the session outputs but is not a target of this
                // preview request, so it gets images only from requests that add it.
                surfaces.add(imageReader?.surface)

                requestBuilder?.let {
                    it.set(
                        CaptureRequest.CONTROL_AF_MODE,
                        CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE
                    )
                }

                // SharedCamera wraps the session state callback so ARCore learns of the new
                // capture session; if the wrapper is null, no session is created.
                stateCallBackForARCoreSession =
                    sharedCamera?.createARSessionStateCallback(arSessionCallback, backgroundHandler)
                stateCallBackForARCoreSession?.let {
                    cameraDevice?.createCaptureSession(
                        surfaces,
                        it, backgroundHandler
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e("Cannot create preview session: $e")
        }
    }

    /**
     * Only OFF, ON and AUTO change the builder; OFF still keeps auto-exposure on, just without
     * flash. Nothing changes when the camera has no flash or flashMode is null.
     */
    fun applyFlashMode(captureRequestBuilder: CaptureRequest.Builder) {
        if (flashAvailable) {
            flashMode?.let { flashMode ->
                when (flashMode) {
                    FlashMode.OFF -> {
                        captureRequestBuilder.set(
                            CaptureRequest.CONTROL_AE_MODE,
                            CaptureRequest.CONTROL_AE_MODE_ON
                        )
                    }
                    FlashMode.ON -> {
                        captureRequestBuilder.set(
                            CaptureRequest.CONTROL_AE_MODE,
                            CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH
                        )
                    }
                    FlashMode.AUTO -> {
                        captureRequestBuilder.set(
                            CaptureRequest.CONTROL_AE_MODE,
                            CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH
                        )
                    }
                    else -> {

                    }
                }
            }

        }
    }

    /**
     * A touch counts only if its distance from the display bottom lies strictly between topOffset
     * and bottomOffset. With 200 and 1850 on a 2000-pixel display, rawY 1000 passes and rawY 1900
     * (100 from the bottom) does not. The first accepted touch sets touchHandled, and this method
     * never clears it.
     */
    fun handleTouchFocus(e: MotionEvent) {
        if (abs(displayMetrics.heightPixels - e.rawY) > topOffset && abs(displayMetrics.heightPixels - e.rawY) < bottomOffset) {
            if (this.touchHandled) {
                return
            }
            this.touchHandled = true
            touchEvents.value = e

            // Screen coordinates divided by the viewport size; for example, (540, 1100) on a
            // 1080x1440 preview gives (0.5, 0.764).
            val focalPoint = PointF(
                e.rawX / previewSize.width,
                e.rawY / previewSize.height
            )

            // The repeating preview is stopped before it is replaced. If stopRepeating throws, the
            // touch is dropped while touchHandled stays true.
            try {
                captureSession?.stopRepeating()
            } catch (exception: Exception) {
                return
            }

            requestBuilder?.let {
                val meteringRectangles = buildMeteringRectangles(focalPoint)

                // Without metering, exposure regions come from the normalized origin, mapped
                // through the same rotation, instead of from the touch.
                val exposureRectangles = if (!meteringEnabled) {
                    val zeroPoint = PointF(0f, 0f)
                    buildMeteringRectangles(zeroPoint)
                } else meteringRectangles

                it.set(
                    CaptureRequest.CONTROL_AF_MODE,
                    CaptureRequest.CONTROL_AF_MODE_AUTO
                )
                it.set(
                    CaptureRequest.CONTROL_AF_REGIONS,
                    meteringRectangles
                )

                it.set(
                    CaptureRequest.CONTROL_AE_MODE,
                    CaptureRequest.CONTROL_AE_MODE_ON
                )

                it.set(
                    CaptureRequest.CONTROL_AE_REGIONS,
                    exposureRectangles
                )

                // This AF-AUTO request with the regions becomes the repeating preview and is kept
                // in repeatingRequest, which updateFrame reinstates before a still capture. A
                // single capture with CONTROL_AF_TRIGGER_START then starts the focus scan; the
                // trigger value stays set on requestBuilder.
                repeatingRequest = it.build()
                repeatingRequest?.let {
                    captureSession?.setRepeatingRequest(it, captureCallback, backgroundHandler)

                    requestBuilder?.apply {
                        set(
                            CaptureRequest.CONTROL_AF_TRIGGER,
                            CaptureRequest.CONTROL_AF_TRIGGER_START
                        )

                        captureSession?.capture(
                            this.build(),
                            captureCallback,
                            backgroundHandler
                        )
                        if (meteringEnabled) {
                            isManualExpousreClicked.set(true)
                        }
                    }
                }
            }
        }
    }

    // Maps a normalized touch point onto the sensor's active array, taking rotation into account.
    private fun buildMeteringRectangles(point: PointF): Array<MeteringRectangle> {
        // Rotation is the sensor orientation plus the display rotation, mod 360; without either
        // value it is 0.
        val characteristics = cameraManager?.getCameraCharacteristics(cameraId)
        val displayRotation = this.displayRotation
        val sensorOrientation: Int? =
            characteristics?.get(CameraCharacteristics.SENSOR_ORIENTATION)

        val touchX = point.x
        val touchY = point.y

        val sensorWidth =
            characteristics?.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)?.right ?: 0
        val sensorHeight =
            characteristics?.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)?.bottom
                ?: 0

        val rotation =
            if (displayRotation != null && sensorOrientation != null) {
                val degrees: Int = when (displayRotation) {
                    Rotation.ROTATION_0 -> 0
                    Rotation.ROTATION_90 -> 90
                    Rotation.ROTATION_180 -> 180
                    Rotation.ROTATION_270 -> 270
                }
                val rotation = (sensorOrientation + degrees) % 360

                rotation
            } else {
                0
            }

        // Example: sensor 90 with display rotation 0 gives 90. Touch (0.25, 0.6) on a 4000x3000
        // active array maps to (0.6*4000, 0.75*3000) = (2400, 2250). Rotation 270 falls to the
        // else branch.
        val rotatedTouch = when (rotation) {
            90 -> {
                PointF(touchY * sensorWidth, (1 - touchX) * sensorHeight)
            }
            0 -> {
                PointF(touchX * sensorWidth, touchY * sensorHeight)
            }
            180 -> {
                PointF((1 - touchX) * sensorWidth, (1 - touchY) * sensorHeight)
            }
            else -> {
                PointF((1 - touchY) * sensorWidth, touchX * sensorHeight)
            }
        }

        // Both sides are 12 percent of the active array width, so width 4000 gives a 480 by 480
        // region. MeteringRectangle takes the point as its top-left corner, so the region extends
        // right and down from the mapped touch.
        val meteringAreaWidth = (sensorWidth * 12f / 100).toInt()
        val meteringAreaHeight = (sensorWidth * 12f / 100).toInt()
        val point = Point(abs(rotatedTouch.x.toInt()), abs(rotatedTouch.y.toInt()))

        val meteringSize = Size(meteringAreaWidth, meteringAreaHeight)

        return arrayOf(
            MeteringRectangle(point, meteringSize, MeteringRectangle.METERING_WEIGHT_MAX)
        )
    }
}
