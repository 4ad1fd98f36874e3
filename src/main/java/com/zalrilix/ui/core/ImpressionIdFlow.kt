/*
 * Wraps a snapshot flow so that each collector receives only view indexes, mapped through a new
 * ImpressionIdCollector on every collection.
 */
package com.zalrilix.ui.core

import app.surface.ViewNotVisibleBounds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ImpressionIdFlow(private val upstream: Flow<Triple<Boolean, Int, ViewNotVisibleBounds>>) : Flow<Int> {
  override suspend fun collect(collector: FlowCollector<Int>) {
    upstream.collect(ImpressionIdCollector(collector))
  }
}
