package com.uber.reporter.experimental

import com.uber.reporter.MessageQueue2
import com.uber.reporter.model.internal.MessageTypePriority
import java.util.SortedMap

/**
 * The queues of the reporter, one per priority, in the order the priorities are declared.
 */
class MessageQueues(private val queues: SortedMap<MessageTypePriority, MessageQueue2>) {
  fun queues(): Map<MessageTypePriority, MessageQueue2> = queues

  override fun toString(): String = queues.toString()
}
