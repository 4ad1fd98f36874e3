/*
 * Defines a message with no declared fields that only carries unrecognized wire data, for use with
 * Wire's ProtoAdapter and a Gson type adapter named by annotation. Decoding collects every tag
 * into unknownItems, encoding writes those bytes back unchanged, and redaction drops them.
 */
package com.uber.model.core.generated.uconditional.model

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import okio.ByteString

@GsonSerializable(FlaggedTripsExistUConditionData_GsonTypeAdapter::class)
data class FlaggedTripsExistUConditionData @JvmOverloads constructor(
    @Transient
    internal val syntheticFieldDoNotUse: Boolean? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<FlaggedTripsExistUConditionData, Nothing>(ADAPTER, unknownItems) {

    /**
     * Always throws, so instances come from the constructor, builder() or stub() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FlaggedTripsExistUConditionData) return false
        // Only syntheticFieldDoNotUse is compared and unknownItems is ignored, so a decoded
        // message with extra bytes equals an empty one, because decode never sets the flag.
        return syntheticFieldDoNotUse == other.syntheticFieldDoNotUse
    }

    override fun hashCode(): Int = syntheticFieldDoNotUse?.hashCode() ?: 0

    override fun toString(): String = "FlaggedTripsExistUConditionData(syntheticFieldDoNotUse=$syntheticFieldDoNotUse, unknownItems=$unknownItems)"

    class Builder {
        /**
         * Takes no input and returns an instance with both properties at their defaults.
         */
        fun build(): FlaggedTripsExistUConditionData = FlaggedTripsExistUConditionData()
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FlaggedTripsExistUConditionData> =
            object : ProtoAdapter<FlaggedTripsExistUConditionData>(
                FieldEncoding.LENGTH_DELIMITED,
                FlaggedTripsExistUConditionData::class
            ) {
                // The size is only the unknown bytes because no declared field is written, so an
                // empty message encodes to zero bytes.
                override fun encodedSize(value: FlaggedTripsExistUConditionData): Int = value.unknownItems.size

                override fun encode(writer: ProtoWriter, value: FlaggedTripsExistUConditionData) {
                    writer.writeBytes(value.unknownItems)
                }

                override fun decode(reader: ProtoReader): FlaggedTripsExistUConditionData {
                    // Every tag goes to readUnknownField, which keeps its bytes for re-encoding,
                    // while the transient syntheticFieldDoNotUse stays null.
                    val unknownItems = reader.forEachTag { tag ->
                        reader.readUnknownField(tag)
                    }
                    return FlaggedTripsExistUConditionData(
                        unknownItems = unknownItems
                    )
                }

                override fun redact(value: FlaggedTripsExistUConditionData): FlaggedTripsExistUConditionData =
                    value.copy(
                        unknownItems = ByteString.EMPTY
                    )
            }

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): FlaggedTripsExistUConditionData = FlaggedTripsExistUConditionData()
    }
}
