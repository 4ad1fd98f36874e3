/*
 * Delegates MapLayerModel serialization to MoshiGsonBridgeAdapter, embedding Gson's JSON for the
 * model as one string value. JSON null round-trips to a null model.
 */
package com.uber.mapdisplay_framework.logging.model.adapter

import com.uber.model.core.generated.types.maps.map_view.MapLayerModel
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * Adapter for utilizing the [MapLayerModel] gson adapter through moshi
 */
internal class MapLayerModelAdapter {

  @ToJson
  fun toJson(writer: JsonWriter, model: MapLayerModel?) =  MoshiGsonBridgeAdapter.toJson(writer, model)

  @FromJson
  fun fromJson(reader: JsonReader) = MoshiGsonBridgeAdapter.fromJson<MapLayerModel>(reader)
  
}
