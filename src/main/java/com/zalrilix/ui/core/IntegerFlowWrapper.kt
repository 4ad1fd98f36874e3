/*
 * Exposes a flow of impression state triples as a flow of their indices, projected by
 * IntegerFlowCollector.
 */
package com.zalrilix.ui.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.surface.ViewNotVisibleBounds

class IntegerFlowWrapper(private val flow: Flow<Triple<Boolean, Int, ViewNotVisibleBounds>>): Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(IntegerFlowCollector(collector))
    }
}
