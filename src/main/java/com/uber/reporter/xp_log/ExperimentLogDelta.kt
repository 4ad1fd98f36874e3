/*
 * Holds an experiment key together with the time gap computed for it.
 */
package com.uber.reporter.xp_log

data class ExperimentLogDelta(
  val key: String,
  val delta: Long
)
