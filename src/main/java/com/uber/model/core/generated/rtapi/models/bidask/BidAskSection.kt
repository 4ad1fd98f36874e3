/*
 * Holds an optional rich-text title and an optional list of subsections as a Wire protobuf
 * message, with field 1 for the title and field 2 for each subsection. The companion ADAPTER
 * encodes, decodes and redacts it, handing each field to the nested type's own adapter. The
 * Builder and toBuilder give a mutable path back to a new immutable instance. Bytes for tags the
 * decoder does not know are kept in unknownItems and written back after the known fields, but they
 * play no part in equality or hashing.
 */
package com.uber.model.core.generated.rtapi.models.bidask

import com.google.common.collect.ImmutableList
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.internal.redactElements
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

@GsonSerializable(BidAskSection_GsonTypeAdapter::class)
data class BidAskSection @JvmOverloads constructor(
    @get:JvmName("title") val title: RichText? = null,
    @get:JvmName("subsections") val subsections: ImmutableList<BidAskSubSection>? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<BidAskSection, Nothing>(ADAPTER, unknownItems) {

    /**
     * Always throws, so copies are made through toBuilder, builder or the data-class copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BidAskSection) return false
        // For example, a null list against an empty list is equal, but a null list against a
        // one-element list is not.
        val ownSubsections = subsections
        val otherSubsections = other.subsections
        // A missing list and an empty list count as equal.
        return title == other.title &&
                ((otherSubsections == null && ownSubsections != null && ownSubsections.isEmpty()) ||
                        (ownSubsections == null && otherSubsections != null && otherSubsections.isEmpty()) ||
                        otherSubsections == ownSubsections)
    }

    fun toBuilder(): Builder {
        return Builder(title, subsections)
    }

    /**
     * The order is title, then subsections, multiplying by 31 at each step. unknownItems is not
     * mixed in, matching equals.
     * With a null title and a null or empty list the result is 0.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = result * 31 + (subsections?.takeIf { it.isNotEmpty() }?.hashCode() ?: 0)
        return result
    }

    class Builder(
        private var title: RichText? = null,
        private var subsections: List<BidAskSubSection>? = null
    ) {
        fun title(title: RichText?) = apply { this.title = title }
        fun subsections(subsections: List<BidAskSubSection>?) = apply { this.subsections = subsections }

        /**
         * ImmutableList.copyOf takes a snapshot, so later changes to the list passed in do not
         * reach the built object, and Guava rejects null elements with a NullPointerException.
         */
        fun build(): BidAskSection {
            return BidAskSection(
                title = title,
                subsections = subsections?.let { ImmutableList.copyOf(it) }
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BidAskSection> = object : ProtoAdapter<BidAskSection>(
            FieldEncoding.LENGTH_DELIMITED,
            BidAskSection::class
        ) {
            // An absent title or an empty list adds nothing, since Wire sizes a null single field
            // and an empty repeated field as zero bytes, and the unknown bytes are counted as they
            // are.
            override fun encodedSize(value: BidAskSection): Int =
                RichText.ADAPTER.encodedSizeWithTag(1, value.title) +
                        BidAskSubSection.ADAPTER.asRepeated().encodedSizeWithTag(2, value.subsections) +
                        value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: BidAskSection) {
                RichText.ADAPTER.encodeWithTag(writer, 1, value.title)
                BidAskSubSection.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.subsections)
                // Unknown bytes go after the known fields, so a decode-then-encode round trip
                // keeps them.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): BidAskSection {
                var title: RichText? = null
                // Each tag 2 appends one subsection, so entries build up in wire order. With no
                // tag 2 the result holds an empty list rather than null, which equals treats like
                // null.
                val subsections: MutableList<BidAskSubSection> = mutableListOf()
                val unknownItems = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 appears more than once, the last value read wins.
                        1 -> title = RichText.ADAPTER.decode(reader)
                        2 -> subsections.add(BidAskSubSection.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BidAskSection(
                    title = title,
                    subsections = ImmutableList.copyOf(subsections),
                    unknownItems = unknownItems
                )
            }

            // Redaction drops the unknown bytes and redacts each nested value. A null list becomes
            // an empty one, which still compares equal to the input.
            override fun redact(value: BidAskSection): BidAskSection = value.copy(
                title = value.title?.let(RichText.ADAPTER::redact),
                subsections = ImmutableList.copyOf(
                    value.subsections?.redactElements(BidAskSubSection.ADAPTER) ?: emptyList()
                ),
                unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub() = BidAskSection(
            title = RandomUtil.nullableOf(RichText.Companion::stub),
            subsections = RandomUtil.nullableRandomListOf(BidAskSubSection.Companion::stub)
                ?.let { ImmutableList.copyOf(it) }
        )
    }
}
