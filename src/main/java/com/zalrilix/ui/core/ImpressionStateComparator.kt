/*
 * Treats two impression states as the same when their index and bounds are equal, whatever their
 * visible flags; the caller adds its own flag check.
 */
package com.zalrilix.ui.core

import app.surface.ViewNotVisibleBounds

internal object ImpressionStateComparator : (Triple<Boolean, Int, ViewNotVisibleBounds> , Triple<Boolean, Int, ViewNotVisibleBounds>) -> Boolean {
    override fun invoke(old: Triple<Boolean, Int, ViewNotVisibleBounds>, updated: Triple<Boolean, Int, ViewNotVisibleBounds>): Boolean = old.second == updated.second && old.third == updated.third
}
