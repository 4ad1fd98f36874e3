/*
 * Carries a failed sign-in for analytics: a required USLErrorCode and five optional strings. A
 * Builder collects the values through chained setters, and build() turns them into an
 * ErrorPayload, logging and throwing if the code was never set. addToMap then flattens the payload
 * into prefixed string entries.
 */
package com.uber.platform.analytics.libraries.common.identity.usl

import app.analytics4.BaseEvent
import logging.Logger

/**
 * A failed universal sign-in: its error class, message and name, and the session.
 */
data class ErrorPayload(
  @get:JvmName("errorCode") val errorCode: USLErrorCode,
  @get:JvmName("errorMessage") val errorMessage: String? = null,
  @get:JvmName("errorDomain") val errorDomain: String? = null,
  @get:JvmName("errorName") val errorName: String? = null,
  @get:JvmName("errorDetail") val errorDetail: String? = null,
  @get:JvmName("sessionInfo") val sessionInfo: String? = null
) : BaseEvent() {

  /**
   * With prefix "e.", an errorCode and only errorName set, the map gets e.errorCode and
   * e.errorName; the other four keys are absent rather than empty.
   */
  override fun addToMap(
    prefix: String,
    map: MutableMap<String, String>
  ) {
    // Keys are the prefix plus the field name; null fields are left out.
    map[prefix + "errorCode"] = errorCode.toString()
    errorMessage?.let { map[prefix + "errorMessage"] = it }
    errorDomain?.let { map[prefix + "errorDomain"] = it }
    errorName?.let { map[prefix + "errorName"] = it }
    errorDetail?.let { map[prefix + "errorDetail"] = it }
    sessionInfo?.let { map[prefix + "sessionInfo"] = it }
  }

  override fun schemaName(): String {
    return javaClass.simpleName
  }

  /**
   * Every field starts null; build() checks only errorCode, and the strings pass through as given.
   */
  class Builder(
    private var errorCode: USLErrorCode? = null,
    private var errorMessage: String? = null,
    private var errorDomain: String? = null,
    private var errorName: String? = null,
    private var errorDetail: String? = null,
    private var sessionInfo: String? = null
  ) {
    fun errorCode(errorCode: USLErrorCode) = apply { this.errorCode = errorCode }
    /**
     * Passing null clears a value set earlier, since the setter just overwrites it.
     */
    fun errorMessage(errorMessage: String?) = apply { this.errorMessage = errorMessage }
    fun errorDomain(errorDomain: String?) = apply { this.errorDomain = errorDomain }
    fun errorName(errorName: String?) = apply { this.errorName = errorName }
    fun errorDetail(errorDetail: String?) = apply { this.errorDetail = errorDetail }
    fun sessionInfo(sessionInfo: String?) = apply { this.sessionInfo = sessionInfo }

    // a missing required field is reported before the exception is thrown
    fun build() = ErrorPayload(
        errorCode = errorCode ?: NullPointerException("errorCode is null!").run {
            Logger.forKey("analytics_event_creation_failed").log("errorCode is null!")
            // The NullPointerException leaves build() here; the log line above has already been
            // written.
            throw this
        },
        errorMessage = errorMessage,
        errorDomain = errorDomain,
        errorName = errorName,
        errorDetail = errorDetail,
        sessionInfo = sessionInfo
    )
  }

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()
  }
}
