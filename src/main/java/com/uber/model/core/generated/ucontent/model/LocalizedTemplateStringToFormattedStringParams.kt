/*
 * Holds an optional map from string keys to PlaceholderReplacementUContentData values as a Wire
 * protobuf message. The map is field 1, and unknownItems keeps the bytes of fields this code does
 * not read. ADAPTER turns instances to and from the wire format, Builder and toBuilder make
 * changed copies, and stub fills an instance with random data. Each path that builds an instance
 * from a non-null map (Builder.build, decode, redact, stub) copies it into a Guava ImmutableMap
 * first, so the stored map cannot change afterwards. equals and hashCode treat a null map and an
 * empty one as the same value.
 */
package com.uber.model.core.generated.ucontent.model

import com.squareup.wire.internal.redactElements
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableMap

/**
 * Gson goes through the named type adapter, while protobuf encoding goes through ADAPTER below.
 */
@GsonSerializable(LocalizedTemplateStringToFormattedStringParams_GsonTypeAdapter::class)
data class LocalizedTemplateStringToFormattedStringParams @JvmOverloads constructor(@get:JvmName("placeholderReplacements") val placeholderReplacements: ImmutableMap<String, PlaceholderReplacementUContentData>? = null, val unknownItems: ByteString = ByteString.EMPTY) : Message<LocalizedTemplateStringToFormattedStringParams, Nothing>(ADAPTER, unknownItems) {
    /**
     * Always throws AssertionError, so changed instances have to come from toBuilder or copy.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError()
    }

    /**
     * Only placeholderReplacements is compared, so two instances that differ only in unknownItems
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is LocalizedTemplateStringToFormattedStringParams) {
            return false
        }
        val otherPlaceholderReplacements = other.placeholderReplacements
        // A null map and an empty map count as equal.
        return (otherPlaceholderReplacements == null && placeholderReplacements?.isEmpty() == true) ||
                (placeholderReplacements == null && otherPlaceholderReplacements?.isEmpty() == true) ||
                otherPlaceholderReplacements == placeholderReplacements
    }

    /**
     * The Builder carries only the map, so toBuilder().build() returns an object whose
     * unknownItems is ByteString.EMPTY, even if this one had unknown fields.
     */
    fun toBuilder() = Builder(placeholderReplacements = placeholderReplacements)

    /**
     * A null map hashes to 0, like an empty one, and unknownItems is left out, as in equals.
     */
    override fun hashCode() = placeholderReplacements?.hashCode() ?: 0

    override fun toString() = "LocalizedTemplateStringToFormattedStringParams(placeholderReplacements=$placeholderReplacements, unknownItems=$unknownItems)"

    /**
     * Accepts any Map, mutable or not. Because build copies it, later changes to the passed map do
     * not reach the built object.
     */
    class Builder(private var placeholderReplacements: Map<String, PlaceholderReplacementUContentData>? = null) {
        fun placeholderReplacements(placeholderReplacements: Map<String, PlaceholderReplacementUContentData>?) = apply {
            this.placeholderReplacements = placeholderReplacements
        }

        /**
         * A null map stays null; only a non-null map is passed through ImmutableMap.a.
         */
        fun build(): LocalizedTemplateStringToFormattedStringParams =
                LocalizedTemplateStringToFormattedStringParams(placeholderReplacements =  placeholderReplacements?.let { ImmutableMap.copyOf(it) })
    }

    companion object {
        @JvmField
        val ADAPTER = object : ProtoAdapter<LocalizedTemplateStringToFormattedStringParams>(FieldEncoding.LENGTH_DELIMITED, LocalizedTemplateStringToFormattedStringParams::class) {
            // Writes each map entry as its own field-1 record holding a string key and a
            // PlaceholderReplacementUContentData value.
            private val placeholderReplacementsAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, PlaceholderReplacementUContentData.ADAPTER)

            // Must equal the number of bytes encode writes: the tagged map entries plus the raw
            // unknownItems bytes. A null map adds nothing.
            override fun encodedSize(value: LocalizedTemplateStringToFormattedStringParams): Int =
                    placeholderReplacementsAdapter.encodedSizeWithTag(1, value.placeholderReplacements) +
                    value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: LocalizedTemplateStringToFormattedStringParams) {
                placeholderReplacementsAdapter.encodeWithTag(writer, 1, value.placeholderReplacements)
                // Appends the unknown fields kept by decode, so fields this code does not know
                // survive a decode followed by an encode.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): LocalizedTemplateStringToFormattedStringParams {
                // Starts empty, so a message without field 1 decodes to an empty map rather than
                // null, and equals still matches it with an instance built from null.
                val placeholderReplacements = mutableMapOf<String, PlaceholderReplacementUContentData>()
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    when (tag) {
                        -1 -> break
                        // Each field-1 record holds one entry and putAll merges them. For example,
                        // if the key "a" appears in two records, the value read last is kept.
                        1 -> placeholderReplacements.putAll(placeholderReplacementsAdapter.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Must run after the loop, because it closes the message opened by beginMessage
                // and returns the bytes of the fields skipped by readUnknownField.
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return LocalizedTemplateStringToFormattedStringParams(placeholderReplacements = ImmutableMap.copyOf(placeholderReplacements), unknownItems = unknownItems)
            }

            // A null map becomes an empty one here, and each value goes through the
            // PlaceholderReplacementUContentData adapter. unknownItems is reset to the default
            // ByteString.EMPTY.
            override fun redact(value: LocalizedTemplateStringToFormattedStringParams): LocalizedTemplateStringToFormattedStringParams = value.copy(
                    placeholderReplacements = ImmutableMap.copyOf(value.placeholderReplacements?.let { it.redactElements(PlaceholderReplacementUContentData.ADAPTER) } ?: emptyMap()),
                    unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * The map may come out null; otherwise it has random string keys with stubbed values.
         * builderWithDefaults starts from this, so its defaults are random rather than null.
         */
        @JvmStatic
        fun stub() = LocalizedTemplateStringToFormattedStringParams(placeholderReplacements = RandomUtil.nullableRandomMapOf(RandomUtil::randomString,
                PlaceholderReplacementUContentData.Companion::stub)?.let { ImmutableMap.copyOf(it) })
    }
}
