package com.uber.reporter

import com.uber.reporter.model.internal.MessageTypePriority

/**
 * A queue of the messages of one priority.
 */
interface PriorityMessageQueue {
  fun size(): Int

  fun messageTypePriority(): MessageTypePriority
}
