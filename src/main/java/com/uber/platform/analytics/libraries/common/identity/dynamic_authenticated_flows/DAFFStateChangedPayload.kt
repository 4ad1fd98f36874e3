package com.uber.platform.analytics.libraries.common.identity.dynamic_authenticated_flows

import app.analytics4.BaseEvent

/**
 * Payload of the DAFFStateChanged events; null fields are left out of the map.
 */
data class DAFFStateChangedPayload(
  @get:JvmName("oldState") val oldState: DAFFState,
  @get:JvmName("newState") val newState: DAFFState
) : BaseEvent() {

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map[prefix + "oldState"] = oldState.toString()
    map[prefix + "newState"] = newState.toString()
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
