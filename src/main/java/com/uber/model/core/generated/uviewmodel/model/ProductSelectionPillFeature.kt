/*
 * A message with no known fields that still survives a proto round trip byte for byte.
 * ADAPTER.decode collects every field into unknownItems, encode writes those bytes back unchanged,
 * and equals and hashCode compare only those bytes. Gson leaves unknownItems alone because it is
 * marked @Transient.
 */
package com.uber.model.core.generated.uviewmodel.model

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
open class ProductSelectionPillFeature @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<ProductSelectionPillFeature, Nothing>(ADAPTER, unknownItems) {
    /**
     * No builder type exists for this message, so asking for one throws.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Two instances decoded from identical bytes are equal, and any two empty ones are equal too.
     */
    override fun equals(other: Any?): Boolean = other is ProductSelectionPillFeature && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "ProductSelectionPillFeature(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ProductSelectionPillFeature> = object : ProtoAdapter<ProductSelectionPillFeature>(FieldEncoding.LENGTH_DELIMITED, ProductSelectionPillFeature::class) {
            // The stored bytes already include each field's tag and length, so their count is the
            // encoded size.
            override fun encodedSize(value: ProductSelectionPillFeature): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: ProductSelectionPillFeature) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): ProductSelectionPillFeature {
                val token = reader.beginMessage()
                // nextTag returns -1 at the end of the message; every other tag is copied into the
                // reader's unknown-field buffer.
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ProductSelectionPillFeature(reader.endMessageAndGetUnknownFields(token))
            }

            // Redaction drops every stored byte, giving an empty instance.
            override fun redact(value: ProductSelectionPillFeature): ProductSelectionPillFeature = ProductSelectionPillFeature()
        }

        @JvmStatic
        fun stub(): ProductSelectionPillFeature = ProductSelectionPillFeature()
    }
}
