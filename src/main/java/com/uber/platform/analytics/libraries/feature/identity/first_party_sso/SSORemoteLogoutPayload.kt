/*
 * Holds optional traceId, count and errorMessage values for remote logout events and flattens them
 * into prefixed map entries.
 */
package com.uber.platform.analytics.libraries.feature.identity.first_party_sso

import app.analytics4.BaseEvent

/**
 * Payload of the SSORemoteLogout events; null fields are left out of the map.
 */
data class SSORemoteLogoutPayload(
  @get:JvmName("traceId") val traceId: String? = null,
  @get:JvmName("count") val count: String? = null,
  @get:JvmName("errorMessage") val errorMessage: String? = null
) : BaseEvent() {

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    traceId?.let { map[prefix + "traceId"] = it.toString() }
    count?.let { map[prefix + "count"] = it.toString() }
    // When all three fields are null, nothing is added and the map is left unchanged.
    errorMessage?.let { map[prefix + "errorMessage"] = it.toString() }
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
