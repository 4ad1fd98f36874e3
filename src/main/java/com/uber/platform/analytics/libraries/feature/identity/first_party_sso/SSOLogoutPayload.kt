package com.uber.platform.analytics.libraries.feature.identity.first_party_sso

import app.analytics4.BaseEvent

data class SSOLogoutPayload(
  @get:JvmName("count") val count: String? = null,
  @get:JvmName("errorMessage") val errorMessage: String? = null
) : BaseEvent() {
  /**
   * Null fields are skipped; each key is the prefix plus the field name.
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    count?.let { map[prefix + "count"] = it.toString() }
    errorMessage?.let { map[prefix + "errorMessage"] = it.toString() }
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
