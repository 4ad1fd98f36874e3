/*
 * Pairs polling context data with polling stats, which may be null.
 */
package com.uber.reporter.model.internal

data class PolledContext(
  val pollingContextData: PollingContextData,
  val pollingStats: PollingStats?
)
