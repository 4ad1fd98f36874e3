/*
 * Holds a button's view data, style, size, content and enabled flag as an immutable Wire message
 * and converts it to and from protobuf bytes. Changed copies go through toBuilder and Builder, or
 * through copy. builderWithDefaults and stub build instances from RandomUtil values. ADAPTER
 * sizes, encodes and decodes the five fields under tags 1 to 5 and carries unrecognised tags in
 * unknownItems, so decoding and re-encoding keeps them. equals and hashCode look only at the five
 * known fields.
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
 * A server-driven button: view data, style, size, content and whether it is enabled.
 */
@GsonSerializable(ButtonViewModel_GsonTypeAdapter::class)
data class ButtonViewModel @JvmOverloads constructor(
    @get:JvmName("viewData") val viewData: ViewData? = null,
    @get:JvmName("style") val style: ButtonViewModelStyle? = null,
    @get:JvmName("size") val size: ButtonViewModelSize? = null,
    @get:JvmName("content") val content: ButtonViewModelContent? = null,
    @get:JvmName("isEnabled") val enabled: Boolean? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<ButtonViewModel, Nothing>(ADAPTER, unknownItems) {
    /**
     * Always throws; make changed copies through toBuilder() or copy() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // unknownItems are not part of equality
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ButtonViewModel) return false
        return viewData == other.viewData && style == other.style && size == other.size && content == other.content && enabled == other.enabled
    }

    /**
     * Folds in the same five fields that equals compares, so equal models hash equal whatever
     * their unknownItems, and a null field adds 0. For example, with only enabled = true the
     * result is 1231, true's Boolean hash; with only viewData set, of hash h, it is h·31⁴ =
     * h·923521.
     */
    override fun hashCode(): Int {
        var result = 0
        result = result * 31 + (viewData?.hashCode() ?: 0)
        result = result * 31 + (style?.hashCode() ?: 0)
        result = result * 31 + (size?.hashCode() ?: 0)
        result = result * 31 + (content?.hashCode() ?: 0)
        result = result * 31 + (enabled?.hashCode() ?: 0)
        return result
    }

    /**
     * The builder carries only the known fields, so toBuilder().build() drops unknownItems.
     */
    fun toBuilder(): Builder = Builder(viewData, style, size, content, enabled)

    /**
     * Every field is nullable and build checks none of them, so an empty Builder builds a model
     * with all five fields null and empty unknownItems.
     */
    class Builder(
        private var viewData: ViewData? = null,
        private var style: ButtonViewModelStyle? = null,
        private var size: ButtonViewModelSize? = null,
        private var content: ButtonViewModelContent? = null,
        private var enabled: Boolean? = null
    ) {
        // Each setter assigns its field and returns this Builder through apply, so calls chain;
        // passing null clears the field.
        fun viewData(viewData: ViewData?): Builder = apply { this.viewData = viewData }
        fun style(style: ButtonViewModelStyle?): Builder = apply { this.style = style }
        fun size(size: ButtonViewModelSize?): Builder = apply { this.size = size }
        fun content(content: ButtonViewModelContent?): Builder = apply { this.content = content }
        fun enabled(enabled: Boolean?): Builder = apply { this.enabled = enabled }

        fun build(): ButtonViewModel = ButtonViewModel(
            viewData = viewData,
            style = style,
            size = size,
            content = content,
            enabled = enabled
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Starts from an empty builder and sets each of the five fields from a RandomUtil call,
         * passing the nested types' stub functions or the ButtonViewModelSize class.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .viewData(RandomUtil.nullableOf(ViewData::stub))
            .style(RandomUtil.nullableOf(ButtonViewModelStyle::stub))
            .size(RandomUtil.nullableRandomMemberOf(ButtonViewModelSize::class.java))
            .content(RandomUtil.nullableOf(ButtonViewModelContent::stub))
            .enabled(RandomUtil.nullableRandomBoolean())

        @JvmStatic
        fun stub(): ButtonViewModel = builderWithDefaults().build()

        // Tags follow the declaration order of the fields; they must stay the same in
        // encodedSize, encode and decode.
        @JvmField
        val ADAPTER: ProtoAdapter<ButtonViewModel> = object : ProtoAdapter<ButtonViewModel>(
            FieldEncoding.LENGTH_DELIMITED,
            ButtonViewModel::class
        ) {
            // Starts from the size of the carried unknown bytes and adds each field's tagged size.
            // Wire's WithTag helpers count a null value as zero bytes, so unset fields add
            // nothing. The total must equal exactly what encode writes.
            override fun encodedSize(value: ButtonViewModel): Int {
                var size = value.unknownItems.size
                size += ViewData.ADAPTER.encodedSizeWithTag(1, value.viewData)
                size += ButtonViewModelStyle.ADAPTER.encodedSizeWithTag(2, value.style)
                size += ButtonViewModelSize.ADAPTER.encodedSizeWithTag(3, value.size)
                size += ButtonViewModelContent.ADAPTER.encodedSizeWithTag(4, value.content)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.enabled)
                return size
            }

            // Writes fields in tag order and the unknown bytes last. A null field writes nothing,
            // so an all-null model with no unknown bytes encodes to zero bytes.
            override fun encode(writer: ProtoWriter, value: ButtonViewModel) {
                ViewData.ADAPTER.encodeWithTag(writer, 1, value.viewData)
                ButtonViewModelStyle.ADAPTER.encodeWithTag(writer, 2, value.style)
                ButtonViewModelSize.ADAPTER.encodeWithTag(writer, 3, value.size)
                ButtonViewModelContent.ADAPTER.encodeWithTag(writer, 4, value.content)
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.enabled)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): ButtonViewModel {
                var viewData: ViewData? = null
                var style: ButtonViewModelStyle? = null
                var size: ButtonViewModelSize? = null
                var content: ButtonViewModelContent? = null
                var enabled: Boolean? = null
                // beginMessage returns a token that endMessageAndGetUnknownFields needs in order
                // to close this message and collect the bytes passed to readUnknownField.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // nextTag returns -1 once the message's bytes are used up, which ends the
                    // loop.
                    if (tag == -1) break
                    // A tag seen twice overwrites the earlier value, so the last occurrence wins.
                    // Any other tag, such as 7, is read as an unknown field and ends up in
                    // unknownItems, which encode writes back after field 5.
                    when (tag) {
                        1 -> viewData = ViewData.ADAPTER.decode(reader)
                        2 -> style = ButtonViewModelStyle.ADAPTER.decode(reader)
                        3 -> size = ButtonViewModelSize.ADAPTER.decode(reader)
                        4 -> content = ButtonViewModelContent.ADAPTER.decode(reader)
                        5 -> enabled = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                // Fields never seen stay null, so decoding zero bytes yields a model equal to
                // builder().build().
                return ButtonViewModel(
                    viewData = viewData,
                    style = style,
                    size = size,
                    content = content,
                    enabled = enabled,
                    unknownItems = unknownItems
                )
            }

            // Nested messages are redacted by their own adapters; unknown bytes are dropped.
            override fun redact(value: ButtonViewModel): ButtonViewModel = value.copy(
                viewData = value.viewData?.let { ViewData.ADAPTER.redact(it) },
                style = value.style?.let { ButtonViewModelStyle.ADAPTER.redact(it) },
                size = value.size?.let { ButtonViewModelSize.ADAPTER.redact(it) },
                content = value.content?.let { ButtonViewModelContent.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY
            )
        }
    }
}
