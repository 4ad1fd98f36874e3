/*
 * Holds four Long timing values, a success flag and two identifiers for one request, and writes
 * every one of them into a prefixed string map. All seven fields are non-null, so unlike the error
 * payloads the map always receives exactly seven keys. Equality, hashing and the text form use the
 * same seven fields in declaration order.
 */
package com.uber.platform.analytics.libraries.foundations.reporter

import app.analytics4.BaseEvent

class ReporterGrpcPerfPayload(
    @get:JvmName("grpcTransport") val grpcTransport: Long,
    @get:JvmName("grpcTransform") val grpcTransform: Long,
    @get:JvmName("httpTransport") val httpTransport: Long,
    @get:JvmName("requestInboundedMs") val requestInboundedMs: Long,
    @get:JvmName("success") val success: Boolean,
    @get:JvmName("uuid") val uuid: String,
    @get:JvmName("coldLaunchUuid") val coldLaunchUuid: String,
) : BaseEvent() {
  /**
   * Numbers are written in decimal and the flag as "true" or "false"; with prefix "p.",
   * grpcTransport 12 and success false, the map gets "p.grpcTransport" -> "12" and "p.success" ->
   * "false".
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map.put(/* key = */ prefix + "grpcTransport", /* value = */ grpcTransport.toString())
    map.put(/* key = */ prefix + "grpcTransform", /* value = */ grpcTransform.toString())
    map.put(/* key = */ prefix + "httpTransport", /* value = */ httpTransport.toString())
    map.put(/* key = */ prefix + "requestInboundedMs", /* value = */ requestInboundedMs.toString())
    map.put(/* key = */ prefix + "success", /* value = */ success.toString())
    map.put(/* key = */ prefix + "uuid", /* value = */ uuid)
    map.put(/* key = */ prefix + "coldLaunchUuid", /* value = */ coldLaunchUuid)
  }

  override fun schemaName(): String = this::class.java.simpleName

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReporterGrpcPerfPayload) return false

    if (grpcTransport != other.grpcTransport) return false
    if (grpcTransform != other.grpcTransform) return false
    if (httpTransport != other.httpTransport) return false
    if (requestInboundedMs != other.requestInboundedMs) return false
    if (success != other.success) return false
    if (uuid != other.uuid) return false
    if (coldLaunchUuid != other.coldLaunchUuid) return false

    return true
  }

  /**
   * Each Long hashes as its high and low 32-bit halves XORed together and the Boolean as 1231 or
   * 1237, and these are folded in with factor 31; the Int products wrap around on overflow.
   */
  override fun hashCode(): Int {
    var result = 0
    result = 31 * result + (grpcTransport.hashCode())
    result = 31 * result + (grpcTransform.hashCode())
    result = 31 * result + (httpTransport.hashCode())
    result = 31 * result + (requestInboundedMs.hashCode())
    result = 31 * result + (success.hashCode())
    result = 31 * result + (uuid.hashCode())
    result = 31 * result + (coldLaunchUuid.hashCode())
    return result
  }

  override fun toString(): String =
      "ReporterGrpcPerfPayload(" +
          "grpcTransport=${grpcTransport?.toString() ?: "null"}, " +
          "grpcTransform=${grpcTransform?.toString() ?: "null"}, " +
          "httpTransport=${httpTransport?.toString() ?: "null"}, " +
          "requestInboundedMs=${requestInboundedMs?.toString() ?: "null"}, " +
          "success=${success?.toString() ?: "null"}, " +
          "uuid=${uuid?.toString() ?: "null"}, " +
          "coldLaunchUuid=${coldLaunchUuid?.toString() ?: "null"})"

  companion object
}
