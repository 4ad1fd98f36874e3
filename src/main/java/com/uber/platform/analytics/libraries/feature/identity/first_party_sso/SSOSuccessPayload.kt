/*
 * Flattens three optional strings into a string map under a caller-given prefix and names its
 * schema after the class.
 */
package com.uber.platform.analytics.libraries.feature.identity.first_party_sso

import app.analytics4.BaseEvent

data class SSOSuccessPayload(
  @get:JvmName("uuid") val uuid: String? = null,
  @get:JvmName("clientName") val clientName: String? = null,
  @get:JvmName("appVersion") val appVersion: String? = null
) : BaseEvent() {
  /**
   * Null fields are skipped; each key is the prefix plus the field name.
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    // Example: prefix "p." and uuid "u1" store "p.uuid" to "u1", overwriting any earlier entry at
    // that key.
    uuid?.let { map[prefix + "uuid"] = it.toString() }
    clientName?.let { map[prefix + "clientName"] = it.toString() }
    appVersion?.let { map[prefix + "appVersion"] = it.toString() }
  }

  /**
   * Yields "SSOSuccessPayload"; renaming the class changes it.
   */
  override fun schemaName(): String = javaClass.simpleName

  companion object
}
