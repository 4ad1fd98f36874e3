/*
 * Models a protobuf message with no declared fields, so its whole wire form is the unknownItems
 * bytes. ADAPTER decodes by collecting every field as unknown and encodes by writing those bytes
 * back unchanged. syntheticFieldDoNotUse is transient and never reaches the wire, so it stays null
 * after decoding.
 */
package com.uber.model.core.generated.rtapi.models.driveralerts

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(LogOut_GsonTypeAdapter::class)
open class LogOut @JvmOverloads constructor(
    @Transient internal open val syntheticFieldDoNotUse: Boolean? = null,
    open val unknownItems: ByteString = ByteString.EMPTY
) : Message<LogOut, Nothing>(ADAPTER, unknownItems) {
    /**
     * Throws on any call; new values come from the companion builder(), the constructor or copy
     * instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LogOut) return false
        return syntheticFieldDoNotUse == other.syntheticFieldDoNotUse
    }

    override fun hashCode(): Int {
        var result = syntheticFieldDoNotUse.hashCode()
        return result
    }

    override fun toString(): String = "LogOut(syntheticFieldDoNotUse=$syntheticFieldDoNotUse, unknownItems=$unknownItems)"

    internal operator fun component1(): Boolean? = syntheticFieldDoNotUse

    operator fun component2(): ByteString = unknownItems

    fun copy(
        syntheticFieldDoNotUse: Boolean? = this.syntheticFieldDoNotUse,
        unknownItems: ByteString = this.unknownItems
    ): LogOut = LogOut(syntheticFieldDoNotUse, unknownItems)

    open class Builder {
        open fun build(): LogOut = LogOut()
    }

    companion object {
        @field:JvmField val ADAPTER: ProtoAdapter<LogOut> = object : ProtoAdapter<LogOut>(
            FieldEncoding.LENGTH_DELIMITED,
            LogOut::class
        ) {
            override fun encodedSize(value: LogOut): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: LogOut) {
                // Writes the stored bytes raw, without adding tags of its own, since they already
                // hold complete tagged fields.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): LogOut {
                val token = reader.beginMessage()
                // The message has no known fields; every tag is kept as an unknown field.
                while (true) {
                    // A tag of -1 means the end of this message was reached; any other tag is read
                    // and buffered as unknown.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return LogOut(unknownItems = reader.endMessageAndGetUnknownFields(token))
            }

            // Dropping all unknown bytes means a redacted value encodes to zero bytes;
            // syntheticFieldDoNotUse is not on the wire and is kept as is.
            override fun redact(value: LogOut): LogOut = value.copy(unknownItems = ByteString.EMPTY)
        }

        @JvmStatic @JvmName("builder") fun builder() = Builder()

        @JvmStatic fun stub() = LogOut()
    }
}
