package com.uber.reporter.model.internal

import mapdiff.DotStyle

/**
 * Keeps the DotStyle diff alongside the input pair that produced it.
 */
data class DiffJsonRaw(
        val diff: DotStyle<String, Any>,
        val input: DiffJsonElement
)
