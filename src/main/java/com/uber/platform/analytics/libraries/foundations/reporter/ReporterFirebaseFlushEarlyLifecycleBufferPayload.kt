/*
 * Carries up to three optional values, a buffer size and two identifiers, as an event payload that
 * flattens itself into a string map. Only the fields that are set are written, under keys built
 * from a caller-given prefix. Equality, hashing and the text form all cover the same three fields.
 */
package com.uber.platform.analytics.libraries.foundations.reporter

import app.analytics4.BaseEvent

class ReporterFirebaseFlushEarlyLifecycleBufferPayload(
    @get:JvmName("bufferSize") val bufferSize: Int? = null,
    @get:JvmName("uuid") val uuid: String? = null,
    @get:JvmName("coldLaunchUuid") val coldLaunchUuid: String? = null,
) : BaseEvent() {
  /**
   * A null field adds no key at all rather than a "null" value; with prefix "p." and bufferSize 3
   * and the rest null, only "p.bufferSize" -> "3" is added.
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    this.bufferSize?.let { map.put(/* key = */ prefix + "bufferSize", /* value = */ it.toString()) }
    this.uuid?.let { map.put(/* key = */ prefix + "uuid", /* value = */ it.toString()) }
    this.coldLaunchUuid?.let { map.put(/* key = */ prefix + "coldLaunchUuid", /* value = */ it.toString()) }
  }

  override fun schemaName(): String = this::class.java.simpleName

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReporterFirebaseFlushEarlyLifecycleBufferPayload) return false

    if (bufferSize != other.bufferSize) return false
    if (uuid != other.uuid) return false
    if (coldLaunchUuid != other.coldLaunchUuid) return false

    return true
  }

  override fun hashCode(): Int {
    var result = 0
    result = 31 * result + (bufferSize?.hashCode() ?: 0)
    result = 31 * result + (uuid?.hashCode() ?: 0)
    result = 31 * result + (coldLaunchUuid?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "ReporterFirebaseFlushEarlyLifecycleBufferPayload(" +
          "bufferSize=${bufferSize?.toString() ?: "null"}, " +
          "uuid=${uuid?.toString() ?: "null"}, " +
          "coldLaunchUuid=${coldLaunchUuid?.toString() ?: "null"})"

  companion object
}
