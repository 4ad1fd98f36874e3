/*
 * Flattens an impression payload into a string map. The shared permissions payload goes first
 * under a nested prefix, then icon, title and description are added only when set.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.app_permission

import app.analytics4.BaseEvent

data class AppPermissionImpressionPayload(
  @get:JvmName("sharedPayload")
  val sharedPayload: AppPermissionPayload,
  @get:JvmName("icon")
  val icon: Int?,
  @get:JvmName("title")
  val title: String?,
  @get:JvmName("description")
  val description: String?,
) : BaseEvent() {
  override fun addToMap(
    prefix: String,
    map: MutableMap<String, String>,
  ) {
    // With prefix "p.", this writes the key "p.sharedPayload.permissions".
    sharedPayload.addToMap("${prefix}sharedPayload.", map)
    // A null field adds no key, so a missing key stands for null.
    icon?.let {
      map[prefix + "icon"] = it.toString()
    }
    title?.let {
      map[prefix + "title"] = it.toString()
    }
    description?.let {
      map[prefix + "description"] = it.toString()
    }
  }

  override fun schemaName(): String = javaClass.simpleName

  internal companion object
}
