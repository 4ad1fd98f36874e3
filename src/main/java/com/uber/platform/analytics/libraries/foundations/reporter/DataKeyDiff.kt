/*
 * Carries an optional key and value as an event schema that writes itself into a flat string map
 * under a caller-given prefix, with equality and hashing over both fields.
 */
package com.uber.platform.analytics.libraries.foundations.reporter

import app.analytics4.EventSchema

open class DataKeyDiff(
  @get:JvmName("dataKey") val dataKey: String? = null,
  @get:JvmName("dataValue") val dataValue: String? = null
) : EventSchema {
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    // Null fields are skipped rather than written as text, so the map may lack either key.
    dataKey?.let {
      map.put("$prefix" + "dataKey", it.toString())
    }
    dataValue?.let {
      map.put("$prefix" + "dataValue", it.toString())
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DataKeyDiff) return false
    if (dataKey != other.dataKey) return false
    if (dataValue != other.dataValue) return false
    return true
  }

  override fun hashCode(): Int = (dataKey?.hashCode() ?: 0) * 31 + (dataValue?.hashCode() ?: 0)

  override fun toString(): String = "DataKeyDiff(dataKey=$dataKey, dataValue=$dataValue)"

  companion object
}
