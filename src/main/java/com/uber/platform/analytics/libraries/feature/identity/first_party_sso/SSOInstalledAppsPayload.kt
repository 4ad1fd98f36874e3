/*
 * Holds a list of SSOAppInfo entries and a flow id, both optional, and writes them into the
 * analytics string map. Fields that are null add no key, and equals and hashCode treat two nulls
 * as matching.
 */
package com.uber.platform.analytics.libraries.feature.identity.first_party_sso

import app.analytics4.BaseEvent
import com.google.common.collect.ImmutableList
import com.google.gson.GsonBuilder

open class SSOInstalledAppsPayload(
    @get:JvmName("ssoInstalledApps") val ssoInstalledApps: ImmutableList<SSOAppInfo>? = null,
    @get:JvmName("flowId") val flowId: String? = null,
) : BaseEvent() {
  /**
   * Each call builds a new Gson for the list; an empty list is written as "[]".
   */
  override fun addToMap(
      prefix: String,
      map: MutableMap<String, String?>,
  ) {
    // The app list is stored as a JSON string.
    ssoInstalledApps?.let { map["${prefix}ssoInstalledApps"] = GsonBuilder().create().toJson(it) }
    flowId?.let { map["${prefix}flowId"] = it.toString() }
  }

  override fun schemaName(): String {
    return this.javaClass.simpleName
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is SSOInstalledAppsPayload) {
      return false
    }
    if (ssoInstalledApps != other.ssoInstalledApps) {
      return false
    }
    if (flowId != other.flowId) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Both fields null gives 0; with only flowId set the result is flowId.hashCode().
    return (ssoInstalledApps?.hashCode() ?: 0) * 31 + (flowId?.hashCode() ?: 0)
  }

  override fun toString(): String {
    return "SSOInstalledAppsPayload(ssoInstalledApps=$ssoInstalledApps, flowId=$flowId)"
  }

  companion object
}
