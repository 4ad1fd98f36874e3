/*
 * Snapshot of reporter state: in-memory message properties, disk stats and on-disk message
 * properties.
 */
package com.uber.reporter.model.internal

import collections.CollectionUtils

/**
 * Every field has a default, so UrStatsSnapshot() builds a snapshot from the defaults alone.
 */
data class UrStatsSnapshot(
  val memory: List<MessageProperties> = CollectionUtils.defaultList(),
  val stats: ReporterDiskStats = UrStatsSnapshotStub.stubReporterDiskStats(),
  val disk: List<MessageProperties> = CollectionUtils.defaultList()
)
