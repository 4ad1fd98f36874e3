/*
 * Carries an element's protobuf body as opaque bytes. ADAPTER.decode reads each field into the
 * reader's unknown-field buffer and passes the result to the constructor, and encode emits those
 * bytes as they are. equals, hashCode and toString depend only on unknownItems, and stub and
 * redact both yield the empty instance.
 */
package com.uber.model.core.generated.rtapi.models.offerviewv3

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
open class ElementAnimation @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<ElementAnimation, Nothing>(ADAPTER, unknownItems) {
    /**
     * With Nothing as the builder type there is no builder to return, so this always throws
     * AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is ElementAnimation && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "ElementAnimation(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ElementAnimation> = object : ProtoAdapter<ElementAnimation>(FieldEncoding.LENGTH_DELIMITED, ElementAnimation::class) {
            override fun encodedSize(value: ElementAnimation): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: ElementAnimation) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): ElementAnimation {
                // The token from beginMessage must go back to endMessageAndGetUnknownFields. That
                // call closes this message's bounds and returns what readUnknownField kept inside
                // them.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ElementAnimation(reader.endMessageAndGetUnknownFields(token))
            }

            // Redacting returns an empty instance, so none of the stored bytes survive.
            override fun redact(value: ElementAnimation): ElementAnimation = ElementAnimation()
        }

        @JvmStatic
        fun stub(): ElementAnimation = ElementAnimation()
    }
}
