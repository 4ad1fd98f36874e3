package com.uber.platform.analytics.libraries.feature.safety_identity.national_id

import app.analytics4.BaseEvent

/**
 * Payload of the NationalIDHelpScreenType events; null fields are left out of the map.
 */
data class NationalIDHelpScreenTypePayload(
  @get:JvmName("verification") val verification: NationalIDVerificationPayload? = null,
  @get:JvmName("screenName") val screenName: String? = null
) : BaseEvent() {

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    verification?.addToMap(prefix + "verification.", map)
    screenName?.let { map[prefix + "screenName"] = it.toString() }
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
