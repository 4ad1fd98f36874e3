package com.uber.platform.analytics.libraries.feature.identity.first_party_sso

import app.analytics4.BaseEvent

/**
 * Payload of the SSORevokeTokenEvent events; null fields are left out of the map.
 */
data class SSORevokeTokenEventPayload(
  @get:JvmName("flow") val flow: SSORevokeTokenFlowEnum,
  @get:JvmName("error") val error: String? = null
) : BaseEvent() {

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map[prefix + "flow"] = flow.toString()
    error?.let { map[prefix + "error"] = it.toString() }
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
