/*
 * Bundles an ExecuteSignal with a PollingCitrusConfig as one immutable value.
 */
package com.uber.reporter.model.internal

data class RawPollingSignal(
  val executeSignal: ExecuteSignal,
  val config: PollingCitrusConfig
)
