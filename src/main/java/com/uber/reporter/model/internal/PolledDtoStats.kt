package com.uber.reporter.model.internal

/**
 * What the queues polled earlier into the same dto have taken.
 */
data class PolledDtoStats(private val stats: PolledMessageStats) {
  fun get(): PolledMessageStats = stats

  companion object {
    @JvmStatic
    fun create(stats: PolledMessageStats): PolledDtoStats = PolledDtoStats(stats)
  }
}
