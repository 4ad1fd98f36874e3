/*
 * Carries optional details of how a web page was launched. addToMap writes the non-null fields
 * under the caller's prefix, and schemaName reports the class's simple name.
 */
package com.uber.platform.analytics.libraries.common.identity.usl

import app.analytics4.BaseEvent

/**
 * Payload of the WebLaunch events; null fields are left out of the map.
 */
data class WebLaunchPayload(
  @get:JvmName("webLaunchType") val webLaunchType: WebLaunchType? = null,
  @get:JvmName("packageName") val packageName: String? = null,
  @get:JvmName("browserVersion") val browserVersion: String? = null,
  @get:JvmName("message") val message: String? = null
) : BaseEvent() {

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    // webLaunchType is written by constant name, CCT or WEBVIEW. The three string fields below it
    // are written unchanged.
    webLaunchType?.let { map[prefix + "webLaunchType"] = it.toString() }
    packageName?.let { map[prefix + "packageName"] = it.toString() }
    browserVersion?.let { map[prefix + "browserVersion"] = it.toString() }
    message?.let { map[prefix + "message"] = it.toString() }
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
