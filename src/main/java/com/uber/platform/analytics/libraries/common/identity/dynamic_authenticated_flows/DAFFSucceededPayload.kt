/*
 * Writes the DAFFSucceeded fields into a string map under a prefix. flow_uuid is always written;
 * latency and origin path are written only when non-null.
 */
package com.uber.platform.analytics.libraries.common.identity.dynamic_authenticated_flows

import app.analytics4.BaseEvent

/**
 * Payload of the DAFFSucceeded events; null fields are left out of the map.
 */
data class DAFFSucceededPayload(
  @get:JvmName("flow_uuid") val flow_uuid: String,
  @get:JvmName("flow_latency_ms") val flow_latency_ms: Long? = null,
  @get:JvmName("sanitized_origin_path") val sanitized_origin_path: String? = null
) : BaseEvent() {

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map[prefix + "flow_uuid"] = flow_uuid.toString()
    // For example, prefix "d." and latency 40L give the key "d.flow_latency_ms" with the value
    // "40".
    flow_latency_ms?.let { map[prefix + "flow_latency_ms"] = it.toString() }
    sanitized_origin_path?.let { map[prefix + "sanitized_origin_path"] = it.toString() }
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
