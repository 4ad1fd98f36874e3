/*
 * Carries one optional ButtonViewModel as a protobuf message. The companion ADAPTER, which is also
 * passed to the Message superclass, converts it to and from bytes. Decoding fills field 1 and
 * keeps every other field as raw unknownItems. Encoding writes those bytes back after field 1, so
 * unrecognized data survives a decode-encode round trip. Builders copy only viewModel, and named
 * lookups are delegated to the retriever object.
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

@GsonSerializable(ListContentViewModelButtonTrailingContentData_GsonTypeAdapter::class)
data class ListContentViewModelButtonTrailingContentData @JvmOverloads constructor(
    @get:JvmName("viewModel")
    val viewModel: ButtonViewModel? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<ListContentViewModelButtonTrailingContentData, Nothing>(ListContentViewModelButtonTrailingContentData.ADAPTER,
    unknownItems), Retrievable by ListContentViewModelButtonTrailingContentData_Retriever {
    /**
     * With Nothing as the builder type there is no Wire builder, so this always throws
     * AssertionError; toBuilder is the route to a mutable copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // Unknown items are left out of the comparison.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListContentViewModelButtonTrailingContentData) return false
        return viewModel == other.viewModel
    }

    /**
     * A null viewModel hashes to 0; unknownItems are ignored here so that equal objects hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = viewModel.hashCode()
        return result
    }

    override fun toString(): String {
        return "ListContentViewModelButtonTrailingContentData(" +
        "viewModel=$viewModel, " +
        "unknownItems=$unknownItems)"
    }

    /**
     * unknownItems are not carried over, so toBuilder().build() yields an instance whose unknown
     * items are empty.
     */
    fun toBuilder(): Builder = Builder(
        viewModel = viewModel
    )

    class Builder(
        private var viewModel: ButtonViewModel? = null
    ) {
        fun viewModel(viewModel: ButtonViewModel?) = apply {
            this.viewModel = viewModel
        }

        fun build(): ListContentViewModelButtonTrailingContentData = ListContentViewModelButtonTrailingContentData(
            viewModel = viewModel
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ListContentViewModelButtonTrailingContentData> = object
            : ProtoAdapter<ListContentViewModelButtonTrailingContentData>(
            FieldEncoding.LENGTH_DELIMITED, 
            ListContentViewModelButtonTrailingContentData::class
        ) {
            // Example: with no unknown bytes and a viewModel whose body is 5 bytes, field 1 costs
            // 1 key byte, 1 length byte and 5 body bytes, 7 in all; a null viewModel adds 0.
            override fun encodedSize(value: ListContentViewModelButtonTrailingContentData): Int {
                var size = value.unknownItems.size
                size += ButtonViewModel.ADAPTER.encodedSizeWithTag(1, value.viewModel)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ListContentViewModelButtonTrailingContentData) {
                ButtonViewModel.ADAPTER.encodeWithTag(writer, 1, value.viewModel)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): ListContentViewModelButtonTrailingContentData {
                var viewModel: ButtonViewModel? = null
                val token = reader.beginMessage()
                // nextTag gives -1 at the end of this message; a repeated tag 1 replaces the
                // earlier value, and other tags are buffered until endMessageAndGetUnknownFields
                // returns them.
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        1 -> viewModel = ButtonViewModel.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return ListContentViewModelButtonTrailingContentData(
                    viewModel = viewModel,
                    unknownItems = unknownItems
                )
            }

            // The nested view model is redacted through its own adapter only when present, and all
            // unknown bytes are cleared.
            override fun redact(value: ListContentViewModelButtonTrailingContentData):
                ListContentViewModelButtonTrailingContentData = value.copy(
                viewModel = value.viewModel?.let(ButtonViewModel.ADAPTER::redact),
                unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic
        inline fun builder(): Builder = Builder()

        /**
         * Starts from stub() values rather than the all-null defaults of builder().
         */
        @JvmStatic
        inline fun builderWithDefaults(): Builder = ListContentViewModelButtonTrailingContentData.stub()
            .toBuilder()

        @JvmStatic
        fun stub(): ListContentViewModelButtonTrailingContentData = ListContentViewModelButtonTrailingContentData(
            viewModel = RandomUtil.nullableOf(ButtonViewModel::stub)
        )
    }
}
