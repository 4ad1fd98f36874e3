/*
 * Wraps one optional itemType string as a Wire protobuf message, with the string in field 1 and
 * any unread fields kept as raw bytes in unknownItems. ADAPTER does the encoding and decoding,
 * Builder and toBuilder produce changed copies, and stub gives random instances. Only itemType
 * takes part in equals and hashCode.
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

@GsonSerializable(MembershipListCardTitleUContentData_GsonTypeAdapter::class)
data class MembershipListCardTitleUContentData @JvmOverloads constructor(@get:JvmName("itemType") val itemType: String? = null, val unknownItems: ByteString = ByteString.EMPTY) : Message<MembershipListCardTitleUContentData, Nothing>(ADAPTER, unknownItems) {
    /**
     * Always throws AssertionError; changed copies are made through toBuilder or copy instead.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError()
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        // Reads as itemType == other.itemType, so null matches null, and differing unknownItems do
        // not make two instances unequal.
        return other is MembershipListCardTitleUContentData && !(itemType != other.itemType)
    }

    /**
     * Drops unknownItems, so building from this Builder yields ByteString.EMPTY there.
     */
    fun toBuilder() = Builder(itemType = itemType)

    /**
     * With itemType null this reduces to 0.
     */
    override fun hashCode() = itemType?.hashCode() ?: 0

    override fun toString() = "MembershipListCardTitleUContentData(itemType=$itemType, unknownItems=$unknownItems)"

    class Builder(private var itemType: String? = null) {
        fun itemType(itemType: String?) = apply { this.itemType = itemType }

        fun build(): MembershipListCardTitleUContentData = MembershipListCardTitleUContentData(itemType =  itemType)
    }

    companion object {
        @JvmField
        val ADAPTER = object : ProtoAdapter<MembershipListCardTitleUContentData>(FieldEncoding.LENGTH_DELIMITED, MembershipListCardTitleUContentData::class) {
            // Must agree byte for byte with encode: a null itemType adds nothing, and the
            // unknownItems size is added as is.
            override fun encodedSize(value: MembershipListCardTitleUContentData): Int =
                    ProtoAdapter.STRING.encodedSizeWithTag(1, value.itemType) +
                    value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: MembershipListCardTitleUContentData) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.itemType)
                // Re-emits fields captured during decode, so unknown data is not lost when an
                // instance is encoded again.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): MembershipListCardTitleUContentData {
                // Remains null if the message has no field 1; a repeated field 1 leaves the last
                // value.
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
                // Uses the token from reader.beginMessage() before the loop, once tag -1 has ended it.
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                // Positional arguments follow the constructor order, with itemType first and
                // unknownItems second.
                return MembershipListCardTitleUContentData(itemType, unknownItems)
            }

            // Leaves itemType as it is and only sets unknownItems to the default ByteString.EMPTY.
            override fun redact(value: MembershipListCardTitleUContentData): MembershipListCardTitleUContentData = value.copy(
                    unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Produces a random, possibly null itemType; builderWithDefaults begins from this
         * instance.
         */
        @JvmStatic
        fun stub() = MembershipListCardTitleUContentData(itemType = RandomUtil.nullableRandomString())
    }
}
