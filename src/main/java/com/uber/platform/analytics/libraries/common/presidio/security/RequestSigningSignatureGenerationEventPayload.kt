/*
 * Payload for signature generation that always writes the endpoint path and time span, and writes
 * the key strategy only when it is set, into a map under keys with the caller's prefix.
 */
package com.uber.platform.analytics.libraries.common.presidio.security

import app.analytics4.BaseEvent

data class RequestSigningSignatureGenerationEventPayload(
    @get:JvmName("endpointPath")
    val endpointPath: String,
    @get:JvmName("timeSpan")
    val timeSpan: Long,
    @get:JvmName("keyStrategy")
    val keyStrategy: IOSKeyAttestsationKeyStrategy? = null,
) : BaseEvent() {
  override fun addToMap(
      prefix: String,
      map: MutableMap<String, String>,
  ) {
    map["${prefix}endpointPath"] = endpointPath
    // The Long is written as decimal text, so 1500 becomes "1500".
    map["${prefix}timeSpan"] = timeSpan.toString()
    keyStrategy?.let { map["${prefix}keyStrategy"] = keyStrategy.toString() }
  }

  override fun schemaName(): String {
    return javaClass.simpleName
  }

  companion object
}
