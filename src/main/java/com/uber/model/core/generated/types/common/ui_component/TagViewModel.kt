/*
 * Holds a tag's text, size and state and converts them to and from protobuf through ADAPTER, which
 * numbers them 1 to 3 and keeps any other tag as raw bytes in unknownItems. The builder drops
 * unknownItems, while copy() keeps them. Equality and hashing ignore unknownItems, so two tags
 * with the same fields but different leftover bytes compare equal yet encode differently.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

/**
 * A small tag: its text, size and state.
 */
@GsonSerializable(TagViewModel_GsonTypeAdapter::class)
data class TagViewModel @JvmOverloads constructor(
    @get:JvmName("text") val text: RichText? = null,
    @get:JvmName("size") val size: TagViewModelSize? = null,
    @get:JvmName("state") val state: TagViewModelState? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<TagViewModel, Nothing>(ADAPTER, unknownItems) {
    /**
     * Always throws; make changed copies through toBuilder() or copy() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // unknownItems are not part of equality
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TagViewModel) return false
        return text == other.text && size == other.size && state == other.state
    }

    /**
     * Folds the three field hashes with 31, counting null as 0. With text and size null and a
     * state hashing to 5, the result is (0*31+0)*31+5 = 5.
     */
    override fun hashCode(): Int {
        var result = 0
        result = result * 31 + (text?.hashCode() ?: 0)
        result = result * 31 + (size?.hashCode() ?: 0)
        result = result * 31 + (state?.hashCode() ?: 0)
        return result
    }

    /**
     * The builder carries only the known fields, so toBuilder().build() drops unknownItems.
     */
    fun toBuilder(): Builder = Builder(text, size, state)

    class Builder(
        private var text: RichText? = null,
        private var size: TagViewModelSize? = null,
        private var state: TagViewModelState? = null
    ) {
        fun text(text: RichText?): Builder = apply { this.text = text }
        fun size(size: TagViewModelSize?): Builder = apply { this.size = size }
        fun state(state: TagViewModelState?): Builder = apply { this.state = state }

        // Built without unknownItems, so the result has the empty default.
        fun build(): TagViewModel = TagViewModel(
            text = text,
            size = size,
            state = state
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Each field is drawn through RandomUtil, with text taken via RichText::stub, and stub()
         * builds straight from this builder.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .text(RandomUtil.nullableOf(RichText::stub))
            .size(RandomUtil.nullableRandomMemberOf(TagViewModelSize::class.java))
            .state(RandomUtil.nullableRandomMemberOf(TagViewModelState::class.java))

        @JvmStatic
        fun stub(): TagViewModel = builderWithDefaults().build()

        // Tags follow the declaration order of the fields; they must stay the same in
        // encodedSize, encode and decode.
        @JvmField
        val ADAPTER: ProtoAdapter<TagViewModel> = object : ProtoAdapter<TagViewModel>(
            FieldEncoding.LENGTH_DELIMITED,
            TagViewModel::class
        ) {
            // Has to match encode byte for byte, because an enclosing message writes this size as
            // the length prefix. Unset fields contribute nothing.
            override fun encodedSize(value: TagViewModel): Int {
                var size = value.unknownItems.size
                size += RichText.ADAPTER.encodedSizeWithTag(1, value.text)
                size += TagViewModelSize.ADAPTER.encodedSizeWithTag(2, value.size)
                size += TagViewModelState.ADAPTER.encodedSizeWithTag(3, value.state)
                return size
            }

            override fun encode(writer: ProtoWriter, value: TagViewModel) {
                RichText.ADAPTER.encodeWithTag(writer, 1, value.text)
                TagViewModelSize.ADAPTER.encodeWithTag(writer, 2, value.size)
                TagViewModelState.ADAPTER.encodeWithTag(writer, 3, value.state)
                // Leftover bytes are appended after the known fields, so unrecognised tags survive
                // a decode and re-encode.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): TagViewModel {
                var text: RichText? = null
                var size: TagViewModelSize? = null
                var state: TagViewModelState? = null
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // -1 marks the end of this message's bytes, so the loop never reads past it
                    // into the enclosing message.
                    if (tag == -1) break
                    when (tag) {
                        1 -> text = RichText.ADAPTER.decode(reader)
                        // A repeated tag replaces the earlier value. Tags other than 1 to 3 go to
                        // readUnknownField and end up in unknownItems through the token.
                        2 -> size = TagViewModelSize.ADAPTER.decode(reader)
                        3 -> state = TagViewModelState.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return TagViewModel(
                    text = text,
                    size = size,
                    state = state,
                    unknownItems = unknownItems
                )
            }

            // Nested messages are redacted by their own adapters; unknown bytes are dropped.
            override fun redact(value: TagViewModel): TagViewModel = value.copy(
                text = value.text?.let { RichText.ADAPTER.redact(it) },
                size = value.size?.let { TagViewModelSize.ADAPTER.redact(it) },
                state = value.state?.let { TagViewModelState.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY
            )
        }
    }
}
