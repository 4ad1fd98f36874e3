package com.uber.reporter.model.internal

/**
 * One queue's state at a point of its poll: what stays queued and what was taken.
 */
data class PollingQueueModel(
    private val queueId: String,
    private val context: PollingQueueContext,
    private val remainingSize: Int,
    private val stats: PollingQueueStats
) {
  fun queueId(): String = queueId

  fun context(): PollingQueueContext = context

  fun remainingSize(): Int = remainingSize

  fun stats(): PollingQueueStats = stats

  companion object {
    @JvmStatic
    fun create(
        queueId: String,
        context: PollingQueueContext,
        remainingSize: Int,
        stats: PollingQueueStats
    ): PollingQueueModel = PollingQueueModel(queueId, context, remainingSize, stats)
  }
}
