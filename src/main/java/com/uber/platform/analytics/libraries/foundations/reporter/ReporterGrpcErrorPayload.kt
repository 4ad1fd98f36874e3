/*
 * Holds an error type plus an optional message and two optional identifiers, and writes them into
 * a prefixed string map for reporting. The type is non-null and is always written as its toString
 * text; the other three appear only when set. Equality and hashing cover all four fields in the
 * same order.
 */
package com.uber.platform.analytics.libraries.foundations.reporter

import app.analytics4.BaseEvent

class ReporterGrpcErrorPayload(
    @get:JvmName("type") val type: GrpcErrorType,
    @get:JvmName("msg") val msg: String?,
    @get:JvmName("uuid") val uuid: String?,
    @get:JvmName("coldLaunchUuid") val coldLaunchUuid: String?,
) : BaseEvent() {
  /**
   * With prefix "x." and msg null, no "x.msg" key is written, only "x.type" plus any identifiers
   * that are non-null, so a missing key stands for a null field.
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map.put(/* key = */ prefix + "type", /* value = */ type.toString())
    this.msg?.let { map.put(/* key = */ prefix + "msg", /* value = */ it.toString()) }
    this.uuid?.let { map.put(/* key = */ prefix + "uuid", /* value = */ it.toString()) }
    this.coldLaunchUuid?.let { map.put(/* key = */ prefix + "coldLaunchUuid", /* value = */ it.toString()) }
  }

  override fun schemaName(): String = this::class.java.simpleName

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReporterGrpcErrorPayload) return false

    if (type != other.type) return false
    if (msg != other.msg) return false
    if (uuid != other.uuid) return false
    if (coldLaunchUuid != other.coldLaunchUuid) return false

    return true
  }

  override fun hashCode(): Int {
    var result = 0
    result = 31 * result + (type.hashCode())
    result = 31 * result + (msg?.hashCode() ?: 0)
    result = 31 * result + (uuid?.hashCode() ?: 0)
    result = 31 * result + (coldLaunchUuid?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "ReporterGrpcErrorPayload(" +
          "type=${type?.toString() ?: "null"}, " +
          "msg=${msg?.toString() ?: "null"}, " +
          "uuid=${uuid?.toString() ?: "null"}, " +
          "coldLaunchUuid=${coldLaunchUuid?.toString() ?: "null"})"

  companion object
}
