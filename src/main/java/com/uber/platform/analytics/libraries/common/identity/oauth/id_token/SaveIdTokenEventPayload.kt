/*
 * Describes one step of saving an ID token: an optional error, nullable has* flags for the name,
 * picture, email and phone fields, and a crossAppDisabledApps string. addToMap flattens whichever
 * values are set into a prefixed string map for analytics4.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth.id_token

import app.analytics4.BaseEvent

public data class SaveIdTokenEventPayload(
  @get:JvmName("eventStep")
  public val eventStep: IdTokenEventStepEnum,
  @get:JvmName("errorType")
  public val errorType: SaveIdTokenErrorType? = null,
  @get:JvmName("errorMessage")
  public val errorMessage: String? = null,
  @get:JvmName("hasGivenName")
  public val hasGivenName: Boolean? = null,
  @get:JvmName("hasFamilyName")
  public val hasFamilyName: Boolean? = null,
  @get:JvmName("hasPictureUrl")
  public val hasPictureUrl: Boolean? = null,
  @get:JvmName("hasEmail")
  public val hasEmail: Boolean? = null,
  @get:JvmName("hasEmailVerified")
  public val hasEmailVerified: Boolean? = null,
  @get:JvmName("hasPhoneNumber")
  public val hasPhoneNumber: Boolean? = null,
  @get:JvmName("hasPhoneNumberVerified")
  public val hasPhoneNumberVerified: Boolean? = null,
  @get:JvmName("crossAppDisabledApps")
  public val crossAppDisabledApps: String? = null
) : BaseEvent() {
  /**
   * Uses the simple name of the runtime class, so renaming this class changes the schema name it
   * reports.
   */
  public override fun schemaName(): String = this::class.java.simpleName

  /**
   * Each non-null field becomes one entry, with Booleans written as "true" or "false", and null
   * fields add nothing. With prefix "s_" and only eventStep and hasEmail = false set, the map
   * gains s_eventStep and s_hasEmail = "false".
   */
  public override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map.put(prefix + "eventStep", eventStep.toString())
    errorType?.let { map.put(prefix + "errorType", it.toString()) }
    errorMessage?.let { map.put(prefix + "errorMessage", it.toString()) }
    hasGivenName?.let { map.put(prefix + "hasGivenName", it.toString()) }
    hasFamilyName?.let { map.put(prefix + "hasFamilyName", it.toString()) }
    hasPictureUrl?.let { map.put(prefix + "hasPictureUrl", it.toString()) }
    hasEmail?.let { map.put(prefix + "hasEmail", it.toString()) }
    hasEmailVerified?.let { map.put(prefix + "hasEmailVerified", it.toString()) }
    hasPhoneNumber?.let { map.put(prefix + "hasPhoneNumber", it.toString()) }
    hasPhoneNumberVerified?.let { map.put(prefix + "hasPhoneNumberVerified", it.toString()) }
    crossAppDisabledApps?.let { map.put(prefix + "crossAppDisabledApps", it.toString()) }
  }

  public companion object
}
