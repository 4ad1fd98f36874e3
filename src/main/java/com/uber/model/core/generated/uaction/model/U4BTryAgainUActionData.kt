/*
 * Wraps a protobuf message with no declared fields and keeps whatever the wire holds as raw
 * unknown bytes, so it can be written back as it was read. ADAPTER sends every decoded tag into
 * unknownItems, and it sizes and encodes from those bytes alone. syntheticFieldDoNotUse is
 * transient and never touched by ADAPTER, yet it is the only value that equals and hashCode look
 * at.
 */
package com.uber.model.core.generated.uaction.model

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(U4BTryAgainUActionData_GsonTypeAdapter::class)
open class U4BTryAgainUActionData @JvmOverloads constructor(
    @Transient
    internal open val syntheticFieldDoNotUse: Boolean? = null,
    open val unknownItems: ByteString = ByteString.EMPTY
) : Message<U4BTryAgainUActionData, Nothing>(ADAPTER, unknownItems) {

    /**
     * Wire's own builder slot is typed Nothing and always throws; the nested Builder and stub each
     * return the default instance.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is U4BTryAgainUActionData) return false
        return syntheticFieldDoNotUse == other.syntheticFieldDoNotUse
    }

    override fun hashCode(): Int {
        // A null syntheticFieldDoNotUse, which is its value after any decode, hashes to 0 times
        // 31, so every decoded instance shares hash 0 whatever its unknown bytes.
        return (syntheticFieldDoNotUse?.hashCode() ?: 0) * 31
    }

    override fun toString(): String {
        return "U4BTryAgainUActionData(syntheticFieldDoNotUse=$syntheticFieldDoNotUse, unknownItems=$unknownItems)"
    }

    internal operator fun component1(): Boolean? = syntheticFieldDoNotUse

    operator fun component2(): ByteString = unknownItems

    fun copy(
        syntheticFieldDoNotUse: Boolean? = this.syntheticFieldDoNotUse,
        unknownItems: ByteString = this.unknownItems
    ): U4BTryAgainUActionData {
        return U4BTryAgainUActionData(syntheticFieldDoNotUse, unknownItems)
    }

    open class Builder {
        open fun build(): U4BTryAgainUActionData {
            return U4BTryAgainUActionData()
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<U4BTryAgainUActionData> = object : ProtoAdapter<U4BTryAgainUActionData>(
            FieldEncoding.LENGTH_DELIMITED,
            U4BTryAgainUActionData::class
        ) {
            override fun encodedSize(value: U4BTryAgainUActionData): Int {
                var size = value.unknownItems.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: U4BTryAgainUActionData) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): U4BTryAgainUActionData {
                val unknownFields = reader.beginMessage()
                // Reads until nextTag returns -1. No tag is recognised, so each one passes through
                // readUnknownField and ends up in unknownItems.
                while (true) {
                    val next = reader.nextTag()
                    when (next) {
                        -1 -> break
                        else -> reader.readUnknownField(next)
                    }
                }
                return U4BTryAgainUActionData(unknownItems = reader.endMessageAndGetUnknownFields(unknownFields))
            }

            override fun redact(value: U4BTryAgainUActionData): U4BTryAgainUActionData {
                // Clearing the unknown bytes leaves a message whose encodedSize is 0 and which
                // encodes to no bytes at all.
                return value.copy(unknownItems = ByteString.EMPTY)
            }
        }

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): U4BTryAgainUActionData {
            return U4BTryAgainUActionData()
        }
    }
}
