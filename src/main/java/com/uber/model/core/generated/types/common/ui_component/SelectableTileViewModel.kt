/*
 * Defines an immutable protobuf message for a selectable tile, with nine optional fields and a
 * Wire ProtoAdapter that reads and writes them under tags 1 to 9. Bytes under tags the adapter
 * does not recognise are kept in unknownItems and written back out after the known fields. equals
 * and hashCode ignore those bytes, while toString and copy keep them. New instances come from the
 * constructor, copy, the Builder (also reached through toBuilder, builder and
 * builderWithDefaults), ADAPTER.decode, or the random stub factory. newBuilder cannot be used
 * because it always throws.
 */
package com.uber.model.core.generated.types.common.ui_component

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SelectableTileViewModel_GsonTypeAdapter::class)
open class SelectableTileViewModel @JvmOverloads constructor(
    private val primaryText: RichText? = null,
    private val secondaryText: RichText? = null,
    private val tertiaryText: RichText? = null,
    private val isSelected: Boolean? = null,
    private val leading: SelectableTileLeading? = null,
    private val trailing: SelectableTileTrailing? = null,
    private val bottomContentAlignment: TileAlignment? = null,
    private val leadingContentAlignment: TileAlignment? = null,
    private val isEnabled: Boolean? = null,
    open val unknownItems: ByteString = ByteString.EMPTY
) : Message<SelectableTileViewModel, Nothing>(ADAPTER, unknownItems), Retrievable by SelectableTileViewModel_Retriever {

    /**
     * The accessors are open functions, not properties. equals, hashCode, toString, copy's
     * defaults, encode and redact all read through them, so a subclass that overrides one accessor
     * changes all of those results.
     */
    open fun primaryText(): RichText? = primaryText

    open fun secondaryText(): RichText? = secondaryText

    open fun tertiaryText(): RichText? = tertiaryText

    open fun isSelected(): Boolean? = isSelected

    open fun leading(): SelectableTileLeading? = leading

    open fun trailing(): SelectableTileTrailing? = trailing

    open fun bottomContentAlignment(): TileAlignment? = bottomContentAlignment

    open fun leadingContentAlignment(): TileAlignment? = leadingContentAlignment

    open fun isEnabled(): Boolean? = isEnabled

    /**
     * The second type argument of Message is Nothing, so there is no Wire builder to return. Use
     * toBuilder, copy or builder instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // Unknown items are not part of equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        // This is an is-check, not a class comparison, so an instance of an open subclass can
        // compare equal to a base instance with the same field values.
        if (other !is SelectableTileViewModel) return false
        // The infix and does not short-circuit, so every accessor on both sides is called even
        // after the first mismatch.
        return (primaryText() == other.primaryText()) and
                (secondaryText() == other.secondaryText()) and
                (tertiaryText() == other.tertiaryText()) and
                (isSelected() == other.isSelected()) and
                (leading() == other.leading()) and
                (trailing() == other.trailing()) and
                (bottomContentAlignment() == other.bottomContentAlignment()) and
                (leadingContentAlignment() == other.leadingContentAlignment()) and
                (isEnabled() == other.isEnabled())
    }

    /**
     * Builder holds no unknown items, so building from this gives a model with ByteString.EMPTY.
     * Use copy() to keep them.
     */
    open fun toBuilder(): Builder = Builder(primaryText(), secondaryText(), tertiaryText(), isSelected(), leading(), trailing(), bottomContentAlignment(), leadingContentAlignment(), isEnabled())

    /**
     * The componentN functions let callers destructure in constructor order. component10 is the
     * only one that exposes unknownItems.
     */
    operator fun component1(): RichText? = primaryText()

    operator fun component2(): RichText? = secondaryText()

    operator fun component3(): RichText? = tertiaryText()

    operator fun component4(): Boolean? = isSelected()

    operator fun component5(): SelectableTileLeading? = leading()

    operator fun component6(): SelectableTileTrailing? = trailing()

    operator fun component7(): TileAlignment? = bottomContentAlignment()

    operator fun component8(): TileAlignment? = leadingContentAlignment()

    operator fun component9(): Boolean? = isEnabled()

    operator fun component10(): ByteString = unknownItems

    /**
     * Each omitted argument defaults to this instance's current value. For example,
     * copy(isSelected = true) changes one field and carries unknownItems across, which
     * toBuilder().build() would reset to empty.
     */
    fun copy(
        primaryText: RichText? = this.primaryText(),
        secondaryText: RichText? = this.secondaryText(),
        tertiaryText: RichText? = this.tertiaryText(),
        isSelected: Boolean? = this.isSelected(),
        leading: SelectableTileLeading? = this.leading(),
        trailing: SelectableTileTrailing? = this.trailing(),
        bottomContentAlignment: TileAlignment? = this.bottomContentAlignment(),
        leadingContentAlignment: TileAlignment? = this.leadingContentAlignment(),
        isEnabled: Boolean? = this.isEnabled(),
        unknownItems: ByteString = this.unknownItems
    ): SelectableTileViewModel = SelectableTileViewModel(primaryText, secondaryText, tertiaryText, isSelected, leading, trailing, bottomContentAlignment, leadingContentAlignment, isEnabled, unknownItems)

    override fun hashCode(): Int {
        // Null fields count as 0. Each step multiplies the running value by 31 before adding the
        // next field, in declaration order. unknownItems is left out, as in equals.
        var result = primaryText()?.hashCode() ?: 0
        // Worked example: if only secondaryText is non-null, with hash h, then h is multiplied by
        // 31 seven more times, giving h * 31^7. Int overflow wraps silently.
        result = result * 31 + (secondaryText()?.hashCode() ?: 0)
        result = result * 31 + (tertiaryText()?.hashCode() ?: 0)
        result = result * 31 + (isSelected()?.hashCode() ?: 0)
        result = result * 31 + (leading()?.hashCode() ?: 0)
        result = result * 31 + (trailing()?.hashCode() ?: 0)
        result = result * 31 + (bottomContentAlignment()?.hashCode() ?: 0)
        result = result * 31 + (leadingContentAlignment()?.hashCode() ?: 0)
        result = result * 31 + (isEnabled()?.hashCode() ?: 0)
        return result
    }

    /**
     * Unlike equals and hashCode, this string includes unknownItems. Two equal models can
     * therefore print differently.
     */
    override fun toString() = "SelectableTileViewModel(primaryText=${primaryText()}, secondaryText=${secondaryText()}, tertiaryText=${tertiaryText()}, isSelected=${isSelected()}, leading=${leading()}, trailing=${trailing()}, bottomContentAlignment=${bottomContentAlignment()}, leadingContentAlignment=${leadingContentAlignment()}, isEnabled=${isEnabled()}, unknownItems=$unknownItems)"

    /**
     * Each setter assigns a field and returns this same Builder through apply, so calls chain.
     * Passing null clears a field.
     */
    open class Builder(
        private var primaryText: RichText? = null,
        private var secondaryText: RichText? = null,
        private var tertiaryText: RichText? = null,
        private var isSelected: Boolean? = null,
        private var leading: SelectableTileLeading? = null,
        private var trailing: SelectableTileTrailing? = null,
        private var bottomContentAlignment: TileAlignment? = null,
        private var leadingContentAlignment: TileAlignment? = null,
        private var isEnabled: Boolean? = null
    ) {
        open fun primaryText(primaryText: RichText?) = apply { this.primaryText = primaryText }
        open fun secondaryText(secondaryText: RichText?) = apply { this.secondaryText = secondaryText }
        open fun tertiaryText(tertiaryText: RichText?) = apply { this.tertiaryText = tertiaryText }
        open fun isSelected(isSelected: Boolean?) = apply { this.isSelected = isSelected }
        open fun leading(leading: SelectableTileLeading?) = apply { this.leading = leading }
        open fun trailing(trailing: SelectableTileTrailing?) = apply { this.trailing = trailing }
        open fun bottomContentAlignment(bottomContentAlignment: TileAlignment?) = apply { this.bottomContentAlignment = bottomContentAlignment }
        open fun leadingContentAlignment(leadingContentAlignment: TileAlignment?) = apply { this.leadingContentAlignment = leadingContentAlignment }
        open fun isEnabled(isEnabled: Boolean?) = apply { this.isEnabled = isEnabled }
        /**
         * build never passes unknownItems, so the constructor default applies. Each call makes a
         * new model from the builder's current values, so later setter calls do not change models
         * already built.
         */
        open fun build(): SelectableTileViewModel = SelectableTileViewModel(
            primaryText = primaryText,
            secondaryText = secondaryText,
            tertiaryText = tertiaryText,
            isSelected = isSelected,
            leading = leading,
            trailing = trailing,
            bottomContentAlignment = bottomContentAlignment,
            leadingContentAlignment = leadingContentAlignment,
            isEnabled = isEnabled
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SelectableTileViewModel> = object : ProtoAdapter<SelectableTileViewModel>(
            FieldEncoding.LENGTH_DELIMITED,
            SelectableTileViewModel::class
        ) {
            // Each encodedSizeWithTag call counts the tag, any length prefix and the value, and
            // contributes 0 for a null value. unknownItems is added as a raw byte count because
            // encode writes those bytes verbatim. Any tag change here must match encode and
            // decode.
            override fun encodedSize(value: SelectableTileViewModel): Int =
                RichText.ADAPTER.encodedSizeWithTag(1, value.primaryText()) +
                        RichText.ADAPTER.encodedSizeWithTag(2, value.secondaryText()) +
                        RichText.ADAPTER.encodedSizeWithTag(3, value.tertiaryText()) +
                        ProtoAdapter.BOOL.encodedSizeWithTag(4, value.isSelected()) +
                        SelectableTileLeading.ADAPTER.encodedSizeWithTag(5, value.leading()) +
                        SelectableTileTrailing.ADAPTER.encodedSizeWithTag(6, value.trailing()) +
                        TileAlignment.ADAPTER.encodedSizeWithTag(7, value.bottomContentAlignment()) +
                        TileAlignment.ADAPTER.encodedSizeWithTag(8, value.leadingContentAlignment()) +
                        ProtoAdapter.BOOL.encodedSizeWithTag(9, value.isEnabled()) +
                        value.unknownItems.size

            // Known fields are written in ascending tag order and null fields are skipped. The
            // stored unknown bytes are appended last, so re-encoding a decoded message moves
            // unknown fields after the known ones even if they were originally interleaved.
            override fun encode(writer: ProtoWriter, value: SelectableTileViewModel) {
                RichText.ADAPTER.encodeWithTag(writer, 1, value.primaryText())
                RichText.ADAPTER.encodeWithTag(writer, 2, value.secondaryText())
                RichText.ADAPTER.encodeWithTag(writer, 3, value.tertiaryText())
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isSelected())
                SelectableTileLeading.ADAPTER.encodeWithTag(writer, 5, value.leading())
                SelectableTileTrailing.ADAPTER.encodeWithTag(writer, 6, value.trailing())
                TileAlignment.ADAPTER.encodeWithTag(writer, 7, value.bottomContentAlignment())
                TileAlignment.ADAPTER.encodeWithTag(writer, 8, value.leadingContentAlignment())
                ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.isEnabled())
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): SelectableTileViewModel {
                // Every field starts as null, so a tag missing from the input leaves that field
                // null in the result, the same as the constructor default.
                var primaryText: RichText? = null
                var secondaryText: RichText? = null
                var tertiaryText: RichText? = null
                var isSelected: Boolean? = null
                var leading: SelectableTileLeading? = null
                var trailing: SelectableTileTrailing? = null
                var bottomContentAlignment: TileAlignment? = null
                var leadingContentAlignment: TileAlignment? = null
                var isEnabled: Boolean? = null
                // The token from reader.beginMessage() is passed back as reader.endMessageAndGetUnknownFields(token) when building the
                // result, and the bytes it returns become unknownItems, so both calls must bracket
                // the whole tag loop.
                val token = reader.beginMessage()
                while (true) {
                    // Each nested decode call reads only the length-delimited bytes of its own
                    // field before the loop asks for the next tag.
                    val tag = reader.nextTag()
                    // A tag of -1 ends the loop. Tags other than 1 to 9 go to reader.readUnknownField(tag)
                    // instead of failing. If a tag repeats, plain assignment means the last
                    // occurrence wins, including for nested messages.
                    when (tag) {
                        -1 -> break
                        1 -> primaryText = RichText.ADAPTER.decode(reader)
                        2 -> secondaryText = RichText.ADAPTER.decode(reader)
                        3 -> tertiaryText = RichText.ADAPTER.decode(reader)
                        // Tags 4 and 9 are read with the built-in BOOL adapter, so an absent flag
                        // stays null rather than false.
                        4 -> isSelected = ProtoAdapter.BOOL.decode(reader)
                        5 -> leading = SelectableTileLeading.ADAPTER.decode(reader)
                        6 -> trailing = SelectableTileTrailing.ADAPTER.decode(reader)
                        // Tags 7 and 8 share TileAlignment.ADAPTER but fill two separate fields.
                        // Swapping the numbers would silently exchange bottom and leading
                        // alignment on the wire.
                        7 -> bottomContentAlignment = TileAlignment.ADAPTER.decode(reader)
                        8 -> leadingContentAlignment = TileAlignment.ADAPTER.decode(reader)
                        9 -> isEnabled = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The call to reader.endMessageAndGetUnknownFields happens inside this constructor
                // call, after the loop has consumed every tag, so it sees all skipped fields.
                return SelectableTileViewModel(
                    primaryText = primaryText,
                    secondaryText = secondaryText,
                    tertiaryText = tertiaryText,
                    isSelected = isSelected,
                    leading = leading,
                    trailing = trailing,
                    bottomContentAlignment = bottomContentAlignment,
                    leadingContentAlignment = leadingContentAlignment,
                    isEnabled = isEnabled,
                    unknownItems = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // The five nested messages are redacted through their own adapters, and a null field
            // stays null because of ?.let. isSelected, isEnabled and both alignments are copied
            // unchanged through copy's defaults. unknownItems is cleared because its contents
            // cannot be inspected field by field.
            override fun redact(value: SelectableTileViewModel): SelectableTileViewModel = value.copy(
                primaryText = value.primaryText()?.let { RichText.ADAPTER.redact(it) },
                secondaryText = value.secondaryText()?.let { RichText.ADAPTER.redact(it) },
                tertiaryText = value.tertiaryText()?.let { RichText.ADAPTER.redact(it) },
                leading = value.leading()?.let { SelectableTileLeading.ADAPTER.redact(it) },
                trailing = value.trailing()?.let { SelectableTileTrailing.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY
            )
        }

        /**
         * Each field is filled independently through RandomUtil, with nested messages produced by
         * their own stub functions inside the lambdas. unknownItems is left at its empty default.
         * Two calls can return different values.
         */
        @JvmStatic fun stub(): SelectableTileViewModel = SelectableTileViewModel(
            primaryText = RandomUtil.nullableOf { RichText.stub() },
            secondaryText = RandomUtil.nullableOf { RichText.stub() },
            tertiaryText = RandomUtil.nullableOf { RichText.stub() },
            isSelected = RandomUtil.nullableRandomBoolean(),
            leading = RandomUtil.nullableOf { SelectableTileLeading.stub() },
            trailing = RandomUtil.nullableOf { SelectableTileTrailing.stub() },
            bottomContentAlignment = RandomUtil.nullableRandomMemberOf(TileAlignment::class.java),
            leadingContentAlignment = RandomUtil.nullableRandomMemberOf(TileAlignment::class.java),
            isEnabled = RandomUtil.nullableRandomBoolean()
        )

        /**
         * builder() starts with all nine fields null, while builderWithDefaults() starts from a
         * stub() instance. Going through toBuilder means both start with no unknown items.
         */
        @JvmStatic fun builder(): Builder = Builder()
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
    }
}
