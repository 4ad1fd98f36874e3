/*
 * Records a group UUID and its ConsumerSource together with a success flag.
 */
package com.uber.reporter.model.internal

internal data class DispatchedGroup(
    val success: Boolean,
    val groupUuid: String,
    val source: ConsumerSource
)
