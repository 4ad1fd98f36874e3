/*
 * Represents a union of a text, background or border colour, with type naming which member counts.
 * The create* factories set one member together with the matching type, and the is* checks read
 * only type. On the wire the three members are fields 1 to 3 and type is not written;
 * ADAPTER.decode rebuilds type from the first recognised tag. Type therefore survives a protobuf
 * round trip only when the member it names is non-null and has the lowest set tag. The Gson
 * adapter, by contrast, writes type as its own key.
 */
package com.uber.model.core.generated.types.common.ui

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

/**
 * A colour of the design system, named by its role: a text, background or border colour. type
 * names the member that is set.
 */
@GsonSerializable(SemanticColor_GsonTypeAdapter::class)
data class SemanticColor @JvmOverloads constructor(
    @get:JvmName("textColor") val textColor: SemanticTextColor? = null,
    @get:JvmName("backgroundColor") val backgroundColor: SemanticBackgroundColor? = null,
    @get:JvmName("borderColor") val borderColor: SemanticBorderColor? = null,
    @get:JvmName("type") val type: SemanticColorUnionType = SemanticColorUnionType.UNKNOWN,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<SemanticColor, Nothing>(ADAPTER, unknownItems) {
    /**
     * Always throws; make changed copies through toBuilder() or copy() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * These read type only: createTextColor(null) gives isTextColor() true with textColor null,
     * and SemanticColor(textColor = x) left at type UNKNOWN gives isUnknown() true.
     */
    fun isTextColor(): Boolean = type == SemanticColorUnionType.TEXT_COLOR

    fun isBackgroundColor(): Boolean = type == SemanticColorUnionType.BACKGROUND_COLOR

    fun isBorderColor(): Boolean = type == SemanticColorUnionType.BORDER_COLOR

    fun isUnknown(): Boolean = type == SemanticColorUnionType.UNKNOWN

    // unknownItems are not part of equality
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SemanticColor) return false
        // type takes part in equality, so createTextColor(x) differs from SemanticColor(textColor
        // = x), whose type stays UNKNOWN.
        return textColor == other.textColor && backgroundColor == other.backgroundColor && borderColor == other.borderColor && type == other.type
    }

    override fun hashCode(): Int {
        // Folds the hashes as ((text × 31 + background) × 31 + border) × 31 + type, with 0 for a
        // null member; type is non-null, so it needs no fallback.
        var result = 0
        result = result * 31 + (textColor?.hashCode() ?: 0)
        result = result * 31 + (backgroundColor?.hashCode() ?: 0)
        result = result * 31 + (borderColor?.hashCode() ?: 0)
        result = result * 31 + type.hashCode()
        return result
    }

    /**
     * The builder carries only the known fields, so toBuilder().build() drops unknownItems.
     */
    fun toBuilder(): Builder = Builder(textColor, backgroundColor, borderColor, type)

    /**
     * Unlike SemanticColor.type, the builder's type slot is nullable and defaults to UNKNOWN. The
     * type() setter takes a non-null value, so a null can get in only through this constructor,
     * and build() rejects it.
     */
    class Builder(
        private var textColor: SemanticTextColor? = null,
        private var backgroundColor: SemanticBackgroundColor? = null,
        private var borderColor: SemanticBorderColor? = null,
        private var type: SemanticColorUnionType? = SemanticColorUnionType.UNKNOWN
    ) {
        fun textColor(textColor: SemanticTextColor?): Builder = apply { this.textColor = textColor }
        fun backgroundColor(backgroundColor: SemanticBackgroundColor?): Builder = apply { this.backgroundColor = backgroundColor }
        fun borderColor(borderColor: SemanticBorderColor?): Builder = apply { this.borderColor = borderColor }
        fun type(type: SemanticColorUnionType): Builder = apply { this.type = type }

        // Copies members and type as they are: a builder holding both textColor and borderColor
        // with type BORDER_COLOR builds exactly that, and unknownItems stays at its empty default.
        fun build(): SemanticColor = SemanticColor(
            textColor = textColor,
            backgroundColor = backgroundColor,
            borderColor = borderColor,
            type = type ?: throw NullPointerException("type is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Unlike builder(), this starts from stub(), so one member has been chosen and type names
         * it, and the setters can then override it.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * One member, drawn at random, is set and the type names it.
         */
        @JvmStatic
        fun stub(): SemanticColor = when ((RandomUtil.randomInt() and 0x7fffffff) % 3) {
            // The mask clears the sign bit before % 3, keeping the branch index in 0..2. For
            // randomInt() = -7 the masked value is 2147483641, whose remainder is 1, so the
            // background branch is picked. Unmasked, -7 % 3 would be -1 and fall into else, giving
            // border colours extra weight.
            0 -> createTextColor(RandomUtil.randomMemberOf(SemanticTextColor::class.java))
            1 -> createBackgroundColor(RandomUtil.randomMemberOf(SemanticBackgroundColor::class.java))
            else -> createBorderColor(RandomUtil.randomMemberOf(SemanticBorderColor::class.java))
        }

        /**
         * Sets only textColor and type TEXT_COLOR; a null argument is accepted and gives an
         * instance whose encoding has no fields at all.
         */
        @JvmStatic
        fun createTextColor(textColor: SemanticTextColor?): SemanticColor = SemanticColor(textColor = textColor, type = SemanticColorUnionType.TEXT_COLOR)

        @JvmStatic
        fun createBackgroundColor(backgroundColor: SemanticBackgroundColor?): SemanticColor = SemanticColor(backgroundColor = backgroundColor, type = SemanticColorUnionType.BACKGROUND_COLOR)

        @JvmStatic
        fun createBorderColor(borderColor: SemanticBorderColor?): SemanticColor = SemanticColor(borderColor = borderColor, type = SemanticColorUnionType.BORDER_COLOR)

        /**
         * All members stay null, so encode writes nothing, and decoding those empty bytes gives
         * back an equal value.
         */
        @JvmStatic
        fun createUnknown(): SemanticColor = SemanticColor(type = SemanticColorUnionType.UNKNOWN)

        // Tags follow the declaration order of the fields; they must stay the same in
        // encodedSize, encode and decode.
        @JvmField
        val ADAPTER: ProtoAdapter<SemanticColor> = object : ProtoAdapter<SemanticColor>(
            FieldEncoding.LENGTH_DELIMITED,
            SemanticColor::class
        ) {
            override fun encodedSize(value: SemanticColor): Int {
                // A member is counted whenever it is non-null, whatever type says, and type itself
                // adds no bytes.
                var size = value.unknownItems.size
                size += SemanticTextColor.ADAPTER.encodedSizeWithTag(1, value.textColor)
                size += SemanticBackgroundColor.ADAPTER.encodedSizeWithTag(2, value.backgroundColor)
                size += SemanticBorderColor.ADAPTER.encodedSizeWithTag(3, value.borderColor)
                return size
            }

            override fun encode(writer: ProtoWriter, value: SemanticColor) {
                SemanticTextColor.ADAPTER.encodeWithTag(writer, 1, value.textColor)
                SemanticBackgroundColor.ADAPTER.encodeWithTag(writer, 2, value.backgroundColor)
                SemanticBorderColor.ADAPTER.encodeWithTag(writer, 3, value.borderColor)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): SemanticColor {
                var textColor: SemanticTextColor? = null
                var backgroundColor: SemanticBackgroundColor? = null
                var borderColor: SemanticBorderColor? = null
                var type = SemanticColorUnionType.UNKNOWN
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    // The first member read names the type.
                    if (type == SemanticColorUnionType.UNKNOWN) {
                        // Because the guard tests for UNKNOWN, an unrecognised tag leaves type
                        // open for the next one. Tags 9, 2, 1 in that order give type
                        // BACKGROUND_COLOR with both backgroundColor and textColor set and field 9
                        // kept in unknownItems. A repeated tag overwrites its member but does not
                        // move type.
                        type = when (tag) {
                            1 -> SemanticColorUnionType.TEXT_COLOR
                            2 -> SemanticColorUnionType.BACKGROUND_COLOR
                            3 -> SemanticColorUnionType.BORDER_COLOR
                            else -> SemanticColorUnionType.UNKNOWN
                        }
                    }
                    when (tag) {
                        1 -> textColor = SemanticTextColor.ADAPTER.decode(reader)
                        2 -> backgroundColor = SemanticBackgroundColor.ADAPTER.decode(reader)
                        3 -> borderColor = SemanticBorderColor.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return SemanticColor(
                    textColor = textColor,
                    backgroundColor = backgroundColor,
                    borderColor = borderColor,
                    type = type,
                    unknownItems = unknownItems
                )
            }

            // Nested messages are redacted by their own adapters; unknown bytes are dropped.
            override fun redact(value: SemanticColor): SemanticColor = value.copy(
                textColor = value.textColor?.let { SemanticTextColor.ADAPTER.redact(it) },
                backgroundColor = value.backgroundColor?.let { SemanticBackgroundColor.ADAPTER.redact(it) },
                borderColor = value.borderColor?.let { SemanticBorderColor.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY
            )
        }
    }
}
