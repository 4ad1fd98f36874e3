/*
 * Writes the refresh failure fields into the analytics map under the given prefix, with
 * errorMessage the only optional key.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth

import app.analytics4.BaseEvent

/**
 * Payload of the OAuthRefreshFailed events; null fields are left out of the map.
 */
data class OAuthRefreshFailedPayload(
  @get:JvmName("refreshType") val refreshType: OAuthRefreshType,
  @get:JvmName("errorCode") val errorCode: String,
  @get:JvmName("errorMessage") val errorMessage: String? = null,
  @get:JvmName("duration") val duration: Double
) : BaseEvent() {

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    // OAuthRefreshType declares only UNKNOWN, so this value is always "UNKNOWN".
    map[prefix + "refreshType"] = refreshType.toString()
    map[prefix + "errorCode"] = errorCode.toString()
    errorMessage?.let { map[prefix + "errorMessage"] = it.toString() }
    // Double text form, e.g. 1.5 gives "1.5" and 2.0 gives "2.0".
    map[prefix + "duration"] = duration.toString()
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
