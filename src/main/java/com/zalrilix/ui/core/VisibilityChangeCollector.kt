/*
 * Emits false downstream for every upstream Unit, so layout changes enter the visibility stream as
 * false.
 */
package com.zalrilix.ui.core

import kotlinx.coroutines.flow.FlowCollector

internal class VisibilityChangeCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Unit> {
  override suspend fun emit(value: Unit) {
    downstream.emit(false)
  }
}
