/*
 * Public config whose defaults give an empty priority-adjustment map and turn both polling flags
 * off.
 */
package com.uber.reporter.model.internal

public data class DynamicPriorityCitrusConfig(
    val adjustedPriorities: Map<String, Int> = emptyMap(),
    val enableGrpcPolling: Boolean = false,
    val enableSyveRaPolling: Boolean = false
)
