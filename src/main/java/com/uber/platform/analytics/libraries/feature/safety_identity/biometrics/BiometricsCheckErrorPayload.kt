package com.uber.platform.analytics.libraries.feature.safety_identity.biometrics

import app.analytics4.BaseEvent

/**
 * Payload of the BiometricsCheckError events; null fields are left out of the map.
 */
data class BiometricsCheckErrorPayload(
  @get:JvmName("verification") val verification: BiometricsVerificationPayload? = null,
  @get:JvmName("errorCode") val errorCode: String? = null
) : BaseEvent() {

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    verification?.addToMap(prefix + "verification.", map)
    errorCode?.let { map[prefix + "errorCode"] = it.toString() }
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
