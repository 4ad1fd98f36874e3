/*
 * Represents a protobuf message purely as its encoded bytes. The companion ProtoAdapter decodes by
 * collecting every field it meets into unknownItems and encodes by writing those bytes back
 * untouched. Two instances are equal exactly when their bytes are.
 */
package com.uber.model.core.generated.features.model

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString

/**
 * Part of a model that no code in this app reads, so it carries no fields: every tag read from
 * the wire is kept in unknownItems, and Gson fills it reflectively and skips the server's keys.
 */
open class FeatureDoubleBinding @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<FeatureDoubleBinding, Nothing>(ADAPTER, unknownItems) {
    /**
     * There is no builder type, so this always throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is FeatureDoubleBinding && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "FeatureDoubleBinding(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FeatureDoubleBinding> = object : ProtoAdapter<FeatureDoubleBinding>(FieldEncoding.LENGTH_DELIMITED, FeatureDoubleBinding::class) {
            // Equals the stored byte count because encode writes exactly those bytes. For example,
            // a message decoded from the two bytes 08 05 reports 2 here and writes 08 05 back.
            override fun encodedSize(value: FeatureDoubleBinding): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: FeatureDoubleBinding) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): FeatureDoubleBinding {
                // The token from beginMessage must be passed back to
                // endMessageAndGetUnknownFields. It marks where this message's collected bytes
                // begin.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return FeatureDoubleBinding(reader.endMessageAndGetUnknownFields(token))
            }

            // Redaction keeps nothing and returns an instance with empty bytes.
            override fun redact(value: FeatureDoubleBinding): FeatureDoubleBinding = FeatureDoubleBinding()
        }

        @JvmStatic
        fun stub(): FeatureDoubleBinding = FeatureDoubleBinding()
    }
}
