/*
 * Wraps one optional SemanticColor as an immutable Wire message for a divider's colour. The
 * companion ADAPTER writes color under tag 1, followed by any unknown bytes. It reads the value
 * back through forEachTag with unrecognised tags preserved, and redacts color through
 * SemanticColor's adapter. builder() and toBuilder() produce modified copies without unknownItems.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.SemanticColor
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

/**
 * A divider style given as an explicit colour.
 */
@GsonSerializable(DividerViewModelCustomStyleData_GsonTypeAdapter::class)
data class DividerViewModelCustomStyleData @JvmOverloads constructor(
    @get:JvmName("color")
    val color: SemanticColor? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<DividerViewModelCustomStyleData, Nothing>(ADAPTER, unknownItems) {
    /**
     * Calling this throws AssertionError; the nested Builder is the way to derive a changed value.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // unknownItems take no part in equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DividerViewModelCustomStyleData) return false
        return color == other.color
    }

    override fun hashCode(): Int {
        // With one field, the hash is color's hash, or 0 when color is null.
        var result = 0
        result = result * 31 + (color?.hashCode() ?: 0)
        return result
    }

    /**
     * Only color is carried into the builder, so the rebuilt instance has empty unknownItems.
     */
    fun toBuilder(): Builder = Builder(color)

    class Builder(private var color: SemanticColor? = null) {
        fun color(color: SemanticColor?): Builder = apply { this.color = color }
        fun build(): DividerViewModelCustomStyleData = DividerViewModelCustomStyleData(color = color)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from stub(), whose color comes from RandomUtil.nullableOf around
         * SemanticColor.stub().
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmField
        val ADAPTER: ProtoAdapter<DividerViewModelCustomStyleData> = object : ProtoAdapter<DividerViewModelCustomStyleData>(
            FieldEncoding.LENGTH_DELIMITED,
            DividerViewModelCustomStyleData::class
        ) {
            // A null color contributes 0 here, matching encode, which writes nothing for it.
            override fun encodedSize(value: DividerViewModelCustomStyleData): Int =
                SemanticColor.ADAPTER.encodedSizeWithTag(1, value.color) +
                value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: DividerViewModelCustomStyleData) {
                SemanticColor.ADAPTER.encodeWithTag(writer, 1, value.color)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): DividerViewModelCustomStyleData {
                var color: SemanticColor? = null
                // Bytes of any tag other than 1 are collected into unknownItems. If tag 1 repeats,
                // the last color decoded is kept.
                val unknownItems = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> color = SemanticColor.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DividerViewModelCustomStyleData(color = color, unknownItems = unknownItems)
            }

            // The redacted copy has no unknown bytes, so none are carried through redaction.
            override fun redact(value: DividerViewModelCustomStyleData): DividerViewModelCustomStyleData = value.copy(color = value.color?.let { SemanticColor.ADAPTER.redact(it) }, unknownItems = ByteString.EMPTY)
        }

        @JvmStatic
        fun stub(): DividerViewModelCustomStyleData = DividerViewModelCustomStyleData(
            color = RandomUtil.nullableOf { SemanticColor.stub() }
        )
    }
}
