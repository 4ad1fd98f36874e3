/*
 * Pairs a parsed experiment log with its message's timestamp before the delta is computed.
 */
package com.uber.reporter.xp_log

import com.uber.reporter.model.data.ExperimentLog

internal data class RawExperimentLog(
  val data: ExperimentLog,
  val expMs: Long
)
