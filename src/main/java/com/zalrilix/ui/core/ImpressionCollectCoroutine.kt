/*
 * Serves as the block of a flow builder: when the built flow is collected, it collects the
 * visibility flow through ImpressionFlowCollector, which turns each value into a state triple for
 * the builder's collector.
 */
package com.zalrilix.ui.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.surface.ViewNotVisibleBounds

class ImpressionCollectCoroutine(
    private val visibilityChanges: Flow<Boolean>,
    private val layout: UConstraintLayout
) : suspend (FlowCollector<Triple<Boolean, Int, ViewNotVisibleBounds>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Triple<Boolean, Int, ViewNotVisibleBounds>>) {
        return visibilityChanges.collect(ImpressionFlowCollector(collector, layout))
    }
}
