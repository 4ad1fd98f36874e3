/*
 * Reads and writes CameraSourceLog as a JSON object where type is required and tag is optional.
 * The two fields use a non-null and a nullable String adapter from Moshi, so only type is checked
 * for presence and null. Unknown keys are skipped, and toJson writes both keys in fixed order.
 */
package com.uber.mapdisplay_framework.logging.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CameraSourceLogJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CameraSourceLog>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "tag")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  /**
   * Same String type as stringAdapter but declared nullable, so a JSON null for tag is accepted
   * instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "tag")

  override fun toString(): String = "GeneratedJsonAdapter(CameraSourceLog)"

  override fun fromJson(reader: JsonReader): CameraSourceLog {
    reader.beginObject()
    var type: String? = null
    var tag: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        1 -> {
          // No null check: an absent tag and an explicit null both leave tag as null.
          tag = nullableStringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // Only type is required; an object like {"tag":"x"} fails here.
    if (type == null) {
      throw Util.missingProperty("type", "type", reader)
    }
    return CameraSourceLog(
        type = type,
        tag = tag
    )
  }

  override fun toJson(writer: JsonWriter, value_: CameraSourceLog?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("tag")
    // tag is always passed to the writer even when null; for a null tag, whether the key appears
    // in the output depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.tag)
    writer.endObject()
  }
}
