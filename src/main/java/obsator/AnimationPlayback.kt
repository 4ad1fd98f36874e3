/*
 * Holds a playback range and an optional color-filter callback; direction is -1 when end is below
 * start, else 1.
 */
package obsator

import android.graphics.ColorFilter
import animation.PropertyValueCallback

data class AnimationPlayback(
    val start: Float, val end: Float,
    val colorFilterValueCallback: PropertyValueCallback<ColorFilter>? = null
) {
    val direction = if (end < start) -1f else 1f
}
