package com.uber.platform.analytics.libraries.foundations.reporter

import app.analytics4.BaseEvent

import lm.x_2

import nx.f_2

open class FlipFloppedAnalyticsPayload(
  @get:JvmName("detectedList") val detectedList: x_2<String>? = null
) : BaseEvent() {
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    // A null list adds no entry; a non-null list, even an empty one, is written as one string.
    detectedList?.let {
      map.put("$prefix" + "detectedList", f_2().d().b(it))
    }
  }

  /**
   * Runtime class name, so subclasses report their own.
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
