/*
 * Carries three optional error fields (message, code and url) into an analytics string map under a
 * prefix. A payload with all three null adds no keys at all.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth

import app.analytics4.BaseEvent

data class OAuthBasicErrorMessagePayload(
  @get:JvmName("errorMessage") val errorMessage: String? = null,
  @get:JvmName("errorCode") val errorCode: String? = null,
  @get:JvmName("url") val url: String? = null
) : BaseEvent() {
  /**
   * Null fields are skipped; each key is the prefix plus the field name.
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    errorMessage?.let { map[prefix + "errorMessage"] = it.toString() }
    errorCode?.let { map[prefix + "errorCode"] = it.toString() }
    // For example, with only url set and prefix "x.", the sole key added is "x.url".
    url?.let { map[prefix + "url"] = it.toString() }
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
