/*
 * Carries an optional itemType string as protobuf field 1, encoded and decoded by the companion
 * ADAPTER. Decoding keeps unrecognised fields in unknownItems and encoding writes them back after
 * itemType, while Builder.build, and therefore any toBuilder round trip, always starts with empty
 * unknownItems.
 */
package com.uber.model.core.generated.uconditional.model

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(MembershipListCardVisibleUConditionData_GsonTypeAdapter::class)
data class MembershipListCardVisibleUConditionData @JvmOverloads constructor(
    @get:JvmName("itemType")
    val itemType: String? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<MembershipListCardVisibleUConditionData, Nothing>(ADAPTER, unknownItems) {
    /**
     * Can only throw, because the builder type argument is Nothing; toBuilder is the way to get an
     * editable copy.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError()
    }

    // Unknown fields do not take part in equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MembershipListCardVisibleUConditionData) return false
        return itemType == other.itemType
    }

    /**
     * Uses only itemType, with 0 for null, so it agrees with equals, which ignores unknownItems.
     */
    override fun hashCode(): Int {
        return itemType?.hashCode() ?: 0
    }

    override fun toString() = "MembershipListCardVisibleUConditionData(itemType=$itemType, unknownItems=$unknownItems)"

    /**
     * Copies itemType only, so unknown fields are not carried into the rebuilt message.
     */
    fun toBuilder() = Builder(itemType)

    open class Builder(
        private var itemType: String? = null
    ) {
        open fun itemType(itemType: String?): Builder = apply {
            this.itemType = itemType
        }

        open fun build(): MembershipListCardVisibleUConditionData {
            return MembershipListCardVisibleUConditionData(
                itemType = itemType,
                unknownItems = ByteString.EMPTY
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MembershipListCardVisibleUConditionData> = object : ProtoAdapter<MembershipListCardVisibleUConditionData>(
            FieldEncoding.LENGTH_DELIMITED,
            MembershipListCardVisibleUConditionData::class
        ) {
            override fun encodedSize(value: MembershipListCardVisibleUConditionData): Int {
                var size = 0
                // Contributes 0 bytes when itemType is null, just as encode then writes nothing
                // for field 1.
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.itemType)
                size += value.unknownItems.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: MembershipListCardVisibleUConditionData) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.itemType)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): MembershipListCardVisibleUConditionData {
                var itemType: String? = null
                // forEachTag returns the raw bytes of every field routed to readUnknownField,
                // which become unknownItems.
                val unknownItems = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag 1 overwrites the earlier value, so the last one in the
                        // stream is kept.
                        1 -> itemType = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return MembershipListCardVisibleUConditionData(
                    itemType = itemType,
                    unknownItems = unknownItems
                )
            }

            // itemType passes through unchanged; only the unknown field bytes are removed.
            override fun redact(value: MembershipListCardVisibleUConditionData): MembershipListCardVisibleUConditionData {
                return value.copy(
                    unknownItems = ByteString.EMPTY
                )
            }
        }

        @JvmStatic
        fun builder() = Builder()

        /**
         * Prefills the builder from stub, so callers only need to set what they want to change.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = MembershipListCardVisibleUConditionData(
            itemType = RandomUtil.nullableRandomString()
        )
    }
}
