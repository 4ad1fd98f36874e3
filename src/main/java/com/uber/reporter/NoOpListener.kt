package com.uber.reporter

import com.uber.reporter.model.AbstractEvent
import com.uber.reporter.model.internal.MessageTypePriority

/** No-op listener that does nothing when [AnalyticsMeta] event is triggered. */
object NoOpListener : AnalyticsMeta {
  /**
   * All three callbacks ignore their arguments, so every notification is dropped.
   */
  override fun onEvent(event: AbstractEvent) {
    // no op
  }

  override fun onMessageType(messageType: MessageTypePriority) {
    // no op
  }

  override fun onClear() {
    // no op
  }
}
