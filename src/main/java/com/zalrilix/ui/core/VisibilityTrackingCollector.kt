package com.zalrilix.ui.core

import impression.ParentIndex
import impression.getIndexInParent
import impression.getViewIndex
import kotlinx.coroutines.flow.FlowCollector

internal class VisibilityTrackingCollector(
  private val downstream: FlowCollector<Triple<Boolean, Int, ParentIndex>>,
  private val view: USearchView
) : FlowCollector<Boolean> {
  override suspend fun emit(value: Boolean) {
    // A null or empty impression id drops the event, so nothing downstream logs it or counts it
    // for deduplication.
    if(view.analyticsImpressionId.isNullOrEmpty()){ return }
    downstream.emit(Triple(
      value,
      getViewIndex(view),
      getIndexInParent(view)))
  }
}
