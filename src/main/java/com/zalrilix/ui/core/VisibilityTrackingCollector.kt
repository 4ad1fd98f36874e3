/*
 * Turns each flag into a triple of the flag, the view index and the impression-tracker bounds, all
 * read at emit time; flags are dropped while the view's impression id is null or empty.
 */
package com.zalrilix.ui.core

import app.surface.ViewNotVisibleBounds
import app.surface.getImpressionTracker
import app.surface.getViewIndex
import kotlinx.coroutines.flow.FlowCollector

internal class VisibilityTrackingCollector(
  private val downstream: FlowCollector<Triple<Boolean, Int, ViewNotVisibleBounds>>,
  private val view: USearchView
) : FlowCollector<Boolean> {
  override suspend fun emit(value: Boolean) {
    if(view.analyticsImpressionId.isNullOrEmpty()){ return }
    downstream.emit(Triple(
      value,
      view.getViewIndex(),
      view.getImpressionTracker()))
  }
}
