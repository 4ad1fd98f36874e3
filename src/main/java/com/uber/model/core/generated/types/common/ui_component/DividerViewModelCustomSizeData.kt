/*
 * Wraps one optional PlatformDimension height as an immutable Wire message. Instances come from
 * the constructor, builder(), toBuilder() or builderWithDefaults(). The companion ADAPTER encodes
 * height under tag 1 and decodes it back, preserving unrecognised tags in unknownItems. It redacts
 * height through PlatformDimension's own adapter.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PlatformDimension
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

/**
 * A divider size given as an explicit height.
 */
@GsonSerializable(DividerViewModelCustomSizeData_GsonTypeAdapter::class)
data class DividerViewModelCustomSizeData @JvmOverloads constructor(
    @get:JvmName("height")
    val height: PlatformDimension? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<DividerViewModelCustomSizeData, Nothing>(ADAPTER, unknownItems) {
    /**
     * Always throws, so a modified copy has to come from toBuilder() or builder().
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // unknownItems take no part in equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DividerViewModelCustomSizeData) return false
        return height == other.height
    }

    override fun hashCode(): Int {
        // Seeded at 0 and folded once by 31, so the hash equals height's hash, or 0 when height is
        // null. This matches the fields equals compares.
        var result = 0
        result = result * 31 + (height?.hashCode() ?: 0)
        return result
    }

    /**
     * unknownItems are not copied into the builder, so build() gives an instance with none.
     */
    fun toBuilder(): Builder = Builder(height)

    class Builder(private var height: PlatformDimension? = null) {
        fun height(height: PlatformDimension?): Builder = apply { this.height = height }
        fun build(): DividerViewModelCustomSizeData = DividerViewModelCustomSizeData(height = height)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * The builder starts from stub(), whose height comes from RandomUtil.nullableOf around
         * PlatformDimension.stub().
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmField
        val ADAPTER: ProtoAdapter<DividerViewModelCustomSizeData> = object : ProtoAdapter<DividerViewModelCustomSizeData>(
            FieldEncoding.LENGTH_DELIMITED,
            DividerViewModelCustomSizeData::class
        ) {
            // A null height adds nothing, so an instance with no height and no unknown bytes
            // encodes to size 0.
            override fun encodedSize(value: DividerViewModelCustomSizeData): Int =
                PlatformDimension.ADAPTER.encodedSizeWithTag(1, value.height) +
                value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: DividerViewModelCustomSizeData) {
                PlatformDimension.ADAPTER.encodeWithTag(writer, 1, value.height)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): DividerViewModelCustomSizeData {
                var height: PlatformDimension? = null
                // Any tag other than 1 goes to readUnknownField and ends up in the returned bytes.
                // If tag 1 repeats, the last value decoded is kept.
                val unknownItems = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> height = PlatformDimension.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DividerViewModelCustomSizeData(height = height, unknownItems = unknownItems)
            }

            // copy keeps the type while swapping height for its redacted form and clearing
            // unknownItems. A null height stays null.
            override fun redact(value: DividerViewModelCustomSizeData): DividerViewModelCustomSizeData = value.copy(height = value.height?.let { PlatformDimension.ADAPTER.redact(it) }, unknownItems = ByteString.EMPTY)
        }

        @JvmStatic
        fun stub(): DividerViewModelCustomSizeData = DividerViewModelCustomSizeData(
            height = RandomUtil.nullableOf { PlatformDimension.stub() }
        )
    }
}
