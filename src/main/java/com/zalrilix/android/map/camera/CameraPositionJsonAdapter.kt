/*
 * Converts CameraPosition to and from a JSON object with four required keys, handing each key's
 * value to a Moshi adapter looked up once when the adapter is built. fromJson accepts the keys in
 * any order and matches each name by its index in a prebuilt options table. It builds the result
 * only after the closing brace, so a missing key is reported once the whole object has been
 * consumed. toJson writes the same four keys in a fixed order and rejects a null value instead of
 * writing JSON null.
 */
package com.zalrilix.android.map.camera

import com.zalrilix.android.location.UberLatLng
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CameraPositionJsonAdapter(moshi: Moshi) : JsonAdapter<CameraPosition>() {
    /**
     * Index order here is what selectName returns, so it must match the when branches in fromJson:
     * 0 coordinate, 1 zoom, 2 tilt, 3 heading.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "coordinate",
        "zoom",
        "tilt",
        "heading")

    private val coordinateAdapter: JsonAdapter<UberLatLng> = moshi.adapter(
        UberLatLng::class.java,
        emptySet(),
        "coordinate")

    private val zoomAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(),
        "zoom")

    private val tiltAdapter: JsonAdapter<CameraAngle> = moshi.adapter(
        CameraAngle::class.java,
        emptySet(),
        "tilt")

    private val headingAdapter: JsonAdapter<CameraHeading> = moshi.adapter(
        CameraHeading::class.java,
        emptySet(),
        "heading")

    override fun fromJson(reader: JsonReader): CameraPosition {
        var coordinate: UberLatLng? = null
        var zoom: Double? = null
        var tilt: CameraAngle? = null
        var heading: CameraHeading? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key given as JSON null fails at once, and a repeated key overwrites the
                // earlier value, so the last occurrence wins.
                0 -> coordinate = coordinateAdapter.fromJson(reader)
                     ?: throw Util.unexpectedNull("coordinate", "coordinate", reader)
                1 -> zoom = zoomAdapter.fromJson(reader)
                     ?: throw Util.unexpectedNull("zoom", "zoom", reader)
                2 -> tilt = tiltAdapter.fromJson(reader)
                     ?: throw Util.unexpectedNull("tilt", "tilt", reader)
                3 -> heading = headingAdapter.fromJson(reader)
                     ?: throw Util.unexpectedNull("heading", "heading", reader)
                -1 -> {
                    // Unknown names yield -1 and are dropped together with their values, so extra
                    // fields in the input are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared is reported as a missing property only here, after the object
        // has been fully read.
        return CameraPosition(
            coordinate ?: throw Util.missingProperty("coordinate", "coordinate", reader),
            zoom ?: throw Util.missingProperty("zoom", "zoom", reader),
            tilt ?: throw Util.missingProperty("tilt", "tilt", reader),
            heading ?: throw Util.missingProperty("heading", "heading", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CameraPosition?) {
        // Callers that need JSON null written must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("coordinate")
        coordinateAdapter.toJson(writer, value.coordinate)
        writer.name("zoom")
        zoomAdapter.toJson(writer, value.zoom)
        writer.name("tilt")
        tiltAdapter.toJson(writer, value.tilt)
        writer.name("heading")
        headingAdapter.toJson(writer, value.heading)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(36).append("GeneratedJsonAdapter(").append("CameraPosition").append(')').toString()
    }
}
