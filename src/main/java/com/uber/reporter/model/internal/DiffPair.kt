/*
 * Pairs two non-null values of any type as a left and a right.
 */
package com.uber.reporter.model.internal

internal data class DiffPair(
    val left: Any,
    val right: Any
)
