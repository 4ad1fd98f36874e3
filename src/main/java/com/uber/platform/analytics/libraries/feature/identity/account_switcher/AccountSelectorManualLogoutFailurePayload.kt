/*
 * Holds the uuid and error message of a failed manual logout and writes both into a flat string
 * map under a caller-given prefix.
 */
package com.uber.platform.analytics.libraries.feature.identity.account_switcher

import app.analytics4.BaseEvent

data class AccountSelectorManualLogoutFailurePayload(
  @get:JvmName("uuid") val uuid: String,
  @get:JvmName("errorMessage") val errorMessage: String) : BaseEvent() {
  companion object {}
  /**
   * Each key is the prefix plus the field name, so prefix "p." yields "p.uuid" and
   * "p.errorMessage".
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map.put(prefix+"uuid", uuid)
    map.put(prefix+"errorMessage", errorMessage)
  }

  override fun schemaName(): String {
    return this.javaClass.simpleName
  }
}
