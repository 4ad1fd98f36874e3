package com.uber.platform.analytics.libraries.common.presidio.security

import app.analytics4.BaseEvent

/**
 * Payload of the RequestSigningAttestationStartEvent events; null fields are left out of the map.
 */
data class RequestSigningAttestationStartEventPayload(
  @get:JvmName("endpointPath") val endpointPath: String
) : BaseEvent() {

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map[prefix + "endpointPath"] = endpointPath.toString()
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
