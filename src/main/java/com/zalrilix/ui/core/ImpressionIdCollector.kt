/*
 * Passes only the view index of each visibility snapshot downstream and drops the flag and bounds.
 */
package com.zalrilix.ui.core

import app.surface.ViewNotVisibleBounds
import kotlinx.coroutines.flow.FlowCollector

internal class ImpressionIdCollector(private val downstream: FlowCollector<Int>) : FlowCollector<Triple<Boolean, Int, ViewNotVisibleBounds>> {
  override suspend fun emit(value: Triple<Boolean, Int, ViewNotVisibleBounds>) {
    downstream.emit(value.second)
  }
}
