/*
 * Holds an HTTP status code plus an optional message and two optional identifiers, and flattens
 * them into a prefixed string map for the event that carries it. The code is required and is
 * always written; the three nullable strings are written only when present. equals, hashCode and
 * toString all use the same four fields, so payloads with equal fields compare and hash alike.
 */
package com.uber.platform.analytics.libraries.foundations.reporter

import app.analytics4.BaseEvent

class ReporterFirebaseHttpErrorPayload(
    @get:JvmName("httpCode") val httpCode: Int,
    @get:JvmName("errorMessage") val errorMessage: String?,
    @get:JvmName("uuid") val uuid: String?,
    @get:JvmName("coldLaunchUuid") val coldLaunchUuid: String?,
) : BaseEvent() {
  /**
   * With prefix "e.", httpCode 404 and every string null, the map gains only "e.httpCode" ->
   * "404"; put overwrites any entry already stored under the same key.
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map.put(/* key = */ prefix + "httpCode", /* value = */ httpCode.toString())
    this.errorMessage?.let { map.put(/* key = */ prefix + "errorMessage", /* value = */ it.toString()) }
    this.uuid?.let { map.put(/* key = */ prefix + "uuid", /* value = */ it.toString()) }
    this.coldLaunchUuid?.let { map.put(/* key = */ prefix + "coldLaunchUuid", /* value = */ it.toString()) }
  }

  override fun schemaName(): String = this::class.java.simpleName

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReporterFirebaseHttpErrorPayload) return false

    if (httpCode != other.httpCode) return false
    if (errorMessage != other.errorMessage) return false
    if (uuid != other.uuid) return false
    if (coldLaunchUuid != other.coldLaunchUuid) return false

    return true
  }

  override fun hashCode(): Int {
    var result = 0
    result = 31 * result + (httpCode.hashCode())
    result = 31 * result + (errorMessage?.hashCode() ?: 0)
    result = 31 * result + (uuid?.hashCode() ?: 0)
    result = 31 * result + (coldLaunchUuid?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "ReporterFirebaseHttpErrorPayload(" +
          "httpCode=${httpCode?.toString() ?: "null"}, " +
          "errorMessage=${errorMessage?.toString() ?: "null"}, " +
          "uuid=${uuid?.toString() ?: "null"}, " +
          "coldLaunchUuid=${coldLaunchUuid?.toString() ?: "null"})"

  companion object
}
