package com.zalrilix.android.map

import com.zalrilix.android.map.camera.CameraListener

/**
 * Base extension for forwarding [CameraListener] events. This way a listener can be defined
 * per-callback but all other events can be automatically forwarded to avoid accidentally missing
 * events.
 */
internal open class ForwardingCameraListener(
    private val forwardTarget: CameraListener
) : CameraListener {

    private var onIdleListener: MapDelegate.CameraMoveListener? = null
    private var onMoveCanceledListener: MapDelegate.CameraStartListener? = null
    private var onMoveListener: MapDelegate.CameraIdleListener? = null
    private var onMoveStartedListener: MapDelegate.CameraStyleListener? = null

    /**
     * Passing null clears the per-callback listener. Forwarding to the target continues either
     * way.
     */
    fun setOnIdleListener(listener: MapDelegate.CameraMoveListener?) {
        onIdleListener = listener
    }

    fun setOnMoveCanceledListener(listener: MapDelegate.CameraStartListener?) {
        onMoveCanceledListener = listener
    }

    fun setOnMoveListener(listener: MapDelegate.CameraIdleListener?) {
        onMoveListener = listener
    }

    fun setOnMoveStartedListener(listener: MapDelegate.CameraStyleListener?) {
        onMoveStartedListener = listener
    }

    override fun onCameraIdle() {
        // The local listener always runs before the forward target, and the same order holds in
        // each callback.
        onIdleListener?.onCameraIdle()
        forwardTarget.onCameraIdle()
    }

    override fun onCameraMoveStarted(reason: Int) {
        onMoveStartedListener?.onCameraMoveStarted(reason)
        forwardTarget.onCameraMoveStarted(reason)
    }

    override fun onCameraMove() {
        onMoveListener?.onCameraMove()
        forwardTarget.onCameraMove()
    }

    override fun onCameraMoveCanceled() {
        onMoveCanceledListener?.onCameraMoveCanceled()
        forwardTarget.onCameraMoveCanceled()
    }
}
