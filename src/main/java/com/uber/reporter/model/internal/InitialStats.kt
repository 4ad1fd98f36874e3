/*
 * Holds a single Long count of polled iterations as a data class.
 */
package com.uber.reporter.model.internal

data class InitialStats(
    val polledIteration: Long,
)
