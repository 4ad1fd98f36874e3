/*
 * Holds an optional list of TapAction messages as a Wire message, with repeated field 1 where each
 * element is encoded by TapAction.ADAPTER. Decoding always gives a non-null list, which may be
 * empty, while the constructor and Builder may hold null. equals and hashCode therefore treat null
 * and empty as the same, so a decoded message and a built one can still compare equal. Redaction
 * goes through each element's own adapter and clears unknown bytes, and the Builder wraps any list
 * it gets in an ImmutableList.
 */
package com.uber.model.core.generated.rtapi.models.deviceData

import com.google.common.collect.ImmutableList
import com.squareup.wire.internal.redactElements
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * User interaction context.
 */
@GsonSerializable(UserInteractionData_GsonTypeAdapter::class)
data class UserInteractionData @JvmOverloads constructor(
    @get:JvmName("latestTapActionList") val latestTapActionList: ImmutableList<TapAction>? = null,
    val unknownItems: ByteString = ByteString.EMPTY,
) : Message<UserInteractionData, Nothing>(ADAPTER, unknownItems) {
    override fun newBuilder(): Nothing = throw AssertionError()

    // A null list counts as equal to an empty one; unknown fields are not compared.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UserInteractionData) return false
        val thisList = latestTapActionList
        val otherList = other.latestTapActionList
        // Worked cases: empty vs null and null vs empty give true, null vs null gives true through
        // ==, and [a] vs null gives false.
        return (otherList == null && thisList != null && thisList.isEmpty()) ||
            (thisList == null && otherList != null && otherList.isEmpty()) ||
            otherList == thisList
    }

    /**
     * An empty list hashes to 0, the same as null, so two messages that equals treats as equal
     * also get equal hashes; otherwise the hash depends on element order.
     */
    override fun hashCode(): Int = latestTapActionList?.takeIf { it.isNotEmpty() }?.hashCode() ?: 0

    /**
     * Hands over the list itself and drops unknownItems.
     */
    fun toBuilder() = UserInteractionData.Builder(
        latestTapActionList = latestTapActionList,
    )

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<UserInteractionData> = object
            : ProtoAdapter<UserInteractionData>(
                FieldEncoding.LENGTH_DELIMITED,
                UserInteractionData::class
            ) {
            // Each element counts as its own tag-1 entry with a length prefix, so an empty list
            // adds nothing beyond the unknown bytes.
            override fun encodedSize(value: UserInteractionData): Int =
                TapAction.ADAPTER.asRepeated().encodedSizeWithTag(1, value.latestTapActionList) +
                    value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: UserInteractionData) {
                TapAction.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.latestTapActionList)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): UserInteractionData {
                // Each tag-1 entry appends one element in the order it was read, so input with no
                // tag-1 entries gives an empty list, not null.
                val latestTapActionList = mutableListOf<TapAction>()
                val unknownItems = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> latestTapActionList.add(TapAction.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UserInteractionData(
                    latestTapActionList = ImmutableList.copyOf(latestTapActionList),
                    unknownItems = unknownItems,
                )
            }

            // A null list comes out empty; each element is passed through TapAction.ADAPTER's
            // redact, which only drops that element's unknown bytes.
            override fun redact(value: UserInteractionData): UserInteractionData = value.copy(
                latestTapActionList = ImmutableList.copyOf(value.latestTapActionList?.let { it.redactElements(TapAction.ADAPTER) } ?: emptyList()),
                unknownItems = ByteString.EMPTY,
            )
        }

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): UserInteractionData.Builder =
            UserInteractionData.stub().toBuilder()

        // Builds the list from TapAction.stub() elements through RandomUtil.nullableRandomListOf,
        // wrapping it in an ImmutableList when the result is not null.
        @JvmStatic
        fun stub(): UserInteractionData = UserInteractionData(
            latestTapActionList = RandomUtil.nullableRandomListOf({ TapAction.stub() })?.let { ImmutableList.copyOf(it) },
        )
    }

    class Builder(
        private var latestTapActionList: List<TapAction>? = null,
    ) {
        fun latestTapActionList(latestTapActionList: List<TapAction>?):
            UserInteractionData.Builder = also { this.latestTapActionList = latestTapActionList }

        /**
         * Wrapping the list in ImmutableList.copyOf keeps later changes to a mutable list passed
         * in from reaching the message; a null element makes it throw, and a null list stays null.
         */
        fun build(): UserInteractionData = UserInteractionData(
            latestTapActionList = latestTapActionList?.let { ImmutableList.copyOf(it) },
        )
    }
}
