/*
 * Converts SettingsConfiguration to and from a JSON object of seven boolean fields through Moshi.
 * The options table maps each known key to an index. fromJson collects each value into a nullable
 * local and builds the result only after the whole object is read, so every field must be present
 * and non-null. toJson writes the same seven keys in the same order through the one shared boolean
 * adapter.
 */
package com.uber.mapdisplay_framework.logging.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SettingsConfigurationJsonAdapter(moshi: Moshi) :
    JsonAdapter<SettingsConfiguration>() {
  /**
   * Key order here sets the indices matched in fromJson's when branches. Reordering or inserting a
   * key means renumbering those branches so each value still lands in its own field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "isTiltGesturesEnabled",
      "isRotateGesturesEnabled",
      "isScrollGesturesEnabled",
      "isZoomGesturesEnabled",
      "isFocalPointCenterEnabled",
      "isNightModeEnabled",
      "isIndoorMapsEnabled")
  /**
   * One boolean adapter is looked up once at construction and reused for all seven fields in both
   * directions.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isTiltGesturesEnabled")

  override fun toString(): String = "GeneratedJsonAdapter(" + "SettingsConfiguration" + ")"

  override fun fromJson(reader: JsonReader): SettingsConfiguration {
    // Null marks a key not yet seen. A repeated key overwrites the earlier value, so the last
    // occurrence wins.
    var isTiltGesturesEnabled: Boolean? = null
    var isRotateGesturesEnabled: Boolean? = null
    var isScrollGesturesEnabled: Boolean? = null
    var isZoomGesturesEnabled: Boolean? = null
    var isFocalPointCenterEnabled: Boolean? = null
    var isNightModeEnabled: Boolean? = null
    var isIndoorMapsEnabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key not in the table.
      when (reader.selectName(options)) {
        // A JSON null for a known key fails at once with unexpectedNull instead of being treated
        // as absent.
        0 -> isTiltGesturesEnabled = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
            "isTiltGesturesEnabled", "isTiltGesturesEnabled", reader)
        1 -> isRotateGesturesEnabled = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
            "isRotateGesturesEnabled", "isRotateGesturesEnabled", reader)
        2 -> isScrollGesturesEnabled = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
            "isScrollGesturesEnabled", "isScrollGesturesEnabled", reader)
        3 -> isZoomGesturesEnabled = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
            "isZoomGesturesEnabled", "isZoomGesturesEnabled", reader)
        4 -> isFocalPointCenterEnabled = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
            "isFocalPointCenterEnabled", "isFocalPointCenterEnabled", reader)
        5 -> isNightModeEnabled = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
            "isNightModeEnabled", "isNightModeEnabled", reader)
        6 -> isIndoorMapsEnabled = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
            "isIndoorMapsEnabled", "isIndoorMapsEnabled", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are detected only here, after the closing brace. For example,
    // {"isTiltGesturesEnabled":true} is read fully and then throws missingProperty for
    // isRotateGesturesEnabled, the first absent field in argument order.
    return SettingsConfiguration(
        isTiltGesturesEnabled = isTiltGesturesEnabled ?: throw missingProperty(
            "isTiltGesturesEnabled", "isTiltGesturesEnabled", reader),
        isRotateGesturesEnabled = isRotateGesturesEnabled ?: throw missingProperty(
            "isRotateGesturesEnabled", "isRotateGesturesEnabled", reader),
        isScrollGesturesEnabled = isScrollGesturesEnabled ?: throw missingProperty(
            "isScrollGesturesEnabled", "isScrollGesturesEnabled", reader),
        isZoomGesturesEnabled = isZoomGesturesEnabled ?: throw missingProperty(
            "isZoomGesturesEnabled", "isZoomGesturesEnabled", reader),
        isFocalPointCenterEnabled = isFocalPointCenterEnabled ?: throw missingProperty(
            "isFocalPointCenterEnabled", "isFocalPointCenterEnabled", reader),
        isNightModeEnabled = isNightModeEnabled ?: throw missingProperty("isNightModeEnabled",
            "isNightModeEnabled", reader),
        isIndoorMapsEnabled = isIndoorMapsEnabled ?: throw missingProperty("isIndoorMapsEnabled",
            "isIndoorMapsEnabled", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SettingsConfiguration?) {
    // No JSON null is ever emitted. Callers holding a nullable value must wrap this adapter with
    // nullSafe(), or the write fails with NullPointerException.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isTiltGesturesEnabled")
    booleanAdapter.toJson(writer, value_.isTiltGesturesEnabled)
    writer.name("isRotateGesturesEnabled")
    booleanAdapter.toJson(writer, value_.isRotateGesturesEnabled)
    writer.name("isScrollGesturesEnabled")
    booleanAdapter.toJson(writer, value_.isScrollGesturesEnabled)
    writer.name("isZoomGesturesEnabled")
    booleanAdapter.toJson(writer, value_.isZoomGesturesEnabled)
    writer.name("isFocalPointCenterEnabled")
    booleanAdapter.toJson(writer, value_.isFocalPointCenterEnabled)
    writer.name("isNightModeEnabled")
    booleanAdapter.toJson(writer, value_.isNightModeEnabled)
    writer.name("isIndoorMapsEnabled")
    booleanAdapter.toJson(writer, value_.isIndoorMapsEnabled)
    writer.endObject()
  }
}
