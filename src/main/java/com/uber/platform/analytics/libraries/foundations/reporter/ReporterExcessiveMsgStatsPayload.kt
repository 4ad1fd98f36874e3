/*
 * Holds per-message frequency stats plus two identifier strings and flattens them into a prefixed
 * string map. The stats list is serialized to a single JSON string, while the identifiers are
 * written directly. schemaName gives the runtime class's simple name, and equals and hashCode
 * compare all three fields.
 */
package com.uber.platform.analytics.libraries.foundations.reporter

import app.analytics4.BaseEvent
import com.google.common.collect.ImmutableList
import com.google.gson.GsonBuilder

open class ReporterExcessiveMsgStatsPayload(
  @get:JvmName("messageFrequencyStatsList")
  val messageFrequencyStatsList: ImmutableList<MessageFrequencyStats>,
  @get:JvmName("uuid")
  val uuid: String,
  @get:JvmName("coldLaunchUuid")
  val coldLaunchUuid: String,
) : BaseEvent() {

  override fun addToMap(
    prefix: String,
    map: MutableMap<String, String>,
  ) {
    // A default Gson is built on each call and turns the whole list into one JSON array string, so
    // an empty list is stored as [].
    map["${prefix}messageFrequencyStatsList"] = GsonBuilder().create().toJson(messageFrequencyStatsList)
    // All fields here are non-null, so every call writes three entries under the prefix, with no
    // null skipping.
    map["${prefix}uuid"] = uuid.toString()
    map["${prefix}coldLaunchUuid"] = coldLaunchUuid.toString()

  }

  override fun schemaName(): String {
    return this.javaClass.simpleName
  }

  override fun equals(other: Any?): Boolean {
    return when {
      other === this -> {
        true
      }
      other !is ReporterExcessiveMsgStatsPayload -> {
        false
      }
      messageFrequencyStatsList != other.messageFrequencyStatsList -> {
        false
      }
      uuid != other.uuid -> {
        false
      }
      coldLaunchUuid != other.coldLaunchUuid -> {
        false
      }
      else -> {
        true
      }
    }
  }

  override fun hashCode(): Int {
    var result = messageFrequencyStatsList.hashCode()
    result = 31 * result + uuid.hashCode()
    result = 31 * result + coldLaunchUuid.hashCode()

    return result
  }

  override fun toString(): String = "ReporterExcessiveMsgStatsPayload(messageFrequencyStatsList=$messageFrequencyStatsList, uuid=$uuid, coldLaunchUuid=$coldLaunchUuid)"


  companion object {
  }
}
