/*
 * Converts MapConfiguration to and from a JSON object with eight keys. Sizes, paddings, the corner
 * padding list and the nested settings are each handed to an adapter from the supplied Moshi.
 * fromJson collects each key into a nullable local and then passes them all to the primary
 * constructor, failing if any key is missing or null. Because every property is required, no
 * default mask or reflective constructor is involved. toJson writes the eight names in declaration
 * order.
 */
package com.uber.mapdisplay_framework.logging.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.zalrilix.android.map.Size
import com.zalrilix.android.map.padding.CornerPadding
import com.zalrilix.android.map.padding.EdgePadding

@Suppress("LocalVariableName")
class MapConfigurationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MapConfiguration>() {
    /**
     * The position of each name is the index that selectName returns, so reordering this list
     * requires reordering the when branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isUberMap", "mapSize",
            "screenDensity", "padding", "cornerPaddings", "settings", "minZoom", "maxZoom")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet()
            , "isUberMap")

    private val sizeAdapter: JsonAdapter<Size> = moshi.adapter<Size>(Size::class.java,
        emptySet()
            , "mapSize")

    /**
     * A single float adapter is shared by screenDensity, minZoom and maxZoom, even though it is
     * requested under the first of those names.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.java,
        emptySet()
            , "screenDensity")

    private val edgePaddingAdapter: JsonAdapter<EdgePadding> =
            moshi.adapter<EdgePadding>(EdgePadding::class.java, emptySet(), "padding")

    /**
     * Built from the parameterized type List<CornerPadding> so that Moshi finds an adapter for the
     * list's elements rather than treating it as a raw list.
     */
    private val listOfCornerPaddingAdapter: JsonAdapter<List<CornerPadding>> =
            moshi.adapter<List<CornerPadding>>(Types.newParameterizedType(List::class.java,
            CornerPadding::class.java), emptySet(), "cornerPaddings")

    private val settingsConfigurationAdapter: JsonAdapter<SettingsConfiguration> =
            moshi.adapter<SettingsConfiguration>(SettingsConfiguration::class.java, emptySet(), "settings")

    /**
     * Capacity 38 is the exact output length: 21 characters of prefix, 16 of the class name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("MapConfiguration")
            .append(')') }

    override fun fromJson(reader: JsonReader): MapConfiguration {
        var isUberMap: Boolean? = null
        var mapSize: Size?  = null
        var screenDensity_0: Float? = null
        var padding: EdgePadding? = null
        var cornerPaddings: List<CornerPadding>? = null
        var settings: SettingsConfiguration? = null
        var minZoom_0: Float? = null
        var maxZoom_0: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicate key overwrites the earlier value, and a JSON null for any key throws
            // unexpectedNull immediately.
            when (reader.selectName(options)) {
                0 -> isUberMap = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isUberMap", "isUberMap", reader)
                1 -> mapSize = sizeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("mapSize", "mapSize", reader)
                2 -> screenDensity_0 = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenDensity", "screenDensity", reader)
                3 -> padding = edgePaddingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("padding", "padding", reader)
                4 -> cornerPaddings = listOfCornerPaddingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cornerPaddings", "cornerPaddings", reader)
                5 -> settings = settingsConfigurationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("settings", "settings", reader)
                6 -> minZoom_0 = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minZoom", "minZoom", reader)
                7 -> maxZoom_0 = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxZoom", "maxZoom", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Drops an unrecognized key together with its whole value, including nested
                    // objects, so extra fields do not stop the read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key that never appeared leaves its local null, and the matching missingProperty
        // throw fires here. The zoom bounds are taken exactly as read.
        return MapConfiguration(
                isUberMap = isUberMap ?: throw Util.missingProperty("isUberMap", "isUberMap",
                reader),
                mapSize = mapSize ?: throw Util.missingProperty("mapSize", "mapSize", reader),
                screenDensity = screenDensity_0 ?:
                        throw Util.missingProperty("screenDensity", "screenDensity", reader),
                padding = padding ?: throw Util.missingProperty("padding", "padding", reader),
                cornerPaddings = cornerPaddings ?: throw Util.missingProperty("cornerPaddings",
                "cornerPaddings", reader),
                settings = settings ?: throw Util.missingProperty("settings", "settings",
                reader),
                minZoom = minZoom_0 ?: throw Util.missingProperty("minZoom", "minZoom", reader),
                maxZoom = maxZoom_0 ?: throw Util.missingProperty("maxZoom", "maxZoom", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MapConfiguration?) {
        if (value == null) {
            // Nullable output is not supported directly; a caller wraps this adapter with
            // nullSafe() for that.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is non-null, so all eight names are always written, in the order the
        // class declares them.
        writer.beginObject()
        writer.name("isUberMap")
        booleanAdapter.toJson(writer, value.isUberMap)
        writer.name("mapSize")
        sizeAdapter.toJson(writer, value.mapSize)
        writer.name("screenDensity")
        floatAdapter.toJson(writer, value.screenDensity)
        writer.name("padding")
        edgePaddingAdapter.toJson(writer, value.padding)
        writer.name("cornerPaddings")
        listOfCornerPaddingAdapter.toJson(writer, value.cornerPaddings)
        writer.name("settings")
        settingsConfigurationAdapter.toJson(writer, value.settings)
        writer.name("minZoom")
        floatAdapter.toJson(writer, value.minZoom)
        writer.name("maxZoom")
        floatAdapter.toJson(writer, value.maxZoom)
        writer.endObject()
    }
}
