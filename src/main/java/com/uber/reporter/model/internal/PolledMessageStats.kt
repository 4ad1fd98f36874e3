package com.uber.reporter.model.internal

/**
 * Seats (message count) and weight (measured size) taken so far by a poll.
 */
data class PolledMessageStats(private val seat: Int, private val weight: Long) {
  fun accumulatedSeat(): Int = seat

  fun accumulatedWeight(): Long = weight

  companion object {
    @JvmStatic
    fun create(accumulatedSeat: Int, accumulatedWeight: Long): PolledMessageStats =
        PolledMessageStats(accumulatedSeat, accumulatedWeight)
  }
}
