package com.uber.reporter.model.internal

/**
 * The UI state a published analytics message carried; every part may be missing.
 */
data class UiStateBean(
    val name: String? = null,
    val scene: List<String>? = null,
    val instanceId: String? = null,
    val metadata: Map<String, String>? = null,
    val timestampMs: Long? = null
)
