package com.uber.reporter

import com.uber.reporter.model.internal.MessageTypePriority

object QueueCapacityChecker {
  /**
   * True once a queue holds as many messages as the configured capacity allows, or its priority's
   * own maximum where that is lower; the queue is then to be flushed.
   */
  @JvmStatic
  fun hasQueueCapacity(size: Int, priority: MessageTypePriority, config: ReporterConfigProvider): Boolean =
      size >= minOf(config.priorityQueueCapacity(), priority.maxQueueSize)
}
