/*
 * Bridges one CameraX in-memory capture to the CaptureCallback: a successful image is handed
 * straight to onImageCaptured, while a failure is logged and reported to the events listener as a
 * CameraError.
 */
package app.camerax

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import com.uber.usnap.camera.CameraController
import com.uber.usnap.camera.CameraController.CameraError
import com.uber.usnap.camera.CameraController.CameraError.ErrorReason
import logging.Logger

class ImageCaptureCallback(private val callback: CameraController.CaptureCallback,
                           private val eventsCallback: CameraController.CameraListener?) : ImageCapture.OnImageCapturedCallback() {

  /**
   * The ImageProxy is passed on without being closed here, so closing it falls to onImageCaptured.
   */
  override fun onCaptureSuccess(image: ImageProxy) = callback.onImageCaptured(image)

  override fun onError(exception: ImageCaptureException) {
    // 3: camera closed, 4: invalid camera
    val reason = when (exception.imageCaptureError) {
      3 -> ErrorReason.CAPTURE_CAMERA_CLOSED
      4 -> ErrorReason.CAPTURE_INVALID_CAMERA
      else -> ErrorReason.UNKNOWN
    }
    // Uses the exception message, or "not available" when it has none.
    val message = exception.message ?: "not available"

    Logger.withKey(CameraXLoggerKey.USNAP_CAMERAX_CONTROLLER).log(exception,
                                                                   "Image Capture error")
    // When no events listener was supplied, the error is only logged.
    eventsCallback?.onCameraError(CameraError(reason,
                                              message,
                                              exception))
  }
}
