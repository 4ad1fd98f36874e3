/*
 * Holds the permissions string that the permission events share and writes it under the caller's
 * prefix.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.app_permission

import app.analytics4.BaseEvent

data class AppPermissionPayload(
  @get:JvmName("permissions")
  val permissions: kotlin.String,
) : BaseEvent() {
  override fun addToMap(
    prefix: String,
    map: MutableMap<String, String>,
  ) {
    // This key is always written because the field is non-null.
    map[prefix + "permissions"] = permissions
  }

  override fun schemaName(): String = javaClass.simpleName

  internal companion object
}
