package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.BaseEvent

data class NavigationLowGpsImpressionEventPayload(
  @get:JvmName("isLowGpsShown") val isLowGpsShown: Boolean? = null
) : BaseEvent() {
  /**
   * Null fields are skipped; each key is the prefix plus the field name.
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    isLowGpsShown?.let { map[prefix + "isLowGpsShown"] = it.toString() }
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
