package com.zalrilix.android.map

import com.zalrilix.android.map.camera.CameraListener

/**
 * Forwarding camera listener that records the reason of the last camera move and can suppress
 * forwarding of [CameraListener.onCameraMoveStarted] events.
 */
internal class CameraMoveSuppressingListener(
    mapCameraEventForwardingListener: CameraListener
) : ForwardingCameraListener(mapCameraEventForwardingListener) {

    var lastMoveReason: Int? = null
        private set

    var suppressForwarding: Boolean = false

    override fun onCameraMoveStarted(reason: Int) {
        // The reason is recorded even while forwarding is suppressed.
        lastMoveReason = reason
        if (!suppressForwarding) {
            super.onCameraMoveStarted(reason)
        }
    }
}
