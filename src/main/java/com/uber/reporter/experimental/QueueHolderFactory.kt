/*
 * Builds the MessageQueues holder with one MessageQueue2 per MessageTypePriority entry, all
 * sharing the same store, clock, polling tracker and scheduler config, and logs the finished
 * holder.
 */
package com.uber.reporter.experimental

import app.reporter.ConfigProvider
import app.reporter.SchedulerConfig
import app.reporter.events.PollingCappedEventReporter
import com.uber.reporter.MessageQueue2
import com.uber.reporter.ReporterConfigProvider
import com.uber.reporter.ReporterMessageHandler
import com.uber.reporter.model.internal.MessageTypePriority
import logging.Logger

/**
 * The queue holder factory.
 */
class QueueHolderFactory(
    private val unifiedReporterXpHelper: ReporterConfigProvider,
    private val unifiedReporterStore: ReporterMessageHandler,
    private val schedulerProvider: SchedulerConfig,
    private val queuePollingTracker: PollingCappedEventReporter,
    private val messageClock: ConfigProvider
) {

  fun createQueueHolder(): MessageQueues {
    return buildQueueHolder().apply {
      Logger.tag("ur_dev_initial").info("_sync_:MessageQueueHolder created $this")
    }
  }

  /**
   * associateWith keys each enum entry to its queue, and toSortedMap orders keys by enum ordinal,
   * so iteration follows declaration order.
   */
  private fun buildQueueHolder() = MessageTypePriority.entries
      .associateWith { createQueue(it) }
      .toSortedMap()
      .let { MessageQueues(it) }

  private fun createQueue(
      priority: MessageTypePriority
  ) = MessageQueue2(
      priority,
      isPersistenceEnabled(priority, unifiedReporterXpHelper),
      unifiedReporterStore,
      messageClock,
      queuePollingTracker,
      schedulerProvider
  )

  /**
   * Disk persistence needs both the priority's own flag and the global config switch; either one
   * false disables it for that queue.
   */
  private fun isPersistenceEnabled(
      priority: MessageTypePriority,
      helper: ReporterConfigProvider
  ): Boolean = priority.persistenceEnabled && helper.isDiskPersistenceEnabled()
}
