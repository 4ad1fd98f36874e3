/*
 * Represents a protobuf message with no declared fields, keeping every field it receives as raw
 * bytes in unknownItems. That property is marked transient, so Java serialization and Gson's
 * default exclusion of transient fields leave it out. ADAPTER, which is also passed to the Message
 * superclass, decodes by buffering each tag as an unknown field and encodes by writing those bytes
 * back. equals, hashCode and toString all rest on unknownItems alone, and the type has no builder.
 */
package com.uber.model.core.generated.ucontent.model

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
open class CommonUContentDataTransform @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<CommonUContentDataTransform, Nothing>(ADAPTER, unknownItems) {
    /**
     * The builder type is Nothing, so there is no builder to return, and any call throws
     * AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Equality compares only the stored bytes, so two empty instances are equal; hashCode below
     * hashes the same bytes to stay consistent.
     */
    override fun equals(other: Any?): Boolean = other is CommonUContentDataTransform && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "CommonUContentDataTransform(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CommonUContentDataTransform> = object : ProtoAdapter<CommonUContentDataTransform>(FieldEncoding.LENGTH_DELIMITED, CommonUContentDataTransform::class) {
            // The encoded body is just the captured bytes: for 7 stored bytes the size is 7.
            // LENGTH_DELIMITED lets a parent message prefix that length when it embeds this one.
            override fun encodedSize(value: CommonUContentDataTransform): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: CommonUContentDataTransform) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): CommonUContentDataTransform {
                // The token marks where this message began; endMessageAndGetUnknownFields needs it
                // to close the message and return what readUnknownField buffered.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of the message, which ends the loop. Every
                    // other tag is unknown to this type and is buffered rather than dropped.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CommonUContentDataTransform(reader.endMessageAndGetUnknownFields(token))
            }

            // Redaction keeps none of the captured bytes and returns an empty instance.
            override fun redact(value: CommonUContentDataTransform): CommonUContentDataTransform = CommonUContentDataTransform()
        }

        /**
         * Gives an instance with an empty ByteString, equal to any other empty instance.
         */
        @JvmStatic
        fun stub(): CommonUContentDataTransform = CommonUContentDataTransform()
    }
}
