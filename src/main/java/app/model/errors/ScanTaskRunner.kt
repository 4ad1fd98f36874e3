package app.model.errors

import scan.type.ScanType

/**
 * Runs the block for the given ScanType and returns its result.
 */
interface ScanTaskRunner {
    suspend fun <T> runScan(scanType: ScanType, block: suspend () -> T): T
}
