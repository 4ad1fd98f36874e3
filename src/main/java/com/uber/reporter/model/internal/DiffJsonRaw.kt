package com.uber.reporter.model.internal

import com.google.common.collect.MapDifference

/**
 * Keeps the map diff alongside the input pair that produced it.
 */
data class DiffJsonRaw(
        val diff: MapDifference<String, Any>,
        val input: DiffJsonElement
)
