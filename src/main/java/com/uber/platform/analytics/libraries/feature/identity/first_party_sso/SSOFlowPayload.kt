/*
 * Holds an optional duration and three has-fields kept as strings, and writes each one to a map
 * under a prefixed key only when it is set.
 */
package com.uber.platform.analytics.libraries.feature.identity.first_party_sso

import app.analytics4.BaseEvent

/**
 * Payload of the SSOFlow events; null fields are left out of the map.
 */
data class SSOFlowPayload(
  @get:JvmName("duration") val duration: Long? = null,
  @get:JvmName("hasGivenName") val hasGivenName: String? = null,
  @get:JvmName("hasFamilyName") val hasFamilyName: String? = null,
  @get:JvmName("hasPhoneNumber") val hasPhoneNumber: String? = null
) : BaseEvent() {

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    // Only duration is numeric and is rendered in decimal. The other three are already Strings, so
    // toString passes them through unchanged.
    duration?.let { map[prefix + "duration"] = it.toString() }
    hasGivenName?.let { map[prefix + "hasGivenName"] = it.toString() }
    hasFamilyName?.let { map[prefix + "hasFamilyName"] = it.toString() }
    hasPhoneNumber?.let { map[prefix + "hasPhoneNumber"] = it.toString() }
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
