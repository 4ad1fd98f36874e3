/*
 * Records the endpoint path, retry flag and error reason of a failed signed response as text under
 * prefixed map keys.
 */
package com.uber.platform.analytics.libraries.common.presidio.security

import app.analytics4.BaseEvent

/**
 * Payload of the RequestSigningResponseErrorEvent events; null fields are left out of the map.
 */
data class RequestSigningResponseErrorEventPayload(
  @get:JvmName("endpointPath") val endpointPath: String,
  @get:JvmName("isRetry") val isRetry: Boolean,
  @get:JvmName("errorReason") val errorReason: AttestationErrorReason
) : BaseEvent() {

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    // No field is nullable, so every call writes exactly three keys; isRetry becomes "true" or
    // "false" and errorReason its constant name, e.g. TOKEN_INVALID.
    map[prefix + "endpointPath"] = endpointPath.toString()
    map[prefix + "isRetry"] = isRetry.toString()
    map[prefix + "errorReason"] = errorReason.toString()
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
