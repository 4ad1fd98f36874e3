/*
 * Holds a required, immutable list of GuestInfoUConditionData entries as a protobuf message and
 * converts it to and from the wire format through the companion ADAPTER. Instances come from the
 * constructor, Builder.build, ADAPTER.decode or stub, and toBuilder copies the list back into a
 * Builder. Unknown fields read during decode are kept in unknownItems and written back after the
 * list on encode, but the Builder path always resets them to empty.
 */
package com.uber.model.core.generated.uconditional.model

import com.squareup.wire.internal.redactElements
import okio.ByteString
import com.google.common.collect.ImmutableList
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
@GsonSerializable(MatchGuestRiderUCoditionData_GsonTypeAdapter::class)
data class MatchGuestRiderUCoditionData @JvmOverloads constructor(
    @get:JvmName("matchingList")
    val matchingList: ImmutableList<GuestInfoUConditionData>,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<MatchGuestRiderUCoditionData, Nothing>(ADAPTER, unknownItems) {
    /**
     * The Message builder type argument is Nothing, so this override can only throw; toBuilder
     * gives the editable copy.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError()
    }

    // Unknown fields do not take part in equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MatchGuestRiderUCoditionData) return false
        return matchingList == other.matchingList
    }

    /**
     * Hashes only matchingList, like equals, so objects that differ only in unknownItems still
     * hash alike.
     */
    override fun hashCode(): Int {
        return matchingList.hashCode()
    }

    override fun toString() = "MatchGuestRiderUCoditionData(matchingList=$matchingList, unknownItems=$unknownItems)"

    /**
     * Passes the list but not unknownItems, so an instance rebuilt through this builder loses any
     * unknown fields.
     */
    fun toBuilder() = Builder(matchingList)

    open class Builder(
        private var matchingList: List<GuestInfoUConditionData>? = null
    ) {
        open fun matchingList(matchingList: List<GuestInfoUConditionData>): Builder = apply {
            this.matchingList = matchingList
        }

        open fun build(): MatchGuestRiderUCoditionData {
            // The list is required: if it was never set, build throws NullPointerException. copyOf
            // takes an immutable snapshot, so later changes to the caller's list do not reach the
            // message.
            val matchingList = this.matchingList?.let { ImmutableList.copyOf(it) }
                ?: throw NullPointerException("matchingList is null!")
            return MatchGuestRiderUCoditionData(
                matchingList = matchingList,
                unknownItems = ByteString.EMPTY
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MatchGuestRiderUCoditionData> = object : ProtoAdapter<MatchGuestRiderUCoditionData>(
            FieldEncoding.LENGTH_DELIMITED,
            MatchGuestRiderUCoditionData::class
        ) {
            override fun encodedSize(value: MatchGuestRiderUCoditionData): Int {
                var size = 0
                // Field 1 is repeated, so every element is counted with its own tag and length
                // prefix; this total has to match the bytes encode writes.
                size += GuestInfoUConditionData.ADAPTER.asRepeated().encodedSizeWithTag(1, value.matchingList)
                size += value.unknownItems.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: MatchGuestRiderUCoditionData) {
                GuestInfoUConditionData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.matchingList)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): MatchGuestRiderUCoditionData {
                val matchingList = mutableListOf<GuestInfoUConditionData>()
                val unknownItems = reader.forEachTag { tag ->
                    when (tag) {
                        // Each occurrence of tag 1 appends one element in stream order; for
                        // example tags 1, 7, 1 give a two-element list, and the tag 7 field goes
                        // into unknownItems.
                        1 -> matchingList.add(GuestInfoUConditionData.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return MatchGuestRiderUCoditionData(
                    matchingList = ImmutableList.copyOf(matchingList),
                    unknownItems = unknownItems
                )
            }

            // Redacts every element through GuestInfoUConditionData.ADAPTER and clears
            // unknownItems, keeping the list length unchanged.
            override fun redact(value: MatchGuestRiderUCoditionData): MatchGuestRiderUCoditionData {
                return value.copy(
                    matchingList = ImmutableList.copyOf(value.matchingList.redactElements(GuestInfoUConditionData.ADAPTER)),
                    unknownItems = ByteString.EMPTY
                )
            }
        }

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = MatchGuestRiderUCoditionData(
            matchingList = ImmutableList.copyOf(
                RandomUtil.randomListOf(GuestInfoUConditionData.Companion::stub)
            )
        )
    }
}
