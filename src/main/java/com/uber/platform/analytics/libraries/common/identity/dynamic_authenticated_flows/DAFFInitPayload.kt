package com.uber.platform.analytics.libraries.common.identity.dynamic_authenticated_flows

import app.analytics4.BaseEvent

/**
 * Payload of the DAFFInit events; null fields are left out of the map.
 */
data class DAFFInitPayload(
  @get:JvmName("flow_uuid") val flow_uuid: String,
  @get:JvmName("sanitized_origin_path") val sanitized_origin_path: String? = null
) : BaseEvent() {

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map[prefix + "flow_uuid"] = flow_uuid.toString()
    sanitized_origin_path?.let { map[prefix + "sanitized_origin_path"] = it.toString() }
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
