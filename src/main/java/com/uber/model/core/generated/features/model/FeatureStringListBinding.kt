/*
 * Holds a protobuf message with no declared fields: decode saves every incoming tag as unknown
 * bytes, and encode copies those bytes straight back out. equals, hashCode and toString look only
 * at unknownItems. The @Transient on unknownItems marks its backing field transient, so Gson's
 * default exclusion of transient fields keeps the raw bytes out of JSON.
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
open class FeatureStringListBinding @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<FeatureStringListBinding, Nothing>(ADAPTER, unknownItems) {
    /**
     * With Nothing as the builder type there is no builder to return, so calling this always
     * throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Compares only the unknown bytes, so instances decoded from identical input compare equal.
     */
    override fun equals(other: Any?): Boolean = other is FeatureStringListBinding && unknownItems == other.unknownItems

    /**
     * Uses the same bytes as equals, so equal instances always hash alike.
     */
    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "FeatureStringListBinding(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FeatureStringListBinding> = object : ProtoAdapter<FeatureStringListBinding>(FieldEncoding.LENGTH_DELIMITED, FeatureStringListBinding::class) {
            // The encoded body is the stored bytes and nothing else, so its size is their length:
            // 12 stored bytes mean 12, written by the parent as the length prefix.
            override fun encodedSize(value: FeatureStringListBinding): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: FeatureStringListBinding) {
                writer.writeBytes(value.unknownItems)
            }

            // Reads until the end of this message, keeping every field as unknown data; the token
            // from beginMessage ties the start to endMessageAndGetUnknownFields.
            override fun decode(reader: ProtoReader): FeatureStringListBinding {
                val token = reader.beginMessage()
                while (true) {
                    // -1 means the message has ended; any other tag value has its field read and
                    // added to the unknown-field buffer.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return FeatureStringListBinding(reader.endMessageAndGetUnknownFields(token))
            }

            // Redaction keeps none of the unknown bytes and returns an empty instance.
            override fun redact(value: FeatureStringListBinding): FeatureStringListBinding = FeatureStringListBinding()
        }

        @JvmStatic
        fun stub(): FeatureStringListBinding = FeatureStringListBinding()
    }
}
