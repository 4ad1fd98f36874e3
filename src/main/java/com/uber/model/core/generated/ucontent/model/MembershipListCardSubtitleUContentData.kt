/*
 * Holds an optional itemType string as a Wire protobuf message in field 1, and keeps the bytes of
 * fields it does not read in unknownItems. ADAPTER encodes and decodes instances, Builder and
 * toBuilder make changed copies, and stub builds random instances. equals and hashCode look only
 * at itemType, so unknownItems never affects comparison or hashing.
 */
package com.uber.model.core.generated.ucontent.model

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(MembershipListCardSubtitleUContentData_GsonTypeAdapter::class)
data class MembershipListCardSubtitleUContentData @JvmOverloads constructor(@get:JvmName("itemType") val itemType: String? = null, val unknownItems: ByteString = ByteString.EMPTY) : Message<MembershipListCardSubtitleUContentData, Nothing>(ADAPTER, unknownItems) {
    /**
     * Always throws AssertionError, so toBuilder or copy is the way to get a changed instance.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError()
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        // The double negation is plain equality on itemType, where two nulls are equal.
        // unknownItems is not compared.
        return other is MembershipListCardSubtitleUContentData && !(itemType != other.itemType)
    }

    /**
     * Only itemType is carried over, so a copy rebuilt from this Builder has empty unknownItems.
     */
    fun toBuilder() = Builder(itemType = itemType)

    /**
     * A null itemType hashes to 0; unknownItems is not used, matching equals.
     */
    override fun hashCode() = itemType?.hashCode() ?: 0

    override fun toString() = "MembershipListCardSubtitleUContentData(itemType=$itemType, unknownItems=$unknownItems)"

    class Builder(private var itemType: String? = null) {
        fun itemType(itemType: String?) = apply { this.itemType = itemType }

        fun build(): MembershipListCardSubtitleUContentData = MembershipListCardSubtitleUContentData(itemType =  itemType)
    }

    companion object {
        @JvmField
        val ADAPTER = object : ProtoAdapter<MembershipListCardSubtitleUContentData>(FieldEncoding.LENGTH_DELIMITED, MembershipListCardSubtitleUContentData::class) {
            // Matches what encode writes: nothing for a null itemType, otherwise the tag, a length
            // and the UTF-8 bytes, plus the unknownItems length.
            override fun encodedSize(value: MembershipListCardSubtitleUContentData): Int =
                    ProtoAdapter.STRING.encodedSizeWithTag(1, value.itemType) +
                    value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: MembershipListCardSubtitleUContentData) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.itemType)
                // Writes back the unknown fields captured by decode, so they survive a round trip
                // through this adapter.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): MembershipListCardSubtitleUContentData {
                // Stays null when field 1 is absent. If field 1 appears more than once, the last
                // value read is kept.
                var itemType: String? = null
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    when (tag) {
                        -1 -> break
                        1 -> itemType = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Pairs with the token from reader.beginMessage() taken before the loop, and runs only after
                // tag -1 ends reading.
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                // The arguments are positional, in the constructor's order: itemType first, then
                // unknownItems.
                return MembershipListCardSubtitleUContentData(itemType, unknownItems)
            }

            // itemType is kept unchanged; only unknownItems is reset to the default ByteString.EMPTY.
            override fun redact(value: MembershipListCardSubtitleUContentData): MembershipListCardSubtitleUContentData = value.copy(
                    unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * itemType may come out null, and builderWithDefaults builds on this stub, so its default
         * may be a random string or null.
         */
        @JvmStatic
        fun stub() = MembershipListCardSubtitleUContentData(itemType = RandomUtil.nullableRandomString())
    }
}
