/*
 * Converts MapMarkerViewModelLog to and from a two-field JSON object, using String and
 * FloatingPosition adapters fetched once from the supplied Moshi. Reading collects className and
 * floatingPosition into locals, skips unknown names and builds the value only after the object
 * closes. className must be present and non-null, while floatingPosition may be absent or null.
 * Writing emits both names in option order.
 */
package com.uber.mapdisplay_framework.logging.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zalrilix.map_marker_ui.FloatingPosition

class MapMarkerViewModelLogJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MapMarkerViewModelLog>() {
    private val options: JsonReader.Options = JsonReader.Options.of("className",
            "floatingPosition")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "className")

    private val nullableFloatingPositionAdapter: JsonAdapter<FloatingPosition?> =
            moshi.adapter(FloatingPosition::class.java, emptySet(), "floatingPosition")

    /**
     * Capacity 43 is the exact length of the result: a 21-character prefix, the 21-character class
     * name and one parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("MapMarkerViewModelLog").append(')')
    }

    override fun fromJson(reader: JsonReader): MapMarkerViewModelLog {
        reader.beginObject()
        var className: String? = null
        var floatingPosition: FloatingPosition? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for className fails here, whereas an absent className
                // fails only after endObject.
                0 -> className = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("className",
                        "className", reader)

                1 -> floatingPosition = nullableFloatingPositionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // On -1, skipName first consumes the name that selectName left unread, so this
                    // call drops only its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MapMarkerViewModelLog(
                className = className ?: throw Util.missingProperty("className", "className", reader),
                floatingPosition = floatingPosition
        )
    }

    override fun toJson(writer: JsonWriter, log: MapMarkerViewModelLog?) {
        if (log == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("className")
        stringAdapter.toJson(writer, log.className)

        writer.name("floatingPosition")
        nullableFloatingPositionAdapter.toJson(writer, log.floatingPosition)

        writer.endObject()
    }
}
