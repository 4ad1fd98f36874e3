/*
 * Holds a proto message body as opaque bytes. decode walks every field, records each one as
 * unknown and keeps the raw bytes; encode writes those bytes back unchanged, so a decode followed
 * by an encode reproduces the body that was read. There is no builder.
 */
package com.uber.model.core.generated.bindings.model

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
open class DataBindingElement @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<DataBindingElement, Nothing>(ADAPTER, unknownItems) {
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is DataBindingElement && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "DataBindingElement(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DataBindingElement> = object : ProtoAdapter<DataBindingElement>(FieldEncoding.LENGTH_DELIMITED, DataBindingElement::class) {
            // This must equal exactly what encode writes, because an enclosing message uses this
            // size as the length prefix of this LENGTH_DELIMITED field.
            override fun encodedSize(value: DataBindingElement): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: DataBindingElement) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): DataBindingElement {
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of this message; readUnknownField stores every
                    // other field so that endMessageAndGetUnknownFields can return its bytes.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DataBindingElement(reader.endMessageAndGetUnknownFields(token))
            }

            // Redaction drops all captured bytes, giving the same result as stub().
            override fun redact(value: DataBindingElement): DataBindingElement = DataBindingElement()
        }

        @JvmStatic
        fun stub(): DataBindingElement = DataBindingElement()
    }
}
