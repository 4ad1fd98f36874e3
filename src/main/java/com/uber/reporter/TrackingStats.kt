/*
 * Pairs an identifier with the number of times it was counted.
 */
package com.uber.reporter

internal data class TrackingStats<T>(
    val identifier: T,
    val frequency: Int
)
