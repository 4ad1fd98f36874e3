package com.uber.platform.analytics.libraries.common.identity.oauth

import app.analytics4.BaseEvent

/**
 * Payload of the OAuthTokenRefreshSuccess events; null fields are left out of the map.
 */
data class OAuthTokenRefreshSuccessPayload(
  @get:JvmName("duration") val duration: Double? = null
) : BaseEvent() {

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    duration?.let { map[prefix + "duration"] = it.toString() }
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
