/*
 * A Wire message that declares no fields and keeps its whole encoded body as raw bytes in
 * unknownItems. decode stores every field it meets as unknown, and encode writes those bytes back
 * unchanged, so a decode and encode round trip gives the same body. equals, hashCode and toString
 * all work only from those bytes.
 */
package com.uber.model.core.generated.rtapi.services.pricing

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
open class DemandShapingSchedule @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<DemandShapingSchedule, Nothing>(ADAPTER, unknownItems) {
    /**
     * The Nothing type argument means the message has no builder. Calling newBuilder throws, so
     * instances come only from the constructor, decode or stub().
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Two instances are equal exactly when their stored bytes match. The is check also accepts a
     * subclass instance.
     */
    override fun equals(other: Any?): Boolean = other is DemandShapingSchedule && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "DemandShapingSchedule(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DemandShapingSchedule> = object : ProtoAdapter<DemandShapingSchedule>(FieldEncoding.LENGTH_DELIMITED, DemandShapingSchedule::class) {
            // The size is just the byte count, because encode writes the bytes as they are,
            // without adding a tag or length of its own.
            override fun encodedSize(value: DemandShapingSchedule): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: DemandShapingSchedule) {
                // The stored bytes already hold tag-prefixed fields, so writing them raw rebuilds
                // the body. Any length prefix comes from whoever encodes this message as a field.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): DemandShapingSchedule {
                // The token from beginMessage marks where this message started.
                // endMessageAndGetUnknownFields uses it to return everything that readUnknownField
                // recorded until nextTag reported -1.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DemandShapingSchedule(reader.endMessageAndGetUnknownFields(token))
            }

            // Redaction discards every stored byte and returns an empty instance.
            override fun redact(value: DemandShapingSchedule): DemandShapingSchedule = DemandShapingSchedule()
        }

        @JvmStatic
        fun stub(): DemandShapingSchedule = DemandShapingSchedule()
    }
}
