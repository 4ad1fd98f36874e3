package com.uber.reporter.model.internal

/**
 * What one queue gave to a poll.
 */
data class PolledQueueStats(private val stats: PolledMessageStats) {
  fun stats(): PolledMessageStats = stats

  companion object {
    @JvmStatic
    fun create(stats: PolledMessageStats): PolledQueueStats = PolledQueueStats(stats)
  }
}
