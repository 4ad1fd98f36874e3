/*
 * Carries one optional isChecked flag as a protobuf message. The companion ADAPTER, which the
 * Message superclass also receives, converts it to and from bytes. Decoding reads field 1 as a
 * bool and keeps every other field as raw unknownItems. Encoding writes those bytes back after
 * field 1, so unrecognized data is preserved. Builders carry only isChecked, and named lookups are
 * delegated to the retriever object.
 */
package com.uber.model.core.generated.types.common.ui_component

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ListContentViewModelCheckmarkLeadingContentData_GsonTypeAdapter::class)
data class ListContentViewModelCheckmarkLeadingContentData @JvmOverloads constructor(
    val isChecked: Boolean? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<ListContentViewModelCheckmarkLeadingContentData, Nothing>(ListContentViewModelCheckmarkLeadingContentData.ADAPTER,
    unknownItems), Retrievable by ListContentViewModelCheckmarkLeadingContentData_Retriever {
    /**
     * Nothing as the builder type leaves no Wire builder, so this always throws AssertionError;
     * use toBuilder for a mutable copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // Unknown items are left out of the comparison.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListContentViewModelCheckmarkLeadingContentData) return false
        return isChecked == other.isChecked
    }

    /**
     * Boolean hashing gives 1231 for true, 1237 for false and 0 for null; unknownItems are
     * excluded to stay consistent with equals.
     */
    override fun hashCode(): Int {
        var result = isChecked.hashCode()
        return result
    }

    /**
     * Prints unknownItems even though equals ignores them, so two equal instances can print
     * differently.
     */
    override fun toString(): String {
        return "ListContentViewModelCheckmarkLeadingContentData(" +
        "isChecked=$isChecked, " +
        "unknownItems=$unknownItems)"
    }

    /**
     * Only isChecked is copied, so an instance rebuilt through the builder has empty unknown
     * items.
     */
    fun toBuilder(): Builder = Builder(
        isChecked = isChecked
    )

    class Builder(
        private var isChecked: Boolean? = null
    ) {
        fun isChecked(isChecked: Boolean?) = apply {
            this.isChecked = isChecked
        }

        fun build(): ListContentViewModelCheckmarkLeadingContentData =
            ListContentViewModelCheckmarkLeadingContentData(
                isChecked = isChecked
            )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ListContentViewModelCheckmarkLeadingContentData> = object
            : ProtoAdapter<ListContentViewModelCheckmarkLeadingContentData>(
            FieldEncoding.LENGTH_DELIMITED, 
            ListContentViewModelCheckmarkLeadingContentData::class
        ) {
            // Example: isChecked = true with no unknown bytes gives a 1-byte key for field 1 plus
            // a 1-byte value, 2 in all; a null isChecked contributes 0.
            override fun encodedSize(value: ListContentViewModelCheckmarkLeadingContentData): Int {
                var size = value.unknownItems.size
                size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.isChecked)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ListContentViewModelCheckmarkLeadingContentData) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isChecked)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): ListContentViewModelCheckmarkLeadingContentData {
                var isChecked: Boolean? = null
                val token = reader.beginMessage()
                // Loops until nextTag signals the end with -1; a repeated tag 1 keeps the last
                // value, and other tags are buffered for endMessageAndGetUnknownFields.
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        1 -> isChecked = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return ListContentViewModelCheckmarkLeadingContentData(
                    isChecked = isChecked,
                    unknownItems = unknownItems
                )
            }

            // isChecked is kept unchanged; only the unknown bytes are cleared.
            override fun redact(value: ListContentViewModelCheckmarkLeadingContentData):
                ListContentViewModelCheckmarkLeadingContentData = value.copy(
                unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic
        inline fun builder(): Builder = Builder()

        @JvmStatic
        inline fun builderWithDefaults(): Builder =
            ListContentViewModelCheckmarkLeadingContentData.stub().toBuilder()

        /**
         * isChecked comes from RandomUtil.nullableRandomBoolean, and unknownItems stay empty.
         */
        @JvmStatic
        fun stub(): ListContentViewModelCheckmarkLeadingContentData =
            ListContentViewModelCheckmarkLeadingContentData(
                isChecked = RandomUtil.nullableRandomBoolean()
            )
    }
}
