/*
 * Holds an immutable protobuf message for an actionable tile: three rich texts, leading and
 * trailing containers, two alignments and an enabled flag, each optional and null by default. The
 * companion ADAPTER turns instances into Wire protobuf bytes and back, using field tags 1 to 8.
 * Any fields it does not recognize are kept in unknownItems and written out again on encode. New
 * instances come from the constructor, from copy, or from a Builder obtained through builder() or
 * toBuilder(), since newBuilder throws. Lookup of fields by name is delegated to
 * ActionableTileViewModel_Retriever, and stub fills an instance through RandomUtil.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

/**
 * JSON conversion goes through the named Gson type adapter, which is a separate path from the
 * protobuf ADAPTER below. Every parameter has a default, so JvmOverloads gives Java callers
 * constructors that omit trailing arguments. unknownItems is handed to Message together with
 * ADAPTER.
 */
@GsonSerializable(ActionableTileViewModel_GsonTypeAdapter::class)
open class ActionableTileViewModel @JvmOverloads constructor(
    /**
     * The primary text of the item.
     */
    @get:JvmName("primaryText")
    open val primaryText: RichText? = null,
    /**
     * The secondary text of the item.
     */
    @get:JvmName("secondaryText")
    open val secondaryText: RichText? = null,
    /**
     * The tertiary text of the item.
     */
    @get:JvmName("tertiaryText")
    open val tertiaryText: RichText? = null,
    /**
     * The leading container of the item.
     */
    @get:JvmName("leading")
    open val leading: ActionableTileLeading? = null,
    /**
     * The trailing container of the item.
     */
    @get:JvmName("trailing")
    open val trailing: ActionableTileTrailing? = null,
    /**
     * Container alignment for leading container.
     */
    @get:JvmName("leadingContentAlignment")
    open val leadingContentAlignment: TileAlignment? = null,
    /**
     * Container alignment for bottom container.
     */
    @get:JvmName("bottomContentAlignment")
    open val bottomContentAlignment: TileAlignment? = null,
    open val isEnabled: Boolean? = null,
    open val unknownItems:ByteString = ByteString.EMPTY
) : Message<ActionableTileViewModel, Nothing>(ADAPTER, unknownItems), Retrievable by ActionableTileViewModel_Retriever {
    /**
     * Message's builder type parameter is Nothing here, so this can only throw; use toBuilder() to
     * get a mutable copy instead.
     */
    override fun newBuilder(): Nothing = 
            throw AssertionError()

    /**
     * The is check accepts subclasses of this open class, so a subclass instance with the same
     * eight field values counts as equal. A decoded message carrying extra unknown fields equals
     * one built with the same known fields.
     */
    override fun equals(other:Any?):Boolean {
        if (other === this) {
            return true
        }
        if (other !is ActionableTileViewModel) {
            return false
        }
        return (primaryText == other.primaryText && secondaryText == other.secondaryText &&
            tertiaryText == other.tertiaryText &&
            leading == other.leading &&
            trailing == other.trailing &&
            leadingContentAlignment == other.leadingContentAlignment &&
            bottomContentAlignment == other.bottomContentAlignment &&
            isEnabled == other.isEnabled)
    }

    /**
     * Each field is folded in with a factor of 31, and a null field counts as 0. For example, if
     * only primaryText is set with hash h, the result is h*31^7. unknownItems is left out, as in
     * equals. Int arithmetic wraps on overflow.
     */
    override fun hashCode(): Int {
        var result = primaryText?.hashCode() ?: 0
        result = result * 31 + (secondaryText?.hashCode() ?: 0)
        result = result * 31 + (tertiaryText?.hashCode() ?: 0)
        result = result * 31 + (leading?.hashCode() ?: 0)
        result = result * 31 + (trailing?.hashCode() ?: 0)
        result = result * 31 + (leadingContentAlignment?.hashCode() ?: 0)
        result = result * 31 + (bottomContentAlignment?.hashCode() ?: 0)
        result = result * 31 + (isEnabled?.hashCode() ?: 0)
        return result
    }

    /**
     * Unlike equals and hashCode, the text includes unknownItems, so two equal messages can print
     * differently.
     */
    override fun toString(): String =
            "ActionableTileViewModel(primaryText=$primaryText, secondaryText=$secondaryText, " +
            "tertiaryText=$tertiaryText, leading=$leading, trailing=$trailing, " +
            "leadingContentAlignment=$leadingContentAlignment, bottomContentAlignment=$bottomContentAlignment, " +
            "isEnabled=$isEnabled, unknownItems=$unknownItems)"

    /**
     * Copies the eight known fields but not unknownItems, so toBuilder().build() yields a message
     * whose unknownItems is empty; use copy to keep them.
     */
    fun toBuilder(): Builder =
            Builder(
                primaryText,
                secondaryText,
                tertiaryText,
                leading,
                trailing,
                leadingContentAlignment,
                bottomContentAlignment,
                isEnabled)

    /**
     * The componentN operators follow constructor order, so destructuring such as val (primary,
     * secondary) = model works; component9 exposes unknownItems.
     */
    operator fun component1(): RichText? = primaryText
    operator fun component2(): RichText? = secondaryText
    operator fun component3(): RichText? = tertiaryText
    operator fun component4(): ActionableTileLeading? = leading
    operator fun component5(): ActionableTileTrailing? = trailing
    operator fun component6(): TileAlignment? = leadingContentAlignment
    operator fun component7(): TileAlignment? = bottomContentAlignment
    operator fun component8(): Boolean? = isEnabled
    operator fun component9(): ByteString = unknownItems

    /**
     * Unlike toBuilder, every argument defaults to the current value, unknownItems included. So
     * copy(isEnabled = false) changes only that field and keeps unknown fields. redact relies on
     * this and clears unknownItems explicitly.
     */
    fun copy(
        primaryText: RichText? = this.primaryText,
        secondaryText: RichText? = this.secondaryText,
        tertiaryText: RichText? = this.tertiaryText,
        leading: ActionableTileLeading? = this.leading,
        trailing: ActionableTileTrailing? = this.trailing,
        leadingContentAlignment: TileAlignment? = this.leadingContentAlignment,
        bottomContentAlignment: TileAlignment? = this.bottomContentAlignment,
        isEnabled: Boolean? = this.isEnabled,
        unknownItems: ByteString = this.unknownItems
    ): ActionableTileViewModel = ActionableTileViewModel(
        primaryText,
        secondaryText,
        tertiaryText,
        leading,
        trailing,
        leadingContentAlignment,
        bottomContentAlignment,
        isEnabled,
        unknownItems)
    

    /**
     * The constructor is internal, so code outside the module starts from builder(),
     * builderWithDefaults() or toBuilder(). Each setter changes this Builder and returns it for
     * chaining, and passing null clears a field.
     */
    open class Builder internal constructor(private var primaryText:RichText? = null, private var secondaryText:RichText? = null,
            private var tertiaryText:RichText? = null,
            private var leading:ActionableTileLeading? = null,
            private var trailing:ActionableTileTrailing? = null,

            private var leadingContentAlignment:TileAlignment? = null,
            private var bottomContentAlignment:TileAlignment? = null,
            private var isEnabled:Boolean? = null) {
        
        open fun primaryText(primaryText:RichText?):Builder = apply{this.primaryText = primaryText}
        open fun secondaryText(secondaryText:RichText?):Builder = apply{this.secondaryText = secondaryText}
        open fun tertiaryText(tertiaryText:RichText?):Builder = apply{this.tertiaryText = tertiaryText}
        open fun leading(leading:ActionableTileLeading?):Builder = apply{this.leading = leading}
        open fun trailing(trailing:ActionableTileTrailing?):Builder = apply{this.trailing = trailing}
        open fun leadingContentAlignment(leadingContentAlignment:TileAlignment?):Builder = apply{this.leadingContentAlignment = leadingContentAlignment}
        open fun bottomContentAlignment(bottomContentAlignment:TileAlignment?):Builder = apply{this.bottomContentAlignment = bottomContentAlignment}
        open fun isEnabled(isEnabled:Boolean?):Builder = apply{this.isEnabled = isEnabled}
        // Each call makes a new message from the current values, so one Builder can produce
        // several. unknownItems is not passed and stays at its empty default.
        open fun build():ActionableTileViewModel {
            return ActionableTileViewModel(
        primaryText,
        secondaryText,
        tertiaryText,
        leading,
        trailing,
        leadingContentAlignment,
        bottomContentAlignment,
        isEnabled)
        }
    }
    
    companion object {
        @JvmStatic fun builder():Builder = Builder()
        /**
         * Starts from stub(), so fields begin with RandomUtil-chosen values rather than all null.
         */
        @JvmStatic fun builderWithDefaults():Builder = stub().toBuilder()
        /**
         * Nested messages come from their own stub methods, and both alignments come from the
         * members of TileAlignment. Each value is wrapped in a RandomUtil nullable helper.
         */
        @JvmStatic fun stub():ActionableTileViewModel = ActionableTileViewModel(
        primaryText = RandomUtil.nullableOf { RichText.stub() },
        secondaryText = RandomUtil.nullableOf { RichText.stub() },
        tertiaryText = RandomUtil.nullableOf { RichText.stub() },
        leading = RandomUtil.nullableOf { ActionableTileLeading.stub() },
        trailing = RandomUtil.nullableOf { ActionableTileTrailing.stub() },
        leadingContentAlignment = RandomUtil.nullableRandomMemberOf(com.uber.model.core.generated.types.common.ui_component.TileAlignment::class.java),
        bottomContentAlignment = RandomUtil.nullableRandomMemberOf(com.uber.model.core.generated.types.common.ui_component.TileAlignment::class.java),
        isEnabled = RandomUtil.nullableRandomBoolean()
        )
        /**
         * LENGTH_DELIMITED is the wire type for embedded messages. The tag numbers used in
         * encodedSize, encode and decode must agree field by field, or encoded data would land in
         * the wrong field or in unknownItems.
         */
        @JvmField val ADAPTER: ProtoAdapter<ActionableTileViewModel> = object :
                ProtoAdapter<ActionableTileViewModel>(
            FieldEncoding.LENGTH_DELIMITED, 
            ActionableTileViewModel::class
        ) {
            // Wire's encodedSizeWithTag counts a null value as 0 bytes, so only set fields add to
            // the size. For example, with only isEnabled = true, tag 8 with varint type gives the
            // key byte 64 plus one value byte, for a total of 2. unknownItems is added at its raw
            // length because it already holds keys and values.
            override fun encodedSize(value:ActionableTileViewModel):Int {
                var size = 0
                size += RichText.ADAPTER.encodedSizeWithTag(1, value.primaryText)
                size += RichText.ADAPTER.encodedSizeWithTag(2, value.secondaryText)
                size += RichText.ADAPTER.encodedSizeWithTag(3, value.tertiaryText)
                size += ActionableTileLeading.ADAPTER.encodedSizeWithTag(4, value.leading)
                size += ActionableTileTrailing.ADAPTER.encodedSizeWithTag(5, value.trailing)
                size += TileAlignment.ADAPTER.encodedSizeWithTag(6, value.leadingContentAlignment)
                size += TileAlignment.ADAPTER.encodedSizeWithTag(7, value.bottomContentAlignment)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.isEnabled)
                size += value.unknownItems.size
                return size
            }
            // Fields are written in ascending tag order, and Wire skips null ones. unknownItems
            // goes last, so fields this class does not recognize survive a decode and re-encode.
            // The bytes written here must match the count from encodedSize.
            override fun encode(writer:ProtoWriter, value:ActionableTileViewModel) {
                RichText.ADAPTER.encodeWithTag(writer, 1, value.primaryText)
                RichText.ADAPTER.encodeWithTag(writer, 2, value.secondaryText)
                RichText.ADAPTER.encodeWithTag(writer, 3, value.tertiaryText)
                ActionableTileLeading.ADAPTER.encodeWithTag(writer, 4, value.leading)
                ActionableTileTrailing.ADAPTER.encodeWithTag(writer, 5, value.trailing)
                TileAlignment.ADAPTER.encodeWithTag(writer, 6, value.leadingContentAlignment)
                TileAlignment.ADAPTER.encodeWithTag(writer, 7, value.bottomContentAlignment)
                ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.isEnabled)
                writer.writeBytes(value.unknownItems)
            }
            // Fields start at null and stay null when their tag is absent. forEachTag runs the
            // when block for each tag and returns the bytes gathered by readUnknownField as
            // unknownItems. If a tag appears twice, the later value overwrites the earlier one,
            // since each branch simply assigns.
            override fun decode(reader:ProtoReader):ActionableTileViewModel {
                var primaryText:RichText? = null
                var secondaryText:RichText? = null
                var tertiaryText:RichText? = null
                var leading:ActionableTileLeading? = null
                var trailing:ActionableTileTrailing? = null
                var leadingContentAlignment:TileAlignment? = null
                var bottomContentAlignment:TileAlignment? = null
                var isEnabled:Boolean? = null
                val unknownItems = reader.forEachTag{ tag-> when(tag) {
                    1 -> primaryText = RichText.ADAPTER.decode(reader)
                    2 -> secondaryText = RichText.ADAPTER.decode(reader)
                    3 -> tertiaryText = RichText.ADAPTER.decode(reader)
                    4 -> leading = ActionableTileLeading.ADAPTER.decode(reader)
                    5 -> trailing = ActionableTileTrailing.ADAPTER.decode(reader)
                    6 -> leadingContentAlignment = TileAlignment.ADAPTER.decode(reader)
                    7 -> bottomContentAlignment = TileAlignment.ADAPTER.decode(reader)
                    8 -> isEnabled = ProtoAdapter.BOOL.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
                }
                return ActionableTileViewModel(
                    primaryText,
                    secondaryText,
                    tertiaryText,
                    leading,
                    trailing,
                    leadingContentAlignment,
                    bottomContentAlignment,
                    isEnabled,
                    unknownItems
                )
            }
            // Redacts nested messages through their own adapters and drops unknownItems, while the
            // two alignments and isEnabled are kept unchanged. Null fields stay null because of
            // the ?.let calls.
            override fun redact(value:ActionableTileViewModel):ActionableTileViewModel = 
                    value.copy(
                primaryText = value.primaryText?.let{RichText.ADAPTER.redact(it)},
                secondaryText = value.secondaryText?.let{RichText.ADAPTER.redact(it)},
                tertiaryText = value.tertiaryText?.let{RichText.ADAPTER.redact(it)},
                leading = value.leading?.let{ActionableTileLeading.ADAPTER.redact(it)},
                trailing = value.trailing?.let{ActionableTileTrailing.ADAPTER.redact(it)},
                unknownItems = ByteString.EMPTY)
        }
    }
}
