/*
 * Holds a radio row's optional checked state and carries it over protobuf through ADAPTER, keeping
 * the bytes of fields this build doesn't know in unknownItems. Member lookup by name is delegated
 * to ListContentViewModelRadioTrailingContentData_Retriever, and JSON goes through the Gson
 * adapter named in the annotation. toBuilder and Builder.build lose unknownItems, while copy keeps
 * them unless told otherwise and redact clears them.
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

@GsonSerializable(ListContentViewModelRadioTrailingContentData_GsonTypeAdapter::class)
data class ListContentViewModelRadioTrailingContentData @JvmOverloads constructor(
    val isChecked: Boolean? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<ListContentViewModelRadioTrailingContentData, Nothing>(ListContentViewModelRadioTrailingContentData.ADAPTER,
    unknownItems), Retrievable by ListContentViewModelRadioTrailingContentData_Retriever {
    /**
     * The Message builder slot is typed Nothing, so callers use toBuilder() or builder() instead;
     * this override always throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // Unknown items are left out of the comparison.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListContentViewModelRadioTrailingContentData) return false
        return isChecked == other.isChecked
    }

    override fun hashCode(): Int {
        // A null isChecked hashes to 0, and unknownItems is left out to match equals.
        var result = isChecked.hashCode()
        return result
    }

    override fun toString(): String {
        return "ListContentViewModelRadioTrailingContentData(" +
        "isChecked=$isChecked, " +
        "unknownItems=$unknownItems)"
    }

    /**
     * unknownItems is not passed on, so toBuilder().build() returns a copy with empty
     * unknownItems.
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

        fun build(): ListContentViewModelRadioTrailingContentData =
            ListContentViewModelRadioTrailingContentData(
                isChecked = isChecked
            )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ListContentViewModelRadioTrailingContentData> = object
            : ProtoAdapter<ListContentViewModelRadioTrailingContentData>(
            FieldEncoding.LENGTH_DELIMITED, 
            ListContentViewModelRadioTrailingContentData::class
        ) {
            override fun encodedSize(value: ListContentViewModelRadioTrailingContentData): Int {
                var size = value.unknownItems.size
                // Wire counts nothing for a null value; for isChecked = true the tag byte and the
                // value byte give 2, plus the unknown bytes.
                size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.isChecked)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ListContentViewModelRadioTrailingContentData) {
                // Unknown bytes go after the known field, so re-encoding writes tag 1 first even
                // if the source put it later.
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isChecked)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): ListContentViewModelRadioTrailingContentData {
                var isChecked: Boolean? = null
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        // If tag 1 appears more than once, the last value wins; every other tag is
                        // kept in the reader's unknown fields.
                        1 -> isChecked = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return ListContentViewModelRadioTrailingContentData(
                    isChecked = isChecked,
                    unknownItems = unknownItems
                )
            }

            // Only unknownItems are cleared; isChecked is not treated as redactable.
            override fun redact(value: ListContentViewModelRadioTrailingContentData):
                ListContentViewModelRadioTrailingContentData = value.copy(
                unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic
        inline fun builder(): Builder = Builder()

        /**
         * Starts from stub(), so isChecked comes from RandomUtil rather than starting as null.
         */
        @JvmStatic
        inline fun builderWithDefaults(): Builder =
            ListContentViewModelRadioTrailingContentData.stub().toBuilder()

        @JvmStatic
        fun stub(): ListContentViewModelRadioTrailingContentData =
            ListContentViewModelRadioTrailingContentData(
                isChecked = RandomUtil.nullableRandomBoolean()
            )
    }
}
