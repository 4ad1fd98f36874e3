/*
 * Reports the direction of a map pinch gesture as an analytics payload and offers a builder that
 * collects the direction before construction. The builder holds direction as nullable and checks
 * it only in build, so a missing value surfaces at build time.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.BaseEvent
import logging.Logger

open class MapPinchEventPayload(
    @get:JvmName("direction") val direction: kotlin.String
) : BaseEvent() {

  companion object {
    @JvmStatic
    fun builder() = MapPinchEventPayloadBuilder()
  }

  override fun schemaName() = this::class.java.simpleName

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map[prefix + "direction"] = (direction).toString()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is MapPinchEventPayload) {
      return false
    }

    if (direction != other.direction) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    val result = direction.hashCode()

    return result
  }

  override fun toString(): String = "MapPinchEventPayload(direction=$direction)"

  open class MapPinchEventPayloadBuilder(
    private var direction: kotlin.String? = null
  ) {

    open fun direction(direction: kotlin.String): MapPinchEventPayloadBuilder = apply { this.direction = direction }

    /**
     * Copying into a local lets the null check smart-cast; when direction is unset, the failure is
     * logged under the key "analytics_event_creation_failed" before the NullPointerException is
     * thrown.
     */
    open fun build(): MapPinchEventPayload {
      val direction = this.direction
      if (direction == null) {
        val e = NullPointerException("direction is null!")
        Logger.forKey("analytics_event_creation_failed").log("direction is null!")
        throw e
      }
      return MapPinchEventPayload(
            direction = direction
          )
    }
  }
}
