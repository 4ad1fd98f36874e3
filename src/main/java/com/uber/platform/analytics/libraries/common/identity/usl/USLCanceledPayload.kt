/*
 * Optional fields are flattened into a string map under a caller-given prefix, and the simple
 * class name is reported as the schema name.
 */
package com.uber.platform.analytics.libraries.common.identity.usl

import app.analytics4.BaseEvent

/**
 * Payload of the USLCanceled events; null fields are left out of the map.
 */
data class USLCanceledPayload(
  @get:JvmName("eventName") val eventName: String? = null,
  @get:JvmName("webLaunchType") val webLaunchType: WebLaunchType? = null,
  @get:JvmName("error") val error: String? = null,
  @get:JvmName("launchType") val launchType: String? = null,
  @get:JvmName("incomingLinkType") val incomingLinkType: WebLaunchType? = null
) : BaseEvent() {

  /**
   * Each non-null field becomes one entry whose value is its toString. For example, with prefix
   * "p." and only error = "timeout", the map gains just "p.error" -> "timeout". An existing key of
   * the same name is overwritten.
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    eventName?.let { map[prefix + "eventName"] = it.toString() }
    webLaunchType?.let { map[prefix + "webLaunchType"] = it.toString() }
    error?.let { map[prefix + "error"] = it.toString() }
    launchType?.let { map[prefix + "launchType"] = it.toString() }
    incomingLinkType?.let { map[prefix + "incomingLinkType"] = it.toString() }
  }

  /**
   * Returns "USLCanceledPayload", the runtime simple name of this final data class.
   */
  override fun schemaName(): String = javaClass.simpleName

  companion object
}
