/*
 * Holds the start and end latitude and longitude of a map pan and flattens them into a string map
 * for analytics. addToMap writes four prefixed keys, schemaName reports the runtime simple class
 * name, and the Builder fills any coordinate left unset with 0.0 instead of failing.
 */
package com.uber.platform.analytics.libraries.common.maps_platform.map_display.unified_map_display.presidio_maps

import app.analytics4.BaseEvent

data class MapDisplayPanPayload(
  @get:JvmName("startLatitude") val startLatitude: Double,
  @get:JvmName("startLongitude") val startLongitude: Double,
  @get:JvmName("endLatitude") val endLatitude: Double,
  @get:JvmName("endLongitude") val endLongitude: Double
) : BaseEvent() {
  override fun addToMap(
    prefix: String,
    map: MutableMap<String, String>
  ) {
    // Each key is prefix plus field name and each value is Double.toString, e.g. prefix "p." with
    // 12.5 gives p.startLatitude = 12.5; an existing key of that name is overwritten.
    map[prefix + "startLatitude"] = startLatitude.toString()
    map[prefix + "startLongitude"] = startLongitude.toString()
    map[prefix + "endLatitude"] = endLatitude.toString()
    map[prefix + "endLongitude"] = endLongitude.toString()
  }

  override fun schemaName(): String = javaClass.simpleName

  class Builder(
    private var startLatitude: Double = 0.0,
    private var startLongitude: Double = 0.0,
    private var endLatitude: Double = 0.0,
    private var endLongitude: Double = 0.0
  ) {
    fun startLatitude(startLatitude: Double) = apply { this.startLatitude = startLatitude }
    fun startLongitude(startLongitude: Double) = apply { this.startLongitude = startLongitude }
    fun endLatitude(endLatitude: Double) = apply { this.endLatitude = endLatitude }
    fun endLongitude(endLongitude: Double) = apply { this.endLongitude = endLongitude }
    fun build() = MapDisplayPanPayload(startLatitude, startLongitude, endLatitude, endLongitude)
  }

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()
  }
}
