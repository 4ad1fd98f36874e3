/*
 * Pairs the polled queue snapshots with polling stats, which may be null.
 */
package com.uber.reporter.model.internal

data class PollingOutput(
    val pollingContextData: List<PolledQueueSnapshot>,
    val pollingStats: PollingStats?,
)
