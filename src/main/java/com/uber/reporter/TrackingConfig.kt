package com.uber.reporter

/**
 * How many identifiers a frequency tracker keeps, and the count an identifier must exceed to be
 * reported as frequent.
 */
internal data class TrackingConfig(
    val maxSize: Int,
    val minFrequency: Int
)
