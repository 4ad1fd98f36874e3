/*
 * Maps each MessageType to a list of MessageRemote items, tagged with one Source.
 */
package com.uber.reporter.model.internal

internal data class DtoPairMap(
    val map: Map<MessageType, List<MessageRemote>>,
    val source: Source
)
