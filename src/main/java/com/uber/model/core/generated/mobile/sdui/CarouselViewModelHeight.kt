/*
 * Holds a message with no declared fields. Decoding collects every tag into unknownItems, encoding
 * writes those bytes back unchanged, and equality and hashing depend on those bytes alone. The
 * Kotlin @Transient marks the backing field transient, which Gson excludes by default, so JSON
 * handling neither writes nor reads it.
 */
package com.uber.model.core.generated.mobile.sdui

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
open class CarouselViewModelHeight @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<CarouselViewModelHeight, Nothing>(ADAPTER, unknownItems) {
    /**
     * The builder type is Nothing, so no builder can exist and this call throws.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is CarouselViewModelHeight && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "CarouselViewModelHeight(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CarouselViewModelHeight> = object : ProtoAdapter<CarouselViewModelHeight>(FieldEncoding.LENGTH_DELIMITED, CarouselViewModelHeight::class) {
            // The stored bytes are already complete tagged fields, so their length is the whole
            // body size and encode can copy them verbatim.
            override fun encodedSize(value: CarouselViewModelHeight): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: CarouselViewModelHeight) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): CarouselViewModelHeight {
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of the message. Every other tag is captured by
                    // readUnknownField and handed back by endMessageAndGetUnknownFields.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CarouselViewModelHeight(reader.endMessageAndGetUnknownFields(token))
            }

            // Redaction drops every captured byte, so the redacted copy encodes to an empty body.
            override fun redact(value: CarouselViewModelHeight): CarouselViewModelHeight = CarouselViewModelHeight()
        }

        @JvmStatic
        fun stub(): CarouselViewModelHeight = CarouselViewModelHeight()
    }
}
