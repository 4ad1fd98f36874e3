/*
 * Bundles one message type priority, a UUID snapshot set, an integer target ratio and a cold
 * launch UUID.
 */
package com.uber.reporter.model.internal

internal data class RestoringQueueContext(
    val type: MessageTypePriority,
    val uuidSnapshot: Set<String>,
    val targetRatio: Int,
    val currentColdLaunchUuid: String
)
