package com.uber.platform.analytics.libraries.feature.safety_identity.national_id

import app.analytics4.BaseEvent

/**
 * Payload of the NationalIDValidationError events; null fields are left out of the map.
 */
data class NationalIDValidationErrorPayload(
  @get:JvmName("verification") val verification: NationalIDVerificationPayload? = null
) : BaseEvent() {

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    verification?.addToMap(prefix + "verification.", map)
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
