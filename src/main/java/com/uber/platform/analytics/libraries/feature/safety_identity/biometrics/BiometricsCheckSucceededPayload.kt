/*
 * Flattens an optional nested verification payload and two optional fields into a string map,
 * skipping nulls.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.biometrics

import app.analytics4.BaseEvent

/**
 * Payload of the BiometricsCheckSucceeded events; null fields are left out of the map.
 */
data class BiometricsCheckSucceededPayload(
  @get:JvmName("verification") val verification: BiometricsVerificationPayload? = null,
  @get:JvmName("authenticationType") val authenticationType: BiometricsAuthenticationType? = null,
  @get:JvmName("authenticationUnknownReason") val authenticationUnknownReason: String? = null
) : BaseEvent() {

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    // The nested payload writes under prefix + "verification."; with prefix "p." its id lands at
    // "p.verification.verificationUuid".
    verification?.addToMap(prefix + "verification.", map)
    // The value is whatever toString of the authentication type returns.
    authenticationType?.let { map[prefix + "authenticationType"] = it.toString() }
    authenticationUnknownReason?.let { map[prefix + "authenticationUnknownReason"] = it.toString() }
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
