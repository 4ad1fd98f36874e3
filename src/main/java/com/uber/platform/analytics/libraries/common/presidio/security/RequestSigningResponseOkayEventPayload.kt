/*
 * Analytics payload that carries an endpoint path and a retry flag, and writes both into a string
 * map under keys that start with the caller's prefix.
 */
package com.uber.platform.analytics.libraries.common.presidio.security

import app.analytics4.BaseEvent

data class RequestSigningResponseOkayEventPayload(
    @get:JvmName("endpointPath")
    val endpointPath: String,
    val isRetry: Boolean,
) : BaseEvent() {
  override fun addToMap(
      prefix: String,
      map: MutableMap<String, String>,
  ) {
    map["${prefix}endpointPath"] = endpointPath
    // The Boolean is stored as its string form, "true" or "false".
    map["${prefix}isRetry"] = isRetry.toString()
  }

  override fun schemaName(): String {
    return javaClass.simpleName
  }

  companion object
}
