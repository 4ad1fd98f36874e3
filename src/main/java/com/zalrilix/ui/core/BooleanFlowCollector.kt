/*
 * Turns each Unit it receives into a false emission on the wrapped Boolean collector.
 */
package com.zalrilix.ui.core

import kotlinx.coroutines.flow.FlowCollector

class BooleanFlowCollector(private val collector: FlowCollector<Boolean>): FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        return collector.emit(false)
    }
}
