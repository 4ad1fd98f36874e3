/*
 * Holds an optional divider style and size as an immutable Wire message, which can be built
 * through builder(), toBuilder() or builderWithDefaults(). The companion ADAPTER encodes style
 * under tag 1 and size under tag 2. It decodes them into a new instance and keeps any unrecognised
 * tags in unknownItems. The annotation names a separate Gson adapter class for JSON.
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
 * A divider between list rows: its style and its size.
 */
@GsonSerializable(DividerViewModel_GsonTypeAdapter::class)
data class DividerViewModel @JvmOverloads constructor(
    @get:JvmName("style")
    val style: DividerViewModelStyle? = null,
    @get:JvmName("size")
    val size: DividerViewModelSize? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<DividerViewModel, Nothing>(ADAPTER, unknownItems) {
    /**
     * Wire's own builder path is closed off, since calling newBuilder throws AssertionError.
     * Callers use toBuilder() or builder() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // unknownItems take no part in equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DividerViewModel) return false
        return style == other.style &&
            size == other.size
    }

    override fun hashCode(): Int {
        // Folds each field's hash in with a multiplier of 31, using 0 for null, over the same
        // fields equals compares. With both fields null the result is 0.
        var result = 0
        result = result * 31 + (style?.hashCode() ?: 0)
        result = result * 31 + (size?.hashCode() ?: 0)
        return result
    }

    /**
     * The builder carries only style and size, so a copy made through toBuilder().build() has
     * empty unknownItems.
     */
    fun toBuilder(): Builder = Builder(style, size)

    class Builder(private var style: DividerViewModelStyle? = null, private var size: DividerViewModelSize? = null) {
        fun style(style: DividerViewModelStyle?): Builder = apply { this.style = style }
        fun size(size: DividerViewModelSize?): Builder = apply { this.size = size }
        fun build(): DividerViewModel = DividerViewModel(style = style, size = size)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmField
        val ADAPTER: ProtoAdapter<DividerViewModel> = object : ProtoAdapter<DividerViewModel>(
            FieldEncoding.LENGTH_DELIMITED,
            DividerViewModel::class
        ) {
            // Must count exactly the bytes encode writes, because a length-delimited message is
            // prefixed with this size. A null field adds 0, since nothing is written for it.
            override fun encodedSize(value: DividerViewModel): Int =
                DividerViewModelStyle.ADAPTER.encodedSizeWithTag(1, value.style) +
                DividerViewModelSize.ADAPTER.encodedSizeWithTag(2, value.size) +
                value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: DividerViewModel) {
                DividerViewModelStyle.ADAPTER.encodeWithTag(writer, 1, value.style)
                DividerViewModelSize.ADAPTER.encodeWithTag(writer, 2, value.size)
                // Unknown bytes are appended after the known fields, so they survive a
                // decode-then-encode round trip.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): DividerViewModel {
                var style: DividerViewModelStyle? = null
                var size: DividerViewModelSize? = null
                // forEachTag reads tags until the message ends and returns the bytes of the fields
                // passed to readUnknownField. If a tag appears twice, the later value overwrites
                // the earlier one.
                val unknownItems = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> style = DividerViewModelStyle.ADAPTER.decode(reader)
                        2 -> size = DividerViewModelSize.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DividerViewModel(style = style, size = size, unknownItems = unknownItems)
            }

            // Redacts each present nested value with its own adapter, leaves null fields null and
            // drops unknownItems.
            override fun redact(value: DividerViewModel): DividerViewModel = value.copy(style = value.style?.let { DividerViewModelStyle.ADAPTER.redact(it) }, size = value.size?.let { DividerViewModelSize.ADAPTER.redact(it) }, unknownItems = ByteString.EMPTY)
        }

        @JvmStatic
        fun stub(): DividerViewModel = DividerViewModel(
            style = RandomUtil.nullableOf { DividerViewModelStyle.stub() },
            size = RandomUtil.nullableOf { DividerViewModelSize.stub() }
        )
    }
}
