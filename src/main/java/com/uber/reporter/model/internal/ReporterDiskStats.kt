package com.uber.reporter.model.internal

/**
 * Data class object for messages handled by the db.
 *
 * @param currentMsgCnt message count in db.
 * @param totalMsgCnt message count in db.
 * @param maxRowId largest rowId in db.
 */
internal data class ReporterDiskStats(
  val currentMsgCnt: Int,
  val totalMsgCnt: Int,
  val maxRowId: Int,
)
