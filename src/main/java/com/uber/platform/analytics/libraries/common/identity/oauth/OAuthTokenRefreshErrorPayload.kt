/*
 * Carries up to three optional error texts of a token refresh and copies the set ones into the
 * analytics map.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth

import app.analytics4.BaseEvent

data class OAuthTokenRefreshErrorPayload(
  @get:JvmName("errorCode") val errorCode: String? = null,
  @get:JvmName("errorMessage") val errorMessage: String? = null,
  @get:JvmName("refreshErrorMessage") val refreshErrorMessage: String? = null
) : BaseEvent() {
  /**
   * Null fields are skipped; each key is the prefix plus the field name.
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    // With prefix "e." and only errorCode "401" set, the map gains just "e.errorCode" -> "401".
    errorCode?.let { map[prefix + "errorCode"] = it.toString() }
    errorMessage?.let { map[prefix + "errorMessage"] = it.toString() }
    refreshErrorMessage?.let { map[prefix + "refreshErrorMessage"] = it.toString() }
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
