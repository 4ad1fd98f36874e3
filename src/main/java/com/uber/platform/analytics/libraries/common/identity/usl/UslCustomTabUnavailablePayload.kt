/*
 * Carries optional facts about custom tab availability. addToMap writes each non-null field under
 * the caller's prefix, and schemaName gives the class's simple name.
 */
package com.uber.platform.analytics.libraries.common.identity.usl

import app.analytics4.BaseEvent

/**
 * Payload of the UslCustomTabUnavailable events; null fields are left out of the map.
 */
data class UslCustomTabUnavailablePayload(
  @get:JvmName("hasOutdatedChrome") val hasOutdatedChrome: Boolean? = null,
  @get:JvmName("selectionMode") val selectionMode: String? = null,
  @get:JvmName("availablePackages") val availablePackages: String? = null,
  @get:JvmName("selectedPackage") val selectedPackage: String? = null
) : BaseEvent() {

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    // hasOutdatedChrome true adds "<prefix>hasOutdatedChrome" = "true". The three string fields
    // that follow are written as they are.
    hasOutdatedChrome?.let { map[prefix + "hasOutdatedChrome"] = it.toString() }
    selectionMode?.let { map[prefix + "selectionMode"] = it.toString() }
    availablePackages?.let { map[prefix + "availablePackages"] = it.toString() }
    selectedPackage?.let { map[prefix + "selectedPackage"] = it.toString() }
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
