// Java callers use accessors such as staticInfoItem() on these open properties.
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.edge.models.upfrontofferviewv2

import com.google.common.collect.ImmutableList
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.redactElements
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

/**
 * Immutable message with one static item, one collapsed advanced item and a list of expanded
 * items. unknownItems keeps the bytes of fields this class does not recognise, so they survive a
 * decode and re-encode.
 */
@GsonSerializable(BundledOfferContent_GsonTypeAdapter::class)
open class BundledOfferContent @JvmOverloads constructor(
    @get:JvmName("staticInfoItem") open val staticInfoItem: StaticInfoItem,
    @get:JvmName("collapsedInfoItem") open val collapsedInfoItem: UpfrontOfferAdvancedInfoItem,
    @get:JvmName("expandedInfoItem") open val expandedInfoItem: ImmutableList<UpfrontOfferAdvancedInfoItem>,
    open val unknownItems: ByteString = ByteString.EMPTY
) : Message<BundledOfferContent, Nothing>(ADAPTER, unknownItems) {
    /**
     * Typing the return as Nothing switches off the base builder path, so any call throws. Callers
     * use toBuilder() or the companion builder() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // Unknown fields are not part of equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BundledOfferContent) return false
        // Only the three known fields are compared. Two instances that differ only in unknownItems
        // are equal, which agrees with hashCode.
        return staticInfoItem == other.staticInfoItem &&
            collapsedInfoItem == other.collapsedInfoItem &&
            expandedInfoItem == other.expandedInfoItem
    }

    /**
     * unknownItems is not passed to the Builder, so toBuilder().build() drops them, while copy()
     * keeps them. build() also copies the list again.
     */
    open fun toBuilder(): Builder = Builder(staticInfoItem, collapsedInfoItem, expandedInfoItem)

    operator fun component1(): StaticInfoItem = staticInfoItem

    operator fun component2(): UpfrontOfferAdvancedInfoItem = collapsedInfoItem

    operator fun component3(): ImmutableList<UpfrontOfferAdvancedInfoItem> = expandedInfoItem

    /**
     * With component4 returning unknownItems, destructuring yields all four constructor arguments
     * in declaration order.
     */
    operator fun component4(): ByteString = unknownItems

    fun copy(
        staticInfoItem: StaticInfoItem = this.staticInfoItem,
        collapsedInfoItem: UpfrontOfferAdvancedInfoItem = this.collapsedInfoItem,
        expandedInfoItem: ImmutableList<UpfrontOfferAdvancedInfoItem> = this.expandedInfoItem,
        unknownItems: ByteString = this.unknownItems
    ): BundledOfferContent = BundledOfferContent(staticInfoItem, collapsedInfoItem, expandedInfoItem, unknownItems)

    /**
     * The three known fields are folded with multiplier 31. unknownItems is left out to stay
     * consistent with equals.
     */
    override fun hashCode(): Int =
        (staticInfoItem.hashCode() * 31 + collapsedInfoItem.hashCode()) * 31 + expandedInfoItem.hashCode()

    /**
     * The output includes unknownItems even though equals ignores them.
     */
    override fun toString(): String =
        "BundledOfferContent(staticInfoItem=$staticInfoItem, collapsedInfoItem=$collapsedInfoItem, " +
            "expandedInfoItem=$expandedInfoItem, unknownItems=$unknownItems)"

    /**
     * All fields start null and all three are required. build() throws for the first one still
     * null, checked in the order static, collapsed, expanded.
     */
    open class Builder(
        private var staticInfoItem: StaticInfoItem? = null,
        private var collapsedInfoItem: UpfrontOfferAdvancedInfoItem? = null,
        private var expandedInfoItem: List<UpfrontOfferAdvancedInfoItem>? = null
    ) {
        open fun staticInfoItem(staticInfoItem: StaticInfoItem): Builder = apply { this.staticInfoItem = staticInfoItem }
        open fun collapsedInfoItem(collapsedInfoItem: UpfrontOfferAdvancedInfoItem): Builder = apply { this.collapsedInfoItem = collapsedInfoItem }
        open fun expandedInfoItem(expandedInfoItem: List<UpfrontOfferAdvancedInfoItem>): Builder = apply { this.expandedInfoItem = expandedInfoItem }
        /**
         * An empty expanded list is accepted and only null fails. The built message never has
         * unknown bytes because the builder holds none.
         */
        open fun build(): BundledOfferContent = BundledOfferContent(
            staticInfoItem = staticInfoItem ?: throw NullPointerException("staticInfoItem is null!"),
            collapsedInfoItem = collapsedInfoItem ?: throw NullPointerException("collapsedInfoItem is null!"),
            expandedInfoItem = expandedInfoItem?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("expandedInfoItem is null!")
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BundledOfferContent> = object : ProtoAdapter<BundledOfferContent>(
            FieldEncoding.LENGTH_DELIMITED,
            BundledOfferContent::class
        ) {
            // This size must equal what encode writes: each field with its tag, plus the raw
            // unknown bytes. An empty expanded list adds nothing, because the repeated adapter
            // writes one tagged entry per element.
            override fun encodedSize(value: BundledOfferContent): Int =
                StaticInfoItem.ADAPTER.encodedSizeWithTag(1, value.staticInfoItem) +
                UpfrontOfferAdvancedInfoItem.ADAPTER.encodedSizeWithTag(2, value.collapsedInfoItem) +
                UpfrontOfferAdvancedInfoItem.ADAPTER.asRepeated().encodedSizeWithTag(3, value.expandedInfoItem) +
                value.unknownItems.size

            // Fields are written in tag order 1, 2, 3, and the retained unknown bytes are appended
            // unchanged at the end.
            override fun encode(writer: ProtoWriter, value: BundledOfferContent) {
                StaticInfoItem.ADAPTER.encodeWithTag(writer, 1, value.staticInfoItem)
                UpfrontOfferAdvancedInfoItem.ADAPTER.encodeWithTag(writer, 2, value.collapsedInfoItem)
                UpfrontOfferAdvancedInfoItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.expandedInfoItem)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): BundledOfferContent {
                var staticInfoItem: StaticInfoItem? = null
                var collapsedInfoItem: UpfrontOfferAdvancedInfoItem? = null
                // Each tag 3 occurrence adds one element. A message with no tag 3 decodes to an
                // empty list instead of failing.
                val expandedInfoItem: MutableList<UpfrontOfferAdvancedInfoItem> = mutableListOf()
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        // If tag 1 or tag 2 occurs more than once, the last decoded value wins.
                        1 -> staticInfoItem = StaticInfoItem.ADAPTER.decode(reader)
                        2 -> collapsedInfoItem = UpfrontOfferAdvancedInfoItem.ADAPTER.decode(reader)
                        3 -> expandedInfoItem.add(UpfrontOfferAdvancedInfoItem.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // This call must come after the loop and use the token from beginMessage. It
                // returns the bytes of every field skipped by readUnknownField.
                val unknownBytes = reader.endMessageAndGetUnknownFields(token)
                // A missing tag 1 or tag 2 throws through missingRequiredFields, but tag 3 is
                // never required.
                return BundledOfferContent(
                    staticInfoItem = staticInfoItem ?: throw missingRequiredFields(staticInfoItem, "staticInfoItem"),
                    collapsedInfoItem = collapsedInfoItem ?: throw missingRequiredFields(collapsedInfoItem, "collapsedInfoItem"),
                    expandedInfoItem = ImmutableList.copyOf(expandedInfoItem),
                    unknownItems = unknownBytes
                )
            }

            // Each nested field and every list element goes through its own adapter's redact, and
            // unknown bytes are cleared.
            override fun redact(value: BundledOfferContent): BundledOfferContent = value.copy(
                staticInfoItem = StaticInfoItem.ADAPTER.redact(value.staticInfoItem),
                collapsedInfoItem = UpfrontOfferAdvancedInfoItem.ADAPTER.redact(value.collapsedInfoItem),
                expandedInfoItem = ImmutableList.copyOf(value.expandedInfoItem.redactElements(UpfrontOfferAdvancedInfoItem.ADAPTER)),
                unknownItems = ByteString.EMPTY
            )
        }

        /**
         * The builder starts empty, so build() throws until all three fields are set.
         */
        @JvmStatic fun builder(): Builder = Builder()
        /**
         * Starts from stub() values, so any field left unset keeps its stubbed content instead of
         * failing build().
         */
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        /**
         * Every field is filled with nested stubs, and the expanded list comes from
         * RandomUtil.randomListOf of stubbed items.
         */
        @JvmStatic fun stub(): BundledOfferContent = BundledOfferContent(
            staticInfoItem = StaticInfoItem.stub(),
            collapsedInfoItem = UpfrontOfferAdvancedInfoItem.stub(),
            expandedInfoItem = ImmutableList.copyOf(RandomUtil.randomListOf { UpfrontOfferAdvancedInfoItem.stub() })
        )
    }
}
