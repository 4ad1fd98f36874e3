/*
 * A payload with one required errorType string, written under prefix + "errorType"; prefix "e_"
 * gives the key "e_errorType". Java callers can use builder(), set errorType and then call
 * build().
 */
package com.uber.platform.analytics.libraries.common.identity.oauth

import app.analytics4.BaseEvent
import logging.Logger

data class ApiForceLogoutTriggeredPayload(
  @get:JvmName("errorType") val errorType: String
) : BaseEvent() {
  override fun addToMap(
    prefix: String,
    map: MutableMap<String, String>
  ) {
    map[prefix + "errorType"] = errorType
  }

  override fun schemaName(): String = javaClass.simpleName

  class Builder(
    private var errorType: String? = null
  ) {
    fun errorType(errorType: String) = apply { this.errorType = errorType }
    // a missing field is reported before the exception is thrown
    fun build() = ApiForceLogoutTriggeredPayload(
        errorType = errorType ?: NullPointerException("errorType is null!").run {
            Logger.forKey("analytics_event_creation_failed").log("errorType is null!")
            // this is run's receiver, the NullPointerException, thrown only after the log call
            // returns.
            throw this
        }
    )
  }

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()
  }
}
