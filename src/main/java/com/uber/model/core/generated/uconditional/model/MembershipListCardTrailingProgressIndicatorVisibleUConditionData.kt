/*
 * Wraps an optional itemType string as protobuf field 1 and converts it to and from the wire
 * format through the companion ADAPTER. Instances come from the constructor, Builder.build,
 * ADAPTER.decode or stub, and toBuilder copies itemType back into a Builder. Unknown fields seen
 * during decode are kept in unknownItems and written after itemType on encode; the Builder path
 * resets them to empty.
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

@GsonSerializable(MembershipListCardTrailingProgressIndicatorVisibleUConditionData_GsonTypeAdapter::class)
data class MembershipListCardTrailingProgressIndicatorVisibleUConditionData @JvmOverloads constructor(
    @get:JvmName("itemType")
    val itemType: String? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<MembershipListCardTrailingProgressIndicatorVisibleUConditionData, Nothing>(ADAPTER, unknownItems) {
    /**
     * With Nothing as the builder type argument this override can only throw AssertionError; use
     * toBuilder for an editable copy.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError()
    }

    // Unknown fields do not take part in equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MembershipListCardTrailingProgressIndicatorVisibleUConditionData) return false
        return itemType == other.itemType
    }

    /**
     * A null itemType hashes to 0; unknownItems is left out, matching equals, so equal objects
     * hash alike.
     */
    override fun hashCode(): Int {
        return itemType?.hashCode() ?: 0
    }

    /**
     * Unlike equals, the text includes unknownItems, so two equal objects can print differently.
     */
    override fun toString() = "MembershipListCardTrailingProgressIndicatorVisibleUConditionData(itemType=$itemType, unknownItems=$unknownItems)"

    fun toBuilder() = Builder(itemType)

    open class Builder(
        private var itemType: String? = null
    ) {
        open fun itemType(itemType: String?): Builder = apply {
            this.itemType = itemType
        }

        // itemType may stay null, so build cannot fail; unknownItems is always empty here, so a
        // toBuilder round trip drops unknown fields.
        open fun build(): MembershipListCardTrailingProgressIndicatorVisibleUConditionData {
            return MembershipListCardTrailingProgressIndicatorVisibleUConditionData(
                itemType = itemType,
                unknownItems = ByteString.EMPTY
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MembershipListCardTrailingProgressIndicatorVisibleUConditionData> = object : ProtoAdapter<MembershipListCardTrailingProgressIndicatorVisibleUConditionData>(
            FieldEncoding.LENGTH_DELIMITED,
            MembershipListCardTrailingProgressIndicatorVisibleUConditionData::class
        ) {
            override fun encodedSize(value: MembershipListCardTrailingProgressIndicatorVisibleUConditionData): Int {
                var size = 0
                // A null itemType adds nothing to the size, matching encode, which writes no field
                // 1 when the value is null.
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.itemType)
                size += value.unknownItems.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: MembershipListCardTrailingProgressIndicatorVisibleUConditionData) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.itemType)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): MembershipListCardTrailingProgressIndicatorVisibleUConditionData {
                var itemType: String? = null
                val unknownItems = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 appears more than once, the last value wins; with no tag 1 at
                        // all, itemType stays null.
                        1 -> itemType = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return MembershipListCardTrailingProgressIndicatorVisibleUConditionData(
                    itemType = itemType,
                    unknownItems = unknownItems
                )
            }

            // Only unknownItems is cleared; itemType is returned unchanged.
            override fun redact(value: MembershipListCardTrailingProgressIndicatorVisibleUConditionData): MembershipListCardTrailingProgressIndicatorVisibleUConditionData {
                return value.copy(
                    unknownItems = ByteString.EMPTY
                )
            }
        }

        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from the values stub picks rather than from the all-null state that builder()
         * gives.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = MembershipListCardTrailingProgressIndicatorVisibleUConditionData(
            itemType = RandomUtil.nullableRandomString()
        )
    }
}
