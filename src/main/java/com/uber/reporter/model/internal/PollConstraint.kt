package com.uber.reporter.model.internal

/**
 * Seat and weight limits; reaching either caps a poll.
 */
data class PollConstraint(private val maxSeat: Int, private val maxWeight: Long) {
  fun maxSeat(): Int = maxSeat

  fun maxWeight(): Long = maxWeight

  companion object {
    @JvmStatic
    fun create(maxSeat: Int, maxWeight: Long): PollConstraint = PollConstraint(maxSeat, maxWeight)
  }
}
