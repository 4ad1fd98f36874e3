/*
 * Writes the DAFFFailed fields into a string map under a caller-given prefix. flow_uuid is always
 * written; the failure reason, latency and origin path are written only when set.
 */
package com.uber.platform.analytics.libraries.common.identity.dynamic_authenticated_flows

import app.analytics4.BaseEvent

/**
 * Payload of the DAFFFailed events; null fields are left out of the map.
 */
data class DAFFFailedPayload(
  @get:JvmName("flow_uuid") val flow_uuid: String,
  @get:JvmName("flow_failed_reason") val flow_failed_reason: String? = null,
  @get:JvmName("flow_latency_ms") val flow_latency_ms: Long? = null,
  @get:JvmName("sanitized_origin_path") val sanitized_origin_path: String? = null
) : BaseEvent() {

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map[prefix + "flow_uuid"] = flow_uuid.toString()
    flow_failed_reason?.let { map[prefix + "flow_failed_reason"] = it.toString() }
    // Latency is stored as decimal text: 250L becomes "250" under prefix + "flow_latency_ms".
    flow_latency_ms?.let { map[prefix + "flow_latency_ms"] = it.toString() }
    sanitized_origin_path?.let { map[prefix + "sanitized_origin_path"] = it.toString() }
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
