/*
 * Wraps a Unit flow so that each collection maps every element to false through
 * VisibilityChangeCollector.
 */
package com.zalrilix.ui.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VisibilityChangeFlow(private val upstream: Flow<Unit>) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    upstream.collect(VisibilityChangeCollector(collector))
  }
}
