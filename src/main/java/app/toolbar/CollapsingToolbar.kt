/*
 * Sizes a toolbar from scrolling. CollapsingToolbarState keeps the current height in snapshot
 * state; CollapsingToolbar measures its children, calls bounds with the smallest and largest child
 * heights on each measure pass, and sizes itself to state.height.
 * CollapsingToolbarNestedScrollConnection feeds scroll and fling deltas into dispatchRawDelta,
 * which clamps them to those bounds and reports what it used. Bounds exist only after the first
 * measure, so deltas before that clamp against 0 and Int.MAX_VALUE.
 */
package app.toolbar

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Velocity
import kotlin.math.roundToInt

/**
 * Height of a collapsing toolbar between the smallest and the tallest of its children.
 * progress is 0 when collapsed and 1 when fully expanded.
 */
@Stable
class CollapsingToolbarState(initial: Int = Int.MAX_VALUE) {
    /**
     * Starting at Int.MAX_VALUE means the first bounds call clamps it to the tallest child, so a
     * default state opens fully expanded.
     */
    var height: Int by mutableIntStateOf(initial)
        private set
    var minHeight: Int by mutableIntStateOf(0)
        internal set
    var maxHeight: Int by mutableIntStateOf(Int.MAX_VALUE)
        internal set

    /**
     * Example: min 56, max 200, height 128 gives 72 / 144 = 0.5. With no children or children of
     * equal height, max is not above min and progress is 1.
     */
    val progress: Float
        get() = if (maxHeight <= minHeight) 1f
        else ((height - minHeight).toFloat() / (maxHeight - minHeight)).coerceIn(0f, 1f)

    /** Grows (positive) or shrinks the toolbar within its bounds; returns the part used. */
    fun dispatchRawDelta(delta: Float): Float {
        // Clamping old first means a height left outside the bounds is not counted as movement.
        // Example: min 56, height 60, delta -10 gives 50, clamped to 56, returning -4 as consumed.
        // Deltas are rounded first, so a delta of -0.4 moves nothing and returns 0.
        val old = height.coerceIn(minHeight, maxHeight)
        height = (old + delta.roundToInt()).coerceIn(minHeight, maxHeight)
        return (height - old).toFloat()
    }

    /**
     * Sets the height at once with no animation, despite being suspend.
     */
    suspend fun expand() {
        height = maxHeight
    }

    /**
     * Runs inside measure on every layout pass, so if children change size the height is clamped
     * to the new range right away.
     */
    internal fun bounds(min: Int, max: Int) {
        minHeight = min
        maxHeight = max
        height = height.coerceIn(min, max)
    }
}

interface CollapsingToolbarScope

private object ToolbarScope : CollapsingToolbarScope

/** Lays its children over each other, clipped to the state's current height. */
@Composable
fun CollapsingToolbar(
    modifier: Modifier = Modifier,
    state: CollapsingToolbarState,
    content: @Composable CollapsingToolbarScope.() -> Unit
) {
    // Measuring with minHeight 0 and unbounded maxHeight lets each child report its natural
    // height, which becomes the collapse range.
    Layout(content = { ToolbarScope.content() }, modifier = modifier) { measurables, constraints ->
        val placeables = measurables.map {
            it.measure(constraints.copy(minWidth = 0, minHeight = 0, maxHeight = Constraints.Infinity))
        }
        val min = placeables.minOfOrNull { it.height } ?: 0
        val max = placeables.maxOfOrNull { it.height } ?: 0
        state.bounds(min, max)
        val width = placeables.maxOfOrNull { it.width }?.coerceIn(constraints.minWidth, constraints.maxWidth) ?: 0
        // Reading state.height here makes a height change remeasure this layout; every child is
        // placed at the top-left.
        layout(width, state.height) {
            placeables.forEach { it.placeRelative(0, 0) }
        }
    }
}

/** Collapses the toolbar before the content scrolls up, and expands it after the content reached its top. */
class CollapsingToolbarNestedScrollConnection(
    private val state: CollapsingToolbarState,
    private val flingBehavior: FlingBehavior
) : NestedScrollConnection {

    /**
     * Negative y is scroll that would move content up; the toolbar shrinks first and the content
     * receives only what is left.
     */
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        if (available.y < 0) Offset(0f, state.dispatchRawDelta(available.y)) else Offset.Zero

    /**
     * Positive y left over after the content scrolled means the content is at its top, so the
     * toolbar grows with the remainder.
     */
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        if (available.y > 0) Offset(0f, state.dispatchRawDelta(available.y)) else Offset.Zero

    /**
     * Only downward velocity the content did not use expands the toolbar; performFling drives
     * scrollBy and returns the velocity left when it stops. Example: 3000 available and 1200 left
     * reports 1800 as consumed.
     */
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        if (available.y <= 0f) return Velocity.Zero
        var left = available.y
        with(flingBehavior) {
            object : ScrollScope {
                override fun scrollBy(pixels: Float): Float = state.dispatchRawDelta(pixels)
            }.run { left = performFling(available.y) }
        }
        return Velocity(0f, available.y - left)
    }
}
