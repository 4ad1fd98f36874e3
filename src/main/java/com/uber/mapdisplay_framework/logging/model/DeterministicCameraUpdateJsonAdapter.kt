/*
 * Reads and writes DeterministicCameraUpdate as a JSON object with the keys cameraUpdate and
 * durationMs, handing each value to an adapter from the Moshi instance. Both properties are
 * required: fromJson rejects a JSON null as soon as it reads it and rejects a missing key once the
 * object closes. With no optional properties, it calls the primary constructor directly.
 */
package com.uber.mapdisplay_framework.logging.model

import com.zalrilix.android.map.camera.CameraUpdate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeterministicCameraUpdateJsonAdapter(moshi: Moshi) :
        JsonAdapter<DeterministicCameraUpdate>() {
    /**
     * Indices 0 and 1 here are the selectName results matched in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cameraUpdate", "durationMs")

    private val cameraUpdateAdapter: JsonAdapter<CameraUpdate> =
            moshi.adapter(CameraUpdate::class.java, emptySet(), "cameraUpdate")

    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.java, emptySet(), "durationMs")

    override fun toString(): String {
        // Capacity 47 is the exact length of the result: 21 characters of prefix, 25 of the class
        // name and 1 closing parenthesis.
        return StringBuilder(47).append("GeneratedJsonAdapter(").append("DeterministicCameraUpdate")
                .append(')').toString()
    }

    override fun fromJson(reader: JsonReader): DeterministicCameraUpdate {
        reader.beginObject()
        var cameraUpdate: CameraUpdate? = null
        var durationMs: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped along with its value, and a repeated known key
                    // keeps its last value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cameraUpdate = cameraUpdateAdapter.fromJson(reader)
                    if (cameraUpdate == null) {
                        throw Util.unexpectedNull("cameraUpdate", "cameraUpdate", reader)
                    }
                }
                1 -> {
                    // This Long adapter is boxed, so a JSON null arrives here as null and is
                    // rejected.
                    durationMs = longAdapter.fromJson(reader)
                    if (durationMs == null) {
                        throw Util.unexpectedNull("durationMs", "durationMs", reader)
                    }
                }
            }
        }
        reader.endObject()
        // This is reached only after endObject, and a key that never appeared leaves its local
        // null, which throws missingProperty here.
        return DeterministicCameraUpdate(
                cameraUpdate = cameraUpdate ?: throw Util.missingProperty("cameraUpdate", "cameraUpdate", reader),
                durationMs = durationMs ?: throw Util.missingProperty("durationMs", "durationMs", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeterministicCameraUpdate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, with cameraUpdate first.
        writer.beginObject()
        writer.name("cameraUpdate")
        cameraUpdateAdapter.toJson(writer, value_.cameraUpdate)
        writer.name("durationMs")
        longAdapter.toJson(writer, value_.durationMs)
        writer.endObject()
    }
}
