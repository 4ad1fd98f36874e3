/*
 * Defines UnsetDestination as a Wire message with no declared fields; its only state is the bytes
 * of every field it decoded, held in unknownItems. The companion ADAPTER collects each tag it
 * meets through readUnknownField and writes the collected bytes back unchanged on encode. equals,
 * hashCode and toString look only at those bytes.
 */
package com.uber.model.core.generated.rtapi.models.driveralerts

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
open class UnsetDestination @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<UnsetDestination, Nothing>(ADAPTER, unknownItems) {
    /**
     * No fields means no builder type, so newBuilder is declared Nothing and always throws
     * AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is UnsetDestination && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "UnsetDestination(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UnsetDestination> = object : ProtoAdapter<UnsetDestination>(FieldEncoding.LENGTH_DELIMITED, UnsetDestination::class) {
            // The size is the byte count of unknownItems, matching encode exactly; 12 stored bytes
            // report 12.
            override fun encodedSize(value: UnsetDestination): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: UnsetDestination) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): UnsetDestination {
                val token = reader.beginMessage()
                while (true) {
                    // The loop ends only on the -1 end marker. Any other tag is read as an unknown
                    // field and buffered until endMessageAndGetUnknownFields returns it with the
                    // token from beginMessage.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UnsetDestination(reader.endMessageAndGetUnknownFields(token))
            }

            // redact discards all captured bytes and returns a fresh default instance.
            override fun redact(value: UnsetDestination): UnsetDestination = UnsetDestination()
        }

        @JvmStatic
        fun stub(): UnsetDestination = UnsetDestination()
    }
}
