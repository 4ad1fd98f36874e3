/*
 * Groups polled events, queue stats and a poll time under one queue id.
 */
package com.uber.reporter.model.internal

data class PolledMessageData(
  val queueId: String,
  val list: List<PolledEvent>,
  val stats: PolledQueueStats,
  val polledTimeMs: Long
)
