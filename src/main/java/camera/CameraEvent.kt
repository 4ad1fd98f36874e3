/*
 * Immutable value pairing a camera position with moving and gesture flags; equality compares all
 * three fields.
 */
package camera

import com.zalrilix.android.map.camera.CameraPosition

data class CameraEvent(
    val position: CameraPosition,
    val moving: Boolean,
    val gesture: Boolean
)
