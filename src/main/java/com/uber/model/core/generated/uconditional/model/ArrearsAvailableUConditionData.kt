/*
 * Models a protobuf message with no declared fields. The Wire adapter writes and reads only the
 * raw bytes of fields it does not know, so those bytes survive a decode-then-encode round trip.
 * Equality and hashing look only at the transient syntheticFieldDoNotUse flag. Instances come from
 * the constructor, stub() or Builder, because newBuilder() always throws.
 */
package com.uber.model.core.generated.uconditional.model

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(ArrearsAvailableUConditionData_GsonTypeAdapter::class)
data class ArrearsAvailableUConditionData @JvmOverloads constructor(
    @Transient internal val syntheticFieldDoNotUse: Boolean? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<ArrearsAvailableUConditionData, Nothing>(ADAPTER, unknownItems) {

    /**
     * The builder type parameter is Nothing, so Wire's builder path cannot be used here; the
     * companion builder() is the way to get a builder.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // Unknown fields are left out of the comparison
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ArrearsAvailableUConditionData) return false
        return syntheticFieldDoNotUse == other.syntheticFieldDoNotUse
    }

    override fun hashCode(): Int = syntheticFieldDoNotUse?.hashCode() ?: 0

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ArrearsAvailableUConditionData> =
            object : ProtoAdapter<ArrearsAvailableUConditionData>(
                FieldEncoding.LENGTH_DELIMITED, ArrearsAvailableUConditionData::class
            ) {
                override fun encodedSize(value: ArrearsAvailableUConditionData): Int {
                    // This must equal the byte count encode writes. With no declared fields, that
                    // is just the unknown bytes, so an instance with empty unknownItems has size 0
                    // and encodes to nothing.
                    return value.unknownItems.size
                }

                override fun encode(writer: ProtoWriter, value: ArrearsAvailableUConditionData) {
                    writer.writeBytes(value.unknownItems)
                }

                override fun decode(reader: ProtoReader): ArrearsAvailableUConditionData {
                    val token = reader.beginMessage()
                    while (true) {
                        // Every tag up to -1, the end of the message, is unknown and gets buffered
                        // by the reader. The token from beginMessage collects those bytes
                        // afterwards. Decode never sets the flag, so decoded instances carry null.
                        when (val tag = reader.nextTag()) {
                            -1 -> break
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return ArrearsAvailableUConditionData(
                        unknownItems = reader.endMessageAndGetUnknownFields(token)
                    )
                }

                // Clears the unknown bytes but keeps syntheticFieldDoNotUse, which encode never
                // writes.
                override fun redact(value: ArrearsAvailableUConditionData): ArrearsAvailableUConditionData =
                    value.copy(unknownItems = ByteString.EMPTY)
            }

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): ArrearsAvailableUConditionData = ArrearsAvailableUConditionData()
    }

    open class Builder {
        /**
         * The builder holds no state, so build() always matches stub().
         */
        fun build(): ArrearsAvailableUConditionData = ArrearsAvailableUConditionData()
    }
}
