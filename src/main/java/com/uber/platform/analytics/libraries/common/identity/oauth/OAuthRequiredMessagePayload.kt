package com.uber.platform.analytics.libraries.common.identity.oauth

import app.analytics4.BaseEvent

/**
 * Payload of the OAuthRequiredMessage events; null fields are left out of the map.
 */
data class OAuthRequiredMessagePayload(
  @get:JvmName("message") val message: String
) : BaseEvent() {

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map[prefix + "message"] = message.toString()
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
