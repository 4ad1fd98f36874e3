/*
 * Carries optional details of a token refresh, from the forced flag to client ids, thread name and
 * error type, and copies the set ones into the analytics map.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth

import app.analytics4.BaseEvent

/**
 * All fields default to null, so OAuthTokenRefreshPayload() is valid and adds no keys.
 */
data class OAuthTokenRefreshPayload(
  @get:JvmName("forced") val forced: Boolean? = null,
  @get:JvmName("accessClientUuid") val accessClientUuid: String? = null,
  @get:JvmName("refreshClientUuid") val refreshClientUuid: String? = null,
  @get:JvmName("threadNameMessage") val threadNameMessage: String? = null,
  @get:JvmName("refreshErrorType") val refreshErrorType: String? = null
) : BaseEvent() {
  /**
   * Null fields are skipped; each key is the prefix plus the field name.
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    // A set flag is written as "true" or "false".
    forced?.let { map[prefix + "forced"] = it.toString() }
    accessClientUuid?.let { map[prefix + "accessClientUuid"] = it.toString() }
    refreshClientUuid?.let { map[prefix + "refreshClientUuid"] = it.toString() }
    threadNameMessage?.let { map[prefix + "threadNameMessage"] = it.toString() }
    refreshErrorType?.let { map[prefix + "refreshErrorType"] = it.toString() }
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
