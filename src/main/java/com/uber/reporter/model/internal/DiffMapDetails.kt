package com.uber.reporter.model.internal

import com.google.common.collect.MapDifference

/**
 * String keys; differing entries carry MapDifference.ValueDifference values rather than plain values.
 */
data class DiffMapDetails(
        val entriesOnlyOnLeft: Map<String, Any>,
        val entriesOnlyOnRight: Map<String, Any>,
        val entriesDiffering: Map<String, MapDifference.ValueDifference<Any>>
)
