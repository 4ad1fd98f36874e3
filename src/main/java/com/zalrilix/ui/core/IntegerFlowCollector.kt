/*
 * Passes only the index, the middle element of each impression state triple, on to the wrapped Int
 * collector.
 */
package com.zalrilix.ui.core

import kotlinx.coroutines.flow.FlowCollector
import app.surface.ViewNotVisibleBounds

class IntegerFlowCollector(private val collector: FlowCollector<Int>): FlowCollector<Triple<Boolean, Int, ViewNotVisibleBounds>> {
    override suspend fun emit(value: Triple<Boolean, Int, ViewNotVisibleBounds>) {
        collector.emit(value.second)
    }
}
