/*
 * Holds what earlier queues took in a poll and the poll's limits. It is built through a Builder
 * whose build rejects either value left unset.
 */
package com.uber.reporter.model.internal

/**
 * The state of a poll between queues: what earlier queues took, and the poll's limits.
 */
data class PollingDtoContext(
    private val polledDtoStats: PolledDtoStats,
    private val constraint: PollDtoConstraint
) {
  fun polledDtoStats(): PolledDtoStats = polledDtoStats

  fun constraint(): PollDtoConstraint = constraint

  /**
   * Setters accept null, and a null is caught only when build runs.
   */
  class Builder {
    private var polledDtoStats: PolledDtoStats? = null
    private var constraint: PollDtoConstraint? = null

    fun polledDtoStats(polledDtoStats: PolledDtoStats?): Builder = apply { this.polledDtoStats = polledDtoStats }

    fun constraint(constraint: PollDtoConstraint?): Builder = apply { this.constraint = constraint }

    /**
     * checkNotNull throws IllegalStateException naming the missing property, so both setters must
     * be called, in any order, before build.
     */
    fun build(): PollingDtoContext =
        PollingDtoContext(
            checkNotNull(polledDtoStats) { "Missing required property: polledDtoStats" },
            checkNotNull(constraint) { "Missing required property: constraint" })
  }

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()
  }
}
