/*
 * Groups reporter statistics into three immutable data classes: counters for the current flush,
 * running totals and timestamps for the application launch, and the queue's current item count.
 */
package com.uber.reporter.model.internal

data class ImmutableStats(
    val currentFlush: PerFlush,
    val perLaunch: PerLaunch,
    val perQueue: PerQueue,
) {
    /**
     * Per-flush counters kept as Long values, separate from the launch-wide totals in PerLaunch.
     */
    data class PerFlush(
        val numInbounded: Long,
        val numRestored: Long,
        val numDropped: Long,
        val numFiltered: Long,
    )

    /**
     * Stats in the lifecycle of this application, such as sum of flush and latest timestamps.
     */
    data class PerLaunch(
        val numFlushedTotal: Long,
        val numAddedTotal: Long,
        val numPushAttemptedCount: Long,
        val lastPushAttemptedTimestamp: Long,
        val lastPushedTimestamp: Long,
        val lastPollAttemptedTimestamp: Long,
        val latestTimestampItemDropped: Long,
        val lastPolledTimestamp: Long,
    )

    data class PerQueue(val numInQueue: Int)
}
