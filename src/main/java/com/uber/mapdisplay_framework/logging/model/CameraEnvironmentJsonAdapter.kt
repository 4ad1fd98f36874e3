/*
 * Converts CameraEnvironment to and from a JSON object with four required keys, handing each field
 * to an adapter that the Moshi instance supplies at construction. fromJson accepts the keys in any
 * order, matches each against options by index, and skips keys it does not know. Only after the
 * object closes does it check that every field was seen, throwing if one is absent. toJson refuses
 * a null value and writes all four keys in a fixed order.
 */
package com.uber.mapdisplay_framework.logging.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.zalrilix.android.map.CameraPosition
import com.zalrilix.android.map.Size
import com.zalrilix.android.map.padding.CornerPadding
import com.zalrilix.android.map.padding.EdgePadding

class CameraEnvironmentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CameraEnvironment>() {
  /**
   * Each name's index here is the branch number in fromJson's when (0 currentPosition through 3
   * cornerPaddings), so reordering these names means reordering those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currentPosition",
      "mapSize", "padding", "cornerPaddings")

  private val cameraPositionAdapter: JsonAdapter<CameraPosition> =
      moshi.adapter(CameraPosition::class.java, emptySet(), "currentPosition")

  private val sizeAdapter: JsonAdapter<Size> = moshi.adapter(Size::class.java, emptySet(), "mapSize")

  private val edgePaddingAdapter: JsonAdapter<EdgePadding> = moshi.adapter(EdgePadding::class.java,
      emptySet(), "padding")

  /**
   * A parameterized type makes Moshi resolve an adapter for List<CornerPadding> with typed
   * elements, not a raw List.
   */
  private val listOfCornerPaddingAdapter: JsonAdapter<List<CornerPadding>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, CornerPadding::class.java), emptySet(), "cornerPaddings")

  override fun toString(): String = "GeneratedJsonAdapter(CameraEnvironment)"

  override fun fromJson(reader: JsonReader): CameraEnvironment {
    reader.beginObject()
    var currentPosition: CameraPosition? = null
    var mapSize: Size? = null
    var padding: EdgePadding? = null
    var cornerPaddings: List<CornerPadding>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName gave -1 for a key outside options; both its name and its value must be
          // consumed so the reader lands on the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A key present with JSON null throws unexpectedNull here, which is separate from an
          // absent key; a key repeated in one object keeps its last value.
          currentPosition = cameraPositionAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("currentPosition", "currentPosition", reader)
        }
        1 -> {
          mapSize = sizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mapSize", "mapSize", reader)
        }
        2 -> {
          padding = edgePaddingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("padding", "padding",
              reader)
        }
        3 -> {
          cornerPaddings = listOfCornerPaddingAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "cornerPaddings", "cornerPaddings", reader)
        }
      }
    }
    reader.endObject()
    // These checks run after endObject, so the whole object is read first; if several keys are
    // absent, the first in this order is the one reported.
    if (currentPosition == null) {
      throw Util.missingProperty("currentPosition", "currentPosition", reader)
    }
    if (mapSize == null) {
      throw Util.missingProperty("mapSize", "mapSize", reader)
    }
    if (padding == null) {
      throw Util.missingProperty("padding", "padding", reader)
    }
    if (cornerPaddings == null) {
      throw Util.missingProperty("cornerPaddings", "cornerPaddings", reader)
    }
    return CameraEnvironment(
        currentPosition = currentPosition,
        mapSize = mapSize,
        padding = padding,
        cornerPaddings = cornerPaddings
    )
  }

  override fun toJson(writer: JsonWriter, value_: CameraEnvironment?) {
    // Null is rejected rather than written as JSON null; wrapping the adapter with nullSafe() is
    // how nullable values get through.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currentPosition")
    cameraPositionAdapter.toJson(writer, value_.currentPosition)
    writer.name("mapSize")
    sizeAdapter.toJson(writer, value_.mapSize)
    writer.name("padding")
    edgePaddingAdapter.toJson(writer, value_.padding)
    writer.name("cornerPaddings")
    listOfCornerPaddingAdapter.toJson(writer, value_.cornerPaddings)
    writer.endObject()
  }
}
