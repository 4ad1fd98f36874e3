/*
 * Models a protobuf message with one optional string field, itemType under tag 1, and keeps any
 * field it does not recognize as raw bytes in unknownItems. Instances come from the constructor,
 * from copy, or from Builder. The companion ADAPTER is passed to the Message base class, so
 * serialization goes through it. Decoding puts tag 1 into itemType and hands every other tag to
 * the reader, whose leftovers become unknownItems. Encoding writes itemType and then appends
 * unknownItems unchanged.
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

@GsonSerializable(MembershipListCardTrailingImageUContentData_GsonTypeAdapter::class)
open class MembershipListCardTrailingImageUContentData @JvmOverloads constructor(
    @get:JvmName("itemType")
    open val itemType: String? = null,
    open val unknownItems: ByteString = ByteString.EMPTY
) : Message<MembershipListCardTrailingImageUContentData, Nothing>(ADAPTER, unknownItems) {

    /**
     * The Wire builder type is declared as Nothing here, so this override can only throw; use
     * toBuilder() or the nested Builder instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Equality and hashCode look only at itemType, so two instances that differ only in
     * unknownItems are equal and hash the same.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MembershipListCardTrailingImageUContentData) return false
        return itemType == other.itemType
    }

    override fun hashCode(): Int {
        return itemType?.hashCode() ?: 0
    }

    override fun toString() = "MembershipListCardTrailingImageUContentData(itemType=$itemType, unknownItems=$unknownItems)"

    operator fun component1(): String? = itemType

    operator fun component2(): ByteString = unknownItems

    fun copy(itemType: String? = this.itemType, unknownItems: ByteString = this.unknownItems): MembershipListCardTrailingImageUContentData {
        return MembershipListCardTrailingImageUContentData(itemType, unknownItems)
    }

    /**
     * Only itemType is handed to the Builder, so an instance built from it has empty unknownItems,
     * while copy keeps them.
     */
    open fun toBuilder(): MembershipListCardTrailingImageUContentData.Builder {
        return MembershipListCardTrailingImageUContentData.Builder(itemType)
    }

    open class Builder @JvmOverloads constructor (
        private var itemType: String? = null) {

        open fun itemType(itemType: String?): Builder = apply {
            this.itemType = itemType
        }
        open fun build(): MembershipListCardTrailingImageUContentData = MembershipListCardTrailingImageUContentData(itemType)
    }

    companion object {
        @JvmStatic
        fun builder() = MembershipListCardTrailingImageUContentData.Builder()

        /**
         * builder() starts with itemType null, but this seeds the Builder from stub(), so itemType
         * starts as whatever RandomUtil.nullableRandomString returned.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        /**
         * Creates an instance filled with random values.
         */
        @JvmStatic
        fun stub(): MembershipListCardTrailingImageUContentData {
            return MembershipListCardTrailingImageUContentData(
                RandomUtil.nullableRandomString()
            )
        }

        /**
         * LENGTH_DELIMITED means that when this message sits inside another, it is written as a
         * length prefix followed by its encoded bytes.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<MembershipListCardTrailingImageUContentData> = object : ProtoAdapter<MembershipListCardTrailingImageUContentData>(
            FieldEncoding.LENGTH_DELIMITED, 
            MembershipListCardTrailingImageUContentData::class
        ) {
            override fun encodedSize(value: MembershipListCardTrailingImageUContentData): Int {
                // The total is the raw unknown bytes plus the tagged string; for itemType "ab" the
                // string adds 1 tag byte, 1 length byte and 2 data bytes, 4 in all, and a null
                // itemType adds 0 because Wire skips null values.
                var size = value.unknownItems.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.itemType)
                return size
            }

            override fun encode(writer: ProtoWriter, value: MembershipListCardTrailingImageUContentData) {
                // Field 1 is written first and the kept unknown bytes after it, so unknown fields
                // end up after itemType whatever their position was in the input.
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.itemType)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): MembershipListCardTrailingImageUContentData {
                val token = reader.beginMessage()
                var itemType: String? = null
                while (true) {
                    val tag = reader.nextTag()
                    // nextTag returns -1 at the end of this message, which is the only way out of
                    // the loop.
                    if (tag == -1) break
                    when (tag) {
                        // A repeated tag 1 overwrites the earlier value, so the last one wins; any
                        // other tag is recorded by the reader and comes back from
                        // endMessageAndGetUnknownFields.
                        1 -> itemType = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // This must come after the loop and use the token from beginMessage, so the reader
                // closes this message and returns the fields it skipped.
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return MembershipListCardTrailingImageUContentData(
                    itemType = itemType,
                    unknownItems = unknownItems
                )
            }

            // Redaction keeps itemType as it is and drops only the unknown bytes.
            override fun redact(value: MembershipListCardTrailingImageUContentData): MembershipListCardTrailingImageUContentData {
                return value.copy(
                    unknownItems = ByteString.EMPTY
                )
            }
        }
    }
}
