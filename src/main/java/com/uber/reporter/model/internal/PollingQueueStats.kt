/*
 * Wraps the running seat and weight totals for one queue being drained; initial gives the starting
 * point of zero seats and zero weight.
 */
package com.uber.reporter.model.internal

/**
 * Running totals while one queue is drained.
 */
data class PollingQueueStats(private val stats: PolledMessageStats) {
  fun get(): PolledMessageStats = stats

  companion object {
    @JvmStatic
    fun create(stats: PolledMessageStats): PollingQueueStats = PollingQueueStats(stats)

    @JvmStatic
    fun initial(): PollingQueueStats = create(PolledMessageStats.create(0, 0))
  }
}
