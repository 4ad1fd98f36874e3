/*
 * Wraps the raw bytes of a protobuf message whose tags are all treated as unknown, so decoding
 * keeps every field as opaque bytes and encoding writes those same bytes back. Equality, hashing
 * and toString depend on those bytes alone.
 */
package com.uber.model.core.generated.rtapi.models.taskbuildingblocks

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
open class ExtraServerTaskInformationData @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<ExtraServerTaskInformationData, Nothing>(ADAPTER, unknownItems) {
    /**
     * With Nothing as the builder type there is no builder to return; new instances come only from
     * the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is ExtraServerTaskInformationData && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "ExtraServerTaskInformationData(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ExtraServerTaskInformationData> = object : ProtoAdapter<ExtraServerTaskInformationData>(FieldEncoding.LENGTH_DELIMITED, ExtraServerTaskInformationData::class) {
            // Only the kept bytes are encoded, so the size is their length; for an empty message
            // it is zero.
            override fun encodedSize(value: ExtraServerTaskInformationData): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: ExtraServerTaskInformationData) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): ExtraServerTaskInformationData {
                // nextTag returns -1 at the end of the message; every other tag is recorded by
                // readUnknownField and handed back by endMessageAndGetUnknownFields with the
                // matching token.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ExtraServerTaskInformationData(reader.endMessageAndGetUnknownFields(token))
            }

            // Redaction keeps none of the bytes.
            override fun redact(value: ExtraServerTaskInformationData): ExtraServerTaskInformationData = ExtraServerTaskInformationData()
        }

        @JvmStatic
        fun stub(): ExtraServerTaskInformationData = ExtraServerTaskInformationData()
    }
}
