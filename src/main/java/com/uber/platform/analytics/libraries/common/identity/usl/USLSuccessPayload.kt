/*
 * Describes a completed sign-in as an analytics payload and flattens it into a string map under a
 * caller-given prefix. It can be built with the constructor or with Builder. Builder's build()
 * demands authType, userUuid and isAutoLogin, and lets the two optional fields stay null.
 * schemaName names the schema after the class.
 */
package com.uber.platform.analytics.libraries.common.identity.usl

import app.analytics4.BaseEvent
import logging.Logger

/**
 * A finished universal sign-in: sign-up or log-in, the user and the session.
 */
data class USLSuccessPayload(
  @get:JvmName("authType") val authType: String,
  @get:JvmName("userUuid") val userUuid: String,
  @get:JvmName("isSignupLite") val isSignupLite: Boolean? = null,
  @get:JvmName("isAutoLogin") val isAutoLogin: Boolean,
  @get:JvmName("sessionInfo") val sessionInfo: String? = null
) : BaseEvent() {

  override fun addToMap(
    prefix: String,
    map: MutableMap<String, String>
  ) {
    // Keys are the prefix plus the field name; null fields are left out.
    map[prefix + "authType"] = authType
    map[prefix + "userUuid"] = userUuid
    // With prefix "p." and isSignupLite false, this adds "p.isSignupLite" = "false". When the
    // value is null the key is not touched, so a value already in the map under that key stays as
    // it was.
    isSignupLite?.let { map[prefix + "isSignupLite"] = it.toString() }
    map[prefix + "isAutoLogin"] = isAutoLogin.toString()
    sessionInfo?.let { map[prefix + "sessionInfo"] = it }
  }

  override fun schemaName(): String {
    // Returns the class's simple name, so renaming the class changes the schema name it reports.
    return javaClass.simpleName
  }

  /**
   * Every field starts null. Each setter returns this same Builder, so calls can be chained before
   * build().
   */
  class Builder(
    private var authType: String? = null,
    private var userUuid: String? = null,
    private var isSignupLite: Boolean? = null,
    private var isAutoLogin: Boolean? = null,
    private var sessionInfo: String? = null
  ) {
    fun authType(authType: String) = apply { this.authType = authType }
    fun userUuid(userUuid: String) = apply { this.userUuid = userUuid }
    /**
     * Takes null, so a value set earlier can be cleared again.
     */
    fun isSignupLite(isSignupLite: Boolean?) = apply { this.isSignupLite = isSignupLite }
    fun isAutoLogin(isAutoLogin: Boolean) = apply { this.isAutoLogin = isAutoLogin }
    fun sessionInfo(sessionInfo: String?) = apply { this.sessionInfo = sessionInfo }

    // a missing required field is reported before the exception is thrown
    fun build() = USLSuccessPayload(
        authType = authType ?: NullPointerException("authType is null!").run {
            // The checks run in argument order. If authType and userUuid are both missing, only
            // authType is logged and thrown. The throw types the elvis branch as Nothing, which
            // keeps authType a non-null String.
            Logger.forKey("analytics_event_creation_failed").log("authType is null!")
            throw this
        },
        userUuid = userUuid ?: NullPointerException("userUuid is null!").run {
            Logger.forKey("analytics_event_creation_failed").log("userUuid is null!")
            throw this
        },
        isSignupLite = isSignupLite,
        isAutoLogin = isAutoLogin ?: NullPointerException("isAutoLogin is null!").run {
            Logger.forKey("analytics_event_creation_failed").log("isAutoLogin is null!")
            throw this
        },
        sessionInfo = sessionInfo
    )
  }

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()
  }
}
