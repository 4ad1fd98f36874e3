package com.uber.platform.analytics.libraries.foundations.network

import app.analytics4.BaseEvent

/**
 * Payload of the FirebaseFallback events; null fields are left out of the map.
 */
data class FirebaseFallbackPayload(
  @get:JvmName("param") val param: String
) : BaseEvent() {

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map[prefix + "param"] = param.toString()
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
