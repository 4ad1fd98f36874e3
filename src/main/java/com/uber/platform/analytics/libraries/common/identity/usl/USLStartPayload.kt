package com.uber.platform.analytics.libraries.common.identity.usl

import app.analytics4.BaseEvent

/**
 * Payload of the USLStart events; null fields are left out of the map.
 */
data class USLStartPayload(
  @get:JvmName("launchType") val launchType: String? = null,
  @get:JvmName("uri") val uri: String? = null
) : BaseEvent() {

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    launchType?.let { map[prefix + "launchType"] = it.toString() }
    uri?.let { map[prefix + "uri"] = it.toString() }
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
