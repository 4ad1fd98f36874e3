package com.uber.reporter.model.internal

import mapdiff.DotStyle

/**
 * String keys; differing entries carry DotStyle.Difference values rather than plain values.
 */
data class DiffMapDetails(
        val entriesOnlyOnLeft: Map<String, Any>,
        val entriesOnlyOnRight: Map<String, Any>,
        val entriesDiffering: Map<String, DotStyle.Difference<Any>>
)
