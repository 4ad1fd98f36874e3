package com.uber.platform.analytics.libraries.feature.safety_identity.biometrics

import app.analytics4.BaseEvent

/**
 * Payload of the BiometricsVerification events; null fields are left out of the map.
 */
data class BiometricsVerificationPayload(
  @get:JvmName("verificationUuid") val verificationUuid: String? = null
) : BaseEvent() {

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    verificationUuid?.let { map[prefix + "verificationUuid"] = it.toString() }
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
