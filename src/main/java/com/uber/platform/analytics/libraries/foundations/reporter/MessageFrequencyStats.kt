/*
 * Pairs a message's properties with an occurrence count and flattens them into a string map,
 * nesting the properties under "msg." below the prefix.
 */
package com.uber.platform.analytics.libraries.foundations.reporter

import app.analytics4.EventSchema

open class MessageFrequencyStats(
  @get:JvmName("msg") val msg: MessageProperty,
  @get:JvmName("frequency") val frequency: Int
) : EventSchema {
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    msg.addToMap("$prefix" + "msg.", map)
    // With prefix "s.", the keys come out as "s.msg.messageType" and "s.frequency", and the
    // frequency is always written.
    map.put("$prefix" + "frequency", frequency.toString())
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MessageFrequencyStats) return false
    if (msg != other.msg) return false
    return frequency == other.frequency
  }

  override fun hashCode(): Int = msg.hashCode() * 31 + frequency.hashCode()

  override fun toString(): String = "MessageFrequencyStats(msg=$msg, frequency=$frequency)"

  companion object
}
