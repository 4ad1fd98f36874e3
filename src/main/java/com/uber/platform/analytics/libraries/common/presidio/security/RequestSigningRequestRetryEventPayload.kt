package com.uber.platform.analytics.libraries.common.presidio.security

import app.analytics4.BaseEvent

/**
 * Payload of the RequestSigningRequestRetryEvent events; null fields are left out of the map.
 */
data class RequestSigningRequestRetryEventPayload(
  @get:JvmName("endpointPath") val endpointPath: String,
  @get:JvmName("retryReason") val retryReason: RetryReason
) : BaseEvent() {

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map[prefix + "endpointPath"] = endpointPath.toString()
    map[prefix + "retryReason"] = retryReason.toString()
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
