package com.uber.platform.analytics.libraries.feature.safety_identity.flow_selector

import app.analytics4.BaseEvent

/**
 * Payload of the IdentityVerificationFlowSelector events; null fields are left out of the map.
 */
data class IdentityVerificationFlowSelectorPayload(
  @get:JvmName("verificationSessionId") val verificationSessionId: String? = null
) : BaseEvent() {

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    verificationSessionId?.let { map[prefix + "verificationSessionId"] = it.toString() }
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
