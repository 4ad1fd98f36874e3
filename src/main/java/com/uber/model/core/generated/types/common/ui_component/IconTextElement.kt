/*
 * Describes an icon with optional alignment and font as an immutable Wire protobuf message using
 * field tags 1, 2 and 3. ADAPTER converts between instances and bytes and keeps unrecognized
 * fields in unknownItems so they can be encoded again. Builder and toBuilder give a mutable path
 * that does not carry those bytes. Equality, hashing and name lookups, delegated to
 * IconTextElement_Retriever, consider only the three named fields.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.uber.model.core.generated.types.common.ui.SemanticFont
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

/**
 * An element consisting of an icon and with optional text alignment
 */
@GsonSerializable(IconTextElement_GsonTypeAdapter::class)
data class IconTextElement @JvmOverloads constructor(
    /**
     * Icon for the element
     */
    @get:JvmName("icon")
    val icon: StyledIcon? = null,
    /**
     * Optional alignment for the element
     */
    @get:JvmName("alignment")
    val alignment: RichTextElementAlignmentType? = null,
    /**
     * The optional font of the element
     */
    @get:JvmName("font")
    val font: SemanticFont? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<IconTextElement, Nothing>(ADAPTER, unknownItems), Retrievable by IconTextElement_Retriever {

    /**
     * Every call throws AssertionError, so use toBuilder or copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun toString(): String = "IconTextElement(icon=$icon," +
        " alignment=$alignment, font=$font, unknownItems=$unknownItems)"

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IconTextElement) return false
        // unknownItems is left out, so messages that differ only in retained unknown fields
        // compare equal.
        return icon == other.icon &&
            alignment == other.alignment &&
            font == other.font
    }

    /**
     * Copies the three fields only, so build() then leaves unknownItems at ByteString.EMPTY.
     */
    fun toBuilder() = IconTextElement.Builder(icon, alignment, font)

    override fun hashCode(): Int {
        // Folds the three field hashes with a multiplier of 31, using 0 for null. For example, a
        // null icon, an alignment hash of 5 and a font hash of 7 give (0*31+5)*31+7 = 162.
        return (((icon?.hashCode() ?: 0) * 31 +
            (alignment?.hashCode() ?: 0)) * 31 +
            (font?.hashCode() ?: 0))
    }

    class Builder(
        private var icon: StyledIcon? = null,
        private var alignment: RichTextElementAlignmentType? = null,
        private var font: SemanticFont? = null
    ) {
        /**
         * Icon for the element
         */
        fun icon(icon: StyledIcon?) = apply { this.icon = icon }

        /**
         * Optional alignment for the element
         */
        fun alignment(alignment: RichTextElementAlignmentType?) = apply { this.alignment = alignment }

        /**
         * The optional font of the element
         */
        fun font(font: SemanticFont?) = apply { this.font = font }

        fun build(): IconTextElement {
            return IconTextElement(
                icon = icon,
                alignment = alignment,
                font = font
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<IconTextElement> = object : ProtoAdapter<IconTextElement>(
            FieldEncoding.LENGTH_DELIMITED,
            IconTextElement::class
        ) {
            // Must match the bytes encode writes. Each absent field adds 0, so an element with no
            // fields and no unknown bytes has size 0.
            override fun encodedSize(value: IconTextElement): Int {
                var size = value.unknownItems.size
                size += StyledIcon.ADAPTER.encodedSizeWithTag(1, value.icon)
                size += RichTextElementAlignmentType.ADAPTER.encodedSizeWithTag(2, value.alignment)
                size += SemanticFont.ADAPTER.encodedSizeWithTag(3, value.font)
                return size
            }

            override fun encode(writer: ProtoWriter, value: IconTextElement) {
                StyledIcon.ADAPTER.encodeWithTag(writer, 1, value.icon)
                RichTextElementAlignmentType.ADAPTER.encodeWithTag(writer, 2, value.alignment)
                SemanticFont.ADAPTER.encodeWithTag(writer, 3, value.font)
                // Unknown bytes are written last, after the known fields in tag order.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): IconTextElement {
                var icon: StyledIcon? = null
                var alignment: RichTextElementAlignmentType? = null
                var font: SemanticFont? = null
                // Each known tag overwrites its variable, so a repeated tag keeps its last value
                // and a missing tag leaves null. All other tags are collected by forEachTag into
                // the returned unknown bytes.
                val unknownItems = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> icon = StyledIcon.ADAPTER.decode(reader)
                        2 -> alignment = RichTextElementAlignmentType.ADAPTER.decode(reader)
                        3 -> font = SemanticFont.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return IconTextElement(
                    icon = icon,
                    alignment = alignment,
                    font = font,
                    unknownItems = unknownItems
                )
            }

            // Icon and font are redacted by their own adapters, alignment is copied unchanged, and
            // unknown bytes are dropped.
            override fun redact(value: IconTextElement): IconTextElement {
                return value.copy(
                    icon = value.icon?.let { StyledIcon.ADAPTER.redact(it) },
                    font = value.font?.let { SemanticFont.ADAPTER.redact(it) },
                    unknownItems = ByteString.EMPTY
                )
            }
        }

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): IconTextElement.Builder = IconTextElement.stub().toBuilder()

        @JvmStatic
        fun stub(): IconTextElement = IconTextElement(
            icon = RandomUtil.nullableOf(StyledIcon::stub),
            alignment = RandomUtil.nullableRandomMemberOf(RichTextElementAlignmentType::class.java),
            font = RandomUtil.nullableOf(SemanticFont::stub)
        )
    }
}
