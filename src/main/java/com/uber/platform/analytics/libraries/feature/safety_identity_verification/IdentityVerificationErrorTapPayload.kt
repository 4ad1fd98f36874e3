/*
 * Writes an optional action kind, an optional button kind and an optional id into a string map,
 * each only when non-null.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity_verification

import app.analytics4.BaseEvent

/**
 * Payload of the IdentityVerificationErrorTap events; null fields are left out of the map.
 */
data class IdentityVerificationErrorTapPayload(
  @get:JvmName("type") val type: IdentityVerificationErrorActionType? = null,
  @get:JvmName("buttonType") val buttonType: IdentityVerificationErrorButtonType? = null,
  @get:JvmName("flowInstanceId") val flowInstanceId: String? = null
) : BaseEvent() {

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    // The shown enums keep the default toString, so TRY_AGAIN with prefix "p." is stored as
    // "p.type" = "TRY_AGAIN".
    type?.let { map[prefix + "type"] = it.toString() }
    buttonType?.let { map[prefix + "buttonType"] = it.toString() }
    flowInstanceId?.let { map[prefix + "flowInstanceId"] = it.toString() }
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
