/*
 * Immutable value holding one Long counter, pollingIteration; copy() produces updated instances.
 */
package com.uber.reporter.model.internal

data class AccumulatedStats(
    val pollingIteration: Long
)
