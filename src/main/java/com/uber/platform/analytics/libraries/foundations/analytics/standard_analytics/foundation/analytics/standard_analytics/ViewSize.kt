/*
 * Writes a view's width and height into a string map as decimal text under the given prefix.
 */
package com.uber.platform.analytics.libraries.foundations.analytics.standard_analytics.foundation.analytics.standard_analytics

import app.analytics4.EventSchema

/** Size of a tracked view, in pixels. */
data class ViewSize(
  val width: Int,
  val height: Int,
) : EventSchema {
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    // Both keys are always written; a width of 120 is stored as "120".
    map[prefix + "width"] = width.toString()
    map[prefix + "height"] = height.toString()
  }
}
