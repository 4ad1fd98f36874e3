/*
 * Holds two optional pool-state payloads as a Wire protobuf message, at field tags 1 and 2, and
 * keeps any other fields as raw bytes in unknownItems. ADAPTER sizes, writes and reads the
 * message. Decode gathers unrecognized tags into unknownItems, and encode writes them back after
 * the known fields, so they survive a read-then-write round trip. Edits go through toBuilder and
 * Builder, which carry only the two known fields. Redact hands each present field to its own
 * adapter and clears the unknown bytes.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TripExtraStates_GsonTypeAdapter::class)
data class TripExtraStates @JvmOverloads constructor(
    @get:JvmName("UberPoolMatched") val UberPoolMatched: UberPoolMatchedData? = null,
    @get:JvmName("UberPoolMatching") val UberPoolMatching: UberPoolMatchingData? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<TripExtraStates, Nothing>(ADAPTER, unknownItems), Retrievable by TripExtraStates_Retriever {

    /**
     * Wire's own builder route is shut off by the Nothing type parameter, so callers must use
     * toBuilder or builder instead.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TripExtraStates) return false
        // unknownItems is left out of the comparison, so two messages that differ only in unknown
        // bytes are equal, which matches hashCode.
        return UberPoolMatched == other.UberPoolMatched &&
            UberPoolMatching == other.UberPoolMatching
    }

    override fun hashCode(): Int {
        // A null field adds 0, so two null fields hash to 0 * 31 + 0 = 0, in step with equals.
        var result = UberPoolMatched?.hashCode() ?: 0
        result = result * 31 + (UberPoolMatching?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "TripExtraStates(UberPoolMatched=$UberPoolMatched, UberPoolMatching=$UberPoolMatching, unknownItems=$unknownItems)"

    /**
     * unknownItems is not passed on, so build() on the result gives a message with empty unknown
     * bytes.
     */
    fun toBuilder(): Builder = Builder(UberPoolMatched, UberPoolMatching)

    class Builder (
        private var UberPoolMatched: UberPoolMatchedData? = null,
        private var UberPoolMatching: UberPoolMatchingData? = null
    ) {
        fun UberPoolMatched(UberPoolMatched: UberPoolMatchedData?) = apply {
            this.UberPoolMatched = UberPoolMatched
        }

        fun UberPoolMatching(UberPoolMatching: UberPoolMatchingData?) = apply {
            this.UberPoolMatching = UberPoolMatching
        }

        fun build(): TripExtraStates = TripExtraStates(UberPoolMatched, UberPoolMatching)
    }

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<TripExtraStates> = object : ProtoAdapter<TripExtraStates>(
            FieldEncoding.LENGTH_DELIMITED, 
            TripExtraStates::class
        ) {
            override fun encodedSize(value: TripExtraStates): Int {
                // The count starts from the raw unknown bytes, because encode appends them
                // unchanged after the known fields.
                var size = value.unknownItems.size
                // Wire writes nothing for a null value, so an absent field adds no size.
                size += UberPoolMatchedData.ADAPTER.encodedSizeWithTag(1, value.UberPoolMatched)
                size += UberPoolMatchingData.ADAPTER.encodedSizeWithTag(2, value.UberPoolMatching)
                return size
            }

            override fun encode(writer: ProtoWriter, value: TripExtraStates) {
                UberPoolMatchedData.ADAPTER.encodeWithTag(writer, 1, value.UberPoolMatched)
                UberPoolMatchingData.ADAPTER.encodeWithTag(writer, 2, value.UberPoolMatching)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): TripExtraStates {
                var UberPoolMatched: UberPoolMatchedData? = null
                var UberPoolMatching: UberPoolMatchingData? = null
                // forEachTag returns the bytes of every field consumed through readUnknownField,
                // and those become unknownItems.
                val unknownItems = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 appears more than once, each later value replaces the earlier
                        // one, so the last one wins.
                        1 -> UberPoolMatched = UberPoolMatchedData.ADAPTER.decode(reader)
                        2 -> UberPoolMatching = UberPoolMatchingData.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TripExtraStates(
                    UberPoolMatched = UberPoolMatched,
                    UberPoolMatching = UberPoolMatching,
                    unknownItems = unknownItems
                )
            }

            // Each nested value goes through its own adapter's redact, and null stays null.
            override fun redact(value: TripExtraStates): TripExtraStates = value.copy(
                UberPoolMatched = value.UberPoolMatched?.let(UberPoolMatchedData.ADAPTER::redact),
                UberPoolMatching = value.UberPoolMatching?.let(UberPoolMatchingData.ADAPTER::redact),
                unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic fun builder(): Builder = Builder()

        /**
         * The builder starts from the stub's values rather than all nulls.
         */
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each field comes from RandomUtil.nullableOf applied to the nested type's stub factory.
         */
        @JvmStatic fun stub(): TripExtraStates = TripExtraStates(
            UberPoolMatched = RandomUtil.nullableOf(UberPoolMatchedData.Companion::stub),
            UberPoolMatching = RandomUtil.nullableOf(UberPoolMatchingData.Companion::stub)
        )
    }
}
