/*
 * Identifies a group by UUID and ConsumerSource, with no success flag.
 */
package com.uber.reporter.model.internal

internal data class DispatchingGroup(
    val groupUuid: String,
    val source: ConsumerSource
)
