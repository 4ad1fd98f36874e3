/*
 * Reports a group of messages with two optional counts and writes them into a string map, turning
 * the message list into one JSON string.
 */
package com.uber.platform.analytics.libraries.foundations.reporter

import app.analytics4.BaseEvent
import com.google.common.collect.ImmutableList
import com.google.gson.GsonBuilder

data class ObsoletedMessageGroupPayload(
  @get:JvmName("messages") val messages: ImmutableList<DispensedMessage>? = null,
  @get:JvmName("totalCount") val totalCount: Int? = null,
  @get:JvmName("intactCount") val intactCount: Int? = null
) : BaseEvent() {
  /**
   * Null fields are skipped; each key is the prefix plus the field name.
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    // A fresh default Gson serializes the whole list on each call, giving a JSON array string; an
    // empty list gives "[]".
    messages?.let { map[prefix + "messages"] = GsonBuilder().create().toJson(it) }
    totalCount?.let { map[prefix + "totalCount"] = it.toString() }
    intactCount?.let { map[prefix + "intactCount"] = it.toString() }
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
