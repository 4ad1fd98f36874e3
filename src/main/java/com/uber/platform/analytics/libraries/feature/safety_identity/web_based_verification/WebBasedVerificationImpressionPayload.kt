package com.uber.platform.analytics.libraries.feature.safety_identity.web_based_verification

import app.analytics4.BaseEvent

/**
 * Payload of the WebBasedVerificationImpression events; null fields are left out of the map.
 */
data class WebBasedVerificationImpressionPayload(
  @get:JvmName("operationPayload") val operationPayload: WebBasedVerificationPayload? = null
) : BaseEvent() {

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    operationPayload?.addToMap(prefix + "operationPayload.", map)
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
