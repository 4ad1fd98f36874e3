/*
 * Holds analytics, sampled-analytics and health lists whose entries may be null, plus HTTP headers
 * that default to empty.
 */
package com.uber.reporter.model.internal

internal data class BackendPublishedModel(
    val analytics: List<BackendPublishedData?>,
    val sampledAnalytics: List<BackendPublishedData?>,
    val health: List<BackendPublishedData?>,
    val httpHeaders: Map<String?, String> = emptyMap()
)
