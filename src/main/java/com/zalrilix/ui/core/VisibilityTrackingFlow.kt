/*
 * Wraps a flag flow so that every collection goes through a VisibilityTrackingCollector bound to
 * the same view, producing one snapshot per passing flag.
 */
package com.zalrilix.ui.core

import app.surface.ViewNotVisibleBounds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VisibilityTrackingFlow(
  private val upstream: Flow<Boolean>,
  private val view: USearchView
) : Flow<Triple<Boolean, Int, ViewNotVisibleBounds>> {
  override suspend fun collect(collector: FlowCollector<Triple<Boolean, Int, ViewNotVisibleBounds>>) {
    upstream.collect(VisibilityTrackingCollector(collector, view))
  }
}
