/*
 * Converts AvoidableLog to and from JSON with Moshi, using one sub-adapter per field, each created
 * once at construction. fromJson matches keys against a fixed option table, collects the values in
 * locals, and clears a mask bit when latLngs is read. If latLngs was present, it calls the
 * constructor directly. Otherwise it finds the default-argument constructor by reflection, caches
 * it and invokes it, so latLngs takes its default. toJson writes all four fields in a fixed order.
 */
package com.uber.mapdisplay_framework.logging.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.zalrilix.android.location.UberLatLng
import java.lang.reflect.Constructor

class AvoidableLogJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AvoidableLog>() {
    /**
     * The index order here drives the selectName branches below: 0 is type, 1 is displayPriority,
     * 2 is analyticsUuid and 3 is latLngs.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "displayPriority", "analyticsUuid",
        "latLngs")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "displayPriority")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "analyticsUuid")

    private val nullableListOfUberLatLngAdapter:
            JsonAdapter<List<UberLatLng>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        UberLatLng::class.java), emptySet(), "latLngs")

    @Volatile
    private var constructorRef: Constructor<AvoidableLog>? = null

    public override fun toString(): String = StringBuilder(34).append("GeneratedJsonAdapter(").append("AvoidableLog").append(')').toString()

    public override fun fromJson(reader: JsonReader): AvoidableLog? {
        var type: String? = null
        var displayPriority: Int? = null
        var analyticsUuid: String? = null
        var latLngs: List<UberLatLng>? = null
        // All bits start set; bit 3 stands for latLngs, the fourth constructor parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null type throws here, while a missing type key throws after the
                    // loop.
                    type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    displayPriority = nullableIntAdapter.fromJson(reader)
                }
                2 -> {
                    analyticsUuid = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    latLngs = nullableListOfUberLatLngAdapter.fromJson(reader)
                    // Marks latLngs as supplied, even when its value is JSON null.
                    mask0 = mask0 and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // For example, reading latLngs gives -1 with bit 3 cleared, which is 0xFFFFFFF7, so the
        // direct call runs; if latLngs is absent, the mask stays -1 and the reflective path runs.
        if (mask0 == 0xfffffff7.toInt()) {
            // Call fast constructor
            return AvoidableLog(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                displayPriority = displayPriority,
                analyticsUuid = analyticsUuid,
                latLngs = latLngs
            )
        } else {
            // Reflectively invoke constructor, tricky because there are defaults
            val constructor = this.constructorRef ?:
            AvoidableLog::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
                String::class.java, List::class.java, Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The mask tells the synthetic constructor which parameters to default; only latLngs
            // declares a default, and the trailing null fills the marker parameter.
            return constructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                displayPriority,
                analyticsUuid,
                latLngs,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: AvoidableLog?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("displayPriority")
        nullableIntAdapter.toJson(writer, value_.displayPriority)
        writer.name("analyticsUuid")
        nullableStringAdapter.toJson(writer, value_.analyticsUuid)
        writer.name("latLngs")
        nullableListOfUberLatLngAdapter.toJson(writer, value_.latLngs)
        writer.endObject()
    }
}
