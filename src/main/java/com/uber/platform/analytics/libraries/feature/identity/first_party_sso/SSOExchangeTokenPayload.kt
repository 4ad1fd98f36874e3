/*
 * Holds up to six optional strings about a token exchange. addToMap flattens them into a string
 * map, writing one prefixed key for each non-null field in declaration order.
 */
package com.uber.platform.analytics.libraries.feature.identity.first_party_sso

import app.analytics4.BaseEvent

/**
 * Payload of the SSOExchangeToken events; null fields are left out of the map.
 */
data class SSOExchangeTokenPayload(
  @get:JvmName("errorStatusCode") val errorStatusCode: String? = null,
  @get:JvmName("errorMessage") val errorMessage: String? = null,
  @get:JvmName("originatingClientId") val originatingClientId: String? = null,
  @get:JvmName("originatingClientVersionName") val originatingClientVersionName: String? = null,
  @get:JvmName("originatingDeviceId") val originatingDeviceId: String? = null,
  @get:JvmName("userId") val userId: String? = null
) : BaseEvent() {

  /**
   * Each put overwrites any existing key with the same name, so two payloads written under the
   * same prefix into one map keep the later values. For example, prefix "x_" with only userId set
   * adds just x_userId.
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    errorStatusCode?.let { map[prefix + "errorStatusCode"] = it.toString() }
    errorMessage?.let { map[prefix + "errorMessage"] = it.toString() }
    originatingClientId?.let { map[prefix + "originatingClientId"] = it.toString() }
    originatingClientVersionName?.let { map[prefix + "originatingClientVersionName"] = it.toString() }
    originatingDeviceId?.let { map[prefix + "originatingDeviceId"] = it.toString() }
    userId?.let { map[prefix + "userId"] = it.toString() }
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
