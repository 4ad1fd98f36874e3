/*
 * Adapts CameraX to the CameraController interface. Once the process camera provider future
 * completes on the main executor, it binds a preview, an image capture and, when configured, an
 * image analysis use case to the given lifecycle under one viewport. Each use case builder applies
 * the configured target resolution and aspect ratio either through a ResolutionSelector or through
 * the direct setters, depending on a cached parameter flag. A capture listener set before the
 * analysis use case exists is queued in pendingUseCases and applied when that use case is
 * assigned. Initialization and binding failures are logged and turned into CameraError values for
 * the events callback.
 */
package app.camerax

import android.content.Context
import android.util.Rational
import android.view.Surface
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.core.CameraUnavailableException
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.InitializationException
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.camera.core.ViewPort
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.camera3.AspectRatio2
import app.camera3.BufferPolicy
import app.camera3.ImageAnalysisConfiguration
import com.jakewharton.rxrelay2.BehaviorRelay
import com.uber.usnap.camera.CameraController
import com.uber.usnap.camera.CameraController.CameraError
import com.uber.usnap.camera.CameraController.CameraListener
import com.uber.usnap.camera.CameraController.CaptureCallback
import com.uber.usnap.camera.CameraController.ImageCaptureListener
import com.uber.usnap.camera.CameraParameters
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlin.properties.Delegates
import logging.Logger

class CameraXController(private val activityContext: Context,
                        private val uSnapCameraConfiguration: app.camera3.CameraConfiguration,
                        private val surfaceProvider: Preview.SurfaceProvider,
                        private var viewPortProvider: inject.Provider<ViewPort>,
                        private val parameters: CameraParameters) : CameraController {

  /**
   * Starts at false; after each successful bind it holds whether the bound camera reports a flash
   * unit, and observeCameraReady exposes it.
   */
  private val torchState: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
  private val stateSubject: PublishSubject<CameraError.CameraState> = PublishSubject.create()
  /**
   * Requested at construction; bindCamera only calls get() from this future's completion listener,
   * so get() does not block there.
   */
  private val cameraProviderFuture = ProcessCameraProvider.getInstance(activityContext)
  /**
   * Taken from the configuration; it picks the camera selector and is the value passed to both
   * facing callbacks.
   */
  private var lensFacing: app.camera3.CameraFacing = uSnapCameraConfiguration.facing

  private var lifecycleOwner: LifecycleOwner? = null
  private var eventsCallback: CameraListener? = null
  private var cameraProvider: ProcessCameraProvider? = null
  private var camera: Camera? = null
  private var preview: Preview? = null
  private var imageCapture: ImageCapture? = null
  private var imageCallback: ImageCaptureListener? = null
  /**
   * Keyed by use case class, so a second queued action for the same class replaces the first; only
   * ImageAnalysis::class is used here.
   */
  private val pendingUseCases: MutableMap<Any, () -> Unit> = mutableMapOf()
  // Runs the action that was waiting for the analysis use case, then forgets it.
  private var analysisUseCase: ImageAnalysis? by Delegates.observable<ImageAnalysis?>(null) { _, _, _ ->
    pendingUseCases[ImageAnalysis::class]?.invoke()
    // Removing after invoking makes a queued action run once, even when a later bind assigns a new
    // analysis use case.
    pendingUseCases.remove(ImageAnalysis::class)
  }

  override fun getCameraId(): String = "android-camerax"

  /**
   * Nothing is bound during this call; the provider future's listener runs bindCamera on the main
   * thread once the provider is ready.
   */
  override fun bindToLifecycle(lifecycleOwner: LifecycleOwner,
                               eventsCallback: CameraListener) {
    cameraProviderFuture.addListener(
        Runnable { bindCamera(lifecycleOwner, eventsCallback) },
        ContextCompat.getMainExecutor(activityContext))
  }

  /**
   * Each call starts one in-memory capture; before the first bind imageCapture is null, so nothing
   * is captured and the callback is never called.
   */
  override fun setImageCaptureCallback(callback: CaptureCallback) {
    imageCapture?.takePicture(ContextCompat.getMainExecutor(activityContext),
                              createCaptureCallback(callback))
  }

  /**
   * The listener is stored first because the analyzer lambda reads imageCallback on every frame,
   * not the listener captured here.
   */
  override fun setCaptureListener(listener: ImageCaptureListener?) {
    imageCallback = listener
    if (analysisUseCase != null) {
      updateImageAnalyzer(listener)
    } else {
      // Before binding there is no analysis use case, so the update waits until bindUseCases
      // assigns one; a null listener queues a clearAnalyzer call.
      pendingUseCases[ImageAnalysis::class] = { updateImageAnalyzer(listener) }
    }
  }

  /**
   * Turns the torch on or off on the bound camera, if any; the returned future's result is ignored
   * by the no-op listener.
   */
  override fun setCameraEnabled(enabled: Boolean) {
    camera?.cameraControl
        ?.enableTorch(enabled)
        ?.addListener(Runnable { noop() }, ContextCompat.getMainExecutor(activityContext))
  }

  /**
   * hide() hands out a plain Observable, so callers cannot push values into the relay.
   */
  override fun observeCameraReady(): Observable<Boolean> = torchState.hide()

  private fun bindCamera(lifecycleOwner: LifecycleOwner,
                         eventsCallback: CameraListener) {
    try {
      // Both fields must be stored before bindUseCases, which reads them and does nothing while
      // either is null, and before get(), so handleInitError can report to eventsCallback.
      this.lifecycleOwner = lifecycleOwner
      this.eventsCallback = eventsCallback
      cameraProvider = cameraProviderFuture.get()
      bindUseCases()
    } catch (ex: Exception) {
      // Catches failures from get() and anything bindUseCases throws outside its own inner try,
      // such as use case construction.
      handleInitError(ex)
    }
  }

  private fun bindUseCases() {
    val owner = lifecycleOwner
    val provider = cameraProvider
    // Stays a no-op until bindCamera has stored both the lifecycle owner and the provider.
    if (owner != null && provider != null) {
      // Clears every use case bound to this provider, so a repeated bind starts from an empty set.
      provider.unbindAll()
      val analysisConfiguration = uSnapCameraConfiguration.imageAnalysisConfiguration
      val defaultViewPort = ViewPort.Builder(Rational(4, 3), Surface.ROTATION_0)
          .build()
      // If the provider yields no viewport, a 4:3 viewport at rotation 0 is used.
      val viewPort: ViewPort = viewPortProvider.get() ?: defaultViewPort
      val groupBuilder = UseCaseGroup.Builder()
          .setViewPort(viewPort)
          .addUseCase(buildPreview().also { preview = it })
          .addUseCase(buildImageCapture().also { imageCapture = it })
      // Without an analysis configuration, analysisUseCase is never assigned and a queued listener
      // stays pending.
      if (analysisConfiguration != null) {
        // This assignment fires the observable delegate, so a listener queued earlier gets its
        // analyzer before the use case is bound.
        analysisUseCase = buildImageAnalysis(analysisConfiguration)
        groupBuilder.addUseCase(analysisUseCase!!)
      }
      try {
        // onFacingSelected is sent before binding; onFacingChanged follows only if bindToLifecycle
        // returns without throwing.
        eventsCallback?.onFacingSelected(lensFacing)
        camera = provider.bindToLifecycle(owner,
                                          cameraSelector(),
                                          groupBuilder.build())
        torchState.accept(camera?.cameraInfo
                              ?.hasFlashUnit() ?: false)
        eventsCallback?.onFacingChanged(lensFacing)
        if (parameters.resolutionSelectorEnabled()
            .getCachedValue()) {
          // Camera state is observed only when the resolution selector flag is on.
          observeCameraState(camera?.cameraInfo)
        }
      } catch (ex: Exception) {
        // Only errors from the callbacks, binding and the steps after it reach here; builder
        // failures go to the outer catch in bindCamera.
        handleBindError(ex)
      }
    }
  }

  private fun cameraSelector(): CameraSelector = toCameraSelector(lensFacing)

  /**
   * Builds the still capture use case with the configured latency mode, target resolution and
   * aspect ratio.
   */
  private fun buildImageCapture(): ImageCapture {
    val builder = ImageCapture.Builder()
        .setCaptureMode(toCaptureLatencyMode(uSnapCameraConfiguration.captureMode))
    uSnapCameraConfiguration.captureConfiguration?.run {
      // With the flag on, the resolution is wrapped in a ResolutionStrategy with the configured
      // fallback rule; otherwise it goes to setTargetResolution.
      targetResolution?.let {
        if (parameters.resolutionSelectorEnabled()
            .getCachedValue()) {
          val config = ResolutionSelector.Builder()
              .setResolutionStrategy(ResolutionStrategy(it,
                                                        toResolutionStrategy(fallBackRule)))
              .build()
          builder.setResolutionSelector(config)
        } else {
          builder.setTargetResolution(it)
        }
      }
    }
    uSnapCameraConfiguration.captureConfiguration?.run {
      // With the flag on, the ratio becomes the matching FALLBACK_AUTO aspect ratio strategy;
      // otherwise toAspectRatio's integer goes to setTargetAspectRatio.
      aspectRatio?.let {
        if (parameters.resolutionSelectorEnabled()
            .getCachedValue()) {
          val config = ResolutionSelector.Builder()
              .setAspectRatioStrategy(toFallBackRule(it))
              .build()
          builder.setResolutionSelector(config)
        } else {
          builder.setTargetAspectRatio(toAspectRatio(it))
        }
      }
    }
    return builder.build()
  }

  /**
   * Builds the preview from the preview configuration by the same flag-dependent rules used for
   * image capture.
   */
  private fun buildPreview(): Preview {
    val builder = Preview.Builder()
    uSnapCameraConfiguration.previewConfiguration?.run {
      targetResolution?.let {
        if (parameters.resolutionSelectorEnabled()
            .getCachedValue()) {
          val config = ResolutionSelector.Builder()
              .setResolutionStrategy(ResolutionStrategy(it,
                                                        toResolutionStrategy(fallBackRule)))
              .build()
          builder.setResolutionSelector(config)
        } else {
          builder.setTargetResolution(it)
        }
      }
    }
    uSnapCameraConfiguration.previewConfiguration?.run {
      aspectRatio?.let {
        if (parameters.resolutionSelectorEnabled()
            .getCachedValue()) {
          val config = ResolutionSelector.Builder()
              .setAspectRatioStrategy(toFallBackRule(it))
              .build()
          builder.setResolutionSelector(config)
        } else {
          builder.setTargetAspectRatio(toAspectRatio(it))
        }
      }
    }
    val preview = builder.build()
    // Attaching the surface provider here lets frames flow to it as soon as the preview is bound.
    preview.setSurfaceProvider(surfaceProvider)
    return preview
  }

  /**
   * Builds the analysis use case with the mapped backpressure strategy, then applies aspect ratio
   * and target resolution by the flag-dependent rules.
   */
  private fun buildImageAnalysis(config: ImageAnalysisConfiguration): ImageAnalysis {
    val builder = ImageAnalysis.Builder()
        .setBackpressureStrategy(toBackpressureStrategy(config.backpressureStrategy))
    config.aspectRatio?.let {
      if (parameters.resolutionSelectorEnabled()
          .getCachedValue()) {
        val captureConfig = ResolutionSelector.Builder()
            .setAspectRatioStrategy(toFallBackRule(it))
            .build()
        builder.setResolutionSelector(captureConfig)
      } else {
        builder.setTargetAspectRatio(toAspectRatio(it))
      }
    }
    config.targetResolution?.let {
      Logger.log("Setting target resolution: $it")
      if (parameters.resolutionSelectorEnabled()
          .getCachedValue()) {
        val captureConfig = ResolutionSelector.Builder()
            .setResolutionStrategy(ResolutionStrategy(it,
                                                      toResolutionStrategy(config.fallBackRule)))
            .build()
        builder.setResolutionSelector(captureConfig)
      } else {
        builder.setTargetResolution(it)
      }
    }
    return builder.build()
  }

  /**
   * A null listener removes the analyzer; otherwise frames are delivered on the main executor and
   * each one goes to the current imageCallback.
   */
  private fun updateImageAnalyzer(listener: ImageCaptureListener?) {
    if (listener == null) {
      analysisUseCase?.clearAnalyzer()
    } else {
      analysisUseCase?.setAnalyzer(ContextCompat.getMainExecutor(activityContext),
                                   ImageAnalysis.Analyzer { imageCallback?.onImageSaved(it) })
    }
  }

  private fun handleInitError(exception: Exception) {
    // Accepts the exception itself or the cause of an InitializationException; for example, an
    // InitializationException wrapping a CameraUnavailableException with reason 4 gives IN_USE.
    val cameraError = exception as? CameraUnavailableException
        ?: (exception as? InitializationException)?.cause as? CameraUnavailableException
    val reason = toErrorCode(cameraError?.reason)
    // The message falls back from the unwrapped camera error to the original exception, then to
    // "not available".
    val message = cameraError?.message ?: exception.message ?: "not available"

    Logger.withKey(CameraXLoggerKey.USNAP_CAMERAX_CONTROLLER).log(exception,
                                                                   "initialization error")
    eventsCallback?.onCameraError(CameraController.CameraError(reason,
                                                               message,
                                                               exception))
  }

  private fun handleBindError(exception: Exception) {
    // IllegalStateException maps to BINDING_DUPLICATE and IllegalArgumentException to
    // BINDING_IMPOSSIBLE; every other exception maps to BINDING_UNKNOWN.
    val reason = when (exception) {
      is IllegalStateException -> CameraController.CameraError.ErrorReason.BINDING_DUPLICATE
      is IllegalArgumentException -> CameraController.CameraError.ErrorReason.BINDING_IMPOSSIBLE
      else -> CameraController.CameraError.ErrorReason.BINDING_UNKNOWN
    }
    val message = exception.message ?: "not available"

    Logger.withKey(CameraXLoggerKey.USNAP_CAMERAX_CONTROLLER).log(exception,
                                                                   "binding error")
    eventsCallback?.onCameraError(CameraController.CameraError(reason,
                                                               message,
                                                               exception))
  }

  // Maps the reason codes of CameraUnavailableException.
  private fun toErrorCode(intError: Int?): CameraController.CameraError.ErrorReason {
    // Null means the exception was not a CameraUnavailableException; both null and any code
    // outside 1 to 6 give UNKNOWN.
    return when (intError) {
      null -> CameraController.CameraError.ErrorReason.UNKNOWN
      1 -> CameraController.CameraError.ErrorReason.DISABLED
      2 -> CameraController.CameraError.ErrorReason.DISCONNECTED
      3 -> CameraController.CameraError.ErrorReason.ARBITRARY
      4 -> CameraController.CameraError.ErrorReason.IN_USE
      5 -> CameraController.CameraError.ErrorReason.MAX_IN_USE
      6 -> CameraController.CameraError.ErrorReason.DO_NOT_DISTURB
      else -> CameraController.CameraError.ErrorReason.UNKNOWN
    }
  }

  /**
   * Gives the integer that setTargetAspectRatio receives on the non-selector path.
   */
  private fun toAspectRatio(ratio: AspectRatio2): Int {
    return when (ratio) {
      AspectRatio2.ASPECT_RATIO_4_3 -> 0
      AspectRatio2.ASPECT_RATIO_16_9 -> 1
    }
  }

  private fun toFallBackRule(ratio: AspectRatio2): AspectRatioStrategy {
    return when (ratio) {
      AspectRatio2.ASPECT_RATIO_4_3 -> AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY
      AspectRatio2.ASPECT_RATIO_16_9 -> AspectRatioStrategy.RATIO_16_9_FALLBACK_AUTO_STRATEGY
    }
  }

  /**
   * Chooses the library's default front or back camera for the configured facing.
   */
  private fun toCameraSelector(configuredCameraFacing: app.camera3.CameraFacing): CameraSelector {
    return when (configuredCameraFacing) {
      app.camera3.CameraFacing.FRONT -> CameraSelector.DEFAULT_FRONT_CAMERA
      app.camera3.CameraFacing.BACK -> CameraSelector.DEFAULT_BACK_CAMERA
    }
  }

  /**
   * Gives the integer passed to setCaptureMode for each configured latency mode.
   */
  private fun toCaptureLatencyMode(captureLatencyMode: app.camera3.CaptureLatencyMode): Int {
    return when (captureLatencyMode) {
      app.camera3.CaptureLatencyMode.MAXIMIZE_QUALITY ->
        0
      app.camera3.CaptureLatencyMode.MINIMIZE_LATENCY ->
        1
      app.camera3.CaptureLatencyMode.ZERO_SHUTTER_LAG ->
        2
    }
  }

  /**
   * Gives the integer passed as the fallback rule of a ResolutionStrategy.
   */
  private fun toResolutionStrategy(resolutionSelectionStrategy: app.camera3.ResolutionSelectionStrategy): Int {
    return when (resolutionSelectionStrategy) {
      app.camera3.ResolutionSelectionStrategy.CLOSEST_HIGHER_THEN_LOWER ->
        1
      app.camera3.ResolutionSelectionStrategy.CLOSEST_HIGHER ->
        2
      app.camera3.ResolutionSelectionStrategy.CLOSEST_LOWER_THEN_HIGHER ->
        3
      app.camera3.ResolutionSelectionStrategy.CLOSEST_LOWER ->
        4
    }
  }

  private fun toBackpressureStrategy(bufferPolicy: BufferPolicy): Int {
    return when (bufferPolicy) {
      BufferPolicy.KEEP_ONLY_LATEST -> ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST
      BufferPolicy.BLOCK_PRODUCER -> ImageAnalysis.STRATEGY_BLOCK_PRODUCER
    }
  }

  /**
   * The events callback is read when the capture starts, so capture errors go to whichever
   * listener is stored at that moment.
   */
  private fun createCaptureCallback(callback: CaptureCallback): ImageCaptureCallback {
    return ImageCaptureCallback(callback,
                                eventsCallback)
  }

  /**
   * The observation is tied to the lifecycle owner, so LiveData stops delivering once that
   * lifecycle is destroyed; each state change is mapped and pushed into stateSubject.
   */
  private fun observeCameraState(cameraInfo: CameraInfo?) {
    lifecycleOwner?.let { lifecycleOwner ->
      cameraInfo?.cameraState
          ?.observe(lifecycleOwner,
                    Observer { cameraState ->
                      stateSubject.onNext(mapCameraState(cameraState.type))
                    })
    }
  }

  /**
   * Any type other than the five listed maps to UNKNOWN_STATE.
   */
  private fun mapCameraState(state: CameraState.Type): CameraError.CameraState {
    return when (state) {
      CameraState.Type.PENDING_OPEN ->
        CameraError.CameraState.PENDING_OPEN
      CameraState.Type.OPENING ->
        CameraError.CameraState.OPENING
      CameraState.Type.OPEN ->
        CameraError.CameraState.OPEN
      CameraState.Type.CLOSING ->
        CameraError.CameraState.CLOSING
      CameraState.Type.CLOSED ->
        CameraError.CameraState.CLOSED
      else ->
        CameraError.CameraState.UNKNOWN_STATE
    }
  }

  private fun noop() {}
}
