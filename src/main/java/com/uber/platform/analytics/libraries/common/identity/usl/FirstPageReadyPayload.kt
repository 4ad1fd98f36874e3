package com.uber.platform.analytics.libraries.common.identity.usl

import app.analytics4.BaseEvent

/**
 * Payload of the FirstPageReady events; null fields are left out of the map.
 */
data class FirstPageReadyPayload(
  @get:JvmName("webLaunchType") val webLaunchType: WebLaunchType? = null,
  @get:JvmName("firstPageReadyTime") val firstPageReadyTime: String? = null
) : BaseEvent() {

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    webLaunchType?.let { map[prefix + "webLaunchType"] = it.toString() }
    firstPageReadyTime?.let { map[prefix + "firstPageReadyTime"] = it.toString() }
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
