/*
 * A top-level event payload holding a count, a resolution and a list of message properties. It
 * flattens them into a string map where the list is stored as one JSON string rather than as
 * prefixed sub-keys.
 */
package com.uber.platform.analytics.libraries.foundations.reporter

import app.analytics4.BaseEvent

import com.google.common.collect.ImmutableList

import com.google.gson.GsonBuilder

open class DispensedMessageSummaryPayload(
  @get:JvmName("count") val count: Int,
  @get:JvmName("resolution") val resolution: Resolution,
  @get:JvmName("messageList") val messageList: ImmutableList<MessageProperty>
) : BaseEvent() {
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map.put("$prefix" + "count", count.toString())
    map.put("$prefix" + "resolution", resolution.toString())
    // Gson writes the list as a JSON array of objects built from MessageProperty's fields and
    // leaves out null fields by default. An empty list gives "[]", so the key is always present.
    map.put("$prefix" + "messageList", GsonBuilder().create().toJson(messageList))
  }

  /**
   * Reports the runtime class's simple name, so a subclass of this open class reports its own
   * name.
   */
  override fun schemaName(): String = this::class.java.simpleName

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DispensedMessageSummaryPayload) return false
    if (count != other.count) return false
    if (resolution != other.resolution) return false
    if (messageList != other.messageList) return false
    return true
  }

  override fun hashCode(): Int = (count.hashCode() * 31 + resolution.hashCode()) * 31 + messageList.hashCode()

  override fun toString(): String =
    "DispensedMessageSummaryPayload(count=$count, resolution=$resolution, messageList=$messageList)"

  companion object
}
