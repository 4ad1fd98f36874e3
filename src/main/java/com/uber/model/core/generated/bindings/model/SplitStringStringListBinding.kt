/*
 * Models a protobuf message that pairs an optional source string binding with an optional
 * separator binding. It provides Wire serialization under tags 1 and 2, a builder and stubs.
 * Decoding keeps unrecognised tags as unknownItems so that encode can write them back after the
 * known fields. Equality and hashing use only the two bindings, and getValue forwards lookups by
 * name to SplitStringStringListBinding_Retriever.
 */
package com.uber.model.core.generated.bindings.model

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import java.io.IOException

/**
 * unknownItems defaults to empty, which is also what Builder.build() and redact produce.
 */
@GsonSerializable(SplitStringStringListBinding_GsonTypeAdapter::class)
data class SplitStringStringListBinding @JvmOverloads constructor(
    @get:JvmName("sourceString") val sourceString: StringBinding? = null,
    @get:JvmName("separator") val separator: StringBinding? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<SplitStringStringListBinding, Nothing>(ADAPTER, unknownItems), Retrievable {
    /**
     * Both fields start at null unless passed in; toBuilder copies the current two bindings but
     * not unknownItems.
     */
    open class Builder(
        private var sourceString: StringBinding? = null,
        private var separator: StringBinding? = null
    ) {
        open fun sourceString(sourceString: StringBinding?) = apply { this.sourceString = sourceString }

        open fun separator(separator: StringBinding?) = apply { this.separator = separator }

        open fun build() = SplitStringStringListBinding(sourceString, separator)
    }

    // Unknown fields are not part of equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SplitStringStringListBinding) return false
        return sourceString == other.sourceString &&
            separator == other.separator
    }

    fun toBuilder() = Builder(sourceString, separator)

    /**
     * Reads from obj, not this, through the retriever, which casts obj to
     * SplitStringStringListBinding.
     */
    override fun getValue(obj: Any, member: String) = SplitStringStringListBinding_Retriever.getValue(obj, member)

    /**
     * Base-31 combination with null as 0, consistent with equals skipping unknownItems; a
     * sourceString hash of 3 and a null separator give 3 * 31 + 0 = 93.
     */
    override fun hashCode(): Int {
        return (sourceString?.hashCode() ?: 0) * 31 +
            (separator?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "SplitStringStringListBinding(sourceString=$sourceString, separator=$separator, unknownItems=$unknownItems)"
    }

    /**
     * Always throws AssertionError; use builder(), builderWithDefaults() or toBuilder() instead.
     */
    override fun newBuilder() = throw AssertionError()

    companion object {
        @JvmStatic
        fun builder() = Builder()

        // The builder is seeded from stub(), so its fields start with the stubbed values rather
        // than null.
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmField
        val ADAPTER: ProtoAdapter<SplitStringStringListBinding> = object : ProtoAdapter<SplitStringStringListBinding>(
            FieldEncoding.LENGTH_DELIMITED,
            SplitStringStringListBinding::class
        ) {
            // Must agree with encode: a null binding contributes 0 since Wire's encodedSizeWithTag
            // skips nulls, and unknown bytes count at their raw length because encode appends them
            // unchanged.
            override fun encodedSize(value: SplitStringStringListBinding): Int {
                return StringBinding.ADAPTER.encodedSizeWithTag(1, value.sourceString) +
                    StringBinding.ADAPTER.encodedSizeWithTag(2, value.separator) +
                    value.unknownItems.size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: SplitStringStringListBinding) {
                StringBinding.ADAPTER.encodeWithTag(writer, 1, value.sourceString)
                StringBinding.ADAPTER.encodeWithTag(writer, 2, value.separator)
                // Unknown bytes are appended after tags 1 and 2.
                writer.writeBytes(value.unknownItems)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): SplitStringStringListBinding {
                // The token ties beginMessage to endMessageAndGetUnknownFields, which must run
                // after the loop to close the message and collect the skipped fields.
                val token = reader.beginMessage()
                // Fields absent from the input stay null.
                var sourceString: StringBinding? = null
                var separator: StringBinding? = null
                while (true) {
                    // Only tag -1 ends the loop. Unrecognised tags go to reader.readUnknownField(tag), and a
                    // repeated tag 1 or 2 keeps its last value.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> sourceString = StringBinding.ADAPTER.decode(reader)
                        2 -> separator = StringBinding.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SplitStringStringListBinding(
                    sourceString = sourceString,
                    separator = separator,
                    unknownItems = reader.endMessageAndGetUnknownFields(token)
                )
            }

            override fun redact(value: SplitStringStringListBinding): SplitStringStringListBinding {
                // Both nested strings are redacted by StringBinding.ADAPTER when present, and
                // unknownItems is reset to ByteString.EMPTY.
                return value.copy(
                    sourceString = value.sourceString?.let { StringBinding.ADAPTER.redact(it) },
                    separator = value.separator?.let { StringBinding.ADAPTER.redact(it) },
                    unknownItems = ByteString.EMPTY
                )
            }
        }

        // Each field comes independently from RandomUtil.nullableOf applied to StringBinding's
        // stub function.
        @JvmStatic
        fun stub() = SplitStringStringListBinding(
            sourceString = RandomUtil.nullableOf(StringBinding.Companion::stub),
            separator = RandomUtil.nullableOf(StringBinding.Companion::stub)
        )
    }
}
