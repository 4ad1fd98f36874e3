/*
 * Holds one of two illustration members plus a type tag that says which member is meant, as an
 * immutable Wire message. Callers build values with the create factories, which set one member and
 * its tag, or through a Builder, whose only check is that type is non-null. ADAPTER encodes the
 * members as proto fields 1 and 2, followed by any kept unknown bytes. type itself is not encoded;
 * decode recovers it from the first known tag.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

/**
 * An illustration: an icon of the design system or an image loaded from a URL. type names the
 * member that is set.
 */
@GsonSerializable(PlatformIllustration_GsonTypeAdapter::class)
data class PlatformIllustration @JvmOverloads constructor(
    @get:JvmName("icon") val icon: StyledIcon? = null,
    @get:JvmName("urlImage") val urlImage: URLImage? = null,
    @get:JvmName("type") val type: PlatformIllustrationUnionType = PlatformIllustrationUnionType.UNKNOWN,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<PlatformIllustration, Nothing>(ADAPTER, unknownItems) {
    /**
     * Always throws; make changed copies through toBuilder() or copy() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * These checks read only type, so createIcon(null) still reports isIcon().
     */
    fun isIcon(): Boolean = type == PlatformIllustrationUnionType.ICON

    fun isUrlImage(): Boolean = type == PlatformIllustrationUnionType.URL_IMAGE

    fun isUnknown(): Boolean = type == PlatformIllustrationUnionType.UNKNOWN

    // unknownItems are not part of equality
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PlatformIllustration) return false
        // Equal values must have equal hashCode, and the override below keeps this by hashing the
        // same three fields.
        return icon == other.icon && urlImage == other.urlImage && type == other.type
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 before adding the next field, with null counted as 0. With
        // both members null, the result is type.hashCode(). Enum hashCode is identity-based, so it
        // can differ from one run to another.
        var result = 0
        result = result * 31 + (icon?.hashCode() ?: 0)
        result = result * 31 + (urlImage?.hashCode() ?: 0)
        result = result * 31 + type.hashCode()
        return result
    }

    /**
     * The builder carries only the known fields, so toBuilder().build() drops unknownItems.
     */
    fun toBuilder(): Builder = Builder(icon, urlImage, type)

    /**
     * Setters return the builder so calls chain. type starts as UNKNOWN, so builder().build()
     * equals createUnknown().
     */
    class Builder(
        private var icon: StyledIcon? = null,
        private var urlImage: URLImage? = null,
        private var type: PlatformIllustrationUnionType? = PlatformIllustrationUnionType.UNKNOWN
    ) {
        fun icon(icon: StyledIcon?): Builder = apply { this.icon = icon }
        fun urlImage(urlImage: URLImage?): Builder = apply { this.urlImage = urlImage }
        fun type(type: PlatformIllustrationUnionType): Builder = apply { this.type = type }

        // type can be null only if the Builder constructor was given null, since the setter takes
        // a non-null value; build then throws NullPointerException.
        fun build(): PlatformIllustration = PlatformIllustration(
            icon = icon,
            urlImage = urlImage,
            type = type ?: throw NullPointerException("type is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * One member, drawn at random, is set and the type names it.
         */
        @JvmStatic
        fun stub(): PlatformIllustration = when ((RandomUtil.randomInt() and 0x7fffffff) % 2) {
            // Masking with 0x7fffffff clears the sign bit so the remainder is 0 or 1. For example,
            // -3 becomes 2147483645, which leaves 1 and picks the image.
            0 -> createIcon(StyledIcon.stub())
            else -> createUrlImage(URLImage.stub())
        }

        @JvmStatic
        fun createIcon(icon: StyledIcon?): PlatformIllustration = PlatformIllustration(icon = icon, type = PlatformIllustrationUnionType.ICON)

        @JvmStatic
        fun createUrlImage(urlImage: URLImage?): PlatformIllustration = PlatformIllustration(urlImage = urlImage, type = PlatformIllustrationUnionType.URL_IMAGE)

        @JvmStatic
        fun createUnknown(): PlatformIllustration = PlatformIllustration(type = PlatformIllustrationUnionType.UNKNOWN)

        // Tags follow the declaration order of the fields; they must stay the same in
        // encodedSize, encode and decode.
        @JvmField
        val ADAPTER: ProtoAdapter<PlatformIllustration> = object : ProtoAdapter<PlatformIllustration>(
            FieldEncoding.LENGTH_DELIMITED,
            PlatformIllustration::class
        ) {
            override fun encodedSize(value: PlatformIllustration): Int {
                // The unknown bytes are counted too, so the size matches what encode writes.
                var size = value.unknownItems.size
                size += StyledIcon.ADAPTER.encodedSizeWithTag(1, value.icon)
                size += URLImage.ADAPTER.encodedSizeWithTag(2, value.urlImage)
                return size
            }

            override fun encode(writer: ProtoWriter, value: PlatformIllustration) {
                StyledIcon.ADAPTER.encodeWithTag(writer, 1, value.icon)
                URLImage.ADAPTER.encodeWithTag(writer, 2, value.urlImage)
                // Kept unknown bytes are written after the known fields, so fields this class
                // cannot read survive a decode and re-encode.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): PlatformIllustration {
                var icon: StyledIcon? = null
                var urlImage: URLImage? = null
                var type = PlatformIllustrationUnionType.UNKNOWN
                // The token from beginMessage must be passed back to endMessageAndGetUnknownFields
                // below to close this message.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // nextTag returns -1 at the end of this message.
                    if (tag == -1) break
                    // The first member read names the type.
                    if (type == PlatformIllustrationUnionType.UNKNOWN) {
                        // Unknown tags leave type as UNKNOWN, so the first known tag decides. For
                        // example, tags 5, 2, 1 give URL_IMAGE even though icon is set as well.
                        type = when (tag) {
                            1 -> PlatformIllustrationUnionType.ICON
                            2 -> PlatformIllustrationUnionType.URL_IMAGE
                            else -> PlatformIllustrationUnionType.UNKNOWN
                        }
                    }
                    when (tag) {
                        1 -> icon = StyledIcon.ADAPTER.decode(reader)
                        // If a tag repeats, the later value replaces the earlier one.
                        2 -> urlImage = URLImage.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Returns the bytes of every field passed to readUnknownField above; these become
                // unknownItems.
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return PlatformIllustration(
                    icon = icon,
                    urlImage = urlImage,
                    type = type,
                    unknownItems = unknownItems
                )
            }

            // Nested messages are redacted by their own adapters; unknown bytes are dropped.
            override fun redact(value: PlatformIllustration): PlatformIllustration = value.copy(
                icon = value.icon?.let { StyledIcon.ADAPTER.redact(it) },
                urlImage = value.urlImage?.let { URLImage.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY
            )
        }
    }
}
