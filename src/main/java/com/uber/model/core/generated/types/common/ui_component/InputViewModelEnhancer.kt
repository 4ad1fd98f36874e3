/*
 * Carries a message as nothing but the raw bytes of its unknown fields and passes them through
 * unchanged. Decode collects them, encode writes them back verbatim, and equality, hash code and
 * text each use those bytes alone. There is no builder, and both redaction and stub() yield an
 * instance with empty bytes.
 */
package com.uber.model.core.generated.types.common.ui_component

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
open class InputViewModelEnhancer @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<InputViewModelEnhancer, Nothing>(ADAPTER, unknownItems) {
    /**
     * Throws AssertionError whenever it is called, because the builder type is Nothing and no
     * builder can exist.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is InputViewModelEnhancer && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "InputViewModelEnhancer(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<InputViewModelEnhancer> = object : ProtoAdapter<InputViewModelEnhancer>(FieldEncoding.LENGTH_DELIMITED, InputViewModelEnhancer::class) {
            // The size is the raw byte count, which matches encode because encode writes nothing
            // but those bytes.
            override fun encodedSize(value: InputViewModelEnhancer): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: InputViewModelEnhancer) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): InputViewModelEnhancer {
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 once the message ends, and that is the only way out of
                    // the loop. readUnknownField records each field so that
                    // endMessageAndGetUnknownFields can return them as bytes.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                // endMessageAndGetUnknownFields needs the token from beginMessage, so these two
                // calls must pair around the tag loop.
                return InputViewModelEnhancer(reader.endMessageAndGetUnknownFields(token))
            }

            // Redaction drops all retained bytes, giving an instance equal to stub().
            override fun redact(value: InputViewModelEnhancer): InputViewModelEnhancer = InputViewModelEnhancer()
        }

        @JvmStatic
        fun stub(): InputViewModelEnhancer = InputViewModelEnhancer()
    }
}
