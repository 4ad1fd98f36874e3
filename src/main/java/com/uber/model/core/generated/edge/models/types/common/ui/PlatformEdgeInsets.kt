/*
 * Models a two-way union of edge insets that holds either a localized or a nonlocalized branch,
 * with a type tag naming which branch is meant, and converts it to and from protobuf wire format
 * through ADAPTER. Values come from the create factories, the Builder, decode or stub. Each create
 * factory sets at most one branch plus its matching type. On the wire only the branch messages
 * travel, as tags 1 and 2. Type is not encoded, and decode rebuilds it from whichever branch tag
 * it read last. The toString text is computed once and then cached.
 */
package com.uber.model.core.generated.edge.models.types.common.ui

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Nothing in the constructor checks type against which of localized and nonlocalized is non-null,
 * so UNKNOWN with both branches null is the default value.
 */
@GsonSerializable(PlatformEdgeInsets_GsonTypeAdapter::class)
data class PlatformEdgeInsets(
    @get:JvmName("localized")
    val localized: PlatformLocalizedEdgeInsets? = null,
    @get:JvmName("nonlocalized")
    val nonlocalized: PlatformNonLocalizedEdgeInsets? = null,
    @get:JvmName("type")
    val type: PlatformEdgeInsetsUnionType = PlatformEdgeInsetsUnionType.UNKNOWN 
) {

    /**
     * These checks look only at type, not at the branch values, so isLocalized can be true while
     * localized is null, as createLocalized(null) produces.
     */
    val isUnknown: Boolean get() = type == PlatformEdgeInsetsUnionType.UNKNOWN
    
    val isLocalized: Boolean get() = type == PlatformEdgeInsetsUnionType.LOCALIZED

    val isNonlocalized: Boolean get() = type == PlatformEdgeInsetsUnionType.NONLOCALIZED

    internal fun toBuilder() = Builder(localized, nonlocalized, type)

    /**
     * type is nullable here only so build can reject a null passed in through the constructor; the
     * type setter itself accepts only a non-null value.
     */
    class Builder(
        private var localized: PlatformLocalizedEdgeInsets? = null,
        private var nonlocalized: PlatformNonLocalizedEdgeInsets? = null,
        private var type: PlatformEdgeInsetsUnionType? = PlatformEdgeInsetsUnionType.UNKNOWN
    ) {
        fun localized(localized: PlatformLocalizedEdgeInsets?) = apply { this.localized = localized }
        fun nonlocalized(nonlocalized: PlatformNonLocalizedEdgeInsets?) = apply { this.nonlocalized = nonlocalized }
        fun type(type: PlatformEdgeInsetsUnionType) = apply { this.type = type }
        fun build(): PlatformEdgeInsets {
            val type = type ?: throw NullPointerException("type is null!")
            return PlatformEdgeInsets(        
                localized = localized,
                nonlocalized = nonlocalized,
                type = type
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PlatformEdgeInsets> = object : ProtoAdapter<PlatformEdgeInsets>(FieldEncoding.LENGTH_DELIMITED, PlatformEdgeInsets::class) {
            // Tags follow the field order, 1 to 2; a null field is not written.
            override fun encodedSize(value: PlatformEdgeInsets): Int {
                // This must add up exactly the tags that encode writes, because Wire uses this
                // size as the length prefix when the message is nested in another.
                var size = 0
                size += PlatformLocalizedEdgeInsets.ADAPTER.encodedSizeWithTag(1, value.localized)
                size += PlatformNonLocalizedEdgeInsets.ADAPTER.encodedSizeWithTag(2, value.nonlocalized)
                return size
            }
            override fun encode(writer: ProtoWriter, value: PlatformEdgeInsets) {
                // type is never written, so an UNKNOWN value with both branches null encodes to
                // zero bytes, and decoding those bytes gives UNKNOWN again.
                PlatformLocalizedEdgeInsets.ADAPTER.encodeWithTag(writer, 1, value.localized)
                PlatformNonLocalizedEdgeInsets.ADAPTER.encodeWithTag(writer, 2, value.nonlocalized)
            }
            override fun decode(reader: ProtoReader): PlatformEdgeInsets {
                var localized: PlatformLocalizedEdgeInsets? = null
                var nonlocalized: PlatformNonLocalizedEdgeInsets? = null
                // If neither tag appears, type stays UNKNOWN; if both appear, the later one wins,
                // e.g. tag 1 then tag 2 decodes with both fields set and type NONLOCALIZED.
                var type = PlatformEdgeInsetsUnionType.UNKNOWN
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> { localized = PlatformLocalizedEdgeInsets.ADAPTER.decode(reader); type = PlatformEdgeInsetsUnionType.LOCALIZED }
                        2 -> { nonlocalized = PlatformNonLocalizedEdgeInsets.ADAPTER.decode(reader); type = PlatformEdgeInsetsUnionType.NONLOCALIZED }
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Unknown fields were consumed only to keep the reader in position; the set
                // returned here is dropped, so they are lost on re-encode.
                reader.endMessageAndGetUnknownFields(token)
                return PlatformEdgeInsets(
                    localized = localized,
                    nonlocalized = nonlocalized,
                    type = type
                )
            }
            // Returns the value unchanged; no field is stripped.
            override fun redact(value: PlatformEdgeInsets): PlatformEdgeInsets = value
        }

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun createLocalized(insets: PlatformLocalizedEdgeInsets?): PlatformEdgeInsets {
            return PlatformEdgeInsets(
                localized = insets,
                type = PlatformEdgeInsetsUnionType.LOCALIZED
            )
        }

        @JvmStatic
        fun createNonlocalized(insets: PlatformNonLocalizedEdgeInsets?): PlatformEdgeInsets {
            return PlatformEdgeInsets(
                nonlocalized = insets,
                type = PlatformEdgeInsetsUnionType.NONLOCALIZED
            )
        }

        @JvmStatic
        fun createUnknown(): PlatformEdgeInsets {
            return PlatformEdgeInsets(
                type = PlatformEdgeInsetsUnionType.UNKNOWN
            )
        }

        @JvmStatic
        fun stub(): PlatformEdgeInsets {
            return PlatformEdgeInsets(
                localized = RandomUtil.nullableOf { PlatformLocalizedEdgeInsets.stub() },
                nonlocalized = RandomUtil.nullableOf { PlatformNonLocalizedEdgeInsets.stub() },
                    type = RandomUtil.randomMemberOf(PlatformEdgeInsetsUnionType::class.java)
                )
        }
    }

    /**
     * Caching is sound because every field is a val. It shows localized when that is non-null,
     * otherwise nonlocalized, even if null; e.g. createUnknown() prints
     * PlatformEdgeInsets(type=UNKNOWN, nonlocalized=null).
     */
    internal val _toString: String by lazy {
        "PlatformEdgeInsets(type=$type, ${if (localized != null) "localized=$localized" else "nonlocalized=$nonlocalized"})"
    }

    override fun toString(): String {
        return _toString
    }
}
