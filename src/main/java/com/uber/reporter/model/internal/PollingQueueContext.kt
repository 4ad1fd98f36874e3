package com.uber.reporter.model.internal

/**
 * The context one queue is polled in: its size and the poll time, the limits left for it and the
 * poll's context so far.
 */
data class PollingQueueContext(
    private val enqueuedSize: Int,
    private val polledTimeMs: Long,
    private val constraint: PollQueueConstraint,
    private val pollingContext: PollingDtoContext
) {
  fun enqueuedSize(): Int = enqueuedSize

  fun polledTimeMs(): Long = polledTimeMs

  fun constraint(): PollQueueConstraint = constraint

  fun pollingContext(): PollingDtoContext = pollingContext

  companion object {
    @JvmStatic
    fun create(
        enqueuedSize: Int,
        polledTimeMs: Long,
        constraint: PollQueueConstraint,
        pollingContext: PollingDtoContext
    ): PollingQueueContext = PollingQueueContext(enqueuedSize, polledTimeMs, constraint, pollingContext)
  }
}
