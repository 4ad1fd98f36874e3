/*
 * Moshi adapter that reads and writes PositionZoomUpdateKind.Zoom as a JSON object with one
 * required, non-null zoom field, delegating the nested value to the adapter Moshi supplies for
 * SemanticZoom.
 */
package com.zalrilix.android.map.camera

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.zalrilix.android.map.camera.calculating.SemanticZoom

public class PositionZoomUpdateKind_ZoomJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PositionZoomUpdateKind.Zoom>() {
  private val options: JsonReader.Options = JsonReader.Options.of("zoom")

  private val zoomAdapter: JsonAdapter<SemanticZoom> = moshi.adapter(SemanticZoom::class.java,
      emptySet(), "zoom")

  override fun toString(): String = "GeneratedJsonAdapter(" +
    "PositionZoomUpdateKind.Zoom" + ")"

  override fun fromJson(reader: JsonReader): PositionZoomUpdateKind.Zoom = readZoom(reader)

  override fun toJson(writer: JsonWriter, value_: PositionZoomUpdateKind.Zoom?) =
      writeZoom(writer, value_)

  public fun readZoom(reader: JsonReader): PositionZoomUpdateKind.Zoom {
    var zoom: SemanticZoom? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys other than zoom are skipped together with their values.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for zoom fails at once.
          zoom = zoomAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoom", "zoom", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent zoom key fails only after the object has been fully read.
    return PositionZoomUpdateKind.Zoom(
      zoom = zoom ?: throw Util.missingProperty("zoom", "zoom", reader)
    )
  }

  public fun writeZoom(writer: JsonWriter, value_: PositionZoomUpdateKind.Zoom?) {
    // A null Zoom is rejected instead of being written as JSON null.
    if (value_ == null) throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("zoom")
    zoomAdapter.toJson(writer, value_.zoom)
    writer.endObject()
  }
}
