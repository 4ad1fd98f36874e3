/*
 * Treats two visibility snapshots as equal when their view index and bounds match, ignoring the
 * flag.
 */
package com.zalrilix.ui.core

import app.surface.ViewNotVisibleBounds

internal class ChangeStateComparator {
  fun isSameState(
    lastValue: Triple<Boolean, Int, ViewNotVisibleBounds>,
    newValue: Triple<Boolean, Int, ViewNotVisibleBounds>): Boolean {
    return lastValue.second == newValue.second
      && lastValue.third == newValue.third
  }
}
