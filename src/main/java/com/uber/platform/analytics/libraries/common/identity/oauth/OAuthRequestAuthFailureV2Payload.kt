/*
 * Writes the error text, two token flags and an optional message into the analytics map under a
 * common prefix.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth

import app.analytics4.BaseEvent

/**
 * Payload of the OAuthRequestAuthFailureV2 events; null fields are left out of the map.
 */
data class OAuthRequestAuthFailureV2Payload(
  @get:JvmName("error") val error: String,
  @get:JvmName("errorMessage") val errorMessage: String? = null,
  @get:JvmName("isExpiredToken") val isExpiredToken: Boolean,
  @get:JvmName("refreshTokenFound") val refreshTokenFound: Boolean
) : BaseEvent() {

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map[prefix + "error"] = error.toString()
    // A null message adds no key, so readers must not count on it.
    errorMessage?.let { map[prefix + "errorMessage"] = it.toString() }
    // Booleans become "true" or "false"; prefix "a." and a true flag give "a.isExpiredToken" ->
    // "true".
    map[prefix + "isExpiredToken"] = isExpiredToken.toString()
    map[prefix + "refreshTokenFound"] = refreshTokenFound.toString()
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
