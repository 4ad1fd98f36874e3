/*
 * Reads and writes CameraTimeline as a JSON object with one key, duration, whose value is
 * converted by the Duration adapter that the given Moshi instance supplies. Unlike the position
 * adapter, this key is optional, and fromJson falls back to the class default when it is absent.
 */
package com.zalrilix.android.map.camera

import kotlin.time.Duration
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CameraTimelineJsonAdapter(moshi: Moshi) : JsonAdapter<CameraTimeline>() {
    private val options: JsonReader.Options = JsonReader.Options.of("duration")

    private val durationAdapter: JsonAdapter<Duration> = moshi.adapter(
        Duration::class.java,
        emptySet(),
        "duration"
    )

    override fun fromJson(reader: JsonReader): CameraTimeline {
        var duration: Duration? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> duration = durationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("duration", "duration", reader)
                -1 -> {
                    // Any other key is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An absent key leaves duration null, and the no-argument constructor then applies
        // DEFAULT_DURATION; an explicit JSON null never reaches this point because it throws
        // inside the loop.
        return when (duration) {
            null -> CameraTimeline()
            else -> CameraTimeline(duration)
        }
    }

    override fun toJson(writer: JsonWriter, value: CameraTimeline?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("duration")
        durationAdapter.toJson(writer, value.duration)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(36).append("GeneratedJsonAdapter(").append("CameraTimeline").append(')').toString()
    }
}
