/*
 * Wraps a protobuf message that declares no fields of its own, so everything read from the wire is
 * kept as raw unknown bytes and written back unchanged. ADAPTER puts every decoded tag into
 * unknownItems, and it computes size and encodes from those bytes alone. The transient
 * syntheticFieldDoNotUse is never read or written by ADAPTER, yet it is the only value that equals
 * and hashCode compare.
 */
package com.uber.model.core.generated.uaction.model

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(U4BSwitchToPersonalProfileUActionData_GsonTypeAdapter::class)
open class U4BSwitchToPersonalProfileUActionData @JvmOverloads constructor(
    @Transient
    internal open val syntheticFieldDoNotUse: Boolean? = null,
    open val unknownItems: ByteString = ByteString.EMPTY
) : Message<U4BSwitchToPersonalProfileUActionData, Nothing>(ADAPTER, unknownItems) {

    /**
     * The Wire builder slot is typed Nothing, so this always throws AssertionError; the nested
     * Builder, stub or copy must be used to make instances.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Equality ignores unknownItems, so two decoded instances with different raw bytes compare
     * equal, because each has a null syntheticFieldDoNotUse after decode.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is U4BSwitchToPersonalProfileUActionData) return false
        return syntheticFieldDoNotUse == other.syntheticFieldDoNotUse
    }

    override fun hashCode(): Int {
        return syntheticFieldDoNotUse?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "U4BSwitchToPersonalProfileUActionData(syntheticFieldDoNotUse=$syntheticFieldDoNotUse, unknownItems=$unknownItems)"
    }

    internal operator fun component1(): Boolean? = syntheticFieldDoNotUse

    operator fun component2(): ByteString = unknownItems

    fun copy(
        syntheticFieldDoNotUse: Boolean? = this.syntheticFieldDoNotUse,
        unknownItems: ByteString = this.unknownItems
    ): U4BSwitchToPersonalProfileUActionData {
        return U4BSwitchToPersonalProfileUActionData(syntheticFieldDoNotUse, unknownItems)
    }

    open class Builder {
        open fun build(): U4BSwitchToPersonalProfileUActionData {
            return U4BSwitchToPersonalProfileUActionData()
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<U4BSwitchToPersonalProfileUActionData> = object : ProtoAdapter<U4BSwitchToPersonalProfileUActionData>(
            FieldEncoding.LENGTH_DELIMITED,
            U4BSwitchToPersonalProfileUActionData::class
        ) {
            override fun encodedSize(value: U4BSwitchToPersonalProfileUActionData): Int {
                // The size is exactly the stored unknown bytes, since there are no declared
                // fields; an instance holding 3 unknown bytes reports 3.
                var size = value.unknownItems.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: U4BSwitchToPersonalProfileUActionData) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): U4BSwitchToPersonalProfileUActionData {
                val unknownFields = reader.beginMessage()
                // Every tag before the end marker -1 goes to readUnknownField, so fields not
                // declared here survive a decode and encode round trip inside unknownItems.
                while (true) {
                    val next = reader.nextTag()
                    when (next) {
                        -1 -> break
                        else -> reader.readUnknownField(next)
                    }
                }
                return U4BSwitchToPersonalProfileUActionData(unknownItems = reader.endMessageAndGetUnknownFields(unknownFields))
            }

            override fun redact(value: U4BSwitchToPersonalProfileUActionData): U4BSwitchToPersonalProfileUActionData {
                // Only the unknown bytes are dropped, and syntheticFieldDoNotUse is kept, so the
                // redacted copy still equals the original.
                return value.copy(unknownItems = ByteString.EMPTY)
            }
        }

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): U4BSwitchToPersonalProfileUActionData {
            return U4BSwitchToPersonalProfileUActionData()
        }
    }
}
