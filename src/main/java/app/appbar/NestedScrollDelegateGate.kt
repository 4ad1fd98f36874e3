/*
 * Wraps another nested scroll connection and forwards each of the four callbacks (pre-scroll,
 * post-scroll, pre-fling and post-fling) to it only when canConsumeScroll(this) returns true at
 * that call. Otherwise the interface's default implementation runs. The check is made separately
 * for each callback, so the outcome can differ between the pre and post phases of one gesture.
 */
package app.appbar

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * A [NestedScrollConnection] that forwards into the [delegate] connection, but only when
 * [canConsumeScroll] returns `true` for this gate; otherwise the default behaviour applies.
 */
private class NestedScrollDelegateGate(
    private val delegate: NestedScrollConnection,
) : NestedScrollConnection {
    var preScrollEnabled: Boolean = false
    var postScrollEnabled: Boolean = false

    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource,
    ): Offset =
        if (canConsumeScroll(this)) {
            delegate.onPreScroll(available, source)
        } else {
            // The interface default returns Offset.Zero and consumes nothing, so the whole delta
            // stays available to the child and parents.
            super.onPreScroll(available, source)
        }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
    ): Offset =
        if (canConsumeScroll(this)) {
            delegate.onPostScroll(consumed, available, source)
        } else {
            super.onPostScroll(consumed, available, source)
        }

    override suspend fun onPreFling(
        available: Velocity,
    ): Velocity {
        // The gate is checked once, when the suspending call starts, and the delegate's returned
        // velocity counts as consumed.
        if (canConsumeScroll(this)) {
            return delegate.onPreFling(available)
        } else {
            return super.onPreFling(available)
        }
    }

    override suspend fun onPostFling(
        consumed: Velocity,
        available: Velocity,
    ): Velocity {
        if (canConsumeScroll(this)) {
            return delegate.onPostFling(consumed, available)
        } else {
            return super.onPostFling(consumed, available)
        }
    }
}
