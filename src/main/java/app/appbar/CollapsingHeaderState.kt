package app.appbar

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * The current state of the scrolling header.
 */
private class CollapsingHeaderState(
    initialScrollOffset: Int,
) {
    /** Scroll offset of the collapsing header. */
    var scrollOffset by mutableStateOf(initialScrollOffset) // state

    /** The visible height of the header content. */
    var visibleHeight by mutableStateOf(0) // state

    /** The maximum height of the header content. */
    var maxHeight by mutableStateOf(0) // state

    /** Whether or not we're at an edge of the collapsing header. */
    val isAtEdge by derivedStateOf {
        // True before layout, since visibleHeight starts at 0. Example: visible 120, offset 80,
        // max 200 gives 200 >= 200.
        visibleHeight == 0 || scrollOffset == 0 || visibleHeight + scrollOffset >= maxHeight
    } // derived state
}
