/*
 * Holds one protobuf message with an optional list of int32 vehicle view ids, written as packed
 * field 1, plus any unrecognised bytes kept as unknownItems. ADAPTER turns wire bytes into
 * instances and back. Decoded instances always carry a non-null list, possibly empty, while built
 * ones may carry null, so equals and hashCode treat null and empty alike. Changes go through
 * toBuilder or Builder, then build, because newBuilder throws.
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
import com.google.common.collect.ImmutableList

@GsonSerializable(SaverOptionAvailableUConditionData_GsonTypeAdapter::class)
data class SaverOptionAvailableUConditionData @JvmOverloads constructor(
    @get:JvmName("vehicleViewIds")
    val vehicleViewIds: ImmutableList<Int>? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<SaverOptionAvailableUConditionData, Nothing>(ADAPTER, unknownItems) {
    /**
     * Throws on every call, so Java callers must use toBuilder instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // A null list and an empty list count as equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SaverOptionAvailableUConditionData) return false
        // For null against an empty list, the first test is true but the second is false, so the
        // result is true; for [1] against [2] all three tests hold and the result is false.
        return !(
            (vehicleViewIds != other.vehicleViewIds) && (vehicleViewIds != null || other.vehicleViewIds?.isEmpty() != true) && (other.vehicleViewIds != null || vehicleViewIds?.isEmpty() != true)
        )
    }

    fun toBuilder() = Builder(
        vehicleViewIds = vehicleViewIds
    )

    override fun hashCode(): Int {
        // Like equals: unknownItems is left out, and a null list hashes as an empty one.
        return vehicleViewIds?.takeIf { it.isNotEmpty() }?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SaverOptionAvailableUConditionData(vehicleViewIds=$vehicleViewIds, unknownItems=$unknownItems)"
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SaverOptionAvailableUConditionData> = object : ProtoAdapter<SaverOptionAvailableUConditionData>(
            FieldEncoding.LENGTH_DELIMITED,
            SaverOptionAvailableUConditionData::class
        ) {
            // The sum must equal the bytes encode writes: the packed ids under tag 1, then the raw
            // unknownItems.
            override fun encodedSize(value: SaverOptionAvailableUConditionData): Int = ProtoAdapter.INT32.asPacked().encodedSizeWithTag(
                1, value.vehicleViewIds
            ) + value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: SaverOptionAvailableUConditionData) {
                ProtoAdapter.INT32.asPacked().encodeWithTag(writer, 1, value.vehicleViewIds)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): SaverOptionAvailableUConditionData {
                val vehicleViewIds = mutableListOf<Int>()

                val unknownItems = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // Each tag-1 read appends one int, so ids keep wire order and repeated
                        // occurrences add up rather than replace.
                        1 -> vehicleViewIds.add(ProtoAdapter.INT32.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The copy is always non-null, so a message built with null ids decodes as an
                // empty list, which equals still accepts.
                return SaverOptionAvailableUConditionData(
                    vehicleViewIds = ImmutableList.copyOf(vehicleViewIds),
                    unknownItems = reader.endMessageAndGetUnknownFields(unknownItems)
                )
            }

            // Only unknownItems is dropped; the ids stay as they are.
            override fun redact(value: SaverOptionAvailableUConditionData): SaverOptionAvailableUConditionData = value.copy(
                unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = SaverOptionAvailableUConditionData(
            vehicleViewIds = RandomUtil.nullableRandomListOf(RandomUtil::randomInt)?.let { ImmutableList.copyOf(it) }
        )
    }

    class Builder(
        private var vehicleViewIds: MutableList<Int>? = null
    ) {

        /**
         * The list given here is only passed to ImmutableList.a at build() time.
         */
        fun vehicleViewIds(vehicleViewIds: MutableList<Int>?) = apply { this.vehicleViewIds = vehicleViewIds }

        /**
         * Copies at build time, so later changes to the builder's mutable list do not reach the
         * built message.
         */
        fun build(): SaverOptionAvailableUConditionData = SaverOptionAvailableUConditionData(
            vehicleViewIds = vehicleViewIds?.let { ImmutableList.copyOf(it) }
        )
    }
}
