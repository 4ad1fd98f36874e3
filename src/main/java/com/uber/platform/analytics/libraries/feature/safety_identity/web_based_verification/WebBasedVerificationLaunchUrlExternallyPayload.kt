/*
 * Writes an optional nested operation payload and an optional web URL string into a string map,
 * skipping each null field.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.web_based_verification

import app.analytics4.BaseEvent

/**
 * Payload of the WebBasedVerificationLaunchUrlExternally events; null fields are left out of the map.
 */
data class WebBasedVerificationLaunchUrlExternallyPayload(
  @get:JvmName("operationPayload") val operationPayload: WebBasedVerificationPayload? = null,
  @get:JvmName("webUrl") val webUrl: String? = null
) : BaseEvent() {

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    // With prefix "p.", the nested session id goes to "p.operationPayload.verificationSessionId"
    // and the URL to "p.webUrl".
    operationPayload?.addToMap(prefix + "operationPayload.", map)
    webUrl?.let { map[prefix + "webUrl"] = it.toString() }
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
