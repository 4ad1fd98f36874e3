/*
 * Writes an optional id, an optional list of action names and an optional error code into a string
 * map, each only when non-null.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity_verification

import app.analytics4.BaseEvent

/**
 * Payload of the IdentityVerificationError events; null fields are left out of the map.
 */
data class IdentityVerificationErrorPayload(
  @get:JvmName("flowInstanceId") val flowInstanceId: String? = null,
  @get:JvmName("actionsAvailable") val actionsAvailable: com.google.common.collect.ImmutableList<String>? = null,
  @get:JvmName("errorCode") val errorCode: String? = null
) : BaseEvent() {

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    flowInstanceId?.let { map[prefix + "flowInstanceId"] = it.toString() }
    // The whole list becomes one value through its toString, so ["TRY_AGAIN", "QUIT"] is stored as
    // "[TRY_AGAIN, QUIT]" under a single key, and an empty list gives "[]".
    actionsAvailable?.let { map[prefix + "actionsAvailable"] = it.toString() }
    errorCode?.let { map[prefix + "errorCode"] = it.toString() }
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
