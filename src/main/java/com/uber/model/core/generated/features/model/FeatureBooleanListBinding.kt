/*
 * Keeps a protobuf message only as its raw encoded bytes, and uses a Wire ProtoAdapter that passes
 * those bytes through unchanged. decode gathers every field into unknownItems and encode writes
 * them back as they are. A decode followed by an encode therefore gives back the same bytes.
 * Equality, hashing and toString all depend on those bytes alone.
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
open class FeatureBooleanListBinding @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<FeatureBooleanListBinding, Nothing>(ADAPTER, unknownItems) {
    /**
     * The builder type is Nothing, so no builder can exist, and every call throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is FeatureBooleanListBinding && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "FeatureBooleanListBinding(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FeatureBooleanListBinding> = object : ProtoAdapter<FeatureBooleanListBinding>(FieldEncoding.LENGTH_DELIMITED, FeatureBooleanListBinding::class) {
            // This must match the number of bytes encode writes, because Wire uses it as the
            // length prefix of this length-delimited message. For example, 7 stored bytes give 7.
            override fun encodedSize(value: FeatureBooleanListBinding): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: FeatureBooleanListBinding) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): FeatureBooleanListBinding {
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of the message. Every other tag is copied into
                    // the reader's unknown-field buffer, which
                    // endMessageAndGetUnknownFields(token) returns.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return FeatureBooleanListBinding(reader.endMessageAndGetUnknownFields(token))
            }

            override fun redact(value: FeatureBooleanListBinding): FeatureBooleanListBinding = FeatureBooleanListBinding()
        }

        @JvmStatic
        fun stub(): FeatureBooleanListBinding = FeatureBooleanListBinding()
    }
}
