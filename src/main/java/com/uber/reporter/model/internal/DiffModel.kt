/*
 * Holds two string-keyed maps of non-null values and a list of DiffNode entries.
 */
package com.uber.reporter.model.internal

internal data class DiffModel(
    val left: Map<String, Any>,
    val right: Map<String, Any>,
    val both: List<DiffNode>
)
