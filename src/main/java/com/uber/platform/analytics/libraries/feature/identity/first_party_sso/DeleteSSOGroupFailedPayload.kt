/*
 * Holds the data for a failed SSO group deletion and flattens it into a string map for analytics.
 * addToMap writes uuid and errorMessage under the caller's prefix, plus apps as a JSON array when
 * present; schemaName reports the runtime class's simple name, so a subclass reports its own.
 */
package com.uber.platform.analytics.libraries.feature.identity.first_party_sso

import app.analytics4.BaseEvent
import com.google.common.collect.ImmutableList
import com.google.gson.GsonBuilder

open class DeleteSSOGroupFailedPayload(
  private val uuid: String,
  private val apps: ImmutableList<String>? = null,
  private val errorMessage: String
) : BaseEvent() {
  open fun uuid(): String = uuid

  open fun apps(): ImmutableList<String>? = apps

  open fun errorMessage(): String = errorMessage

  /**
   * Example: prefix "d." and apps [a, b] give keys d.uuid, d.apps = ["a","b"] and d.errorMessage;
   * with null apps the d.apps key is not written, so any value already under it stays.
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map["${prefix}uuid"] = uuid()
    val appList = apps()
    if (appList != null) {
      // Apps are serialized as JSON
      map["${prefix}apps"] = GsonBuilder().create().toJson(appList)
    }
    map["${prefix}errorMessage"] = errorMessage()
  }

  override fun schemaName(): String {
    return this::class.java.simpleName
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeleteSSOGroupFailedPayload) return false
    if (uuid() != other.uuid()) return false
    if (apps() != other.apps()) return false
    if (errorMessage() != other.errorMessage()) return false
    return true
  }

  /**
   * Null apps hash as 0; list equality and hashing depend on element order.
   */
  override fun hashCode(): Int =
    (uuid().hashCode() * 31 + (apps()?.hashCode() ?: 0)) * 31 + errorMessage().hashCode()

  override fun toString(): String =
    "DeleteSSOGroupFailedPayload(uuid=${uuid()}, apps=${apps()}, errorMessage=${errorMessage()})"

  companion object
}
