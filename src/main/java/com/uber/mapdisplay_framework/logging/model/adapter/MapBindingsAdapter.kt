package com.uber.mapdisplay_framework.logging.model.adapter

import com.uber.model.core.generated.types.maps.map_view.MapBindings
import pb.FromJson
import pb.JsonReader
import pb.JsonWriter
import pb.ToJson

/**
 * Adapter for utilizing the [MapBindings] gson adapter through moshi
 */
internal class MapBindingsAdapter {

  @ToJson
  fun toJson(writer: JsonWriter, bindings: MapBindings?) =
      MoshiGsonBridgeAdapter.toJson(writer, bindings)

  /**
   * Expects a JSON string holding Gson-encoded MapBindings, or a JSON null, which yields null.
   */
  @FromJson
  fun fromJson(reader: JsonReader) = MoshiGsonBridgeAdapter.fromJson<MapBindings>(reader)

}
