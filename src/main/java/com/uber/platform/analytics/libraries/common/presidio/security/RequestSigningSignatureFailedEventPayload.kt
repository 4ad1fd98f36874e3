/*
 * Payload for a signature failure that always writes the endpoint path and writes each optional
 * field only when it is non-null, so an absent value leaves no key in the map.
 */
package com.uber.platform.analytics.libraries.common.presidio.security

import app.analytics4.BaseEvent

data class RequestSigningSignatureFailedEventPayload(
    @get:JvmName("endpointPath")
    val endpointPath: String,
    @get:JvmName("errorMessage")
    val errorMessage: String? = null,
    @get:JvmName("timeoutMs")
    val timeoutMs: Int? = null,
    @get:JvmName("keyStrategy")
    val keyStrategy: IOSKeyAttestsationKeyStrategy? = null,
) : BaseEvent() {
  override fun addToMap(
      prefix: String,
      map: MutableMap<String, String>,
  ) {
    map["${prefix}endpointPath"] = endpointPath
    // Null fields are skipped rather than written as "null", and every key carries the caller's
    // prefix, so the prefix "p." gives the key "p.errorMessage".
    errorMessage?.let { map["${prefix}errorMessage"] = errorMessage.toString() }
    timeoutMs?.let { map["${prefix}timeoutMs"] = timeoutMs.toString() }
    keyStrategy?.let { map["${prefix}keyStrategy"] = keyStrategy.toString() }
  }

  override fun schemaName(): String {
    return javaClass.simpleName
  }

  companion object
}
