/*
 * Converts MapLog values to and from JSON objects with the keys map, visibleLayers, hiddenLayers
 * and camera, passing each field to a Moshi adapter fetched once in the constructor. Reading
 * matches each key against a prebuilt options table and skips unknown keys. It rejects an explicit
 * null at once, and once the object closes it rejects any of the four keys that never appeared.
 * Writing emits the four keys in a fixed order and throws on a null MapLog.
 */
package com.uber.mapdisplay_framework.logging.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MapLogJsonAdapter(moshi: Moshi) : JsonAdapter<MapLog>() {
    /**
     * selectName returns a key's position in this list, so the when branches 0 to 3 in fromJson
     * depend on this order; reordering the strings alone would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("map", "visibleLayers", "hiddenLayers", "camera")
    private val mapConfigurationAdapter: JsonAdapter<MapConfiguration> =
        moshi.adapter(MapConfiguration::class.java, emptySet(), "map")
    /**
     * This single list adapter serves both visibleLayers and hiddenLayers.
     */
    private val listOfMapLayerLogAdapter: JsonAdapter<List<MapLayerLog>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MapLayerLog::class.java), emptySet(), "visibleLayers")
    private val cameraLogAdapter: JsonAdapter<CameraLog> =
        moshi.adapter(CameraLog::class.java, emptySet(), "camera")

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("MapLog")
        append(')')
    }

    override fun fromJson(reader: JsonReader): MapLog {
        reader.beginObject()
        var map: MapConfiguration? = null
        var visibleLayers: List<MapLayerLog>? = null
        var hiddenLayers: List<MapLayerLog>? = null
        var camera: CameraLog? = null
        while (reader.hasNext()) {
            // A key not in options gives -1, so for example {"zoom": 3} has its name and value
            // skipped and extra keys never cause a failure.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    map = this.mapConfigurationAdapter.fromJson(reader)
                    // This check catches a key that is present with a JSON null, such as "map":
                    // null, which is a different failure from a key that is absent, handled after
                    // the loop.
                    if (map == null) {
                        throw Util.unexpectedNull("map", "map", reader)
                    }
                }
                1 -> {
                    visibleLayers = this.listOfMapLayerLogAdapter.fromJson(reader)
                    if (visibleLayers == null) {
                        throw Util.unexpectedNull(
                            "visibleLayers",
                            "visibleLayers",
                            reader
                        )
                    }
                }
                2 -> {
                    hiddenLayers = this.listOfMapLayerLogAdapter.fromJson(reader)
                    if (hiddenLayers == null) {
                        throw Util.unexpectedNull("hiddenLayers", "hiddenLayers", reader)
                    }
                }
                3 -> {
                    camera = this.cameraLogAdapter.fromJson(reader)
                    if (camera == null) {
                        throw Util.unexpectedNull("camera", "camera", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A field still null here means its key never appeared. The checks run in field order, so
        // only the first missing key is reported.
        if (map == null) {
            throw Util.missingProperty("map", "map", reader)
        }
        if (visibleLayers == null) {
            throw Util.missingProperty("visibleLayers", "visibleLayers", reader)
        }
        if (hiddenLayers == null) {
            throw Util.missingProperty("hiddenLayers", "hiddenLayers", reader)
        }
        // Camera is checked last, so a MapLog is built only when all four values were read.
        if (camera != null) {
            return MapLog(
                map,
                visibleLayers,
                hiddenLayers,
                camera
            )
        }
        throw Util.missingProperty("camera", "camera", reader)
    }

    override fun toJson(writer: JsonWriter, value_: MapLog?) {
        // A null value has no JSON form here, so callers that may pass null need the nullSafe
        // wrapper the message names.
        if (value_ != null) {
            writer.beginObject()
            writer.name("map")
            this.mapConfigurationAdapter.toJson(writer, value_.map)
            writer.name("visibleLayers")
            this.listOfMapLayerLogAdapter.toJson(writer, value_.visibleLayers)
            writer.name("hiddenLayers")
            this.listOfMapLayerLogAdapter.toJson(writer, value_.hiddenLayers)
            writer.name("camera")
            this.cameraLogAdapter.toJson(writer, value_.camera)
            writer.endObject()
            return
        }
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
}
