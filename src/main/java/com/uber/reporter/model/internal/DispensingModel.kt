/*
 * Pairs a list of MsgResolutionSummary items with one GroupCounters value.
 */
package com.uber.reporter.model.internal

internal data class DispensingModel(
    val list: List<MsgResolutionSummary>,
    val counters: GroupCounters
)
