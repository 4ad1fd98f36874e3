/*
 * Maps UberLatLng to a {latitude, longitude} object and back. Null passes through as JSON null in
 * both directions.
 */
package com.uber.mapdisplay_framework.logging.model.adapter

import com.zalrilix.android.location.UberLatLng
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * Adapter for [UberLatLng] types used in the Position Zoom Update Kind
 */
internal class UberLatLngAdapter {

  @ToJson
  fun toJson(writer: JsonWriter, lng: UberLatLng?) {
    // writer.apply returns the writer, so the elvis writes null only when lng itself is null.
    lng?.run {
      writer.apply {
        beginObject()
        name("latitude").value(latitude)
        name("longitude").value(longitude)
        endObject()
      }
    } ?: writer.nullValue()
  }

  @FromJson
  fun fromJson(reader: JsonReader): UberLatLng? {
    if (reader.peek() === JsonReader.Token.NULL) {
      return reader.nextNull()
    }

    val options = JsonReader.Options.of("latitude", "longitude")
    // NaN marks a coordinate not yet read. A missing field, as in {"latitude":1.0}, throws
    // JsonDataException after the loop. Unknown keys are skipped, and a repeated key keeps its
    // last value.
    var latitude = Double.NaN
    var longitude = Double.NaN

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> latitude = reader.nextDouble()
        1 -> longitude = reader.nextDouble()
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (latitude.isNaN() or longitude.isNaN()) {
      throw JsonDataException("Missing required field")
    }
    return UberLatLng(latitude, longitude)
  }
}
