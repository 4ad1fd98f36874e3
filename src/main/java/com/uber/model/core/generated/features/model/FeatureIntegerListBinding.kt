/*
 * Keeps a protobuf message as its raw field bytes and nothing else. The companion ProtoAdapter
 * fills unknownItems while decoding by treating every tag as unknown, and it writes those bytes
 * back when encoding. Equality and hashCode rest on the bytes alone.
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
open class FeatureIntegerListBinding @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<FeatureIntegerListBinding, Nothing>(ADAPTER, unknownItems) {
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is FeatureIntegerListBinding && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "FeatureIntegerListBinding(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FeatureIntegerListBinding> = object : ProtoAdapter<FeatureIntegerListBinding>(FieldEncoding.LENGTH_DELIMITED, FeatureIntegerListBinding::class) {
            // Because encode writes unknownItems as it is, the encoded size is simply its length.
            // Empty bytes give 0.
            override fun encodedSize(value: FeatureIntegerListBinding): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: FeatureIntegerListBinding) {
                writer.writeBytes(value.unknownItems)
            }

            // Each tag is handed to readUnknownField until nextTag returns -1. The bytes gathered
            // since beginMessage become the new instance's unknownItems.
            override fun decode(reader: ProtoReader): FeatureIntegerListBinding {
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return FeatureIntegerListBinding(reader.endMessageAndGetUnknownFields(token))
            }

            // Redacting discards every stored byte and returns an instance built with
            // ByteString.EMPTY.
            override fun redact(value: FeatureIntegerListBinding): FeatureIntegerListBinding = FeatureIntegerListBinding()
        }

        @JvmStatic
        fun stub(): FeatureIntegerListBinding = FeatureIntegerListBinding()
    }
}
