/*
 * Holds a protobuf message with no declared fields. decode keeps every tag it reads as raw unknown
 * bytes, and encode writes those bytes back out unchanged. Equality, hashing and toString all
 * depend only on unknownItems. The @Transient on unknownItems makes its backing field transient,
 * which Gson excludes by default, so the bytes stay out of JSON.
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
open class FeatureStringBinding @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<FeatureStringBinding, Nothing>(ADAPTER, unknownItems) {
    /**
     * The builder type parameter is Nothing, so no builder can exist and this call always throws
     * AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Two instances are equal only when they hold the same unknown bytes; two empty instances
     * compare equal.
     */
    override fun equals(other: Any?): Boolean = other is FeatureStringBinding && unknownItems == other.unknownItems

    /**
     * Hashes the same bytes that equals compares, so equal instances always share a hash code.
     */
    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "FeatureStringBinding(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FeatureStringBinding> = object : ProtoAdapter<FeatureStringBinding>(FieldEncoding.LENGTH_DELIMITED, FeatureStringBinding::class) {
            // encode writes nothing but the stored bytes, so the size is exactly their length. For
            // example, 5 stored bytes give 5, which the enclosing message uses as the length
            // prefix of this length-delimited field.
            override fun encodedSize(value: FeatureStringBinding): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: FeatureStringBinding) {
                writer.writeBytes(value.unknownItems)
            }

            // beginMessage returns a token that must be passed back to
            // endMessageAndGetUnknownFields to collect what was read between the two calls.
            override fun decode(reader: ProtoReader): FeatureStringBinding {
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of this message; every other tag, e.g. 3, is
                    // read by readUnknownField and buffered as unknown bytes.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return FeatureStringBinding(reader.endMessageAndGetUnknownFields(token))
            }

            // Redaction drops all unknown bytes and returns an empty instance.
            override fun redact(value: FeatureStringBinding): FeatureStringBinding = FeatureStringBinding()
        }

        @JvmStatic
        fun stub(): FeatureStringBinding = FeatureStringBinding()
    }
}
