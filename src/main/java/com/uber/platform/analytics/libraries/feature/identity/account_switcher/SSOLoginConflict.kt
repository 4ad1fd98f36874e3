/*
 * Describes one app involved in an SSO login conflict: its name, its type, whether it is installed
 * and whether its account is active. As an EventSchema it can flatten itself into a prefixed
 * string map. Its equals and hashCode compare all four values, which lets it sit inside the list
 * that SSOLoginConflictPayload compares and hashes.
 */
package com.uber.platform.analytics.libraries.feature.identity.account_switcher

import app.analytics4.EventSchema

class SSOLoginConflict(
  /** Name of the app */
  @get:JvmName("app") val app: String,
  /** Associate type of app */
  @get:JvmName("type") val type: String,
  /** When an app is installed */
  val isAppInstalled: Boolean,
  /** When an account is active */
  val isAccountActive: Boolean,
) : EventSchema {
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map[prefix + "app"] = app
    map[prefix + "type"] = type
    // Booleans are written as the text "true" or "false".
    map[prefix + "isAppInstalled"] = isAppInstalled.toString()
    map[prefix + "isAccountActive"] = isAccountActive.toString()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SSOLoginConflict) return false

    if (app != other.app) return false
    if (type != other.type) return false
    if (isAppInstalled != other.isAppInstalled) return false
    if (isAccountActive != other.isAccountActive) return false

    return true
  }

  override fun hashCode(): Int {
    var result = app.hashCode()
    result = 31 * result + type.hashCode()
    // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping either flag changes the
    // result.
    result = 31 * result + isAppInstalled.hashCode()
    result = 31 * result + isAccountActive.hashCode()
    return result
  }

  override fun toString(): String =
    "SSOLoginConflict(" +
      "app=$app, " +
      "type=$type, " +
      "isAppInstalled=$isAppInstalled, " +
      "isAccountActive=$isAccountActive)"

  companion object
}
