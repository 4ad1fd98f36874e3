/*
 * Lets Moshi handle MapAnalyticsMappings by delegating both directions to MoshiGsonBridgeAdapter.
 * The value travels as a Gson-produced JSON string inside the Moshi document, and JSON null maps
 * to a null value.
 */
package com.uber.mapdisplay_framework.logging.model.adapter

import com.uber.model.core.generated.types.maps.map_view.MapAnalyticsMappings
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * Adapter for utilizing the [MapAnalyticsMappings] gson adapter through moshi
 */
internal class MapAnalyticsMappingsAdapter {

  @ToJson
  fun toJson(writer: JsonWriter, mappings: MapAnalyticsMappings?) =
      MoshiGsonBridgeAdapter.toJson(writer, mappings)

  @FromJson
  fun fromJson(reader: JsonReader) = MoshiGsonBridgeAdapter.fromJson<MapAnalyticsMappings>(reader)

}
