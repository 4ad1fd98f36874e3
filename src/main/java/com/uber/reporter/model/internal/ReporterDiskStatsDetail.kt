/*
 * Holds disk message counts with per-group and per-type breakdowns.
 */
package com.uber.reporter.model.internal

import com.uber.reporter.model.internal.UrStatsSnapshotStub.stubReporterDiskStats

/**
 * extraDetails falls back to stubReporterDiskStats() when not passed.
 */
internal data class ReporterDiskStatsDetail(
  val freshMessageCount: Int,
  val groupedMessageCount: Int,
  val flushedGroupList: List<MessageGroupStats>,
  val messageTypeStats: List<MessageTypeStats>,
  val extraDetails: ReporterDiskStats = stubReporterDiskStats()
)
