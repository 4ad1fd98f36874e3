/*
 * Converts LegacyCameraUpdate to and from a JSON object with the keys cameraUpdate, isAnimate and
 * customAnimDurationMs. Each value is handed to an adapter obtained from the Moshi instance passed
 * in. Reading gathers the values key by key and then picks a constructor. It uses the primary
 * constructor when the duration key was present, and otherwise a cached synthetic constructor so
 * the declared default applies. Writing emits all three names in that fixed order.
 */
package com.uber.mapdisplay_framework.logging.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zalrilix.android.map.CameraUpdate
import java.lang.reflect.Constructor

class LegacyCameraUpdateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LegacyCameraUpdate>() {
    @Volatile
    private var constructorRef: Constructor<LegacyCameraUpdate>? = null

    /**
     * selectName returns the position of the matching name in this list, so the order of these
     * strings must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cameraUpdate", "isAnimate",
            "customAnimDurationMs")

    private val cameraUpdateAdapter: JsonAdapter<CameraUpdate> = moshi.adapter<CameraUpdate>(CameraUpdate::class.java,
        emptySet()
            , "cameraUpdate")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(),
        "isAnimate")

    /**
     * Uses the boxed Integer type so that a JSON null can be read into the nullable duration.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "customAnimDurationMs")

    /**
     * Capacity 40 is the exact output length: 21 characters of prefix, 18 of the class name and
     * one closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("LegacyCameraUpdate").append(')') }

    override fun fromJson(reader: JsonReader): LegacyCameraUpdate {
        var cameraUpdate: CameraUpdate? = null
        var isAnimate: Boolean? = null
        var customAnimDurationMs: Int? = null
        // Bit mask of constructor parameters that still need their default. -1 has every bit set,
        // and bit 2 stands for customAnimDurationMs, the third parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value. An explicit JSON null for a
                // required field fails at once, while a missing one fails only after the loop.
                0 -> cameraUpdate = cameraUpdateAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("cameraUpdate", "cameraUpdate",
                        reader)
                1 -> isAnimate = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isAnimate", "isAnimate", reader)
                2 -> {
                    customAnimDurationMs = nullableIntAdapter.fromJson(reader)
                    // Clears bit 2 even when the value read is null, so an explicit null is kept
                    // instead of being replaced by the default.
                    mask0 = mask0 and (1 shl 2).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // (1 shl 2).inv() is -5, which has only bit 2 clear. It means the duration key appeared,
        // so no default is needed.
        if (mask0 == (1 shl 2).inv()) {
            return LegacyCameraUpdate(
                    cameraUpdate = cameraUpdate ?: throw Util.missingProperty("cameraUpdate",
                    "cameraUpdate", reader),
                    isAnimate = isAnimate ?: throw Util.missingProperty("isAnimate",
                    "isAnimate", reader),
                    customAnimDurationMs = customAnimDurationMs
            )
        }
        // Absent optional fields take their defaults through the synthetic default constructor.
        val localConstructor: Constructor<LegacyCameraUpdate> = this.constructorRef
                ?: LegacyCameraUpdate::class.java.getDeclaredConstructor(CameraUpdate::class.java,
                        Boolean::class.javaPrimitiveType, Int::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // When the key was absent, mask0 is still -1, so the synthetic constructor supplies the
        // default null for the duration. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
                cameraUpdate ?: throw Util.missingProperty("cameraUpdate", "cameraUpdate", reader),
                isAnimate ?: throw Util.missingProperty("isAnimate", "isAnimate", reader),
                customAnimDurationMs,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: LegacyCameraUpdate?) {
        if (value == null) {
            // Null input is rejected here; a caller that needs nullable output wraps this adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cameraUpdate")
        cameraUpdateAdapter.toJson(writer, value.cameraUpdate)
        writer.name("isAnimate")
        booleanAdapter.toJson(writer, value.isAnimate)
        writer.name("customAnimDurationMs")
        nullableIntAdapter.toJson(writer, value.customAnimDurationMs)
        writer.endObject()
    }
}
