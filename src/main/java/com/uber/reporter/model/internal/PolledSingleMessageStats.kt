package com.uber.reporter.model.internal

/**
 * The weight one polled message adds.
 */
data class PolledSingleMessageStats(private val weight: Int) {
  fun weight(): Int = weight

  companion object {
    @JvmStatic
    fun create(weight: Int): PolledSingleMessageStats = PolledSingleMessageStats(weight)
  }
}
