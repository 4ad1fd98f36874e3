/*
 * Writes the optional url and verification session id into a string map under a caller-given
 * prefix.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.flow_selector

import app.analytics4.BaseEvent

/**
 * Payload of the IdentityVerificationFlowSelectorMarkdownUrlTap events; null fields are left out of the map.
 */
data class IdentityVerificationFlowSelectorMarkdownUrlTapPayload(
  @get:JvmName("url") val url: String? = null,
  @get:JvmName("verificationSessionId") val verificationSessionId: String? = null
) : BaseEvent() {

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    // Example: prefix "p." and url "u" add "p.url" to "u"; a null url adds no key at all.
    url?.let { map[prefix + "url"] = it.toString() }
    verificationSessionId?.let { map[prefix + "verificationSessionId"] = it.toString() }
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
