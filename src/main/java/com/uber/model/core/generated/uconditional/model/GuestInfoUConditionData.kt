/*
 * Wire message that declares no fields and holds only the raw bytes of the fields it decoded.
 * decode routes every tag to readUnknownField and keeps the collected bytes, encode writes those
 * bytes back as they are, and encodedSize is simply their length. equals, hashCode and toString
 * look at nothing else.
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
open class GuestInfoUConditionData @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<GuestInfoUConditionData, Nothing>(ADAPTER, unknownItems) {
    /**
     * Builder type Nothing means there is no builder to hand out, so calling this throws
     * AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is GuestInfoUConditionData && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "GuestInfoUConditionData(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GuestInfoUConditionData> = object : ProtoAdapter<GuestInfoUConditionData>(FieldEncoding.LENGTH_DELIMITED, GuestInfoUConditionData::class) {
            // Size equals the stored byte count because encode writes nothing besides them; an
            // empty instance encodes to zero bytes.
            override fun encodedSize(value: GuestInfoUConditionData): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: GuestInfoUConditionData) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): GuestInfoUConditionData {
                val token = reader.beginMessage()
                while (true) {
                    // Any tag number is read as an unknown field, and -1 means the end of this
                    // message was reached.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GuestInfoUConditionData(reader.endMessageAndGetUnknownFields(token))
            }

            // Redaction drops every stored byte and returns an empty instance, which equals
            // stub().
            override fun redact(value: GuestInfoUConditionData): GuestInfoUConditionData = GuestInfoUConditionData()
        }

        @JvmStatic
        fun stub(): GuestInfoUConditionData = GuestInfoUConditionData()
    }
}
