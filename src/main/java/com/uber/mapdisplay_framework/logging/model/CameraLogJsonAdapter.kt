/*
 * Reads and writes CameraLog as a JSON object with two required keys, currentPosition and
 * cameraDirector, each handled by its own adapter taken from Moshi. fromJson takes the keys in any
 * order and drops unknown ones, then fails with missingProperty if either key never appeared. A
 * key that is present but null fails at once with unexpectedNull. toJson writes both keys in fixed
 * order and throws on a null CameraLog.
 */
package com.uber.mapdisplay_framework.logging.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zalrilix.android.map.CameraPosition

class CameraLogJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CameraLog>() {
  /**
   * Index 0 is currentPosition and 1 is cameraDirector, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currentPosition",
      "cameraDirector")

  private val cameraPositionAdapter: JsonAdapter<CameraPosition> =
      moshi.adapter(CameraPosition::class.java, emptySet(), "currentPosition")

  private val cameraDirectorLogAdapter: JsonAdapter<CameraDirectorLog> =
      moshi.adapter(CameraDirectorLog::class.java, emptySet(), "cameraDirector")

  override fun toString(): String = "GeneratedJsonAdapter(CameraLog)"

  override fun fromJson(reader: JsonReader): CameraLog {
    reader.beginObject()
    var currentPosition: CameraPosition? = null
    var cameraDirector: CameraDirectorLog? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown key: skipping both name and value keeps the reader aligned with the next
          // entry.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Explicit JSON null is refused here, so both fields are non-null by the time the
          // constructor runs.
          currentPosition = cameraPositionAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("currentPosition", "currentPosition", reader)
        }
        1 -> {
          cameraDirector = cameraDirectorLogAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("cameraDirector", "cameraDirector", reader)
        }
      }
    }
    reader.endObject()
    // Runs only after the whole object is consumed; an object that has only cameraDirector fails
    // here on currentPosition.
    if (currentPosition == null) {
      throw Util.missingProperty("currentPosition", "currentPosition", reader)
    }
    if (cameraDirector == null) {
      throw Util.missingProperty("cameraDirector", "cameraDirector", reader)
    }
    return CameraLog(
        currentPosition = currentPosition,
        cameraDirector = cameraDirector
    )
  }

  override fun toJson(writer: JsonWriter, value_: CameraLog?) {
    // A null CameraLog is not written as JSON null; callers needing that must use nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currentPosition")
    cameraPositionAdapter.toJson(writer, value_.currentPosition)
    writer.name("cameraDirector")
    cameraDirectorLogAdapter.toJson(writer, value_.cameraDirector)
    writer.endObject()
  }
}
