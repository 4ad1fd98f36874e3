/*
 * Exposes a Unit flow as a Boolean flow in which every element arrives as false, by collecting it
 * through BooleanFlowCollector.
 */
package com.zalrilix.ui.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanFlowWrapper(private val flow: Flow<Unit>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(BooleanFlowCollector(collector))
    }
}
