package com.uber.reporter.model.internal

/**
 * The limits left for one queue within a poll.
 */
data class PollQueueConstraint(private val constraint: PollConstraint) {
  fun get(): PollConstraint = constraint

  companion object {
    @JvmStatic
    fun create(constraint: PollConstraint): PollQueueConstraint = PollQueueConstraint(constraint)
  }
}
