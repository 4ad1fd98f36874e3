package com.uber.model.core.generated.rtapi.models.auditablev3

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
open class AuditableV3 @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<AuditableV3, Nothing>(ADAPTER, unknownItems) {
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is AuditableV3 && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "AuditableV3(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AuditableV3> = object : ProtoAdapter<AuditableV3>(FieldEncoding.LENGTH_DELIMITED, AuditableV3::class) {
            override fun encodedSize(value: AuditableV3): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: AuditableV3) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): AuditableV3 {
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AuditableV3(reader.endMessageAndGetUnknownFields(token))
            }

            override fun redact(value: AuditableV3): AuditableV3 = AuditableV3()
        }

        @JvmStatic
        fun stub(): AuditableV3 = AuditableV3()
    }
}
