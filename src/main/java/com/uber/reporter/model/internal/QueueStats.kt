package com.uber.reporter.model.internal

import com.uber.reporter.model.data.Health

/**
 * This data class represents a data-unit in a queue health snapshot for a specific [messageUuid].
 */
data class QueueStats(
  /**
   * The UUID of the message the statistics belong to.
   */
  val messageUuid: String,
  /**
   * Health statistics of the snapshot.
   */
  val snapshotStatistics: Health,
  /**
   * Timing information of the message.
   */
  val messageTime: MessageTime,
  val contextualMetaData: ContextualMetaData
)
