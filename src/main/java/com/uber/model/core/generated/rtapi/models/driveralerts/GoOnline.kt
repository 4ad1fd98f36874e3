/*
 * Models a protobuf message that declares no fields, so its only wire content is the bytes it was
 * decoded with, kept in unknownItems. The companion ADAPTER does all encoding: decode gathers
 * every incoming field into unknownItems, and encode and encodedSize write and measure exactly
 * those bytes, so a decode followed by an encode gives back the same fields.
 */
package com.uber.model.core.generated.rtapi.models.driveralerts

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(GoOnline_GsonTypeAdapter::class)
open class GoOnline @JvmOverloads constructor(
    @Transient internal open val syntheticFieldDoNotUse: Boolean? = null,
    open val unknownItems: ByteString = ByteString.EMPTY
) : Message<GoOnline, Nothing>(ADAPTER, unknownItems) {
    override fun newBuilder(): Nothing = throw AssertionError()
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GoOnline) return false
        // Only syntheticFieldDoNotUse is compared, so instances that differ only in unknownItems
        // count as equal.
        return syntheticFieldDoNotUse == other.syntheticFieldDoNotUse
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a null Boolean? returns 0, so the default instance hashes to 0;
        // unknownItems is left out, as in equals.
        var result = syntheticFieldDoNotUse.hashCode()
        return result
    }

    override fun toString(): String = "GoOnline(syntheticFieldDoNotUse=$syntheticFieldDoNotUse, unknownItems=$unknownItems)"

    internal operator fun component1(): Boolean? = syntheticFieldDoNotUse

    operator fun component2(): ByteString = unknownItems

    fun copy(
        syntheticFieldDoNotUse: Boolean? = this.syntheticFieldDoNotUse,
        unknownItems: ByteString = this.unknownItems
    ): GoOnline = GoOnline(syntheticFieldDoNotUse, unknownItems)

    open class Builder {
        open fun build(): GoOnline = GoOnline()
    }

    companion object {
        @field:JvmField val ADAPTER: ProtoAdapter<GoOnline> = object : ProtoAdapter<GoOnline>(
            FieldEncoding.LENGTH_DELIMITED,
            GoOnline::class
        ) {
            // Example: a value decoded from field 1 holding varint 5 has unknownItems equal to the
            // two bytes 0x08 0x05, so this returns 2.
            override fun encodedSize(value: GoOnline): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: GoOnline) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): GoOnline {
                val token = reader.beginMessage()
                // The message has no known fields; every tag is kept as an unknown field.
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The token from beginMessage must be passed here to close the same message and
                // collect the fields skipped above.
                return GoOnline(unknownItems = reader.endMessageAndGetUnknownFields(token))
            }

            override fun redact(value: GoOnline): GoOnline = value.copy(unknownItems = ByteString.EMPTY)
        }

        @JvmStatic @JvmName("builder") fun builder() = Builder()

        @JvmStatic fun stub() = GoOnline()
    }
}
