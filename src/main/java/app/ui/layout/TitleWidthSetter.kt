/*
 * Size-change callback that writes only the measured pixel width into the given mutable state,
 * ignoring the height.
 */
package app.ui.layout

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

internal class TitleWidthSetter(private val widthState: MutableState<Int>) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        setWidth(size)
    }

    fun setWidth(size: IntSize) {
        widthState.value = size.width
    }
}
