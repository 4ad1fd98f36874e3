package com.uber.platform.analytics.libraries.feature.safety_identity.web_based_verification

import app.analytics4.BaseEvent

/**
 * Payload of the WebBasedVerification events; null fields are left out of the map.
 */
data class WebBasedVerificationPayload(
  @get:JvmName("verificationSessionId") val verificationSessionId: String? = null
) : BaseEvent() {

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    verificationSessionId?.let { map[prefix + "verificationSessionId"] = it.toString() }
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
