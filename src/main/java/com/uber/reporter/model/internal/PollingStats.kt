/*
 * Pairs fresh polling stats with accumulated stats; neither field is nullable.
 */
package com.uber.reporter.model.internal

data class PollingStats(val fresh: FreshPollingStats,
                        val accumulated: AccumulatedStats)
