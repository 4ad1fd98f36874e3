/*
 * Maps the stored accumulated stats to initial stats, keeping only the polling iteration as the
 * polled iteration.
 */
package com.uber.reporter.v2

import com.uber.reporter.model.internal.AccumulatedStats
import com.uber.reporter.model.internal.InitialStats
import io.reactivex.Single

/**
 * Provides [InitialStats] built from the stored [AccumulatedStats].
 */
internal class InitialStatsProvider(
    private val reportingStatsRepo: AccumulatedStatsHandler
) {
    /**
     * Errors from the handler's stats Single pass through unchanged, because no fallback is added
     * here.
     */
    fun loadInitialStats(): Single<InitialStats> =
        reportingStatsRepo
            .stats
            .map(::toInitialStats)

    companion object {
        private fun toInitialStats(stats: AccumulatedStats) =
            InitialStats(polledIteration = stats.pollingIteration)
    }
}
