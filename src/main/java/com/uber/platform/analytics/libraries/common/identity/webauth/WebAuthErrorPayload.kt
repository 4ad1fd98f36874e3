/*
 * Carries an optional nested WebAuthPayload plus optional error code, message and detail strings.
 * addToMap delegates the nested payload to its own addToMap under an extended prefix, then writes
 * the non-null strings.
 */
package com.uber.platform.analytics.libraries.common.identity.webauth

import app.analytics4.BaseEvent

/**
 * Payload of the WebAuthError events; null fields are left out of the map.
 */
data class WebAuthErrorPayload(
  @get:JvmName("webAuthPayload") val webAuthPayload: WebAuthPayload? = null,
  @get:JvmName("errorCode") val errorCode: String? = null,
  @get:JvmName("errorMessage") val errorMessage: String? = null,
  @get:JvmName("errorDetail") val errorDetail: String? = null
) : BaseEvent() {

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    // Nested keys gain "webAuthPayload." after the prefix. Prefix "e." with clientId "c" gives
    // "e.webAuthPayload.clientId" = "c". A null nested payload adds no keys.
    webAuthPayload?.addToMap(prefix + "webAuthPayload.", map)
    errorCode?.let { map[prefix + "errorCode"] = it.toString() }
    errorMessage?.let { map[prefix + "errorMessage"] = it.toString() }
    errorDetail?.let { map[prefix + "errorDetail"] = it.toString() }
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
