/*
 * Models a protobuf message with no declared fields. The companion adapter only carries the
 * unknown-field bytes through encoding and decoding, so they are kept across a round trip.
 * Equality and hashing depend only on the transient syntheticFieldDoNotUse flag, so two instances
 * with different unknown bytes still compare equal. Get instances from the constructor, stub() or
 * Builder, since newBuilder() always throws.
 */
package com.uber.model.core.generated.uconditional.model

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(BeingCreatedUConditionData_GsonTypeAdapter::class)
data class BeingCreatedUConditionData @JvmOverloads constructor(
    @Transient internal val syntheticFieldDoNotUse: Boolean? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<BeingCreatedUConditionData, Nothing>(ADAPTER, unknownItems) {

    /**
     * The builder type is Nothing, so this always throws; use the companion builder() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // Unknown fields are left out of the comparison
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BeingCreatedUConditionData) return false
        return syntheticFieldDoNotUse == other.syntheticFieldDoNotUse
    }

    /**
     * This is consistent with equals. For example, two instances whose flags are both null both
     * hash to 0.
     */
    override fun hashCode(): Int = syntheticFieldDoNotUse?.hashCode() ?: 0

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BeingCreatedUConditionData> =
            object : ProtoAdapter<BeingCreatedUConditionData>(
                FieldEncoding.LENGTH_DELIMITED, BeingCreatedUConditionData::class
            ) {
                override fun encodedSize(value: BeingCreatedUConditionData): Int {
                    // This must match encode exactly; the value is just the length of the unknown
                    // bytes.
                    return value.unknownItems.size
                }

                override fun encode(writer: ProtoWriter, value: BeingCreatedUConditionData) {
                    writer.writeBytes(value.unknownItems)
                }

                override fun decode(reader: ProtoReader): BeingCreatedUConditionData {
                    val token = reader.beginMessage()
                    while (true) {
                        // All tags are unknown and buffered until -1 ends the message, and
                        // endMessageAndGetUnknownFields(token) then returns them. The flag is
                        // never read from the wire, so it stays null.
                        when (val tag = reader.nextTag()) {
                            -1 -> break
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return BeingCreatedUConditionData(
                        unknownItems = reader.endMessageAndGetUnknownFields(token)
                    )
                }

                // Only the unknown bytes are removed.
                override fun redact(value: BeingCreatedUConditionData): BeingCreatedUConditionData =
                    value.copy(unknownItems = ByteString.EMPTY)
            }

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): BeingCreatedUConditionData = BeingCreatedUConditionData()
    }

    open class Builder {
        /**
         * Ignores any state and always returns a default instance, the same as stub().
         */
        fun build(): BeingCreatedUConditionData = BeingCreatedUConditionData()
    }
}
