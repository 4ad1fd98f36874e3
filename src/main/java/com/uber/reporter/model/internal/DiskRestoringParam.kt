/*
 * Bundles a set of excluded UUID strings, so duplicates collapse, with a DiskRestoreConfig and a
 * cold-launch string.
 */
package com.uber.reporter.model.internal

internal data class DiskRestoringParam(
    val excludedUuidList: Set<String>,
    val restoreConfig: DiskRestoreConfig,
    val currentColdLaunch: String
)
