/*
 * Wraps a CameraListener so that each camera event first goes to an optional per-event listener,
 * set through the setters, and then always to the forward target. A subclass can override one
 * callback and call super to keep forwarding, while the other events pass through unchanged.
 */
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

    /**
     * Each slot holds at most one listener. Setting a new one replaces the old one, and passing
     * null clears it.
     */
    private var onIdleListener: MapDelegate.OnCameraIdleListener? = null
    private var onMoveCanceledListener: MapDelegate.OnCameraMoveCanceledListener? = null
    private var onMoveListener: MapDelegate.OnCameraMoveListener? = null
    private var onMoveStartedListener: MapDelegate.OnCameraMoveStartedListener? = null

    fun setOnIdleListener(listener: MapDelegate.OnCameraIdleListener?) {
        onIdleListener = listener
    }

    fun setOnMoveCanceledListener(listener: MapDelegate.OnCameraMoveCanceledListener?) {
        onMoveCanceledListener = listener
    }

    fun setOnMoveListener(listener: MapDelegate.OnCameraMoveListener?) {
        onMoveListener = listener
    }

    fun setOnMoveStartedListener(listener: MapDelegate.OnCameraMoveStartedListener?) {
        onMoveStartedListener = listener
    }

    override fun onCameraIdle() {
        onIdleListener?.onCameraIdle()
        forwardTarget.onCameraIdle()
    }

    /**
     * The local listener runs before the target, so if it throws, the target never receives the
     * event.
     */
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
