package com.uber.platform.analytics.libraries.feature.identity.first_party_sso

import app.analytics4.BaseEvent

/**
 * Payload of the SSOAccountCreationEvent events; null fields are left out of the map.
 */
data class SSOAccountCreationEventPayload(
  @get:JvmName("flow") val flow: SSOAccountCreationFlowEnum
) : BaseEvent() {

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map[prefix + "flow"] = flow.toString()
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
