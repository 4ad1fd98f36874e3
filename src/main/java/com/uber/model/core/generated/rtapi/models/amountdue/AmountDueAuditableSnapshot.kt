/*
 * A Wire message whose whole state is one byte string. ADAPTER decodes into it and encodes from
 * it, and equals, hashCode and toString look only at it.
 */
package com.uber.model.core.generated.rtapi.models.amountdue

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
open class AmountDueAuditableSnapshot @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<AmountDueAuditableSnapshot, Nothing>(ADAPTER, unknownItems) {
    /**
     * The builder type is Nothing, so there is no builder to return; every call throws
     * AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is AmountDueAuditableSnapshot && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "AmountDueAuditableSnapshot(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AmountDueAuditableSnapshot> = object : ProtoAdapter<AmountDueAuditableSnapshot>(FieldEncoding.LENGTH_DELIMITED, AmountDueAuditableSnapshot::class) {
            // The size is exactly the kept bytes. This matches encode, which writes them with no
            // tag or length of its own, so the two must change together.
            override fun encodedSize(value: AmountDueAuditableSnapshot): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: AmountDueAuditableSnapshot) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): AmountDueAuditableSnapshot {
                // The token from beginMessage has to reach endMessageAndGetUnknownFields.
                // readUnknownField is what gathers each field's bytes, and nextTag returning -1
                // ends the loop.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AmountDueAuditableSnapshot(reader.endMessageAndGetUnknownFields(token))
            }

            // Redaction drops all kept bytes, giving an instance equal to stub().
            override fun redact(value: AmountDueAuditableSnapshot): AmountDueAuditableSnapshot = AmountDueAuditableSnapshot()
        }

        @JvmStatic
        fun stub(): AmountDueAuditableSnapshot = AmountDueAuditableSnapshot()
    }
}
