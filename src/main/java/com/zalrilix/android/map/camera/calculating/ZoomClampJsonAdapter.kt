/*
 * Converts ZoomClamp to and from a JSON object with start and endInclusive keys, using one
 * SemanticZoom adapter from Moshi for both bounds because they share a type. fromJson fills
 * nullable locals in any key order and skips unknown keys. It requires both keys to be present and
 * non-null before building the range. toJson writes both keys in a fixed order.
 */
package com.zalrilix.android.map.camera.calculating

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "UNCHECKED_CAST")
class ZoomClampJsonAdapter(moshi: Moshi) : JsonAdapter<ZoomClamp>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "start",
      "endInclusive")

  private val startAdapter: JsonAdapter<SemanticZoom> = moshi.adapter(SemanticZoom::class.java,
      emptySet(), "start")

  override fun fromJson(reader: JsonReader): ZoomClamp {
    var start: SemanticZoom? = null
    var endInclusive: SemanticZoom? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name not listed there.
      when (reader.selectName(options)) {
        0 ->
            start = startAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start",
                "start", reader)
        1 ->
            endInclusive = startAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("endInclusive", "endInclusive", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Neither bound has a default, so the constructor is called directly; a key seen twice keeps
    // the last value read.
    return ZoomClamp(
        start = start ?: throw Util.missingProperty("start", "start", reader),
        endInclusive = endInclusive ?: throw Util.missingProperty("endInclusive", "endInclusive", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: ZoomClamp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("start")
    startAdapter.toJson(writer, value.start)
    writer.name("endInclusive")
    startAdapter.toJson(writer, value.endInclusive)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ZoomClamp").append(')') }
}
