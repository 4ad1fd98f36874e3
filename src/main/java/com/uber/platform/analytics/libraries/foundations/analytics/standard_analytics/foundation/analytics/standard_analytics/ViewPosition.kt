package com.uber.platform.analytics.libraries.foundations.analytics.standard_analytics.foundation.analytics.standard_analytics

import app.analytics4.EventSchema

/** Position of a tracked view on screen, in pixels. */
data class ViewPosition(
  val x: Int,
  val y: Int,
) : EventSchema {
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map[prefix + "x"] = x.toString()
    map[prefix + "y"] = y.toString()
  }
}
