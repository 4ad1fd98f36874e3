/*
 * Flattens an optional nested verification payload, a return code and a status into a string map,
 * leaving out null fields.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.biometrics

import app.analytics4.BaseEvent

/**
 * Payload of the BiometricsSettingsResult events; null fields are left out of the map.
 */
data class BiometricsSettingsResultPayload(
  @get:JvmName("verification") val verification: BiometricsVerificationPayload? = null,
  @get:JvmName("returnCode") val returnCode: String? = null,
  @get:JvmName("status") val status: BiometricsStatus? = null
) : BaseEvent() {

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    // Nested fields get the extra "verification." prefix, for example
    // "verification.verificationUuid" when the prefix is empty.
    verification?.addToMap(prefix + "verification.", map)
    returnCode?.let { map[prefix + "returnCode"] = it.toString() }
    status?.let { map[prefix + "status"] = it.toString() }
  }

  /**
   * Yields "BiometricsSettingsResultPayload".
   */
  override fun schemaName(): String = javaClass.simpleName

  companion object
}
