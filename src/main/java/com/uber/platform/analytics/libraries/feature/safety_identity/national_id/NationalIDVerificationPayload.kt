package com.uber.platform.analytics.libraries.feature.safety_identity.national_id

import app.analytics4.BaseEvent

/**
 * Payload of the NationalIDVerification events; null fields are left out of the map.
 */
data class NationalIDVerificationPayload(
  @get:JvmName("sessionUuid") val sessionUuid: String? = null
) : BaseEvent() {

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    sessionUuid?.let { map[prefix + "sessionUuid"] = it.toString() }
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
