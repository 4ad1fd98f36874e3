/*
 * A top-level payload carrying an optional list of detected strings, flattened into a string map
 * as one JSON array under the prefix.
 */
package com.uber.platform.analytics.libraries.foundations.reporter

import app.analytics4.BaseEvent

import com.google.common.collect.ImmutableList

import com.google.gson.GsonBuilder

open class FlipFloppedAnalyticsPayload(
  @get:JvmName("detectedList") val detectedList: ImmutableList<String>? = null
) : BaseEvent() {
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    // A null list adds nothing, while an empty list still writes "detectedList" as "[]".
    detectedList?.let {
      map.put("$prefix" + "detectedList", GsonBuilder().create().toJson(it))
    }
  }

  /**
   * Uses the runtime class's simple name, which is the subclass name when this is subclassed.
   */
  override fun schemaName(): String = this::class.java.simpleName

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FlipFloppedAnalyticsPayload) return false
    if (detectedList != other.detectedList) return false
    return true
  }

  override fun hashCode(): Int = detectedList?.hashCode() ?: 0

  override fun toString(): String = "FlipFloppedAnalyticsPayload(detectedList=$detectedList)"

  companion object
}
