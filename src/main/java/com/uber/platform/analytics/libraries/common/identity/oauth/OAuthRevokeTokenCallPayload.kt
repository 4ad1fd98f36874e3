/*
 * Turns the result of a revoke-token call into prefixed string pairs for the analytics map.
 * builder() returns a fresh Builder whose setters fill nullable slots and whose build() checks the
 * five required fields before calling the constructor; addToMap then writes those five every time
 * and errorMessage only when set.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth

import app.analytics4.BaseEvent

/**
 * Payload of the OAuthRevokeTokenCall events; null fields are left out of the map.
 */
data class OAuthRevokeTokenCallPayload(
  @get:JvmName("type") val type: OAuthRevokeTokenCallType,
  @get:JvmName("hasAccessToken") val hasAccessToken: String,
  @get:JvmName("hasRefreshToken") val hasRefreshToken: String,
  @get:JvmName("failed") val failed: String,
  @get:JvmName("clearedTokens") val clearedTokens: Boolean,
  @get:JvmName("errorMessage") val errorMessage: String? = null
) : BaseEvent() {

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    // Enum name, so one of "INFO", "ERROR" or "SUCCESS".
    map[prefix + "type"] = type.toString()
    map[prefix + "hasAccessToken"] = hasAccessToken.toString()
    map[prefix + "hasRefreshToken"] = hasRefreshToken.toString()
    map[prefix + "failed"] = failed.toString()
    map[prefix + "clearedTokens"] = clearedTokens.toString()
    errorMessage?.let { map[prefix + "errorMessage"] = it.toString() }
  }

  override fun schemaName(): String = javaClass.simpleName

  /**
   * Each setter returns this builder for chaining, and setting a field twice keeps the later
   * value.
   */
  class Builder {
    private var type: OAuthRevokeTokenCallType? = null
    private var hasAccessToken: String? = null
    private var hasRefreshToken: String? = null
    private var failed: String? = null
    private var clearedTokens: Boolean? = null
    private var errorMessage: String? = null

    fun type(type: OAuthRevokeTokenCallType) = apply { this.type = type }
    fun hasAccessToken(hasAccessToken: String) = apply { this.hasAccessToken = hasAccessToken }
    fun hasRefreshToken(hasRefreshToken: String) = apply { this.hasRefreshToken = hasRefreshToken }
    fun failed(failed: String) = apply { this.failed = failed }
    fun clearedTokens(clearedTokens: Boolean) = apply { this.clearedTokens = clearedTokens }
    fun errorMessage(errorMessage: String?) = apply { this.errorMessage = errorMessage }

    /**
     * Checks run in argument order, so with type and failed both unset the message names type; the
     * builder is not cleared, so build can be called again.
     */
    fun build() = OAuthRevokeTokenCallPayload(type ?: throw NullPointerException("type is null!"), hasAccessToken ?: throw NullPointerException("hasAccessToken is null!"), hasRefreshToken ?: throw NullPointerException("hasRefreshToken is null!"), failed ?: throw NullPointerException("failed is null!"), clearedTokens ?: throw NullPointerException("clearedTokens is null!"), errorMessage)
  }

  companion object {
    /**
     * Lets Java call OAuthRevokeTokenCallPayload.builder() without going through Companion.
     */
    @JvmStatic
    fun builder() = Builder()
  }
}
