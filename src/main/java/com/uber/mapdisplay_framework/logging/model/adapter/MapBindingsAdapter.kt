/*
 * Routes MapBindings through MoshiGsonBridgeAdapter, so Moshi stores it as a single string holding
 * Gson's JSON output. A null value is read and written as JSON null.
 */
package com.uber.mapdisplay_framework.logging.model.adapter

import com.uber.model.core.generated.types.maps.map_view.MapBindings
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * Adapter for utilizing the [MapBindings] gson adapter through moshi
 */
internal class MapBindingsAdapter {

  @ToJson
  fun toJson(writer: JsonWriter, bindings: MapBindings?) =
      MoshiGsonBridgeAdapter.toJson(writer, bindings)

  @FromJson
  fun fromJson(reader: JsonReader) = MoshiGsonBridgeAdapter.fromJson<MapBindings>(reader)

}
