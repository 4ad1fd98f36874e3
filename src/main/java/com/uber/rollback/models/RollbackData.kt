package com.uber.rollback.models

/**
 * What is stored for one guarded component: the app version it was reported on, how often an
 * anomaly was reported, the last cause and when.
 */
data class RollbackData(
  val appVersionCode: Int,
  val timesReported: Int,
  val cause: String?,
  val timestamp: Long
)
