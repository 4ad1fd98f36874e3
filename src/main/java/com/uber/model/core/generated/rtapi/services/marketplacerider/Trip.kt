package com.uber.model.core.generated.rtapi.services.marketplacerider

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
open class Trip @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<Trip, Nothing>(ADAPTER, unknownItems) {
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is Trip && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "Trip(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Trip> = object : ProtoAdapter<Trip>(FieldEncoding.LENGTH_DELIMITED, Trip::class) {
            override fun encodedSize(value: Trip): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: Trip) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): Trip {
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Trip(reader.endMessageAndGetUnknownFields(token))
            }

            override fun redact(value: Trip): Trip = Trip()
        }

        @JvmStatic
        fun stub(): Trip = Trip()
    }
}
