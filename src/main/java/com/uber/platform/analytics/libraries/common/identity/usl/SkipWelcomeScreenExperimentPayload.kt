package com.uber.platform.analytics.libraries.common.identity.usl

import app.analytics4.BaseEvent
import logging.Logger

/**
 * Outcome of the known-user check: whether the welcome screen is skipped, and why.
 */
data class SkipWelcomeScreenExperimentPayload(
  @get:JvmName("result") val result: Boolean,
  @get:JvmName("message") val message: String
) : BaseEvent() {

  override fun addToMap(
    prefix: String,
    map: MutableMap<String, String>
  ) {
    // Keys are the prefix plus the field name; null fields are left out.
    map[prefix + "result"] = result.toString()
    map[prefix + "message"] = message
  }

  override fun schemaName(): String {
    return javaClass.simpleName
  }

  class Builder(
    private var result: Boolean? = null,
    private var message: String? = null
  ) {
    fun result(result: Boolean) = apply { this.result = result }
    fun message(message: String) = apply { this.message = message }

    // a missing required field is reported before the exception is thrown
    fun build() = SkipWelcomeScreenExperimentPayload(
        result = result ?: NullPointerException("result is null!").run {
            Logger.forKey("analytics_event_creation_failed").log("result is null!")
            throw this
        },
        message = message ?: NullPointerException("message is null!").run {
            Logger.forKey("analytics_event_creation_failed").log("message is null!")
            throw this
        }
    )
  }

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()
  }
}
