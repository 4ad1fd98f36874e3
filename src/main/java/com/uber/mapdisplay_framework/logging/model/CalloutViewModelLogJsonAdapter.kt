/*
 * Converts CalloutViewModelLog to and from JSON objects with Moshi. The constructor fetches one
 * delegate adapter per distinct field type, and several fields share a delegate. fromJson walks
 * the object's keys in any order, sends each of the fourteen known keys to its delegate, skips
 * unknown keys, and keeps the last value when a key repeats. Once the object is closed, it checks
 * that the six required fields were seen. toJson writes the keys in the same fixed order as the
 * options table.
 */
package com.uber.mapdisplay_framework.logging.model

import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.zalrilix.android.map.padding.EdgePadding
import com.zalrilix.map_marker_ui.CalloutMapMarkerColorConfiguration
import com.zalrilix.map_marker_ui.FloatingPosition
import com.zalrilix.map_marker_ui.MarkerSize
import com.zalrilix.map_marker_ui.TextAlignment
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CalloutViewModelLogJsonAdapter(moshi: Moshi) : JsonAdapter<CalloutViewModelLog>() {
    /**
     * The builder capacity of 41 is the exact output length: the 21-character prefix, the
     * 19-character type name and the closing parenthesis.
     */
    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CalloutViewModelLog").append(')')
    }

    /**
     * selectName returns the position of a key in this list, or -1 for an unknown key, so the
     * branches 0 to 13 in fromJson depend on this order. Adding or reordering names here means
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "textAlignment", "markerSize",
            "floatingPosition", "floatingPositions", "leadingIcon", "trailingIcon", "colors",
            "collisionPadding", "floatPadding", "isEnabled", "shouldHighlightWhenPressed",
            "overridingAccessibilityLabel")

    /**
     * One String? adapter serves title, subtitle and overridingAccessibilityLabel. The last
     * argument only names the property in Moshi's lookup errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * Typed non-null, so a JSON null read through it is rejected in fromJson right after the read.
     */
    private val textAlignmentAdapter: JsonAdapter<TextAlignment> =
            moshi.adapter(TextAlignment::class.java, emptySet(), "textAlignment")

    private val markerSizeAdapter: JsonAdapter<MarkerSize> = moshi.adapter(MarkerSize::class.java,
            emptySet(), "markerSize")

    /**
     * The single floatingPosition is optional, while the list of positions below is required and
     * checked for null.
     */
    private val nullableFloatingPositionAdapter: JsonAdapter<FloatingPosition?> =
            moshi.adapter(FloatingPosition::class.java, emptySet(), "floatingPosition")

    private val listOfFloatingPositionAdapter: JsonAdapter<List<FloatingPosition>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FloatingPosition::class.java), emptySet(),
            "floatingPositions")

    /**
     * Shared by leadingIcon and trailingIcon, both of which may be null.
     */
    private val nullablePlatformIconAdapter: JsonAdapter<PlatformIcon?> =
            moshi.adapter(PlatformIcon::class.java, emptySet(), "leadingIcon")

    private val calloutMapMarkerColorConfigurationAdapter:
            JsonAdapter<CalloutMapMarkerColorConfiguration> = moshi.adapter(
            CalloutMapMarkerColorConfiguration::class.java, emptySet(), "colors")

    private val nullableEdgePaddingAdapter: JsonAdapter<EdgePadding?> =
            moshi.adapter(EdgePadding::class.java, emptySet(), "collisionPadding")

    /**
     * javaObjectType asks for the boxed Integer adapter, so an absent or null floatPadding can
     * stay null instead of being forced to a primitive.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "floatPadding")

    /**
     * The primitive boolean adapter is shared by isEnabled and shouldHighlightWhenPressed. A null
     * from it is turned into an unexpectedNull error in fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
            emptySet(), "isEnabled")

    /**
     * Every local starts as null, meaning "not seen yet". Required fields are therefore checked
     * twice: an explicit JSON null fails at once, and a key that never appears fails after the
     * object closes.
     */
    @Suppress("null_check", "SENSELESS_COMPARISON")
    public override fun fromJson(reader: JsonReader): CalloutViewModelLog {
        reader.beginObject()
        var title: String? = null
        var subtitle: String? = null
        var textAlignment: TextAlignment? = null
        var markerSize: MarkerSize? = null
        var floatingPosition: FloatingPosition? = null
        var floatingPositions: List<FloatingPosition>? = null
        var leadingIcon: PlatformIcon? = null
        var trailingIcon: PlatformIcon? = null
        var colors: CalloutMapMarkerColorConfiguration? = null
        var collisionPadding: EdgePadding? = null
        var floatPadding: Int? = null
        var isEnabled: Boolean? = null
        var shouldHighlightWhenPressed: Boolean? = null
        var overridingAccessibilityLabel: String? = null
        // A key that appears twice overwrites the value read earlier, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> subtitle = nullableStringAdapter.fromJson(reader)
                2 -> {
                    textAlignment = textAlignmentAdapter.fromJson(reader)
                    // Fails while the reader is still inside the object, so the error path points
                    // at the offending value rather than at the end of the object.
                    if (textAlignment == null) {
                        throw Util.unexpectedNull("textAlignment", "textAlignment",
                                reader)
                    }
                }
                3 -> {
                    markerSize = markerSizeAdapter.fromJson(reader)
                    if (markerSize == null) {
                        throw Util.unexpectedNull("markerSize", "markerSize",
                                reader)
                    }
                }
                4 -> floatingPosition = nullableFloatingPositionAdapter.fromJson(reader)
                5 -> {
                    floatingPositions = listOfFloatingPositionAdapter.fromJson(reader)
                    if (floatingPositions == null) {
                        throw Util.unexpectedNull("floatingPositions",
                                "floatingPositions", reader)
                    }
                }
                6 -> leadingIcon = nullablePlatformIconAdapter.fromJson(reader)
                7 -> trailingIcon = nullablePlatformIconAdapter.fromJson(reader)
                8 -> {
                    colors = calloutMapMarkerColorConfigurationAdapter.fromJson(reader)
                    if (colors == null) {
                        throw Util.unexpectedNull("colors", "colors", reader)
                    }
                }
                9 -> collisionPadding = nullableEdgePaddingAdapter.fromJson(reader)
                10 -> floatPadding = nullableIntAdapter.fromJson(reader)
                11 -> {
                    isEnabled = booleanAdapter.fromJson(reader)
                    if (isEnabled == null) {
                        throw Util.unexpectedNull("isEnabled", "isEnabled", reader)
                    }
                }
                12 -> {
                    shouldHighlightWhenPressed = booleanAdapter.fromJson(reader)
                    if (shouldHighlightWhenPressed == null) {
                        throw Util.unexpectedNull("shouldHighlightWhenPressed",
                                "shouldHighlightWhenPressed", reader)
                    }
                }
                13 -> overridingAccessibilityLabel = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and its value must be consumed, or the next selectName would
                    // land on the value. For example, {"extra":{"a":1},"title":"T"} skips the
                    // whole nested object and then reads title.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required fields are checked only after the closing brace is consumed. If several are
        // missing, the first in this check order is reported. For example,
        // {"title":"T","textAlignment":…} fails on markerSize.
        reader.endObject()
        if (textAlignment == null) {
            throw Util.missingProperty("textAlignment", "textAlignment", reader)
        }
        if (markerSize == null) {
            throw Util.missingProperty("markerSize", "markerSize", reader)
        }
        if (floatingPositions == null) {
            throw Util.missingProperty("floatingPositions", "floatingPositions",
                    reader)
        }
        if (colors == null) {
            throw Util.missingProperty("colors", "colors", reader)
        }
        if (isEnabled == null) {
            throw Util.missingProperty("isEnabled", "isEnabled", reader)
        }
        if (shouldHighlightWhenPressed == null) {
            throw Util.missingProperty("shouldHighlightWhenPressed",
                    "shouldHighlightWhenPressed", reader)
        }
        // Optional fields that never appeared reach the constructor as null.
        return CalloutViewModelLog(
                title = title,
                subtitle = subtitle,
                textAlignment = textAlignment,
                markerSize = markerSize,
                floatingPosition = floatingPosition,
                floatingPositions = floatingPositions,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                colors = colors,
                collisionPadding = collisionPadding,
                floatPadding = floatPadding,
                isEnabled = isEnabled,
                shouldHighlightWhenPressed = shouldHighlightWhenPressed,
                overridingAccessibilityLabel = overridingAccessibilityLabel
        )
    }

    /**
     * A null value is refused because this adapter always writes an object. Callers that need JSON
     * null must go through nullSafe().
     */
    @Suppress("null_check", "SENSELESS_COMPARISON")
    public override fun toJson(writer: JsonWriter, value_: CalloutViewModelLog?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in " + ".nullSafe() to write nullable values.")
        }
        // Keys are written in options-table order. Whether an optional field holding null shows up
        // in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)

        writer.name("textAlignment")
        textAlignmentAdapter.toJson(writer, value_.textAlignment)

        writer.name("markerSize")
        markerSizeAdapter.toJson(writer, value_.markerSize)

        writer.name("floatingPosition")
        nullableFloatingPositionAdapter.toJson(writer, value_.floatingPosition)

        writer.name("floatingPositions")
        listOfFloatingPositionAdapter.toJson(writer, value_.floatingPositions)

        writer.name("leadingIcon")
        nullablePlatformIconAdapter.toJson(writer, value_.leadingIcon)

        writer.name("trailingIcon")
        nullablePlatformIconAdapter.toJson(writer, value_.trailingIcon)

        writer.name("colors")
        calloutMapMarkerColorConfigurationAdapter.toJson(writer, value_.colors)

        writer.name("collisionPadding")
        nullableEdgePaddingAdapter.toJson(writer, value_.collisionPadding)

        writer.name("floatPadding")
        nullableIntAdapter.toJson(writer, value_.floatPadding)

        writer.name("isEnabled")
        booleanAdapter.toJson(writer, value_.isEnabled)

        writer.name("shouldHighlightWhenPressed")
        booleanAdapter.toJson(writer, value_.shouldHighlightWhenPressed)

        writer.name("overridingAccessibilityLabel")
        nullableStringAdapter.toJson(writer, value_.overridingAccessibilityLabel)

        writer.endObject()
    }
}
