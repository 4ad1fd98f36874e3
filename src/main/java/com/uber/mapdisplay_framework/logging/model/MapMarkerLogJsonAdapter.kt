/*
 * Converts MapMarkerLog values to and from JSON objects with Moshi, handing each property to a
 * child adapter taken from the supplied Moshi once, at construction. Reading walks the object's
 * names through a fixed option table and keeps each value in a local. A bit mask records which of
 * the five view-model properties (indices 7 to 11) were seen. When all five were seen it calls the
 * primary constructor directly; otherwise it calls, through reflection, the constructor that takes
 * the mask and fills in defaults, caching that constructor in a volatile field. Writing emits all
 * twelve properties in option-table order.
 */
package com.uber.mapdisplay_framework.logging.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zalrilix.android.location.UberLatLng
import java.lang.reflect.Constructor
import app.mapmarker2.CollisionOptions

class MapMarkerLogJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MapMarkerLog>() {
    /**
     * The reflective default-filling constructor is looked up lazily, on the first read that
     * misses a defaulted property. It is volatile so other threads see the cached value; a race
     * between first reads at worst repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MapMarkerLog>? = null

    /**
     * Each name's position is the index selectName returns, so this list and the when branches in
     * fromJson must stay in the same order. Adding a property means appending a name here and
     * adding a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("latLng",
            "zIndex",
            "zoomRangeLower",
            "zoomRangeUpper",
            "displayPriority",
            "collisionOptions",
            "analyticsUuid",
            "fixedViewModel",
            "floatingViewModel",
            "calloutViewModel",
            "labelFixedViewModel",
            "customViewModel")

    private val uberLatLngAdapter: JsonAdapter<UberLatLng> =
            moshi.adapter(UberLatLng::class.java, emptySet(), "latLng")

    /**
     * This adapter is backed by the primitive int type, so unlike nullableIntAdapter it is not
     * meant to carry null.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "zIndex")

    /**
     * One double adapter serves both zoomRangeLower and zoomRangeUpper; the name passed is only
     * the label given to this lookup.
     */
    private val doubleAdapter: JsonAdapter<Double> =
            moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "zoomRangeLower")

    /**
     * This adapter uses the boxed Int type, so JSON null reads as Kotlin null for displayPriority.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "displayPriority")

    private val collisionOptionsAdapter: JsonAdapter<CollisionOptions> =
            moshi.adapter(CollisionOptions::class.java, emptySet(), "collisionOptions")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "analyticsUuid")

    private val nullableFixedViewModelLogAdapter: JsonAdapter<FixedViewModelLog?> =
            moshi.adapter(FixedViewModelLog::class.java, emptySet(), "fixedViewModel")

    private val nullableFloatingViewModelLogAdapter: JsonAdapter<FloatingViewModelLog?> =
            moshi.adapter(FloatingViewModelLog::class.java, emptySet(), "floatingViewModel")

    private val nullableCalloutViewModelLogAdapter: JsonAdapter<CalloutViewModelLog?> =
            moshi.adapter(CalloutViewModelLog::class.java, emptySet(), "calloutViewModel")

    private val nullableLabelFixedViewModelLogAdapter: JsonAdapter<LabelFixedViewModelLog?> =
            moshi.adapter(LabelFixedViewModelLog::class.java, emptySet(), "labelFixedViewModel")

    private val nullableMapMarkerViewModelLogAdapter: JsonAdapter<MapMarkerViewModelLog?> =
            moshi.adapter(MapMarkerViewModelLog::class.java, emptySet(), "customViewModel")

    /**
     * Capacity 34 is the exact length of the result: a 21-character prefix, the 12-character class
     * name and the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("MapMarkerLog").append(')')
    }

    override fun fromJson(reader: JsonReader): MapMarkerLog {
        reader.beginObject()
        // Bits 7..11 are cleared when the matching property with a default value is read.
        var mask = -1
        // Every local starts null, so after the loop null means the name never appeared or, for
        // the nullable properties, appeared with JSON null.
        var latLng: UberLatLng? = null
        var zIndex: Int? = null
        var zoomRangeLower: Double? = null
        var zoomRangeUpper: Double? = null
        var displayPriority: Int? = null
        var collisionOptions: CollisionOptions? = null
        var analyticsUuid: String? = null
        var fixedViewModel: FixedViewModelLog? = null
        var floatingViewModel: FloatingViewModelLog? = null
        var calloutViewModel: CalloutViewModelLog? = null
        var labelFixedViewModel: LabelFixedViewModelLog? = null
        var customViewModel: MapMarkerViewModelLog? = null
        // A name that appears twice is read twice, and the later value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required property given an explicit JSON null fails here at once; a property
                // that is absent is caught only after the loop.
                0 -> latLng = uberLatLngAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latLng",
                        "latLng", reader)

                1 -> zIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zIndex",
                        "zIndex", reader)

                2 -> zoomRangeLower = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "zoomRangeLower", "zoomRangeLower", reader)

                3 -> zoomRangeUpper = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "zoomRangeUpper", "zoomRangeUpper", reader)

                // displayPriority and analyticsUuid accept JSON null and leave the mask untouched.
                4 -> displayPriority = nullableIntAdapter.fromJson(reader)
                5 -> collisionOptions = collisionOptionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "collisionOptions", "collisionOptions", reader)

                6 -> analyticsUuid = nullableStringAdapter.fromJson(reader)
                7 -> {
                    fixedViewModel = nullableFixedViewModelLogAdapter.fromJson(reader)
                    // Clearing bit 7 marks fixedViewModel as supplied even when its JSON value is
                    // null, so an explicit null is passed on rather than left for the
                    // default-filling constructor.
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    floatingViewModel = nullableFloatingViewModelLogAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    calloutViewModel = nullableCalloutViewModelLogAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    labelFixedViewModel = nullableLabelFixedViewModelLogAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    customViewModel = nullableMapMarkerViewModelLogAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // On -1, skipName consumes the name that selectName left unread, so this call
                    // discards the matching value and unknown fields are tolerated.
                    reader.skipValue()
                }
            }
        }
        // The object is closed before any instance is built, so a missing-property error is raised
        // only after the whole object has been read.
        reader.endObject()
        // -3969 is -1 with bits 7 to 11 (0xF80, which is 3968) cleared, meaning all five
        // view-model names were read. If only fixedViewModel is absent, the mask is -1 and not
        // 0xF00, which is -3841, and control falls through to the reflective path.
        if (mask == -3969) {
            // Every property with a default value was present.
            return MapMarkerLog(
                    latLng = latLng ?: throw Util.missingProperty("latLng", "latLng", reader),
                    zIndex = zIndex ?: throw Util.missingProperty("zIndex", "zIndex", reader),
                    zoomRangeLower = zoomRangeLower ?: throw Util.missingProperty("zoomRangeLower",
                            "zoomRangeLower", reader),
                    zoomRangeUpper = zoomRangeUpper ?: throw Util.missingProperty("zoomRangeUpper",
                            "zoomRangeUpper", reader),
                    displayPriority = displayPriority,
                    collisionOptions = collisionOptions ?: throw Util.missingProperty("collisionOptions",
                            "collisionOptions", reader),
                    analyticsUuid = analyticsUuid,
                    fixedViewModel = fixedViewModel,
                    floatingViewModel = floatingViewModel,
                    calloutViewModel = calloutViewModel,
                    labelFixedViewModel = labelFixedViewModel,
                    customViewModel = customViewModel
            )
        }
        // Some defaulted properties are missing: use the synthetic constructor that fills in defaults.
        val localConstructor: Constructor<MapMarkerLog> = this.constructorRef
                ?: MapMarkerLog::class.java.getDeclaredConstructor(UberLatLng::class.java,
                        Int::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                        Double::class.javaPrimitiveType, Int::class.javaObjectType,
                        CollisionOptions::class.java, String::class.java, FixedViewModelLog::class.java,
                        FloatingViewModelLog::class.java, CalloutViewModelLog::class.java,
                        LabelFixedViewModelLog::class.java, MapMarkerViewModelLog::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // Each set bit in the mask tells the synthetic constructor to use the default for that
        // argument, and its final DefaultConstructorMarker parameter receives null. Required
        // values are still checked first, so a missing latLng throws before any instance is
        // created.
        return localConstructor.newInstance(
                latLng ?: throw Util.missingProperty("latLng", "latLng", reader),
                zIndex ?: throw Util.missingProperty("zIndex", "zIndex", reader),
                zoomRangeLower ?: throw Util.missingProperty("zoomRangeLower", "zoomRangeLower", reader),
                zoomRangeUpper ?: throw Util.missingProperty("zoomRangeUpper", "zoomRangeUpper", reader),
                displayPriority,
                collisionOptions ?: throw Util.missingProperty("collisionOptions", "collisionOptions", reader),
                analyticsUuid,
                fixedViewModel,
                floatingViewModel,
                calloutViewModel,
                labelFixedViewModel,
                customViewModel,
                mask,
                null
        )
    }

    /**
     * Every property is written, including null ones, in the same order as options. Whether a null
     * property appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, log: MapMarkerLog?) {
        if (log == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latLng")
        uberLatLngAdapter.toJson(writer, log.latLng)

        writer.name("zIndex")
        intAdapter.toJson(writer, log.zIndex)

        writer.name("zoomRangeLower")
        doubleAdapter.toJson(writer, log.zoomRangeLower)

        writer.name("zoomRangeUpper")
        doubleAdapter.toJson(writer, log.zoomRangeUpper)

        writer.name("displayPriority")
        nullableIntAdapter.toJson(writer, log.displayPriority)

        writer.name("collisionOptions")
        collisionOptionsAdapter.toJson(writer, log.collisionOptions)

        writer.name("analyticsUuid")
        nullableStringAdapter.toJson(writer, log.analyticsUuid)

        writer.name("fixedViewModel")
        nullableFixedViewModelLogAdapter.toJson(writer, log.fixedViewModel)

        writer.name("floatingViewModel")
        nullableFloatingViewModelLogAdapter.toJson(writer, log.floatingViewModel)

        writer.name("calloutViewModel")
        nullableCalloutViewModelLogAdapter.toJson(writer, log.calloutViewModel)

        writer.name("labelFixedViewModel")
        nullableLabelFixedViewModelLogAdapter.toJson(writer, log.labelFixedViewModel)

        writer.name("customViewModel")
        nullableMapMarkerViewModelLogAdapter.toJson(writer, log.customViewModel)

        writer.endObject()
    }
}
