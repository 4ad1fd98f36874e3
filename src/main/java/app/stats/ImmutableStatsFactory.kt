/*
 * Assembles ImmutableStats from per-queue, per-flush and per-launch parts. Counter fields are
 * copied by position into the model constructors.
 */
package app.stats

import com.uber.reporter.model.internal.ImmutableStats

internal object ImmutableStatsFactory {

    fun create(
        perQueue: ImmutableStats.PerQueue,
        currentFlush: ImmutableStats.PerFlush,
        perLaunch: ImmutableStats.PerLaunch
    ): ImmutableStats {
        // The parameters arrive as perQueue, currentFlush, perLaunch, but the constructor takes
        // currentFlush, perLaunch, perQueue, so this reordering must be kept.
        return ImmutableStats(currentFlush, perLaunch, perQueue)
    }

    fun perQueueStats(numInQueue: Int): ImmutableStats.PerQueue {
        return ImmutableStats.PerQueue(numInQueue)
    }

    fun perLaunchStats(stats: PollingStatsCounters): ImmutableStats.PerLaunch {
        // The arguments are positional, so their order must follow the PerLaunch constructor.
        // Swapping two fields of the same type would still compile.
        return ImmutableStats.PerLaunch(
            stats.totalBytes,
            stats.processedCount,
            stats.droppedCount,
            stats.pendingBytes,
            stats.sentCount,
            stats.peakSize,
            stats.retryCount,
            stats.queuedCount
        )
    }

    fun perFlushStats(stats: PollingCounters): ImmutableStats.PerFlush {
        // The same positional rule applies to the PerFlush constructor.
        return ImmutableStats.PerFlush(
            stats.skippedCount,
            stats.seatTotal,
            stats.droppedCount,
            stats.processedCount
        )
    }
}
