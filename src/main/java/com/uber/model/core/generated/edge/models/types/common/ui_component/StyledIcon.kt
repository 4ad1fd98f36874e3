/*
 * Models an icon with optional color, size, background and dimensions as a Wire Message that keeps
 * the bytes of unrecognised fields. decode gathers known tags into locals and the rest into
 * unknownItems, and encode writes the known fields followed by those raw bytes, so unrecognised
 * data survives a decode and re-encode. equals, hashCode and toBuilder ignore unknownItems, and
 * redact clears it. The Builder and a RandomUtil stub offer other ways to build instances, and
 * icon falls back to PlatformIcon.UNKNOWN wherever the constructor, Builder or decoder is not
 * given one.
 */
package com.uber.model.core.generated.edge.models.types.common.ui_component

import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PlatformSpacingUnit
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor
import com.uber.model.core.generated.types.common.ui.SemanticIconColor
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.generated.types.common.ui.PlatformSize
import com.uber.model.core.internal.RandomUtil

/**
 * Wire message with tags 1 to 5 for icon, color, size, backgroundColor and dimensions. Fields read under any
 * other tag are kept in unknownItems and written back out by encode().
 */
@GsonSerializable(StyledIcon_GsonTypeAdapter::class)
data class StyledIcon @JvmOverloads constructor(
    @get:JvmName("icon") val icon: PlatformIcon = PlatformIcon.UNKNOWN,
    @get:JvmName("color") val color: SemanticIconColor? = null,
    @get:JvmName("size") val size: PlatformSpacingUnit? = null,
    @get:JvmName("backgroundColor") val backgroundColor: SemanticBackgroundColor? = null,
    @get:JvmName("dimensions") val dimensions: PlatformSize? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<StyledIcon, Nothing>(ADAPTER, unknownItems) {
    /**
     * The Message builder type parameter is Nothing, so this always throws AssertionError;
     * toBuilder() is the way to get a mutable copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Compares only the five named fields, so two instances that differ solely in unknownItems are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        val thisObj = this
        val otherObj = other
        when {
            otherObj === thisObj -> return true
            otherObj !is StyledIcon -> return false
            otherObj.icon != thisObj.icon -> return false
            otherObj.color != thisObj.color -> return false
            otherObj.size != thisObj.size -> return false
            otherObj.backgroundColor != thisObj.backgroundColor -> return false
            otherObj.dimensions != thisObj.dimensions -> return false
            else -> return true
        }
    }

    override fun hashCode(): Int {
        // Mixes the same five fields that equals compares, so equal objects hash alike; with the
        // four optional fields null the result is icon.hashCode() * 923521 (31^4), wrapping on Int
        // overflow.
        return ((((icon.hashCode() * 31 + (color?.hashCode()?:0)) * 31 + (size?.hashCode()?:0)) * 31 + (backgroundColor?.hashCode()?:0)) * 31 + (dimensions?.hashCode()?:0))
    }

    /**
     * Unlike equals, this also prints unknownItems, so two equal instances can print differently.
     */
    override fun toString(): String
        = "StyledIcon(icon=$icon, color=$color, size=$size, backgroundColor=$backgroundColor, dimensions=$dimensions, unknownItems=$unknownItems)"

    /**
     * unknownItems is not copied because the Builder has no slot for it, so build() on the result
     * produces an instance with empty unknownItems.
     */
    fun toBuilder(): Builder
        = Builder(
            icon = icon,
            color = color,
            size = size,
            backgroundColor = backgroundColor,
            dimensions = dimensions
        )

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<StyledIcon>
            = object : ProtoAdapter<StyledIcon>(FieldEncoding.LENGTH_DELIMITED, StyledIcon::class) {
            // Adds unknownItems.size because encode appends those raw bytes after the known
            // fields; leaving it out would make the declared length too short.
            override fun encodedSize(value: StyledIcon): Int
                = PlatformIcon.ADAPTER.encodedSizeWithTag(1, value.icon)+SemanticIconColor.ADAPTER.encodedSizeWithTag(2, value.color)+PlatformSpacingUnit.ADAPTER.encodedSizeWithTag(3, value.size)+SemanticBackgroundColor.ADAPTER.encodedSizeWithTag(4, value.backgroundColor)+PlatformSize.ADAPTER.encodedSizeWithTag(5, value.dimensions)+value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: StyledIcon) {
                PlatformIcon.ADAPTER.encodeWithTag(writer, 1, value.icon)
                SemanticIconColor.ADAPTER.encodeWithTag(writer, 2, value.color)
                PlatformSpacingUnit.ADAPTER.encodeWithTag(writer, 3, value.size)
                SemanticBackgroundColor.ADAPTER.encodeWithTag(writer, 4, value.backgroundColor)
                PlatformSize.ADAPTER.encodeWithTag(writer, 5, value.dimensions)
                // Writes the bytes decode collected, as they are, after the field with tag 5.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): StyledIcon {
                // icon starts at UNKNOWN rather than null, so a message without tag 1 decodes to
                // PlatformIcon.UNKNOWN instead of failing.
                var icon: PlatformIcon? = PlatformIcon.UNKNOWN
                var color: SemanticIconColor? = null
                var size: PlatformSpacingUnit? = null
                var backgroundColor: SemanticBackgroundColor? = null
                var dimensions: PlatformSize? = null
                val token = reader.beginMessage()
                // Read fields until the end of the message; unknown tags are kept as unknown items.
                while (true) {
                    val tag = reader.nextTag()
                    when (tag) {
                        -1 -> break
                        1 -> icon = PlatformIcon.ADAPTER.decode(reader)
                        2 -> color = SemanticIconColor.ADAPTER.decode(reader)
                        3 -> size = PlatformSpacingUnit.ADAPTER.decode(reader)
                        4 -> backgroundColor = SemanticBackgroundColor.ADAPTER.decode(reader)
                        5 -> dimensions = PlatformSize.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The bytes returned here hold every field skipped through readUnknownField above
                // and become the new instance's unknownItems.
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return StyledIcon(
                    icon = icon ?: throw missingRequiredFields(icon, "icon"),
                    color = color,
                    size = size,
                    backgroundColor = backgroundColor,
                    dimensions = dimensions,
                    unknownItems = unknownItems
                )
            }

            // Keeps all five named fields and drops only the unknown bytes, so a redacted message
            // re-encodes without them.
            override fun redact(value: StyledIcon): StyledIcon
                = value.copy(unknownItems=ByteString.EMPTY)
        }

        @JvmStatic fun builder(): Builder
            = StyledIcon.Builder()

        // Built from stub(), so the Builder starts with RandomUtil picks, and unknownItems is lost
        // because toBuilder does not carry it.
        @JvmStatic fun builderWithDefaults(): Builder
            = StyledIcon.stub().toBuilder()

        // icon comes from randomMemberOf with no nullable wrapper, since the field is non-null;
        // the other four fields go through nullable RandomUtil helpers.
        @JvmStatic fun stub(): StyledIcon = StyledIcon(
            icon=RandomUtil.randomMemberOf(clazz = PlatformIcon::class.java),
            color=RandomUtil.nullableRandomMemberOf(clazz = SemanticIconColor::class.java),
            size=RandomUtil.nullableRandomMemberOf(clazz = PlatformSpacingUnit::class.java),
            backgroundColor=RandomUtil.nullableRandomMemberOf(clazz = SemanticBackgroundColor::class.java),
            dimensions=RandomUtil.nullableOf(PlatformSize::stub)
        )
    }

    /**
     * icon defaults to PlatformIcon.UNKNOWN, so build() succeeds even if icon() is never called;
     * its NullPointerException is reached only when null is passed for icon to this constructor.
     */
    class Builder(
        private var icon: PlatformIcon? = PlatformIcon.UNKNOWN,
        private var color: SemanticIconColor? = null,
        private var size: PlatformSpacingUnit? = null,
        private var backgroundColor: SemanticBackgroundColor? = null,
        private var dimensions: PlatformSize? = null
    ) {
        /**
         * Accepts only a non-null icon, so the slot can be given a new value but not cleared,
         * while the other setters accept null.
         */
        fun icon(icon: PlatformIcon) = apply { this.icon = icon }
        fun color(color: SemanticIconColor?) = apply { this.color = color }
        fun size(size: PlatformSpacingUnit?) = apply { this.size = size }
        fun backgroundColor(backgroundColor: SemanticBackgroundColor?) = apply { this.backgroundColor = backgroundColor }
        fun dimensions(dimensions: PlatformSize?) = apply { this.dimensions = dimensions }
        /**
         * unknownItems is left at its EMPTY default, so an instance made through a Builder never
         * carries unknown fields.
         */
        fun build(): StyledIcon = StyledIcon(
            icon = icon ?: throw NullPointerException("icon is null!"),
            color = color,
            size = size,
            backgroundColor = backgroundColor,
            dimensions = dimensions
        )
    }
}
