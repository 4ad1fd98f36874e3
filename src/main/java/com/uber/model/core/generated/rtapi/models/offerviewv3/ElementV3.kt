/*
 * Models one element as a protobuf-style union: ten nullable member slots plus an
 * ElementV3UnionType discriminator, all serialized by the Wire ProtoAdapter in the companion.
 * Values are usually made through the createX factories, which fill one slot and set the matching
 * type, or through Builder, whose setters change each slot on its own. The type is never written
 * to the wire; decode rebuilds it from the tag of the first field it reads, so a value whose type
 * does not match its filled slot may come back with a different type. Equality and hashing cover
 * the slots and type but not unknownItems, which decode fills, copy keeps, and toBuilder and
 * redact drop.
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
 * The constructor does not check that only one slot is set or that type matches a filled slot;
 * ElementV3(image = x) keeps type UNKNOWN, so isImage() is false for it.
 */
@Suppress("INAPPLICABLE_JVM_NAME")
@GsonSerializable(ElementV3_GsonTypeAdapter::class)
open class ElementV3 @JvmOverloads constructor(
    @get:JvmName("image") open val image: AlignedIllustration? = null,
    @get:JvmName("label") open val label: TextLabelV3? = null,
    @get:JvmName("pill") open val pill: ElementPill? = null,
    @get:JvmName("connectedElementList") open val connectedElementList: ConnectedElementList? = null,
    @get:JvmName("horizontalElementList") open val horizontalElementList: HorizontalElementList? = null,
    @get:JvmName("tag") open val tag: TagViewModel? = null,
    @get:JvmName("badge") open val badge: BadgeViewModel? = null,
    @get:JvmName("elementBadge") open val elementBadge: ElementBadge? = null,
    @get:JvmName("sdfElement") open val sdfElement: SDFElement? = null,
    @get:JvmName("elementTag") open val elementTag: ElementTag? = null,
    @get:JvmName("type") open val type: ElementV3UnionType = ElementV3UnionType.UNKNOWN,
    open val unknownItems: ByteString = ByteString.EMPTY
) : Message<ElementV3, Nothing>(ADAPTER, unknownItems) {

    /**
     * Built once, on the first toString call. It picks the first non-null slot in declaration
     * order, not the slot named by type, and falls back to unknownItems when all ten are null;
     * createImage(null) therefore prints type=IMAGE next to the unknownItems bytes.
     */
    internal open val _toString: String by lazy {
        val (unionField, _valueName) = when {
            image != null -> Pair(image.let { "$it" }, "image")
            label != null -> Pair(label.let { "$it" }, "label")
            pill != null -> Pair(pill.let { "$it" }, "pill")
            connectedElementList != null -> Pair(connectedElementList.let { "$it" }, "connectedElementList")
            horizontalElementList != null -> Pair(horizontalElementList.let { "$it" }, "horizontalElementList")
            tag != null -> Pair(tag.let { "$it" }, "tag")
            badge != null -> Pair(badge.let { "$it" }, "badge")
            elementBadge != null -> Pair(elementBadge.let { "$it" }, "elementBadge")
            sdfElement != null -> Pair(sdfElement.let { "$it" }, "sdfElement")
            elementTag != null -> Pair(elementTag.let { "$it" }, "elementTag")
            else -> Pair(unknownItems.let { "$it" }, "unknownItems")
        }

        "ElementV3(type=$type, $_valueName=$unionField)"
    }

    /**
     * Each isX check reads only type, so it can be true while the matching slot is null, as with
     * createImage(null).
     */
    open fun isImage(): Boolean {
        return type == ElementV3UnionType.IMAGE
    }

    open fun isLabel(): Boolean {
        return type == ElementV3UnionType.LABEL
    }

    open fun isPill(): Boolean {
        return type == ElementV3UnionType.PILL
    }

    open fun isConnectedElementList(): Boolean {
        return type == ElementV3UnionType.CONNECTED_ELEMENT_LIST
    }

    open fun isHorizontalElementList(): Boolean {
        return type == ElementV3UnionType.HORIZONTAL_ELEMENT_LIST
    }

    open fun isTag(): Boolean {
        return type == ElementV3UnionType.TAG
    }

    open fun isBadge(): Boolean {
        return type == ElementV3UnionType.BADGE
    }

    open fun isElementBadge(): Boolean {
        return type == ElementV3UnionType.ELEMENT_BADGE
    }

    open fun isSdfElement(): Boolean {
        return type == ElementV3UnionType.SDF_ELEMENT
    }

    open fun isElementTag(): Boolean {
        return type == ElementV3UnionType.ELEMENT_TAG
    }

    /**
     * True for createUnknown, and also for any value built by the constructor or Builder without
     * an explicit type, even when slots are filled.
     */
    open fun isUnknown(): Boolean {
        return type == ElementV3UnionType.UNKNOWN
    }

    /**
     * Always throws AssertionError: the message declares Nothing as its Wire builder type, so
     * changed copies go through toBuilder, builderWithDefaults or copy instead.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError()
    }

    /**
     * Compares the ten slots and type but not unknownItems, so two values that differ only in
     * unknown wire bytes are equal; hashCode leaves out the same field, which keeps the two
     * consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ElementV3) return false
        return image == other.image
                && label == other.label
                && pill == other.pill
                && connectedElementList == other.connectedElementList
                && horizontalElementList == other.horizontalElementList
                && tag == other.tag
                && badge == other.badge
                && elementBadge == other.elementBadge
                && sdfElement == other.sdfElement
                && elementTag == other.elementTag
                && type == other.type
    }

    /**
     * Carries every slot and the type but not unknownItems, so build() on the result yields an
     * empty unknownItems.
     */
    internal open fun toBuilder(): Builder {
        return Builder(
            image,
            label,
            pill,
            connectedElementList,
            horizontalElementList,
            tag,
            badge,
            elementBadge,
            sdfElement,
            elementTag,
            type
        )
    }

    /**
     * Returns the cached string, so the slots are inspected only once per instance.
     */
    override fun toString(): String {
        return _toString
    }

    /**
     * Folds the members and the type in declaration order with factor 31, with Int overflow
     * wrapping. With every member null, this is type.hashCode().
     */
    override fun hashCode(): Int {
        return (((((((((((image?.hashCode() ?: 0) * 31 +
                (label?.hashCode() ?: 0)) * 31 +
                (pill?.hashCode() ?: 0)) * 31 +
                (connectedElementList?.hashCode() ?: 0)) * 31 +
                (horizontalElementList?.hashCode() ?: 0)) * 31 +
                (tag?.hashCode() ?: 0)) * 31 +
                (badge?.hashCode() ?: 0)) * 31 +
                (elementBadge?.hashCode() ?: 0)) * 31 +
                (sdfElement?.hashCode() ?: 0)) * 31 +
                (elementTag?.hashCode() ?: 0)) * 31 +
                type.hashCode())
    }

    /**
     * Destructuring follows constructor order, with component12 giving the unknown bytes.
     */
    operator fun component1(): AlignedIllustration? = image

    operator fun component2(): TextLabelV3? = label

    operator fun component3(): ElementPill? = pill

    operator fun component4(): ConnectedElementList? = connectedElementList

    operator fun component5(): HorizontalElementList? = horizontalElementList

    operator fun component6(): TagViewModel? = tag

    operator fun component7(): BadgeViewModel? = badge

    operator fun component8(): ElementBadge? = elementBadge

    operator fun component9(): SDFElement? = sdfElement

    operator fun component10(): ElementTag? = elementTag

    operator fun component11(): ElementV3UnionType = type

    operator fun component12(): ByteString = unknownItems

    /**
     * Unlike toBuilder, this keeps unknownItems unless a new value is passed, and like the
     * constructor it checks nothing about type.
     */
    fun copy(
        image: AlignedIllustration? = this.image,
        label: TextLabelV3? = this.label,
        pill: ElementPill? = this.pill,
        connectedElementList: ConnectedElementList? = this.connectedElementList,
        horizontalElementList: HorizontalElementList? = this.horizontalElementList,
        tag: TagViewModel? = this.tag,
        badge: BadgeViewModel? = this.badge,
        elementBadge: ElementBadge? = this.elementBadge,
        sdfElement: SDFElement? = this.sdfElement,
        elementTag: ElementTag? = this.elementTag,
        type: ElementV3UnionType = this.type,
        unknownItems: ByteString = this.unknownItems
    ): ElementV3 {
        return ElementV3(
            image,
            label,
            pill,
            connectedElementList,
            horizontalElementList,
            tag,
            badge,
            elementBadge,
            sdfElement,
            elementTag,
            type,
            unknownItems
        )
    }

    /**
     * Type is nullable here only so the constructor can receive null, in which case build throws
     * NullPointerException. Slot setters leave type alone, so set it alongside a slot, or the
     * built value keeps UNKNOWN.
     */
    open class Builder(
        private var image: AlignedIllustration? = null,
        private var label: TextLabelV3? = null,
        private var pill: ElementPill? = null,
        private var connectedElementList: ConnectedElementList? = null,
        private var horizontalElementList: HorizontalElementList? = null,
        private var tag: TagViewModel? = null,
        private var badge: BadgeViewModel? = null,
        private var elementBadge: ElementBadge? = null,
        private var sdfElement: SDFElement? = null,
        private var elementTag: ElementTag? = null,
        private var type: ElementV3UnionType? = ElementV3UnionType.UNKNOWN
    ) {
        open fun image(image: AlignedIllustration?) = apply { this.image = image }
        open fun label(label: TextLabelV3?) = apply { this.label = label }
        open fun pill(pill: ElementPill?) = apply { this.pill = pill }
        open fun connectedElementList(connectedElementList: ConnectedElementList?) = apply { this.connectedElementList = connectedElementList }
        open fun horizontalElementList(horizontalElementList: HorizontalElementList?) = apply { this.horizontalElementList = horizontalElementList }
        open fun tag(tag: TagViewModel?) = apply { this.tag = tag }
        open fun badge(badge: BadgeViewModel?) = apply { this.badge = badge }
        open fun elementBadge(elementBadge: ElementBadge?) = apply { this.elementBadge = elementBadge }
        open fun sdfElement(sdfElement: SDFElement?) = apply { this.sdfElement = sdfElement }
        open fun elementTag(elementTag: ElementTag?) = apply { this.elementTag = elementTag }
        /**
         * Takes a non-null type, so only the constructor can leave type null.
         */
        open fun type(type: ElementV3UnionType) = apply { this.type = type }

        /**
         * Builds with an empty unknownItems, because the builder holds no unknown bytes.
         */
        open fun build(): ElementV3 {
            return ElementV3(
                image = image,
                label = label,
                pill = pill,
                connectedElementList = connectedElementList,
                horizontalElementList = horizontalElementList,
                tag = tag,
                badge = badge,
                elementBadge = elementBadge,
                sdfElement = sdfElement,
                elementTag = elementTag,
                type = type ?: throw NullPointerException("type is null!")
            )
        }
    }

    companion object {
        /**
         * Starts from a stub, so the slots and type are random and drawn separately from each
         * other; the stub's unknownItems is not carried over.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        @JvmName("builder")
        fun builder() = Builder()

        /**
         * Each createX factory sets its one slot and the matching type and leaves the rest null;
         * the argument may be null, which gives a typed value with no content.
         */
        @JvmStatic
        fun createImage(illustration: AlignedIllustration?): ElementV3 {
            return ElementV3(image = illustration, type = ElementV3UnionType.IMAGE)
        }

        @JvmStatic
        fun createLabel(v: TextLabelV3?): ElementV3 {
            return ElementV3(label = v, type = ElementV3UnionType.LABEL)
        }

        @JvmStatic
        fun createPill(pill: ElementPill?): ElementV3 {
            return ElementV3(pill = pill, type = ElementV3UnionType.PILL)
        }

        @JvmStatic
        fun createConnectedElementList(list: ConnectedElementList?): ElementV3 {
            return ElementV3(connectedElementList = list, type = ElementV3UnionType.CONNECTED_ELEMENT_LIST)
        }

        @JvmStatic
        fun createHorizontalElementList(list: HorizontalElementList?): ElementV3 {
            return ElementV3(
                horizontalElementList = list,
                type = ElementV3UnionType.HORIZONTAL_ELEMENT_LIST
            )
        }

        @JvmStatic
        fun createTag(model: TagViewModel?): ElementV3 {
            return ElementV3(tag = model, type = ElementV3UnionType.TAG)
        }

        @JvmStatic
        fun createBadge(model: BadgeViewModel?): ElementV3 {
            return ElementV3(badge = model, type = ElementV3UnionType.BADGE)
        }

        @JvmStatic
        fun createElementBadge(badge: ElementBadge?): ElementV3 {
            return ElementV3(elementBadge = badge, type = ElementV3UnionType.ELEMENT_BADGE)
        }

        @JvmStatic
        fun createSdfElement(element: SDFElement?): ElementV3 {
            return ElementV3(sdfElement = element, type = ElementV3UnionType.SDF_ELEMENT)
        }

        @JvmStatic
        fun createElementTag(tag: ElementTag?): ElementV3 {
            return ElementV3(elementTag = tag, type = ElementV3UnionType.ELEMENT_TAG)
        }

        /**
         * All slots are null and type is UNKNOWN, so this encodes to no bytes.
         */
        @JvmStatic
        fun createUnknown(): ElementV3 {
            return ElementV3(type = ElementV3UnionType.UNKNOWN)
        }

        /**
         * Length-delimited adapter that writes the slots as tags 2 to 11; no tag carries type.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ElementV3> = object : ProtoAdapter<ElementV3>(FieldEncoding.LENGTH_DELIMITED, ElementV3::class) {
            // Wire's encodedSizeWithTag returns 0 for a null value, so only filled slots count,
            // plus the raw length of unknownItems. This must stay in step with encode, which
            // writes the same tags.
            override fun encodedSize(value: ElementV3): Int {
                return AlignedIllustration.ADAPTER.encodedSizeWithTag(2, value.image) +
                        TextLabelV3.ADAPTER.encodedSizeWithTag(3, value.label) +
                        ElementPill.ADAPTER.encodedSizeWithTag(4, value.pill) +
                        ConnectedElementList.ADAPTER.encodedSizeWithTag(5, value.connectedElementList) +
                        HorizontalElementList.ADAPTER.encodedSizeWithTag(6, value.horizontalElementList) +
                        TagViewModel.ADAPTER.encodedSizeWithTag(7, value.tag) +
                        BadgeViewModel.ADAPTER.encodedSizeWithTag(8, value.badge) +
                        ElementBadge.ADAPTER.encodedSizeWithTag(9, value.elementBadge) +
                        SDFElement.ADAPTER.encodedSizeWithTag(10, value.sdfElement) +
                        ElementTag.ADAPTER.encodedSizeWithTag(11, value.elementTag) +
                        value.unknownItems.size
            }

            // encodeWithTag skips null slots, so createImage(null) writes nothing and decodes back
            // with type UNKNOWN. Filled slots are written in tag order, several at once if more
            // than one is set.
            override fun encode(writer: ProtoWriter, value: ElementV3) {
                AlignedIllustration.ADAPTER.encodeWithTag(writer, 2, value.image)
                TextLabelV3.ADAPTER.encodeWithTag(writer, 3, value.label)
                ElementPill.ADAPTER.encodeWithTag(writer, 4, value.pill)
                ConnectedElementList.ADAPTER.encodeWithTag(writer, 5, value.connectedElementList)
                HorizontalElementList.ADAPTER.encodeWithTag(writer, 6, value.horizontalElementList)
                TagViewModel.ADAPTER.encodeWithTag(writer, 7, value.tag)
                BadgeViewModel.ADAPTER.encodeWithTag(writer, 8, value.badge)
                ElementBadge.ADAPTER.encodeWithTag(writer, 9, value.elementBadge)
                SDFElement.ADAPTER.encodeWithTag(writer, 10, value.sdfElement)
                ElementTag.ADAPTER.encodeWithTag(writer, 11, value.elementTag)
                // Unknown bytes kept from an earlier decode are appended after the known fields.
                writer.writeBytes(value.unknownItems)
            }

            // Each local starts empty; a repeated tag overwrites the earlier value, so the last
            // occurrence wins.
            override fun decode(reader: ProtoReader): ElementV3 {
                var image: AlignedIllustration? = null
                var label: TextLabelV3? = null
                var pill: ElementPill? = null
                var connectedElementList: ConnectedElementList? = null
                var horizontalElementList: HorizontalElementList? = null
                var tag: TagViewModel? = null
                var badge: BadgeViewModel? = null
                var elementBadge: ElementBadge? = null
                var sdfElement: SDFElement? = null
                var elementTag: ElementTag? = null
                var type = ElementV3UnionType.UNKNOWN
                // The token from beginMessage must be passed to endMessageAndGetUnknownFields once
                // the loop ends, and that call also returns the bytes consumed through
                // readUnknownField.
                val token = reader.beginMessage()

                // nextTag returns -1 at the end of this message, which is the only exit from the
                // loop.
                while (true) {
                    val fieldTag = reader.nextTag()
                    if (fieldTag == -1) break

                    // The first field read decides which union member this is
                    if (type == ElementV3UnionType.UNKNOWN) {
                        // Once type leaves UNKNOWN it is fixed, and later tags still fill their
                        // slots without changing it; for bytes holding tag 3 and then tag 2, both
                        // label and image are set and type comes from tag 3.
                        type = ElementV3UnionType.fromValue(fieldTag)
                    }

                    // Tags outside 2 to 11 go to readUnknownField, so they survive in unknownItems
                    // and are written back out by encode.
                    when (fieldTag) {
                        2 -> image = AlignedIllustration.ADAPTER.decode(reader)
                        3 -> label = TextLabelV3.ADAPTER.decode(reader)
                        4 -> pill = ElementPill.ADAPTER.decode(reader)
                        5 -> connectedElementList = ConnectedElementList.ADAPTER.decode(reader)
                        6 -> horizontalElementList = HorizontalElementList.ADAPTER.decode(reader)
                        7 -> tag = TagViewModel.ADAPTER.decode(reader)
                        8 -> badge = BadgeViewModel.ADAPTER.decode(reader)
                        9 -> elementBadge = ElementBadge.ADAPTER.decode(reader)
                        10 -> sdfElement = SDFElement.ADAPTER.decode(reader)
                        11 -> elementTag = ElementTag.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(fieldTag)
                    }
                }

                val unknownItems = reader.endMessageAndGetUnknownFields(token)

                // Decode does not check that only one slot arrived, so the result may hold several
                // slots, and toString then shows only the first in declaration order.
                return ElementV3(
                    image = image,
                    label = label,
                    pill = pill,
                    connectedElementList = connectedElementList,
                    horizontalElementList = horizontalElementList,
                    tag = tag,
                    badge = badge,
                    elementBadge = elementBadge,
                    sdfElement = sdfElement,
                    elementTag = elementTag,
                    type = type ?: throw missingRequiredFields(type, "type"),
                    unknownItems = unknownItems
                )
            }

            // Redacts each filled slot through its own adapter, keeps type as it is, and clears
            // unknownItems.
            override fun redact(value: ElementV3): ElementV3 {
                return value.copy(
                    image = value.image?.let { AlignedIllustration.ADAPTER.redact(it) },
                    label = value.label?.let { TextLabelV3.ADAPTER.redact(it) },
                    pill = value.pill?.let { ElementPill.ADAPTER.redact(it) },
                    connectedElementList = value.connectedElementList?.let { ConnectedElementList.ADAPTER.redact(it) },
                    horizontalElementList = value.horizontalElementList?.let { HorizontalElementList.ADAPTER.redact(it) },
                    tag = value.tag?.let { TagViewModel.ADAPTER.redact(it) },
                    badge = value.badge?.let { BadgeViewModel.ADAPTER.redact(it) },
                    elementBadge = value.elementBadge?.let { ElementBadge.ADAPTER.redact(it) },
                    sdfElement = value.sdfElement?.let { SDFElement.ADAPTER.redact(it) },
                    elementTag = value.elementTag?.let { ElementTag.ADAPTER.redact(it) },
                    unknownItems = ByteString.EMPTY
                )
            }
        }

        /**
         * Each slot comes from RandomUtil.nullableOf around its own stub, and type comes from
         * randomMemberOf over the enum class, each drawn in a separate call, so type need not
         * match any filled slot.
         */
        @JvmStatic
        fun stub(): ElementV3 {
            return ElementV3(
                image = RandomUtil.nullableOf { AlignedIllustration.stub() },
                label = RandomUtil.nullableOf { TextLabelV3.stub() },
                pill = RandomUtil.nullableOf { ElementPill.stub() },
                connectedElementList = RandomUtil.nullableOf { ConnectedElementList.stub() },
                horizontalElementList = RandomUtil.nullableOf { HorizontalElementList.stub() },
                tag = RandomUtil.nullableOf { TagViewModel.stub() },
                badge = RandomUtil.nullableOf { BadgeViewModel.stub() },
                elementBadge = RandomUtil.nullableOf { ElementBadge.stub() },
                sdfElement = RandomUtil.nullableOf { SDFElement.stub() },
                elementTag = RandomUtil.nullableOf { ElementTag.stub() },
                type = RandomUtil.randomMemberOf(ElementV3UnionType::class.java)
            )
        }
    }
}
