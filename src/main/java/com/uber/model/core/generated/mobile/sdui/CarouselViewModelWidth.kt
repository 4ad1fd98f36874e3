/*
 * Holds one choice of carousel cell width as a tagged union: four nullable members, plus a type
 * enum saying which member counts, plus any unparsed wire bytes in unknownItems. Values are made
 * through the create functions, the Builder, copy or the protobuf ADAPTER. The type itself is
 * never written to the wire, so decode rebuilds it from the field tag, whose numbers 2 to 5 equal
 * the enum values. equals, hashCode and toString read the same members and ignore unknownItems,
 * except that toString shows it when every member is null.
 */
package com.uber.model.core.generated.mobile.sdui

import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
/**
 * Union of the ways a carousel cell width can be given; [type] tells which member is set.
 */
@GsonSerializable(CarouselViewModelWidth_GsonTypeAdapter::class)
@Suppress("INAPPLICABLE_JVM_NAME")
open class CarouselViewModelWidth @JvmOverloads constructor(
    @get:JvmName("fixed") open val fixed: Double? = null,
    @get:JvmName("content") open val content: Double? = null,
    @get:JvmName("percentageOfWidth") open val percentageOfWidth: Double? = null,
    @get:JvmName("peeking") open val peeking: CarouselPeeking? = null,
    @get:JvmName("type") open val type: CarouselViewModelWidthUnionType = CarouselViewModelWidthUnionType.UNKNOWN,
    open val unknownItems: ByteString = ByteString.EMPTY
) : Message<CarouselViewModelWidth, Nothing>(ADAPTER, unknownItems) {
    /**
     * Setters are independent: setting a member leaves type as it was, and build passes all five
     * through unchanged, so the caller keeps type and the set member in step.
     */
    open class Builder(
        private var fixed: Double? = null,
        private var content: Double? = null,
        private var percentageOfWidth: Double? = null,
        private var peeking: CarouselPeeking? = null,
        private var type: CarouselViewModelWidthUnionType? = CarouselViewModelWidthUnionType.UNKNOWN
    ) {
        open fun fixed(fixed: Double?): Builder = apply { this.fixed = fixed }

        open fun content(content: Double?): Builder = apply { this.content = content }

        open fun percentageOfWidth(percentageOfWidth: Double?): Builder = apply { this.percentageOfWidth = percentageOfWidth }

        open fun peeking(peeking: CarouselPeeking?): Builder = apply { this.peeking = peeking }

        open fun type(type: CarouselViewModelWidthUnionType): Builder = apply { this.type = type }

        open fun build(): CarouselViewModelWidth {
            // type can be null here only through the constructor, because the type() setter takes
            // a non-null value.
            val type = this.type ?: throw NullPointerException("type is null!")
            // The Builder has no slot for unknownItems, so a built value always has empty unknown
            // bytes, even one reached through toBuilder.
            return CarouselViewModelWidth(
                fixed = fixed,
                content = content,
                percentageOfWidth = percentageOfWidth,
                peeking = peeking,
                type = type
            )
        }
    }

    /**
     * The Message builder type is Nothing, so there is no builder to return and this always
     * throws; derive changed values with toBuilder or copy instead.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError()
    }

    /**
     * These flags test type only, not nullness: createFixed(null) gives isFixed true while fixed
     * is null.
     */
    open val isFixed: Boolean get() = type == CarouselViewModelWidthUnionType.FIXED
    open val isContent: Boolean get() = type == CarouselViewModelWidthUnionType.CONTENT
    open val isPercentageOfWidth: Boolean get() = type == CarouselViewModelWidthUnionType.PERCENTAGE_OF_WIDTH
    open val isPeeking: Boolean get() = type == CarouselViewModelWidthUnionType.PEEKING
    open val isUnknown: Boolean get() = type == CarouselViewModelWidthUnionType.UNKNOWN
    /**
     * The string is computed once on first use and cached, which holds because every member is a
     * val.
     */
    override fun toString(): String = _toString
    /**
     * unknownItems is not compared, so values that differ only in unparsed bytes are equal, in
     * line with hashCode.
     */
    override fun equals(other: Any?) = this === other || other is CarouselViewModelWidth && this.fixed == other.fixed &&
            this.content == other.content &&
            this.percentageOfWidth == other.percentageOfWidth &&
            this.peeking == other.peeking &&
            this.type == other.type

    // Names the first non-null member, checked in the order below.
    internal val _toString: String by lazy {
        val unionString: String
        val unionField: String
        // Unknown bytes are shown only when no member is set; with all members null and
        // unknownItems empty, the final branch prints peeking=null.
        if (fixed == null && content == null && percentageOfWidth == null && peeking == null && unknownItems.size != 0) {
            unionString = unknownItems.toString()
            unionField = "unknownItems"
        } else if (fixed != null) {
            unionString = fixed.toString()
            unionField = "fixed"
        } else if (content != null) {
            unionString = content.toString()
            unionField = "content"
        } else if (percentageOfWidth != null) {
            unionString = percentageOfWidth.toString()
            unionField = "percentageOfWidth"
        } else {
            unionString = peeking.toString()
            unionField = "peeking"
        }
        "CarouselViewModelWidth(type=$type, $unionField=$unionString)"
    }

    override fun hashCode(): Int {
        // With all members null this reduces to type.hashCode(), which is the result. Int overflow
        // wraps silently.
        val default = ((((fixed?.hashCode() ?: 0) * 31 + (content?.hashCode() ?: 0)) * 31 + (percentageOfWidth?.hashCode() ?: 0)) * 31 + (peeking?.hashCode() ?: 0)) * 31 + type.hashCode()
        return default
    }

    /**
     * Carries the members and type but not unknownItems.
     */
    internal open fun toBuilder() = Builder(fixed = this.fixed, content = this.content, percentageOfWidth = this.percentageOfWidth, peeking = this.peeking, type = this.type)

    /**
     * component1 to component6 follow constructor order, so destructuring yields fixed, content,
     * percentageOfWidth, peeking, type, unknownItems.
     */
    operator fun component1(): Double? = fixed

    operator fun component2(): Double? = content

    operator fun component3(): Double? = percentageOfWidth

    operator fun component4(): CarouselPeeking? = peeking

    operator fun component5(): CarouselViewModelWidthUnionType = type

    operator fun component6(): ByteString = unknownItems

    /**
     * Unlike toBuilder, copy keeps unknownItems unless a new value is passed.
     */
    fun copy(
        fixed: Double? = this.fixed,
        content: Double? = this.content,
        percentageOfWidth: Double? = this.percentageOfWidth,
        peeking: CarouselPeeking? = this.peeking,
        type: CarouselViewModelWidthUnionType = this.type,
        unknownItems: ByteString = this.unknownItems
    ): CarouselViewModelWidth = CarouselViewModelWidth(fixed, content, percentageOfWidth, peeking, type, unknownItems)

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        // Each member and the type are drawn independently, so a stub may have type FIXED with
        // fixed null and peeking set.
        @JvmStatic
        fun stub() = CarouselViewModelWidth(fixed = RandomUtil.nullableRandomDouble(), content = RandomUtil.nullableRandomDouble(), percentageOfWidth = RandomUtil.nullableRandomDouble(), peeking = RandomUtil.nullableOf(CarouselPeeking.Companion::stub), type = RandomUtil.randomMemberOf(CarouselViewModelWidthUnionType::class.java))

        // Each create function sets one member and the matching type and leaves the rest null; a
        // null argument still sets the type.
        @JvmStatic
        fun createFixed(fixed: Double?) = CarouselViewModelWidth(fixed = fixed, type = CarouselViewModelWidthUnionType.FIXED)
        @JvmStatic
        fun createContent(content: Double?) = CarouselViewModelWidth(content = content, type = CarouselViewModelWidthUnionType.CONTENT)
        @JvmStatic
        fun createPercentageOfWidth(percentageOfWidth: Double?) = CarouselViewModelWidth(percentageOfWidth = percentageOfWidth, type = CarouselViewModelWidthUnionType.PERCENTAGE_OF_WIDTH)
        @JvmStatic
        fun createPeeking(peeking: CarouselPeeking?) = CarouselViewModelWidth(peeking = peeking, type = CarouselViewModelWidthUnionType.PEEKING)
        @JvmStatic
        fun createUnknown() = CarouselViewModelWidth(type = CarouselViewModelWidthUnionType.UNKNOWN)
        @JvmField
        val ADAPTER: ProtoAdapter<CarouselViewModelWidth> = object : ProtoAdapter<CarouselViewModelWidth>(
            FieldEncoding.LENGTH_DELIMITED,
            CarouselViewModelWidth::class
        ) {
            // encodedSizeWithTag counts nothing for a null value, so only set members add to the
            // size, and type adds nothing because it is not encoded.
            override fun encodedSize(value: CarouselViewModelWidth): Int =
                ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.fixed) +
                    ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.content) +
                    ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.percentageOfWidth) +
                    CarouselPeeking.ADAPTER.encodedSizeWithTag(5, value.peeking) +
                    value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: CarouselViewModelWidth) {
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.fixed)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.content)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.percentageOfWidth)
                CarouselPeeking.ADAPTER.encodeWithTag(writer, 5, value.peeking)
                // Unknown bytes go after the known fields, so fields this code did not understand
                // when reading are written back unchanged.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): CarouselViewModelWidth {
                var rawFixed: Double? = null
                var rawContent: Double? = null
                var rawPercentageOfWidth: Double? = null
                var rawPeeking: CarouselPeeking? = null
                // An empty message leaves type UNKNOWN and all members null.
                var type = CarouselViewModelWidthUnionType.UNKNOWN
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    // The first tag read decides the union type.
                    if (type == CarouselViewModelWidthUnionType.UNKNOWN) {
                        // fromValue maps unmatched tags to UNKNOWN, so an unrecognised first field
                        // leaves the choice to the next one: tags 9 then 3 give CONTENT.
                        type = CarouselViewModelWidthUnionType.fromValue(tag)
                    }
                    // Later tags still fill their members, so tags 3 then 2 give type CONTENT with
                    // both content and fixed set; a repeated tag overwrites its member.
                    when (tag) {
                        2 -> rawFixed = ProtoAdapter.DOUBLE.decode(reader)
                        3 -> rawContent = ProtoAdapter.DOUBLE.decode(reader)
                        4 -> rawPercentageOfWidth = ProtoAdapter.DOUBLE.decode(reader)
                        5 -> rawPeeking = CarouselPeeking.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Closes the message begun with token and returns the bytes gathered by
                // readUnknownField, so it must come after the loop.
                val unknownItems = reader.endMessageAndGetUnknownFields(token)

                return CarouselViewModelWidth(
                    fixed = rawFixed,
                    content = rawContent,
                    percentageOfWidth = rawPercentageOfWidth,
                    peeking = rawPeeking,
                    type = type ?: throw missingRequiredFields(type, "type"),
                    unknownItems = unknownItems
                )
            }

            // The doubles and the type stay as they are, peeking is redacted by its own adapter,
            // and unknown bytes are dropped.
            override fun redact(value: CarouselViewModelWidth): CarouselViewModelWidth = value.copy(
                peeking = value.peeking?.let(CarouselPeeking.ADAPTER::redact),
                unknownItems = ByteString.EMPTY
            )
        }
    }
}
