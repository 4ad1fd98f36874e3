package com.uber.platform.analytics.libraries.common.identity.uauth

import app.analytics4.BaseEvent

/**
 * The sign-in launch URL and the client values it was built from.
 */
data class UrlPayload(
  @get:JvmName("message") val message: String? = null,
  @get:JvmName("deviceUdid") val deviceUdid: String? = null,
  @get:JvmName("clientName") val clientName: String? = null,
  @get:JvmName("clientVersion") val clientVersion: String? = null,
  @get:JvmName("clientId") val clientId: String? = null,
  @get:JvmName("codeChallenge") val codeChallenge: String? = null,
  private val url: String? = null
) : BaseEvent() {

  override fun addToMap(
    prefix: String,
    map: MutableMap<String, String>
  ) {
    // Keys are the prefix plus the field name; null fields are left out.
    message?.let { map[prefix + "message"] = it }
    deviceUdid?.let { map[prefix + "deviceUdid"] = it }
    clientName?.let { map[prefix + "clientName"] = it }
    clientVersion?.let { map[prefix + "clientVersion"] = it }
    clientId?.let { map[prefix + "clientId"] = it }
    codeChallenge?.let { map[prefix + "codeChallenge"] = it }
    url?.let { map[prefix + "url"] = it }
  }

  fun url(): String? = url

  override fun schemaName(): String {
    return javaClass.simpleName
  }
}
