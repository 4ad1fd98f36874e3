/*
 * Writes optional impression details into a string map under a prefix, skipping null fields and
 * nesting view properties under their own sub-prefix.
 */
package com.uber.platform.analytics.libraries.foundations.analytics.standard_analytics.foundation.analytics.standard_analytics

import app.analytics4.EventSchema

/** Metadata of a standard impression event; every field is optional and only set fields are written. */
data class ImpressionEventTypeMetadata(
  val indexPath: List<Int>? = null,
  val isDataReloaded: Boolean? = null,
  val imageUrl: String? = null,
  val componentState: StandardComponentState? = null,
  val dataUUID: String? = null,
  val viewProperties: ViewProperties? = null,
) : EventSchema {
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    // joinToString adds no spaces: [0, 3] becomes "[0,3]" and an empty list becomes "[]".
    indexPath?.let { map[prefix + "indexPath"] = it.joinToString(",", "[", "]") }
    isDataReloaded?.let { map[prefix + "isDataReloaded"] = it.toString() }
    imageUrl?.let { map[prefix + "imageUrl"] = it }
    componentState?.let { map[prefix + "componentState"] = it.toString() }
    dataUUID?.let { map[prefix + "dataUUID"] = it }
    // Nested keys look like "p.viewProperties.viewSize.width" for prefix "p.".
    viewProperties?.addToMap(prefix + "viewProperties.", map)
  }
}
