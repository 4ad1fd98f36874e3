/*
 * Callback for onSizeChanged that copies a measured width in pixels into the shared state,
 * discarding height.
 */
package app.ui.layout

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

internal class SubtitleWidthSetter(private val widthState: MutableState<Int>) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        setWidth(size)
    }

    fun setWidth(size: IntSize) {
        widthState.value = size.width
    }
}
