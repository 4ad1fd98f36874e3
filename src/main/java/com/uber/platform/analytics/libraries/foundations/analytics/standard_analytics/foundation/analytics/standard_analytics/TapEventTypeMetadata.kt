package com.uber.platform.analytics.libraries.foundations.analytics.standard_analytics.foundation.analytics.standard_analytics

import app.analytics4.EventSchema

/** Metadata of a standard tap event; every field is optional and only set fields are written. */
data class TapEventTypeMetadata(
  val indexPath: List<Int>? = null,
  val dataUuid: String? = null,
  val viewProperties: ViewProperties? = null,
) : EventSchema {
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    indexPath?.let { map[prefix + "indexPath"] = it.joinToString(",", "[", "]") }
    dataUuid?.let { map[prefix + "dataUuid"] = it }
    viewProperties?.addToMap(prefix + "viewProperties.", map)
  }
}
