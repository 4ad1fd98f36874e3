/*
 * Carries the reason a directions list was closed as an analytics payload with one required field.
 * addToMap writes that reason's toString under the key "<prefix>closeReason". The Builder fails at
 * build when the reason was never set.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.BaseEvent
import logging.Logger

/** Directions List hide Payload */
open class NavigationDirectionsListHidePayload(
    @get:JvmName("closeReason") val closeReason: NavigationDirectionsListCloseReason
) : BaseEvent() {
  override fun schemaName() = javaClass.simpleName

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map[prefix + "closeReason"] = closeReason.toString()
  }

  override fun hashCode(): Int {
    // Equality and hashing rest on closeReason alone, so any two payloads with the same reason are
    // equal.
    return closeReason.hashCode()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NavigationDirectionsListHidePayload) return false

    return (closeReason == other.closeReason)
  }

  override fun toString() = "NavigationDirectionsListHidePayload(closeReason=$closeReason)"

  companion object {
    @JvmStatic fun builder(): Builder = Builder()
  }

  open class Builder(private var closeReason: NavigationDirectionsListCloseReason? = null) {
    open fun closeReason(closeReason: NavigationDirectionsListCloseReason) = apply {
      this.closeReason = closeReason
    }

    /**
     * An unset closeReason is logged under "analytics_event_creation_failed" and then thrown as
     * NullPointerException, so every built payload has a reason.
     */
    open fun build(): NavigationDirectionsListHidePayload =
        NavigationDirectionsListHidePayload(
            closeReason = closeReason
                ?: run {
                  val error = NullPointerException("closeReason is null!")
                  Logger.tag("analytics_event_creation_failed").error("closeReason is null!")
                  throw error
                })
  }
}
