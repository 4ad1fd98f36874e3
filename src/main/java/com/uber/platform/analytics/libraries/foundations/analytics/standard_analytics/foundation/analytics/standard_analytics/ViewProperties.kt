/*
 * Writes a required size and a required position into a string map, each under its own sub-prefix.
 */
package com.uber.platform.analytics.libraries.foundations.analytics.standard_analytics.foundation.analytics.standard_analytics

import app.analytics4.EventSchema

/** Size and position of a tracked view. */
data class ViewProperties(
  val viewSize: ViewSize,
  val viewPosition: ViewPosition,
) : EventSchema {
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    // Both parts are non-null, so width, height, x and y are always written.
    viewSize.addToMap(prefix + "viewSize.", map)
    viewPosition.addToMap(prefix + "viewPosition.", map)
  }
}
