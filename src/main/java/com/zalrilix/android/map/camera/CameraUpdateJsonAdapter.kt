/*
 * Reads and writes CameraUpdate as a JSON object, handing each of its four keys to a Moshi
 * adapter. kind is required, while clamp, tilt and heading may be absent, and then the data class
 * defaults must apply. fromJson records in a bit mask which optional keys appeared. When all three
 * appeared it calls the primary constructor; otherwise it calls Kotlin's synthetic
 * default-arguments constructor through reflection and passes it the mask. That constructor is
 * looked up once and cached.
 */
package com.zalrilix.android.map.camera

import com.zalrilix.android.map.camera.calculating.ZoomClamp
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CameraUpdateJsonAdapter(moshi: Moshi) : JsonAdapter<CameraUpdate>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "kind",
        "clamp",
        "tilt",
        "heading")

    private val kindAdapter: JsonAdapter<PositionZoomUpdateKind> = moshi.adapter(
        PositionZoomUpdateKind::class.java,
        emptySet(),
        "kind")

    private val clampAdapter: JsonAdapter<ZoomClamp> = moshi.adapter(
        ZoomClamp::class.java,
        emptySet(),
        "clamp")

    private val tiltAdapter: JsonAdapter<CameraAngle> = moshi.adapter(
        CameraAngle::class.java,
        emptySet(),
        "tilt")

    private val headingAdapter: JsonAdapter<CameraHeading> = moshi.adapter(
        CameraHeading::class.java,
        emptySet(),
        "heading")

    /**
     * Caches the reflective constructor; being volatile, a thread sees either a fully published
     * reference or null, and on null it repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CameraUpdate>? = null

    override fun fromJson(reader: JsonReader): CameraUpdate {
        // Bits stay set for properties absent from the JSON, so their defaults apply
        var mask = -1
        var kind: PositionZoomUpdateKind? = null
        var clamp: ZoomClamp? = null
        var tilt: CameraAngle? = null
        var heading: CameraHeading? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // kind has no default, so it is not tracked in the mask: a JSON null fails here,
                // and an absent key fails after the loop.
                0 -> kind = kindAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "kind", "kind", reader)
                1 -> {
                    // A JSON null is accepted here, and because the bit is then cleared the result
                    // holds null rather than the WORLD to ANTS default.
                    clamp = clampAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    tilt = tiltAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    heading = headingAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -15 is -1 with bits 1, 2 and 3 cleared, meaning all three optional keys were present, so
        // no default is needed and reflection is skipped.
        if (mask == -15) {
            return CameraUpdate(
                kind = kind ?: throw Util.missingProperty("kind", "kind", reader),
                clamp = clamp,
                tilt = tilt,
                heading = heading
            )
        }
        // The parameter list matches the synthetic constructor: the four properties, then the Int
        // mask, then the marker type that tells it apart from the primary constructor.
        val localConstructor: Constructor<CameraUpdate> = this.constructorRef
            ?: CameraUpdate::class.java.getDeclaredConstructor(
                PositionZoomUpdateKind::class.java,
                ZoomClamp::class.java,
                CameraAngle::class.java,
                CameraHeading::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // For example, input with only kind and tilt gives a mask of -5; bits 1 and 3 stay set, so
        // clamp takes ZoomClamp(WORLD, ANTS) and heading takes null. The trailing null fills the
        // marker parameter.
        return localConstructor.newInstance(
            kind ?: throw Util.missingProperty("kind", "kind", reader),
            clamp,
            tilt,
            heading,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: CameraUpdate?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four names are written whatever their values are, in the same order as the options
        // table.
        writer.beginObject()
        writer.name("kind")
        kindAdapter.toJson(writer, value.kind)
        writer.name("clamp")
        clampAdapter.toJson(writer, value.clamp)
        writer.name("tilt")
        tiltAdapter.toJson(writer, value.tilt)
        writer.name("heading")
        headingAdapter.toJson(writer, value.heading)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(34).append("GeneratedJsonAdapter(").append("CameraUpdate").append(')').toString()
    }
}
