/*
 * Converts OAuthDeletedLogDTO to and from JSON, using Moshi's String and Long adapters for each
 * field. Reading walks the object's keys once, matches each key to its index in options, stores
 * the value in a local, and records in mask which optional keys appeared. If every optional key
 * appeared, the data class constructor is called directly. Otherwise a reflective call to the
 * Kotlin defaults constructor fills in the absent fields; that constructor is looked up once and
 * cached in constructorRef. Writing emits all five fields in a fixed order.
 */
package com.zalrilix.core.oauth_token_manager.storage.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OAuthDeletedLogDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OAuthDeletedLogDTO>() {
    /**
     * The order of this list matters: selectName returns an index into it, and the when branches
     * in fromJson are numbered to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "userUUID",
        "traceId",
        "sourceAppVersion",
        "sourceAppPackage",
        "timeInMillis"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "userUUID")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "traceId")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "timeInMillis")

    /**
     * Volatile, so a constructor cached by one thread is visible to other threads; if two threads
     * race, both simply do the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OAuthDeletedLogDTO>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("OAuthDeletedLogDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): OAuthDeletedLogDTO {
        var userUUID: String? = null
        var traceId: String? = null
        var sourceAppVersion: String? = null
        var sourceAppPackage: String? = null
        var timeInMillis: Long = 0L
        // Each cleared bit marks an optional property that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Names not in options give -1; a repeated key is read again, so the later value wins.
            when (reader.selectName(options)) {
                0 -> userUUID = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userUUID", "userUUID", reader)
                1 -> {
                    traceId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    sourceAppVersion = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    sourceAppPackage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    // A JSON null here throws even though the property has a default; only a
                    // missing key gets the default.
                    timeInMillis = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timeInMillis", "timeInMillis", reader)
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -31 is -1 with bits 0x2 through 0x10 cleared (0xFFFFFFE1); bit 0, for the required
        // userUUID, is never cleared.
        if (mask == -31) {
            // All optional properties were present, so no defaults are needed
            return OAuthDeletedLogDTO(
                userUUID = userUUID ?: throw Util.missingProperty("userUUID", "userUUID", reader),
                traceId = traceId,
                sourceAppVersion = sourceAppVersion,
                sourceAppPackage = sourceAppPackage,
                timeInMillis = timeInMillis
            )
        } else {
            // Use the synthetic defaults constructor so that missing properties get their default values
            val localConstructor: Constructor<OAuthDeletedLogDTO> = this.constructorRef
                ?: OAuthDeletedLogDTO::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Bits still set in the mask tell the defaults constructor which arguments to replace.
            // For example, JSON holding only userUUID and timeInMillis leaves bits 0x2, 0x4 and
            // 0x8 set, so the three strings take their defaults.
            return localConstructor.newInstance(
                userUUID ?: throw Util.missingProperty("userUUID", "userUUID", reader),
                traceId,
                sourceAppVersion,
                sourceAppPackage,
                timeInMillis,
                mask,
                null
            )
        }
    }

    /**
     * A null top-level value throws instead of being written as JSON null; null fields inside the
     * object go through nullableStringAdapter.
     */
    override fun toJson(writer: JsonWriter, value_: OAuthDeletedLogDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userUUID")
        stringAdapter.toJson(writer, value_.userUUID)
        writer.name("traceId")
        nullableStringAdapter.toJson(writer, value_.traceId)
        writer.name("sourceAppVersion")
        nullableStringAdapter.toJson(writer, value_.sourceAppVersion)
        writer.name("sourceAppPackage")
        nullableStringAdapter.toJson(writer, value_.sourceAppPackage)
        writer.name("timeInMillis")
        longAdapter.toJson(writer, value_.timeInMillis)
        writer.endObject()
    }
}
