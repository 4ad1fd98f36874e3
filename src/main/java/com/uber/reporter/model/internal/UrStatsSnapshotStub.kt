package com.uber.reporter.model.internal

/**
 * The empty disk figures a store reports when it keeps no statistics of its own.
 */
internal object UrStatsSnapshotStub {

    fun stubReporterDiskStats(): ReporterDiskStats = ReporterDiskStats(0, 0, 0)

    fun stubReporterDiskStatsDetail(): ReporterDiskStatsDetail =
        ReporterDiskStatsDetail(0, 0, emptyList(), emptyList())
}
