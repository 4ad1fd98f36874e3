/*
 * Writes an optional nested operation payload and an optional deeplink string into a string map,
 * each only when non-null.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.web_based_verification

import app.analytics4.BaseEvent

/**
 * Payload of the WebBasedVerificationDeeplinkDataReceived events; null fields are left out of the map.
 */
data class WebBasedVerificationDeeplinkDataReceivedPayload(
  @get:JvmName("operationPayload") val operationPayload: WebBasedVerificationPayload? = null,
  @get:JvmName("deeplinkData") val deeplinkData: String? = null
) : BaseEvent() {

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    // The nested payload gets its own prefix, so with prefix "p." its session id lands at
    // "p.operationPayload.verificationSessionId".
    operationPayload?.addToMap(prefix + "operationPayload.", map)
    deeplinkData?.let { map[prefix + "deeplinkData"] = it.toString() }
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
