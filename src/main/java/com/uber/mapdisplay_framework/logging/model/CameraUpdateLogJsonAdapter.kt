/*
 * Converts CameraUpdateLog to and from a JSON object through Moshi, handing each of its six
 * properties to its own adapter taken from the Moshi instance at construction. fromJson collects
 * values by key and requires source, timeStamp, replayTimeMs and environment. It also records in a
 * bit mask which of the two camera-update keys appeared, and that mask picks between the primary
 * constructor and a cached reflective defaults constructor. toJson writes all six keys in a fixed
 * order.
 */
package com.uber.mapdisplay_framework.logging.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CameraUpdateLogJsonAdapter(moshi: Moshi) : JsonAdapter<CameraUpdateLog>() {
    /**
     * The order of these keys fixes the indices that selectName returns in fromJson. Inserting or
     * reordering names must be mirrored in the when branches and in the mask bits, which tie index
     * 4 to 0x10 and index 5 to 0x20.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("source", "timeStamp",
        "replayTimeMs", "environment", "deterministicCameraUpdate",
        "legacyCameraUpdate")

    private val cameraSourceLogAdapter: JsonAdapter<CameraSourceLog> =
            moshi.adapter(CameraSourceLog::class.java, emptySet(), "source")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "timeStamp")

    /**
     * This is a boxed Long adapter, so fromJson can still return null for a JSON null, which is
     * why the replayTimeMs branch checks for it.
     */
    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.java, emptySet(), "replayTimeMs")

    private val cameraEnvironmentAdapter: JsonAdapter<CameraEnvironment> =
            moshi.adapter(CameraEnvironment::class.java, emptySet(), "environment")

    /**
     * This adapter and the legacy one below are typed as nullable, so their fromJson branches do
     * no null check and pass a JSON null through as null.
     */
    private val nullableDeterministicCameraUpdateAdapter: JsonAdapter<DeterministicCameraUpdate?> =
            moshi.adapter(DeterministicCameraUpdate::class.java, emptySet(),
            "deterministicCameraUpdate")

    private val nullableLegacyCameraUpdateAdapter: JsonAdapter<LegacyCameraUpdate?> =
            moshi.adapter(LegacyCameraUpdate::class.java, emptySet(), "legacyCameraUpdate")

    /**
     * The reflective defaults constructor is looked up on the first decode that lacks an optional
     * key and is reused after that. Volatile makes a reference written by one thread visible to
     * others, though two threads racing on first use may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<CameraUpdateLog>? = null

    override fun toString(): String {
        // Capacity 37 is the exact length of the result: 21 characters of prefix, 15 of the class
        // name and 1 closing parenthesis.
        return StringBuilder(37).append("GeneratedJsonAdapter(").append("CameraUpdateLog").append(')')
                .toString()
    }

    override fun fromJson(reader: JsonReader): CameraUpdateLog {
        reader.beginObject()
        // Each cleared bit marks an optional property that was present in the JSON.
        var mask0 = -1
        var source: CameraSourceLog? = null
        var timeStamp: String? = null
        var replayTimeMs: Long? = null
        var environment: CameraEnvironment? = null
        var deterministicCameraUpdate: DeterministicCameraUpdate? = null
        var legacyCameraUpdate: LegacyCameraUpdate? = null
        while (reader.hasNext()) {
            // selectName returns the matching index in options or -1. A repeated key overwrites
            // the value read earlier.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped along with its value, so extra fields in the JSON
                    // are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    source = cameraSourceLogAdapter.fromJson(reader)
                    if (source == null) {
                        // A JSON null for a required property fails at once, while a missing key
                        // fails only after the whole object has been read.
                        throw Util.unexpectedNull("source", "source", reader)
                    }
                }
                1 -> {
                    timeStamp = stringAdapter.fromJson(reader)
                    if (timeStamp == null) {
                        throw Util.unexpectedNull("timeStamp", "timeStamp", reader)
                    }
                }
                2 -> {
                    replayTimeMs = longAdapter.fromJson(reader)
                    if (replayTimeMs == null) {
                        throw Util.unexpectedNull("replayTimeMs", "replayTimeMs", reader)
                    }
                }
                3 -> {
                    environment = cameraEnvironmentAdapter.fromJson(reader)
                    if (environment == null) {
                        throw Util.unexpectedNull("environment", "environment", reader)
                    }
                }
                4 -> {
                    deterministicCameraUpdate =
                            nullableDeterministicCameraUpdateAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // reaches the constructor as null rather than being replaced by a default.
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    legacyCameraUpdate = nullableLegacyCameraUpdateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffcf is all ones with bits 0x10 and 0x20 cleared. If both camera-update keys are
        // present, -1 loses both bits and equals it, so this branch is taken. If only
        // deterministicCameraUpdate is present, 0xffffffef remains and control falls through.
        if (mask0 == 0xffffffcf.toInt()) {
            // All optional properties were present, so the primary constructor can be used.
            return CameraUpdateLog(
                    source = source ?: throw Util.missingProperty("source", "source", reader),
                    timeStamp = timeStamp ?: throw Util.missingProperty("timeStamp", "timeStamp", reader),
                    replayTimeMs = replayTimeMs ?: throw Util.missingProperty("replayTimeMs", "replayTimeMs", reader),
                    environment = environment ?: throw Util.missingProperty("environment", "environment", reader),
                    deterministicCameraUpdate = deterministicCameraUpdate,
                    legacyCameraUpdate = legacyCameraUpdate
            )
        }
        // Otherwise the defaults constructor fills in the properties that were absent.
        val localConstructor: Constructor<CameraUpdateLog> = this.constructorRef
                ?: CameraUpdateLog::class.java.getDeclaredConstructor(CameraSourceLog::class.java,
                        String::class.java, Long::class.javaPrimitiveType, CameraEnvironment::class.java,
                        DeterministicCameraUpdate::class.java, LegacyCameraUpdate::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // The arguments must match the parameter types passed to getDeclaredConstructor, in the
        // same order. The trailing int and null fill the mask and marker parameters of the Kotlin
        // defaults constructor, and each bit still set in mask0 makes it use the default for that
        // parameter position.
        return localConstructor.newInstance(
                source ?: throw Util.missingProperty("source", "source", reader),
                timeStamp ?: throw Util.missingProperty("timeStamp", "timeStamp", reader),
                replayTimeMs ?: throw Util.missingProperty("replayTimeMs", "replayTimeMs", reader),
                environment ?: throw Util.missingProperty("environment", "environment", reader),
                deterministicCameraUpdate,
                legacyCameraUpdate,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CameraUpdateLog?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("source")
        cameraSourceLogAdapter.toJson(writer, value_.source)
        writer.name("timeStamp")
        stringAdapter.toJson(writer, value_.timeStamp)
        writer.name("replayTimeMs")
        longAdapter.toJson(writer, value_.replayTimeMs)
        writer.name("environment")
        cameraEnvironmentAdapter.toJson(writer, value_.environment)
        writer.name("deterministicCameraUpdate")
        // Null values go through the nullable adapters, so a log without a
        // deterministicCameraUpdate is not an error here.
        nullableDeterministicCameraUpdateAdapter.toJson(writer, value_.deterministicCameraUpdate)
        writer.name("legacyCameraUpdate")
        nullableLegacyCameraUpdateAdapter.toJson(writer, value_.legacyCameraUpdate)
        writer.endObject()
    }
}
