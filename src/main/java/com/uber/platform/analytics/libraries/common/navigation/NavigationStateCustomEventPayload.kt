/*
 * Payload holding one required state string, written to the analytics map under the prefixed key
 * "state". Its Builder starts empty and refuses to build until setState has been called.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.BaseEvent
import logging.Logger

open class NavigationStateCustomEventPayload(
  /**
   * NavigationState
   *
   */
  @get:JvmName("state")
  open val state: String,
) : BaseEvent() {


  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    // With prefix "nav_" and state "ARRIVED", this adds "nav_state" -> "ARRIVED".
    map["${prefix}state"] = state
  }

  override fun schemaName(): String = javaClass.simpleName

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is NavigationStateCustomEventPayload) {
      return false
    }

    if (state != other.state) {
      return false
    }


    return true
  }

  override fun hashCode(): Int {
    return ((state.hashCode())) 
  }

  override fun toString(): String {
    return "NavigationStateCustomEventPayload(state=$state)"
  }

  open class Builder(
    private var state: String? = null,
  ) {

    open fun setState(state: String): Builder = apply { this.state = state }

    /**
     * A missing state is reported under analytics_event_creation_failed and then thrown as a
     * NullPointerException, so no payload is created without a state.
     */
    open fun build(): NavigationStateCustomEventPayload = NavigationStateCustomEventPayload(
      state = state ?: run {
        val error = NullPointerException("state is null!")
        Logger.withKey("analytics_event_creation_failed").report("state is null!")
        throw error
      }
    )
  }

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()
  }
}
