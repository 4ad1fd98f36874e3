/*
 * Wire message with no declared fields, whose entire content is the raw bytes of whatever fields
 * it received. decode collects each tag as an unknown field, encode writes those bytes back
 * unchanged, and encodedSize reports their length. So decoding and then encoding returns the
 * fields that came in.
 */
package com.uber.model.core.generated.uconditional.model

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
open class FlexProductConfiguration @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<FlexProductConfiguration, Nothing>(ADAPTER, unknownItems) {
    /**
     * The builder type is Nothing, so no builder can exist and the call throws AssertionError
     * instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Equality rests on the bytes alone, so any two empty instances are equal.
     */
    override fun equals(other: Any?): Boolean = other is FlexProductConfiguration && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "FlexProductConfiguration(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FlexProductConfiguration> = object : ProtoAdapter<FlexProductConfiguration>(FieldEncoding.LENGTH_DELIMITED, FlexProductConfiguration::class) {
            // Size is the byte count alone because encode writes nothing else; an empty instance
            // encodes to zero bytes.
            override fun encodedSize(value: FlexProductConfiguration): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: FlexProductConfiguration) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): FlexProductConfiguration {
                // The token marks where this message ends, so nextTag returns -1 there.
                // endMessageAndGetUnknownFields needs the same token to return the fields recorded
                // since.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return FlexProductConfiguration(reader.endMessageAndGetUnknownFields(token))
            }

            // Redaction yields an empty instance, dropping every stored byte.
            override fun redact(value: FlexProductConfiguration): FlexProductConfiguration = FlexProductConfiguration()
        }

        @JvmStatic
        fun stub(): FlexProductConfiguration = FlexProductConfiguration()
    }
}
