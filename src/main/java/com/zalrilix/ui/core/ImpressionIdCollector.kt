package com.zalrilix.ui.core

import impression.ParentIndex
import kotlinx.coroutines.flow.FlowCollector

internal class ImpressionIdCollector(private val downstream: FlowCollector<Int>) : FlowCollector<Triple<Boolean, Int, ParentIndex>> {
  override suspend fun emit(value: Triple<Boolean, Int, ParentIndex>) {
    // Keeps the getViewIndex value; the flag and the parent index are dropped.
    downstream.emit(value.second)
  }
}
