/*
 * Pairs an optional key with its value in two optional text forms, JSON and proto, and flattens
 * the set fields into a string map under a prefix. Equality and hashing cover all three fields.
 */
package com.uber.platform.analytics.libraries.foundations.reporter

import app.analytics4.EventSchema

open class DataValueDiff(
  @get:JvmName("dataKey") val dataKey: String? = null,
  @get:JvmName("dataValueJson") val dataValueJson: String? = null,
  @get:JvmName("dataValueProto") val dataValueProto: String? = null
) : EventSchema {
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    dataKey?.let {
      map.put("$prefix" + "dataKey", it.toString())
    }
    dataValueJson?.let {
      map.put("$prefix" + "dataValueJson", it.toString())
    }
    dataValueProto?.let {
      map.put("$prefix" + "dataValueProto", it.toString())
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DataValueDiff) return false
    if (dataKey != other.dataKey) return false
    if (dataValueJson != other.dataValueJson) return false
    if (dataValueProto != other.dataValueProto) return false
    return true
  }

  /**
   * Folds the three hashes left to right with 31, counting null as 0. For example, dataKey "a"
   * with both values null gives 97*31*31 = 93217.
   */
  override fun hashCode(): Int =
    ((dataKey?.hashCode() ?: 0) * 31 + (dataValueJson?.hashCode() ?: 0)) * 31 + (dataValueProto?.hashCode() ?: 0)

  override fun toString(): String =
    "DataValueDiff(dataKey=$dataKey, dataValueJson=$dataValueJson, dataValueProto=$dataValueProto)"

  companion object
}
