package com.uber.reporter.model.internal

/**
 * Locks the disk query to the current cold launch: rows locked by another cold launch may be
 * fetched again.
 */
data class LockingContext(val currentColdLaunchUuid: String)
