/*
 * Describes a camera that is bound to a lifecycle owner together with a listener for errors and
 * facing events. It reports captured and saved frames as ai_2 values through two separate
 * callbacks and exposes readiness as an Observable of Boolean. Failures arrive as CameraError
 * values that pair an ErrorReason with the raw message and the underlying Throwable.
 */
package com.uber.usnap.camera

import androidx.camera.core.ai_2
import androidx.lifecycle.LifecycleOwner
import app.camera3.CameraFacing
import io.reactivex.Observable

/**
 * Abstraction of the camera used by USnap.
 */
interface CameraController {

    fun bindToLifecycle(lifecycleOwner: LifecycleOwner, cameraListener: CameraListener)

    fun setImageCaptureCallback(imageCaptureCallback: ImageCaptureCallback)

    fun setCaptureListener(captureListener: ImageCaptureListener)

    val cameraId: String?

    fun setCameraEnabled(enabled: Boolean)

    fun observeCameraReady(): Observable<Boolean>

    interface ImageCaptureCallback {
        fun onImageCaptured(imageProxy: ai_2)
    }

    interface ImageCaptureListener {
        fun onImageSaved(imageProxy: ai_2)
    }

    data class CameraError(val reason: ErrorReason, val rawMessage: String, val originalError: Throwable) {

        enum class CameraState {
            PENDING_OPEN,
            OPENING,
            OPEN,
            CLOSING,
            CLOSED,
            UNKNOWN_STATE
        }

        enum class ErrorReason {
            UNKNOWN,
            DISABLED,
            DISCONNECTED,
            ARBITRARY,
            IN_USE,
            MAX_IN_USE,
            DO_NOT_DISTURB,
            BINDING_DUPLICATE,
            BINDING_IMPOSSIBLE,
            BINDING_UNKNOWN,
            CAPTURE_CAMERA_CLOSED,
            CAPTURE_INVALID_CAMERA,
            CAPTURE_UNKNOWN
        }
    }

    interface CameraListener {
        fun onCameraError(cameraError: CameraError)

        /**
         * Both facing callbacks have empty default bodies, so a listener only has to implement
         * onCameraError.
         */
        fun onFacingChanged(cameraFacing: CameraFacing) {}

        fun onFacingSelected(facing: CameraFacing) {}
    }
}
