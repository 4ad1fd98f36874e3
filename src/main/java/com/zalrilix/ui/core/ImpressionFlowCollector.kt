/*
 * Turns each visibility flag into a triple of the flag, the view index from getViewIndex and the
 * bounds from getImpressionTracker, both read when the flag arrives.
 */
package com.zalrilix.ui.core

import kotlinx.coroutines.flow.FlowCollector
import app.surface.ViewNotVisibleBounds
import app.surface.getViewIndex
import app.surface.getImpressionTracker

class ImpressionFlowCollector(
    private val collector: FlowCollector<Triple<Boolean, Int, ViewNotVisibleBounds>>,
    private val layout: UConstraintLayout
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // A null or empty impression id drops the flag, so nothing downstream is logged for that
        // view.
        if (layout.analyticsImpressionId.isNullOrEmpty()) {
            return
        }
        val index = layout.getViewIndex()
        val bounds = layout.getImpressionTracker()
        return collector.emit(Triple(value, index, bounds))
    }
}
