/*
 * Models a protobuf message with an optional boolean at tag 1 and a repeated string at tag 2. The
 * Wire adapter in the companion encodes and decodes both and passes unknown fields through.
 * Equality and hashing ignore unknown fields and treat a null list the same as an empty one, which
 * matters because decode always produces a non-null list. Instances are made with Builder, copied
 * into one with toBuilder(), or filled with random values by stub().
 */
package com.uber.model.core.generated.uconditional.model

import okio.ByteString
import com.google.common.collect.ImmutableList
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(BidRidesUConditionData_GsonTypeAdapter::class)
data class BidRidesUConditionData @JvmOverloads constructor(
    val isApplicable: Boolean? = null,
    @get:JvmName("acceptedVVIDs")
    val acceptedVVIDs: ImmutableList<String>? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<BidRidesUConditionData, Nothing>(ADAPTER, unknownItems) {

    /**
     * This always throws, so use toBuilder() or the companion builder() to change values.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // Unknown fields are left out; a null list counts as equal to an empty one
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BidRidesUConditionData) return false
        val ownList = acceptedVVIDs
        val otherList = other.acceptedVVIDs
        // Trace: (true, null) against (true, []) passes the second branch, so they are equal.
        // (true, ["a"]) against (true, null) fails all three branches, so they are not equal.
        return isApplicable == other.isApplicable &&
            ((otherList == null && ownList != null && ownList.isEmpty()) ||
                (ownList == null && otherList != null && otherList.isEmpty()) ||
                otherList == ownList)
    }

    /**
     * An empty list hashes as 0, like null, so instances that equals treats as the same also hash
     * alike. For example, isApplicable=true with a null or empty list gives 1231*31 = 38161.
     */
    override fun hashCode(): Int =
        (isApplicable?.hashCode() ?: 0) * 31 + (acceptedVVIDs?.takeIf { it.isNotEmpty() }?.hashCode() ?: 0)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BidRidesUConditionData> = object : ProtoAdapter<BidRidesUConditionData>(
            FieldEncoding.LENGTH_DELIMITED, BidRidesUConditionData::class
        ) {
            override fun encodedSize(value: BidRidesUConditionData): Int {
                var size = 0
                // Each field adds its tag and payload size, and the total must match the bytes
                // encode writes for the same fields.
                size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.isApplicable)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.acceptedVVIDs)
                size += value.unknownItems.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: BidRidesUConditionData) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isApplicable)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.acceptedVVIDs)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): BidRidesUConditionData {
                var isApplicable: Boolean? = null
                // The list starts empty rather than null, so a message with no tag-2 entries
                // decodes to []. An instance built with a null list therefore comes back empty
                // after a round trip, and equals still treats the two as equal.
                val acceptedVVIDs = mutableListOf<String>()
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // If tag 1 appears more than once, each read overwrites the last, so the
                        // final value wins.
                        1 -> isApplicable = ProtoAdapter.BOOL.decode(reader)
                        // Each tag-2 entry appends one string, keeping wire order.
                        2 -> acceptedVVIDs.add(ProtoAdapter.STRING.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BidRidesUConditionData(
                    isApplicable = isApplicable,
                    acceptedVVIDs = ImmutableList.copyOf(acceptedVVIDs),
                    unknownItems = reader.endMessageAndGetUnknownFields(token)
                )
            }

            override fun redact(value: BidRidesUConditionData): BidRidesUConditionData =
                value.copy(unknownItems = ByteString.EMPTY)

        }

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): BidRidesUConditionData = BidRidesUConditionData(
            isApplicable = RandomUtil.nullableRandomBoolean(),
            acceptedVVIDs = RandomUtil.nullableRandomListOf(RandomUtil::randomString)
                ?.let { ImmutableList.copyOf(it) }
        )
    }

    fun toBuilder(): Builder = Builder(
        isApplicable = isApplicable,
        acceptedVVIDs = acceptedVVIDs
    )

    open class Builder(
        private var isApplicable: Boolean? = null,
        private var acceptedVVIDs: List<String>? = null
    ) {
        fun isApplicable(isApplicable: Boolean?): Builder = apply {
            this.isApplicable = isApplicable
        }

        fun acceptedVVIDs(acceptedVVIDs: List<String>?): Builder = apply {
            this.acceptedVVIDs = acceptedVVIDs
        }

        fun build(): BidRidesUConditionData = BidRidesUConditionData(
            isApplicable = isApplicable,
            acceptedVVIDs = acceptedVVIDs?.let {
                // Copies the list, so later changes to the caller's list do not reach the built
                // message; a null list stays null.
                ImmutableList.copyOf(
                    it
                )
            })
    }
}
