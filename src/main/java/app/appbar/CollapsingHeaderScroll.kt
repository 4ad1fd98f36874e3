package app.appbar

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/** Passes scrolls on to [delegate] only while nested scrolling is enabled and the content scrolls. */
internal class ConditionalNestedScrollConnection(
    private val delegate: NestedScrollConnection
) : NestedScrollConnection {
    var enabled by mutableStateOf(true)
    var scrollable by mutableStateOf(true)

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        if (isNestedScrollActive(this)) delegate.onPreScroll(available, source) else Offset.Zero

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        if (isNestedScrollActive(this)) delegate.onPostScroll(consumed, available, source) else Offset.Zero

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
        if (isNestedScrollActive(this)) delegate.onPostFling(consumed, available) else Velocity.Zero
}

/** Measured heights of the header's container and content: the content scrolls when it is taller than the room left under the expanded toolbar. */
internal class ScaffoldScrollableState(toolbarMaxHeight: Int) {
    var toolbarMaxHeight by mutableIntStateOf(toolbarMaxHeight)
    var containerHeight by mutableIntStateOf(0)
    var contentHeight by mutableIntStateOf(0)

    val isContentScrollable: Boolean
        get() = contentHeight > containerHeight - toolbarMaxHeight
}
