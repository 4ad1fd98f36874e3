/*
 * Moshi adapter that reads and writes PositionZoomUpdateKind.Auto as a JSON object with a single
 * autoPositionAndZoom field, handing the nested value to the adapter Moshi supplies for
 * AutoPositionAndZoom. fromJson and toJson forward to readAuto and writeAuto, which can also be
 * called directly.
 */
package com.zalrilix.android.map.camera

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.zalrilix.android.map.camera.calculating.AutoPositionAndZoom

public class PositionZoomUpdateKind_AutoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PositionZoomUpdateKind.Auto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("autoPositionAndZoom")

  private val autoPositionAndZoomAdapter: JsonAdapter<AutoPositionAndZoom> =
      moshi.adapter(AutoPositionAndZoom::class.java, emptySet(), "autoPositionAndZoom")

  override fun toString(): String = "GeneratedJsonAdapter(" +
    "PositionZoomUpdateKind.Auto" + ")"

  override fun fromJson(reader: JsonReader): PositionZoomUpdateKind.Auto = readAuto(reader)

  override fun toJson(writer: JsonWriter, value_: PositionZoomUpdateKind.Auto?) =
      writeAuto(writer, value_)

  public fun readAuto(reader: JsonReader): PositionZoomUpdateKind.Auto {
    var autoPositionAndZoom: AutoPositionAndZoom? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for the known key and -1 for any other key, whose name and value are
      // both skipped.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here at once, while a missing key fails only after the
          // whole object has been read.
          autoPositionAndZoom = autoPositionAndZoomAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("autoPositionAndZoom", "autoPositionAndZoom", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PositionZoomUpdateKind.Auto(
      autoPositionAndZoom = autoPositionAndZoom ?:
          throw Util.missingProperty("autoPositionAndZoom", "autoPositionAndZoom", reader)
    )
  }

  public fun writeAuto(writer: JsonWriter, value_: PositionZoomUpdateKind.Auto?) {
    // A null Auto is rejected instead of being written as JSON null.
    if (value_ == null) throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("autoPositionAndZoom")
    autoPositionAndZoomAdapter.toJson(writer, value_.autoPositionAndZoom)
    writer.endObject()
  }
}
