/*
 * Converts CameraDirectorLog to and from a JSON object with two required array keys. Each array is
 * handled by a Moshi list adapter built from its element type. fromJson accepts the keys in either
 * order and skips unknown keys. After the object closes, it rejects a result if either key was
 * null or absent.
 */
package com.uber.mapdisplay_framework.logging.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CameraDirectorLogJsonAdapter(moshi: Moshi) : JsonAdapter<CameraDirectorLog>() {
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CameraDirectorLog").append(')')
    }

    /**
     * Index 0 is cameraSources and index 1 is cameraUpdates. The when branches in fromJson use
     * these positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cameraSources", "cameraUpdates")

    /**
     * The list type is assembled with Types.newParameterizedType so Moshi resolves the element
     * adapter for CameraSourceLog. The same is done for CameraUpdateLog below.
     */
    private val listOfCameraSourceLogAdapter: JsonAdapter<List<CameraSourceLog>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CameraSourceLog::class.java), emptySet(),
            "cameraSources")

    private val listOfCameraUpdateLogAdapter: JsonAdapter<List<CameraUpdateLog>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CameraUpdateLog::class.java), emptySet(),
            "cameraUpdates")

    @Suppress("null_check", "SENSELESS_COMPARISON")
    public override fun fromJson(reader: JsonReader): CameraDirectorLog {
        // Both locals stay null until their key is read, which is how absence is detected after
        // the loop.
        reader.beginObject()
        var cameraSources: List<CameraSourceLog>? = null
        var cameraUpdates: List<CameraUpdateLog>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cameraSources = listOfCameraSourceLogAdapter.fromJson(reader)
                    // An explicit "cameraSources": null fails here. An empty array is accepted and
                    // gives an empty list.
                    if (cameraSources == null) {
                        throw Util.unexpectedNull("cameraSources", "cameraSources",
                                reader)
                    }
                }
                1 -> {
                    cameraUpdates = listOfCameraUpdateLogAdapter.fromJson(reader)
                    if (cameraUpdates == null) {
                        throw Util.unexpectedNull("cameraUpdates", "cameraUpdates",
                                reader)
                    }
                }
                -1 -> {
                    // Skips an unknown key and its whole value, nested arrays included, so the
                    // loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"cameraUpdates":[]} reaches this point with cameraSources still null and
        // throws missingProperty for cameraSources.
        if (cameraSources == null) {
            throw Util.missingProperty("cameraSources", "cameraSources", reader)
        }
        if (cameraUpdates == null) {
            throw Util.missingProperty("cameraUpdates", "cameraUpdates", reader)
        }
        return CameraDirectorLog(
                cameraSources = cameraSources,
                cameraUpdates = cameraUpdates
        )
    }

    /**
     * Refuses a null value. Nullable callers must wrap the adapter with nullSafe().
     */
    @Suppress("null_check", "SENSELESS_COMPARISON")
    public override fun toJson(writer: JsonWriter, value_: CameraDirectorLog?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in " + ".nullSafe() to write nullable values.")
        }
        // Always writes both keys, sources first, each as a JSON array produced by its list
        // adapter.
        writer.beginObject()
        writer.name("cameraSources")
        listOfCameraSourceLogAdapter.toJson(writer, value_.cameraSources)

        writer.name("cameraUpdates")
        listOfCameraUpdateLogAdapter.toJson(writer, value_.cameraUpdates)

        writer.endObject()
    }
}
