/*
 * Moshi adapter that reads and writes CameraAngle as a JSON object with one numeric "degrees"
 * field, delegating the number itself to a Double adapter from the given Moshi. fromJson scans
 * every name in the object and skips unknown ones; when "degrees" repeats, the last value wins. It
 * throws on a null or absent value. toJson rejects a null CameraAngle and writes only degrees.
 */
package com.zalrilix.android.map.camera

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * For source documentation, see [CameraAngle].
 */
internal class CameraAngleJsonAdapter(moshi: Moshi) : JsonAdapter<CameraAngle>() {

    private val options = JsonReader.Options.of("degrees")
    private val doubleAdapter = moshi.adapter<Double>(Double::class.java, setOf(), "degrees")

    override fun toString() = buildString(capacity = 33) {
        append("GeneratedJsonAdapter(")
        append("CameraAngle")
        append(')')
    }

    override fun fromJson(reader: JsonReader): CameraAngle {
        // begin object
        reader.beginObject()
        var degrees: Double? = null
        while (reader.hasNext()) {
            // selectName returns 0 for "degrees", its index in options, and -1 for any other name.
            when (reader.selectName(options)) {
                0 -> {
                    degrees = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("degrees", "degrees", reader)
                }
                -1 -> {
                    // skip the unknown name and its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // end object
        reader.endObject()
        // A missing degrees field throws instead of defaulting to zero.
        return CameraAngle(degrees = degrees ?: throw Util.missingProperty("degrees", "degrees", reader))
    }

    override fun toJson(writer: JsonWriter, value: CameraAngle?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // begin object, write the "degrees" name and value, end object
        writer.beginObject()
        writer.name("degrees")
        doubleAdapter.toJson(writer, value.degrees)
        writer.endObject()
    }
}
