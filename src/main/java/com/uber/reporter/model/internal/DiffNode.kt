/*
 * Ties one string key to one DiffPair of left and right values.
 */
package com.uber.reporter.model.internal

internal data class DiffNode(
    val key: String,
    val diff: DiffPair
)
