/*
 * Flattens four optional strings into a string map under a key prefix given by the caller, so an
 * enclosing payload can nest it. Only non-null fields get a key, and nothing is removed from the
 * map.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.waiting_verification

import app.analytics4.BaseEvent

/**
 * Payload of the WaitingVerification events; null fields are left out of the map.
 */
data class WaitingVerificationPayload(
  @get:JvmName("flowId") val flowId: String? = null,
  @get:JvmName("screenId") val screenId: String? = null,
  @get:JvmName("verificationSessionId") val verificationSessionId: String? = null,
  @get:JvmName("message") val message: String? = null
) : BaseEvent() {

  /**
   * With prefix "p." and only flowId = "f" set, the map gains just "p.flowId" mapped to "f"; an
   * existing key of that name is overwritten.
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    flowId?.let { map[prefix + "flowId"] = it.toString() }
    screenId?.let { map[prefix + "screenId"] = it.toString() }
    verificationSessionId?.let { map[prefix + "verificationSessionId"] = it.toString() }
    message?.let { map[prefix + "message"] = it.toString() }
  }

  /**
   * The schema name is the runtime simple class name, so renaming the class changes it.
   */
  override fun schemaName(): String = javaClass.simpleName

  companion object
}
