/*
 * Holds a uuid and an optional list of remaining accounts, writing them into a prefixed string map
 * with the list encoded as a JSON string.
 */
package com.uber.platform.analytics.libraries.feature.identity.account_switcher

import app.analytics4.BaseEvent
import com.google.common.collect.ImmutableList
import com.google.gson.GsonBuilder

data class AccountSelectorManualLogoutSuccessPayload(
  @get:JvmName("uuid") val uuid: String,
  @get:JvmName("remainingAccounts") val remainingAccounts: ImmutableList<String>?) : BaseEvent() {
  companion object {}
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map.put(prefix+"uuid", uuid)
    // A null list adds no key at all, while a list of a and b is stored as ["a","b"] by a Gson
    // built on each call.
    remainingAccounts?.let {
      map.put(prefix+"remainingAccounts", GsonBuilder().create().toJson(it))
    }
  }

  override fun schemaName(): String {
    return this.javaClass.simpleName
  }
}
