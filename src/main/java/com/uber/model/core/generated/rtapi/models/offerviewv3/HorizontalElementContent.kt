/*
 * Holds a one-of value for a horizontal element: seven optional content members plus a type field
 * that names the chosen case. Values come from the constructor, from the per-case create
 * functions, or from the mutable Builder, whose build() requires a non-null type. The companion's
 * ADAPTER reads and writes the protobuf wire format, using field tags 2 through 8 for the members.
 * Unrecognized fields are kept as raw bytes in unknownItems and written back on encode. The type
 * is never written to the wire; decode derives it from the tag of the first field it reads.
 */
package com.uber.model.core.generated.rtapi.models.offerviewv3

import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.BadgeViewModel
import com.uber.model.core.generated.types.common.ui_component.TagViewModel
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

/**
 * GSON serialization is routed to the named type adapter class. All members are nullable so any
 * subset can be present, and the constructor does not cross-check type against which members are
 * non-null.
 */
@GsonSerializable(HorizontalElementContent_GsonTypeAdapter::class)
data class HorizontalElementContent @JvmOverloads constructor(
    @get:JvmName("image") val image: AlignedIllustration? = null,
    @get:JvmName("label") val label: TextLabelV3? = null,
    @get:JvmName("pill") val pill: ElementPill? = null,
    @get:JvmName("tag") val tag: TagViewModel? = null,
    @get:JvmName("badge") val badge: BadgeViewModel? = null,
    @get:JvmName("elementBadge") val elementBadge: ElementBadge? = null,
    @get:JvmName("elementTag") val elementTag: ElementTag? = null,
    @get:JvmName("type") val type: HorizontalElementContentUnionType = HorizontalElementContentUnionType.UNKNOWN,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<HorizontalElementContent, Nothing>(ADAPTER, unknownItems) {

    /**
     * Each is* flag reads only type, so isImage can be true while image is null, which is exactly
     * what createImage(null) produces.
     */
    val isImage: Boolean
        get() {
            return type == HorizontalElementContentUnionType.IMAGE
        }

    val isLabel: Boolean
        get() {
            return type == HorizontalElementContentUnionType.LABEL
        }

    val isPill: Boolean
        get() {
            return type == HorizontalElementContentUnionType.PILL
        }

    val isTag: Boolean
        get() {
            return type == HorizontalElementContentUnionType.TAG
        }

    val isBadge: Boolean
        get() {
            return type == HorizontalElementContentUnionType.BADGE
        }

    val isElementBadge: Boolean
        get() {
            return type == HorizontalElementContentUnionType.ELEMENT_BADGE
        }

    val isElementTag: Boolean
        get() {
            return type == HorizontalElementContentUnionType.ELEMENT_TAG
        }

    val isUnknown: Boolean
        get() {
            return type == HorizontalElementContentUnionType.UNKNOWN
        }

    /**
     * Message is parameterized with Nothing as its builder type, so this path always throws; to
     * copy a value, use toBuilder() or builder() instead.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError()
    }

    /**
     * Compares the seven members and type only; unknownItems is left out, so two values that
     * differ only in preserved unknown bytes are equal.
     */
    override operator fun equals(other: Any?): Boolean {
        if (other === this) return true
        return other is HorizontalElementContent &&
            image == other.image &&
            label == other.label &&
            pill == other.pill &&
            tag == other.tag &&
            badge == other.badge &&
            elementBadge == other.elementBadge &&
            elementTag == other.elementTag &&
            type == other.type
    }

    /**
     * Folds the same eight fields that equals compares, using the multiplier 31 and 0 for null
     * members, so equal instances produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = image?.hashCode() ?: 0
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (pill?.hashCode() ?: 0)
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + (badge?.hashCode() ?: 0)
        result = 31 * result + (elementBadge?.hashCode() ?: 0)
        result = 31 * result + (elementTag?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        return result
    }

    /**
     * Copies every field except unknownItems into a fresh Builder, so a value rebuilt from it
     * starts with empty unknown bytes.
     */
    internal fun toBuilder(): Builder {
        return builder().image(image).label(label).pill(pill).tag(tag).badge(badge).elementBadge(elementBadge).elementTag(elementTag).type(type)
    }

    // Shows the first non-null member, checked in this order.
    internal val _toString: String by lazy {
        // The prefix prints the stored type, which can name a different case from the member
        // shown. For example, a value with only label set and type LABEL prints as
        // "HorizontalElementContent(type=LABEL, label=...)".
        val (fieldName, valueString) = when {
            image != null -> "image" to image.toString()
            label != null -> "label" to label.toString()
            pill != null -> "pill" to pill.toString()
            tag != null -> "tag" to tag.toString()
            badge != null -> "badge" to badge.toString()
            elementBadge != null -> "elementBadge" to elementBadge.toString()
            // This branch is reached only when the six earlier members are null. Unknown bytes are
            // shown only when elementTag is also null; otherwise elementTag is shown. A value with
            // nothing set and no unknown bytes therefore prints "elementTag=null".
            elementTag == null && unknownItems.size > 0 -> "unknownItems" to unknownItems.toString()
            else -> "elementTag" to elementTag.toString()
        }
        "HorizontalElementContent(type=$type, $fieldName=$valueString)"
    }

    /**
     * The lazy delegate builds the string once per instance, which stays correct because every
     * field is a read-only val.
     */
    override fun toString(): String = _toString

    /**
     * A mutable accumulator for the same fields as the data class, minus unknownItems. Setters
     * return this for chaining and may be called in any order; the last call for a field wins.
     */
    class Builder(
        image: AlignedIllustration? = null,
        label: TextLabelV3? = null,
        pill: ElementPill? = null,
        tag: TagViewModel? = null,
        badge: BadgeViewModel? = null,
        elementBadge: ElementBadge? = null,
        elementTag: ElementTag? = null,
        type: HorizontalElementContentUnionType? = HorizontalElementContentUnionType.UNKNOWN
    ) {
        private var image: AlignedIllustration? = image
        private var label: TextLabelV3? = label
        private var pill: ElementPill? = pill
        private var tag: TagViewModel? = tag
        private var badge: BadgeViewModel? = badge
        private var elementBadge: ElementBadge? = elementBadge
        private var elementTag: ElementTag? = elementTag
        private var type: HorizontalElementContentUnionType? = type

        fun image(image: AlignedIllustration?): Builder {
            this.image = image
            return this
        }

        fun label(label: TextLabelV3?): Builder {
            this.label = label
            return this
        }

        fun pill(pill: ElementPill?): Builder {
            this.pill = pill
            return this
        }

        fun tag(tag: TagViewModel?): Builder {
            this.tag = tag
            return this
        }

        fun badge(badge: BadgeViewModel?): Builder {
            this.badge = badge
            return this
        }

        fun elementBadge(elementBadge: ElementBadge?): Builder {
            this.elementBadge = elementBadge
            return this
        }

        fun elementTag(elementTag: ElementTag?): Builder {
            this.elementTag = elementTag
            return this
        }

        /**
         * This setter accepts only a non-null type, so the nullable backing field can hold null
         * only through the constructor argument.
         */
        fun type(type: HorizontalElementContentUnionType): Builder {
            this.type = type
            return this
        }

        /**
         * A null type makes this throw NullPointerException. The members are passed through
         * without checking that they match type.
         */
        fun build(): HorizontalElementContent {
            return HorizontalElementContent(
                image = image,
                label = label,
                pill = pill,
                tag = tag,
                badge = badge,
                elementBadge = elementBadge,
                elementTag = elementTag,
                type = type ?: throw NullPointerException("type is null!")
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<HorizontalElementContent> = object : ProtoAdapter<HorizontalElementContent>(
            FieldEncoding.LENGTH_DELIMITED,
            HorizontalElementContent::class
        ) {
            // This must agree byte for byte with encode. Wire's encodedSizeWithTag counts 0 for a
            // null value, so only present members add to the total, plus the raw length of
            // unknownItems.
            override fun encodedSize(value: HorizontalElementContent): Int {
                return AlignedIllustration.ADAPTER.encodedSizeWithTag(2, value.image) +
                    TextLabelV3.ADAPTER.encodedSizeWithTag(3, value.label) +
                    ElementPill.ADAPTER.encodedSizeWithTag(4, value.pill) +
                    TagViewModel.ADAPTER.encodedSizeWithTag(5, value.tag) +
                    BadgeViewModel.ADAPTER.encodedSizeWithTag(6, value.badge) +
                    ElementBadge.ADAPTER.encodedSizeWithTag(7, value.elementBadge) +
                    ElementTag.ADAPTER.encodedSizeWithTag(8, value.elementTag) +
                    value.unknownItems.size
            }

            // Writes members in ascending tag order and skips null ones. Because type itself is
            // never written, a reader recovers it from whichever member tag comes first.
            override fun encode(writer: ProtoWriter, value: HorizontalElementContent) {
                AlignedIllustration.ADAPTER.encodeWithTag(writer, 2, value.image)
                TextLabelV3.ADAPTER.encodeWithTag(writer, 3, value.label)
                ElementPill.ADAPTER.encodeWithTag(writer, 4, value.pill)
                TagViewModel.ADAPTER.encodeWithTag(writer, 5, value.tag)
                BadgeViewModel.ADAPTER.encodeWithTag(writer, 6, value.badge)
                ElementBadge.ADAPTER.encodeWithTag(writer, 7, value.elementBadge)
                ElementTag.ADAPTER.encodeWithTag(writer, 8, value.elementTag)
                // Appending the retained unknown bytes after the known fields lets a
                // decode-then-encode round trip keep fields this adapter does not recognize.
                writer.writeBytes(value.unknownItems)
            }

            // Reads tag by tag until nextTag returns -1 at the end of the message; a repeated tag
            // overwrites the earlier value.
            override fun decode(reader: ProtoReader): HorizontalElementContent {
                // Starts as UNKNOWN so the first field read can set it, and once it holds another
                // value, later tags leave it alone. For example, fields with tags 3 then 2 set
                // both label and image, while type is whatever fromValue(3) returned.
                var type: HorizontalElementContentUnionType? = HorizontalElementContentUnionType.UNKNOWN
                val token = reader.beginMessage()
                var image: AlignedIllustration? = null
                var label: TextLabelV3? = null
                var pill: ElementPill? = null
                var tag: TagViewModel? = null
                var badge: BadgeViewModel? = null
                var elementBadge: ElementBadge? = null
                var elementTag: ElementTag? = null
                while (true) {
                    val fieldTag = reader.nextTag()
                    if (fieldTag == -1) break
                    // The union type is taken from the first field read.
                    if (type == HorizontalElementContentUnionType.UNKNOWN) {
                        type = HorizontalElementContentUnionType.fromValue(fieldTag)
                    }
                    // Unrecognized tags go to readUnknownField; the reader buffers them so
                    // endMessageAndGetUnknownFields can return them below.
                    when (fieldTag) {
                        2 -> image = AlignedIllustration.ADAPTER.decode(reader)
                        3 -> label = TextLabelV3.ADAPTER.decode(reader)
                        4 -> pill = ElementPill.ADAPTER.decode(reader)
                        5 -> tag = TagViewModel.ADAPTER.decode(reader)
                        6 -> badge = BadgeViewModel.ADAPTER.decode(reader)
                        7 -> elementBadge = ElementBadge.ADAPTER.decode(reader)
                        8 -> elementTag = ElementTag.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(fieldTag)
                    }
                }
                // Must be called with the token from beginMessage once the loop has ended; it
                // closes the nested message and returns the bytes of the skipped fields.
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                // A null type at this point, which can only come from fromValue, makes
                // construction throw the missingRequiredFields exception instead of returning a
                // value.
                return HorizontalElementContent(
                    image = image,
                    label = label,
                    pill = pill,
                    tag = tag,
                    badge = badge,
                    elementBadge = elementBadge,
                    elementTag = elementTag,
                    type = type ?: throw missingRequiredFields(type, "type"),
                    unknownItems = unknownItems
                )
            }

            // Returns a copy in which each present member has gone through its own adapter's
            // redact, unknown bytes are discarded and type is unchanged.
            override fun redact(value: HorizontalElementContent): HorizontalElementContent {
                return value.copy(
                    image = value.image?.let(AlignedIllustration.ADAPTER::redact),
                    label = value.label?.let(TextLabelV3.ADAPTER::redact),
                    pill = value.pill?.let(ElementPill.ADAPTER::redact),
                    tag = value.tag?.let(TagViewModel.ADAPTER::redact),
                    badge = value.badge?.let(BadgeViewModel.ADAPTER::redact),
                    elementBadge = value.elementBadge?.let(ElementBadge.ADAPTER::redact),
                    elementTag = value.elementTag?.let(ElementTag.ADAPTER::redact),
                    unknownItems = ByteString.EMPTY
                )
            }
        }

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from a stub, so the builder carries randomly chosen members and type rather
            // than empty ones.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): HorizontalElementContent {
            // Each member is independently either null or its type's stub, and type is a random
            // enum member, so the chosen type need not match the members that are set.
            return HorizontalElementContent(
                image = RandomUtil.nullableOf(AlignedIllustration.Companion::stub),
                label = RandomUtil.nullableOf(TextLabelV3.Companion::stub),
                pill = RandomUtil.nullableOf(ElementPill.Companion::stub),
                tag = RandomUtil.nullableOf(TagViewModel.Companion::stub),
                badge = RandomUtil.nullableOf(BadgeViewModel.Companion::stub),
                elementBadge = RandomUtil.nullableOf(ElementBadge.Companion::stub),
                elementTag = RandomUtil.nullableOf(ElementTag.Companion::stub),
                type = RandomUtil.randomMemberOf(HorizontalElementContentUnionType::class.java)
            )
        }

        /**
         * Each create function sets exactly one member plus the matching type and leaves the rest
         * null with empty unknownItems; the member argument itself may be null.
         */
        @JvmStatic
        fun createImage(image: AlignedIllustration?): HorizontalElementContent {
            return HorizontalElementContent(
                image = image,
                type = HorizontalElementContentUnionType.IMAGE
            )
        }

        @JvmStatic
        fun createLabel(label: TextLabelV3?): HorizontalElementContent {
            return HorizontalElementContent(
                label = label,
                type = HorizontalElementContentUnionType.LABEL
            )
        }

        @JvmStatic
        fun createPill(pill: ElementPill?): HorizontalElementContent {
            return HorizontalElementContent(
                pill = pill,
                type = HorizontalElementContentUnionType.PILL
            )
        }

        @JvmStatic
        fun createTag(tag: TagViewModel?): HorizontalElementContent {
            return HorizontalElementContent(
                tag = tag,
                type = HorizontalElementContentUnionType.TAG
            )
        }

        @JvmStatic
        fun createBadge(badge: BadgeViewModel?): HorizontalElementContent {
            return HorizontalElementContent(
                badge = badge,
                type = HorizontalElementContentUnionType.BADGE
            )
        }

        @JvmStatic
        fun createElementBadge(elementBadge: ElementBadge?): HorizontalElementContent {
            return HorizontalElementContent(
                elementBadge = elementBadge,
                type = HorizontalElementContentUnionType.ELEMENT_BADGE
            )
        }

        @JvmStatic
        fun createElementTag(elementTag: ElementTag?): HorizontalElementContent {
            return HorizontalElementContent(
                elementTag = elementTag,
                type = HorizontalElementContentUnionType.ELEMENT_TAG
            )
        }

        /**
         * Every member stays null and type is UNKNOWN, so isUnknown is true and toString falls
         * through to "elementTag=null".
         */
        @JvmStatic
        fun createUnknown(): HorizontalElementContent {
            return HorizontalElementContent(
                type = HorizontalElementContentUnionType.UNKNOWN
            )
        }
    }
}
