/*
 * Models a protobuf message with a single optional string, itemType, under tag 1, and carries
 * unrecognized fields through as raw bytes in unknownItems. The companion ADAPTER does all wire
 * reading and writing, and the Message base class is given it as the codec. A decoded instance
 * holds the last tag 1 string and every other field in unknownItems, and encoding writes them back
 * in that order. Builder and toBuilder work with itemType alone, whereas the constructor and copy
 * also take the unknown bytes.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.ucontent.model

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(MembershipListCardTrailingProgressIndicatorUContentData_GsonTypeAdapter::class)
open class MembershipListCardTrailingProgressIndicatorUContentData @JvmOverloads constructor(
    @get:JvmName("itemType")
    open val itemType: String? = null,
    open val unknownItems: ByteString = ByteString.EMPTY
) : Message<MembershipListCardTrailingProgressIndicatorUContentData, Nothing>(ADAPTER, unknownItems) {

    /**
     * The declared builder type is Nothing, so this override always throws AssertionError;
     * toBuilder() is the working path to a Builder.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Only itemType is compared, and hashCode uses the same single value, so the two stay
     * consistent while unknownItems play no part.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MembershipListCardTrailingProgressIndicatorUContentData) return false
        return itemType == other.itemType
    }

    override fun hashCode(): Int {
        return itemType?.hashCode() ?: 0
    }

    override fun toString() = "MembershipListCardTrailingProgressIndicatorUContentData(itemType=$itemType, unknownItems=$unknownItems)"

    operator fun component1(): String? = itemType

    operator fun component2(): ByteString = unknownItems

    /**
     * Any argument left out keeps the current value, so copy(itemType = x) keeps the unknown
     * bytes, which toBuilder().build() would drop.
     */
    fun copy(itemType: String? = this.itemType, unknownItems: ByteString = this.unknownItems): MembershipListCardTrailingProgressIndicatorUContentData {
        return MembershipListCardTrailingProgressIndicatorUContentData(itemType, unknownItems)
    }

    open fun toBuilder(): MembershipListCardTrailingProgressIndicatorUContentData.Builder {
        // The unknownItems value is not passed on, so build() gives an instance with
        // ByteString.EMPTY.
        return MembershipListCardTrailingProgressIndicatorUContentData.Builder(itemType)
    }

    open class Builder @JvmOverloads constructor (
        private var itemType: String? = null) {

        /**
         * Returns this same Builder so calls can be chained before build().
         */
        open fun itemType(itemType: String?): Builder = apply {
            this.itemType = itemType
        }
        open fun build(): MembershipListCardTrailingProgressIndicatorUContentData = MembershipListCardTrailingProgressIndicatorUContentData(itemType)
    }

    companion object {
        @JvmStatic
        fun builder() = MembershipListCardTrailingProgressIndicatorUContentData.Builder()

        /**
         * This gives a Builder whose itemType comes from stub(), and so from
         * RandomUtil.nullableRandomString, while builder() starts from null.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        /**
         * Creates an instance filled with random values.
         */
        @JvmStatic
        fun stub(): MembershipListCardTrailingProgressIndicatorUContentData {
            return MembershipListCardTrailingProgressIndicatorUContentData(
                RandomUtil.nullableRandomString()
            )
        }

        /**
         * With LENGTH_DELIMITED, a parent message stores this one as a byte length followed by the
         * encoded body.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<MembershipListCardTrailingProgressIndicatorUContentData> = object : ProtoAdapter<MembershipListCardTrailingProgressIndicatorUContentData>(
            FieldEncoding.LENGTH_DELIMITED, 
            MembershipListCardTrailingProgressIndicatorUContentData::class
        ) {
            override fun encodedSize(value: MembershipListCardTrailingProgressIndicatorUContentData): Int {
                // Starts from the unknown byte count and adds the tagged string; with no unknown
                // bytes and itemType "abc" that is 1 tag byte, 1 length byte and 3 data bytes, 5
                // in all, and a null itemType adds nothing.
                var size = value.unknownItems.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.itemType)
                return size
            }

            override fun encode(writer: ProtoWriter, value: MembershipListCardTrailingProgressIndicatorUContentData) {
                // Wire writes nothing for a null itemType, and the unknown bytes are written after
                // tag 1 whatever their order was in the input.
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.itemType)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): MembershipListCardTrailingProgressIndicatorUContentData {
                val token = reader.beginMessage()
                var itemType: String? = null
                while (true) {
                    // A return value of -1 marks the end of this message's fields.
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        // A second tag 1 replaces the first, and tags other than 1 are recorded by
                        // the reader rather than thrown away.
                        1 -> itemType = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // This uses the token from beginMessage to close this nested message and collect
                // the fields recorded during the loop.
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return MembershipListCardTrailingProgressIndicatorUContentData(
                    itemType = itemType,
                    unknownItems = unknownItems
                )
            }

            // The returned copy keeps itemType and has empty unknownItems.
            override fun redact(value: MembershipListCardTrailingProgressIndicatorUContentData): MembershipListCardTrailingProgressIndicatorUContentData {
                return value.copy(
                    unknownItems = ByteString.EMPTY
                )
            }
        }
    }
}
