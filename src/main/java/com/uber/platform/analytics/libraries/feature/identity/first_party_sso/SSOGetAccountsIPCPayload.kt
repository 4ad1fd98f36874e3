/*
 * Describes one get-accounts event for analytics and flattens it into a string map under a
 * caller-given key prefix. equals, hashCode and toString walk the same six fields in one order, so
 * payloads with equal fields compare equal and hash alike.
 */
package com.uber.platform.analytics.libraries.feature.identity.first_party_sso

import app.analytics4.BaseEvent

open class SSOGetAccountsIPCPayload(
    @get:JvmName("eventType") val eventType: SSOGetAccountsIPCEventType,
    @get:JvmName("flowId") val flowId: String,
    @get:JvmName("uri") val uri: String,
    @get:JvmName("duration") val duration: Long? = null,
    @get:JvmName("accountsCount") val accountsCount: Int? = null,
    @get:JvmName("message") val message: String? = null,
) : BaseEvent() {
  override fun addToMap(
      prefix: String,
      map: MutableMap<String, String?>,
  ) {
    // The three required fields are always written, and the prefix is joined with no separator
    // added, so prefix "sso_" yields keys like "sso_eventType".
    map["${prefix}eventType"] = eventType.toString()
    map["${prefix}flowId"] = flowId.toString()
    map["${prefix}uri"] = uri.toString()
    // A null optional field leaves its key out of the map instead of storing null.
    duration?.let { map["${prefix}duration"] = it.toString() }
    accountsCount?.let { map["${prefix}accountsCount"] = it.toString() }
    message?.let { map["${prefix}message"] = it.toString() }
  }

  override fun schemaName(): String {
    // Reads the runtime class, so a subclass reports its own simple name.
    return this.javaClass.simpleName
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is SSOGetAccountsIPCPayload) {
      return false
    }
    if (eventType != other.eventType) {
      return false
    }
    if (flowId != other.flowId) {
      return false
    }
    if (uri != other.uri) {
      return false
    }
    if (duration != other.duration) {
      return false
    }
    if (accountsCount != other.accountsCount) {
      return false
    }
    if (message != other.message) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Folds the fields left to right, multiplying by 31 before each add; null optionals add 0, and
    // Int overflow wraps.
    return ((((eventType.hashCode() * 31 + flowId.hashCode()) * 31 + uri.hashCode()) * 31 +
        (duration?.hashCode() ?: 0)) * 31 + (accountsCount?.hashCode() ?: 0)) * 31 +
        (message?.hashCode() ?: 0)
  }

  override fun toString(): String {
    return "SSOGetAccountsIPCPayload(eventType=$eventType, flowId=$flowId, uri=$uri, duration=$duration, accountsCount=$accountsCount, message=$message)"
  }

  companion object
}
