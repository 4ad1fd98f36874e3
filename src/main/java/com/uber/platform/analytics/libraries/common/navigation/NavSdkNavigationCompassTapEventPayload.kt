/*
 * Holds the single state string of a compass tap and flattens it into a string map for the
 * analytics library. The builder requires state to be set before build() returns an instance, and
 * equality and hashing depend on state alone.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.BaseEvent
import logging.Logger

open class NavSdkNavigationCompassTapEventPayload(
  private val state: String
) : BaseEvent() {

  open fun state(): String = state

  override fun addToMap(prefix: String, map: MutableMap<String, String?>) {
    // The key is the caller's prefix followed directly by "state" with no separator added, so a
    // prefix of "payload." yields "payload.state".
    map[prefix + "state"] = state()
  }

  /**
   * Uses the runtime class, so a subclass reports its own simple name.
   */
  override fun schemaName(): String =  this::class.java.simpleName

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is NavSdkNavigationCompassTapEventPayload) {
      return false
    }
    if (state() != other.state()) {
      return false
    }
    return true
  }

  override fun hashCode(): Int = state().hashCode()

  override fun toString(): String = "NavSdkNavigationCompassTapEventPayload(state=" + state() + ")"

  open class CompassTapEventPayloadBuilder(
    private var state: String? = null
  ) {
    open fun setState(state: String): CompassTapEventPayloadBuilder {
      this.state = state
      return this
    }

    open fun build(): NavSdkNavigationCompassTapEventPayload {
      val state = this.state ?: run {
        val e = NullPointerException("state is null!")
        Logger.forKey("analytics_event_creation_failed").error("state is null!")
        throw e
      }
      return NavSdkNavigationCompassTapEventPayload(state)
    }
  }

  companion object {
    @JvmStatic
    fun builder(): CompassTapEventPayloadBuilder = CompassTapEventPayloadBuilder()
  }
}
