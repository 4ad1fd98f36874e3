/*
 * Pairs a message's properties with a resolution and flattens both into a string map, nesting the
 * properties under "property." below the given prefix.
 */
package com.uber.platform.analytics.libraries.foundations.reporter

import app.analytics4.EventSchema

open class DispensedMessage(
  @get:JvmName("property") val property: MessageProperty,
  @get:JvmName("resolution") val resolution: Resolution
) : EventSchema {
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    property.addToMap("$prefix" + "property.", map)
    // Both fields are non-null, so resolution is always written, as its toString text.
    map.put("$prefix" + "resolution", resolution.toString())
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DispensedMessage) return false
    if (property != other.property) return false
    return resolution == other.resolution
  }

  override fun hashCode(): Int = property.hashCode() * 31 + resolution.hashCode()

  override fun toString(): String = "DispensedMessage(property=$property, resolution=$resolution)"

  companion object
}
