/*
 * Carries a single success flag for a feedback response event and writes it into a string map
 * under a key that starts with a prefix given by the caller. build logs and throws a
 * NullPointerException if isSuccess was never set.
 */
package com.uber.platform.analytics.libraries.common.navigation

import logging.Logger

import app.analytics4.BaseEvent

data class NavigationIncidentFeedbackResponseCustomEventPayload(val isSuccess: Boolean) : BaseEvent() {

  class Builder(
    private var isSuccess: Boolean? = null
  ) {
    fun isSuccess(isSuccess: Boolean) = apply { this.isSuccess = isSuccess }

    fun build(): NavigationIncidentFeedbackResponseCustomEventPayload {
      val event = NavigationIncidentFeedbackResponseCustomEventPayload(
        isSuccess ?: run {
        val nullPointerException = NullPointerException("isSuccess is null!")
        Logger.event("analytics_event_creation_failed").message("isSuccess is null!")
        throw nullPointerException
       }
      )
      return event
    }
  }

  /**
   * Adds event properties to a mutable Map.
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    // With prefix "feedback_" and isSuccess false, this stores "feedback_isSuccess" -> "false".
    map["${prefix}isSuccess"] = isSuccess.toString()
  }

  override fun schemaName(): String {
    // Returns NavigationIncidentFeedbackResponseCustomEventPayload, which is the class name
    // without its package.
    return javaClass.simpleName
  }

  companion object {
    @JvmStatic
    fun builder() = Builder(
      isSuccess = null
    )
  }
}
