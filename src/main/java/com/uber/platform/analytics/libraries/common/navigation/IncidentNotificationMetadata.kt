/*
 * Records a map position and the incident identifiers notified there, for analytics. Coordinates
 * are written as decimal text and the list as a JSON array; equality compares coordinates through
 * compareTo and the list by its elements.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.EventSchema
import com.google.common.collect.ImmutableList
import com.google.gson.GsonBuilder

open class IncidentNotificationMetadata(
    @get:JvmName("latitude") val latitude: kotlin.Double,
    @get:JvmName("longitude") val longitude: kotlin.Double,
    @get:JvmName("incidentUuidList") val incidentUuidList: ImmutableList<String>
) : EventSchema {

  companion object {}

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map[prefix + "latitude"] = (latitude).toString()
    map[prefix + "longitude"] = (longitude).toString()
    // A new Gson instance serializes the list on each call; a list of "a" and "b" becomes
    // ["a","b"], and an empty list becomes [].
    map[prefix + "incidentUuidList"] = (GsonBuilder().create().toJson(incidentUuidList)).toString()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is IncidentNotificationMetadata) {
      return false
    }

    // compareTo follows Double.compare, so NaN equals NaN and 0.0 differs from -0.0
    if (latitude.compareTo(other.latitude) != 0) {
      return false
    }
    if (longitude.compareTo(other.longitude) != 0) {
      return false
    }
    if (incidentUuidList != other.incidentUuidList) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    // Double.hashCode works from the bit pattern, so it agrees with the compareTo-based equality:
    // NaNs hash alike, and 0.0 and -0.0 can differ.
    var result = latitude.hashCode()
    result = result * 31 + longitude.hashCode()
    result = result * 31 + incidentUuidList.hashCode()

    return result
  }

  override fun toString(): String = "IncidentNotificationMetadata(latitude=$latitude, longitude=$longitude, incidentUuidList=$incidentUuidList)"
}
