/*
 * Holds an optional client id, uri and embedded flag. addToMap writes the non-null ones under the
 * prefix it is given, which WebAuthErrorPayload extends when it nests this payload.
 */
package com.uber.platform.analytics.libraries.common.identity.webauth

import app.analytics4.BaseEvent

/**
 * Payload of the WebAuth events; null fields are left out of the map.
 */
data class WebAuthPayload(
  @get:JvmName("clientId") val clientId: String? = null,
  @get:JvmName("uri") val uri: String? = null,
  @get:JvmName("isEmbedded") val isEmbedded: Boolean? = null
) : BaseEvent() {

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    clientId?.let { map[prefix + "clientId"] = it.toString() }
    uri?.let { map[prefix + "uri"] = it.toString() }
    // isEmbedded true is written as "true". When the flag is null its key is left out.
    isEmbedded?.let { map[prefix + "isEmbedded"] = it.toString() }
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
