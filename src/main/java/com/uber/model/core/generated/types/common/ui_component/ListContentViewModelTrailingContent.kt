/*
 * Holds one trailing-content choice for a list cell as a tagged union: five nullable payload
 * properties plus a type that names the choice. Each create factory sets one payload and its
 * matching type. ADAPTER writes each non-null payload under its own tag (5, or 7 to 10) and never
 * writes type; decode rebuilds type from the tags it meets. equals, hashCode, toBuilder and redact
 * all leave out or drop unknownItems, while copy keeps them. Nothing checks that type agrees with
 * the payloads, so callers must read the payload that matches type.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

/**
 * Content placed on the trailing side of a list cell.
 * Union holder: `type` says which member applies; the `create*` factories keep them consistent.
 */
@GsonSerializable(ListContentViewModelTrailingContent_GsonTypeAdapter::class)
@Suppress("INAPPLICABLE_JVM_NAME")
open class ListContentViewModelTrailingContent @JvmOverloads constructor(
    @get:JvmName("checkmarkContent") open val checkmarkContent: ListContentViewModelCheckmarkTrailingContentData? = null,
    @get:JvmName("twoLabelContent") open val twoLabelContent: ListContentViewModelTwoLabelTrailingContentData? = null,
    @get:JvmName("twoButtonContent") open val twoButtonContent: ListContentViewModelTwoButtonTrailingContentData? = null,
    @get:JvmName("radioContent") open val radioContent: ListContentViewModelRadioTrailingContentData? = null,
    @get:JvmName("buttonContent") open val buttonContent: ListContentViewModelButtonTrailingContentData? = null,
    @get:JvmName("type") open val type: ListContentViewModelTrailingContentUnionType = ListContentViewModelTrailingContentUnionType.UNKNOWN,
    open val unknownItems: ByteString = ByteString.EMPTY
) : Message<ListContentViewModelTrailingContent, Nothing>(ADAPTER, unknownItems) {
    /**
     * Always throws AssertionError, because the Nothing builder type in the Message supertype
     * leaves no Wire builder to return; use toBuilder() or builder() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Each is-check compares type only and says nothing about whether a payload is set.
     * LABEL_CONTENT, ILLUSTRATION_CONTENT, ACTION_CONTENT and SWITCH_CONTENT have no payload
     * property here, so such a value carries nothing but its type.
     */
    open val isLabelContent: Boolean
        get() = type == ListContentViewModelTrailingContentUnionType.LABEL_CONTENT
    open val isIllustrationContent: Boolean
        get() = type == ListContentViewModelTrailingContentUnionType.ILLUSTRATION_CONTENT
    open val isActionContent: Boolean
        get() = type == ListContentViewModelTrailingContentUnionType.ACTION_CONTENT
    open val isCheckmarkContent: Boolean
        get() = type == ListContentViewModelTrailingContentUnionType.CHECKMARK_CONTENT
    open val isSwitchContent: Boolean
        get() = type == ListContentViewModelTrailingContentUnionType.SWITCH_CONTENT
    open val isTwoLabelContent: Boolean
        get() = type == ListContentViewModelTrailingContentUnionType.TWO_LABEL_CONTENT
    open val isTwoButtonContent: Boolean
        get() = type == ListContentViewModelTrailingContentUnionType.TWO_BUTTON_CONTENT
    open val isRadioContent: Boolean
        get() = type == ListContentViewModelTrailingContentUnionType.RADIO_CONTENT
    open val isButtonContent: Boolean
        get() = type == ListContentViewModelTrailingContentUnionType.BUTTON_CONTENT
    /**
     * CHEVRON likewise has no payload property and no create factory here.
     */
    open val isChevron: Boolean
        get() = type == ListContentViewModelTrailingContentUnionType.CHEVRON
    open val isUnknown: Boolean
        get() = type == ListContentViewModelTrailingContentUnionType.UNKNOWN

    // unknownItems take no part in equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListContentViewModelTrailingContent) return false
        // type takes part in equality, so createRadioContent(null) and createUnknown() are not
        // equal even though neither has a payload.
        return checkmarkContent == other.checkmarkContent &&
            twoLabelContent == other.twoLabelContent &&
            twoButtonContent == other.twoButtonContent &&
            radioContent == other.radioContent &&
            buttonContent == other.buttonContent &&
            type == other.type
    }

    override fun hashCode(): Int {
        // Starts from type and folds in each payload in declaration order with a multiplier of 31,
        // skipping unknownItems as equals does. With every payload null the result is
        // type.hashCode() * 31^5 = type.hashCode() * 28629151, wrapping on Int overflow.
        var result = type.hashCode()
        result = result * 31 + (checkmarkContent?.hashCode() ?: 0)
        result = result * 31 + (twoLabelContent?.hashCode() ?: 0)
        result = result * 31 + (twoButtonContent?.hashCode() ?: 0)
        result = result * 31 + (radioContent?.hashCode() ?: 0)
        result = result * 31 + (buttonContent?.hashCode() ?: 0)
        return result
    }

    /**
     * Only the first non-null payload in the order checkmark, twoLabel, twoButton, radio, button
     * is shown, whatever type says, and unknownItems stand in when all are null. For example,
     * type=RADIO_CONTENT with both checkmarkContent and radioContent set prints the checkmark
     * payload. The string is rebuilt on every call.
     */
    override fun toString(): String = "ListContentViewModelTrailingContent(type=$type, " + (checkmarkContent ?: twoLabelContent ?: twoButtonContent ?: radioContent ?: buttonContent ?: unknownItems) + ")"

    /**
     * Unlike toBuilder, copy carries unknownItems over unless a new value is passed.
     */
    fun copy(checkmarkContent: ListContentViewModelCheckmarkTrailingContentData? = this.checkmarkContent, twoLabelContent: ListContentViewModelTwoLabelTrailingContentData? = this.twoLabelContent, twoButtonContent: ListContentViewModelTwoButtonTrailingContentData? = this.twoButtonContent, radioContent: ListContentViewModelRadioTrailingContentData? = this.radioContent, buttonContent: ListContentViewModelButtonTrailingContentData? = this.buttonContent, type: ListContentViewModelTrailingContentUnionType = this.type, unknownItems: ByteString = this.unknownItems): ListContentViewModelTrailingContent =
        ListContentViewModelTrailingContent(checkmarkContent, twoLabelContent, twoButtonContent, radioContent, buttonContent, type, unknownItems)

    /**
     * The Builder has no unknownItems slot, so toBuilder().build() drops any unknown fields.
     */
    open fun toBuilder(): Builder = Builder(checkmarkContent, twoLabelContent, twoButtonContent, radioContent, buttonContent, type)

    /**
     * type can become null only through this constructor, because the type setter takes a non-null
     * value. No setter clears the other payloads, so setting two payloads keeps both.
     */
    open class Builder(
        private var checkmarkContent: ListContentViewModelCheckmarkTrailingContentData? = null,
        private var twoLabelContent: ListContentViewModelTwoLabelTrailingContentData? = null,
        private var twoButtonContent: ListContentViewModelTwoButtonTrailingContentData? = null,
        private var radioContent: ListContentViewModelRadioTrailingContentData? = null,
        private var buttonContent: ListContentViewModelButtonTrailingContentData? = null,
        private var type: ListContentViewModelTrailingContentUnionType? = ListContentViewModelTrailingContentUnionType.UNKNOWN
    ) {
        open fun checkmarkContent(checkmarkContent: ListContentViewModelCheckmarkTrailingContentData?): Builder = apply { this.checkmarkContent = checkmarkContent }
        open fun twoLabelContent(twoLabelContent: ListContentViewModelTwoLabelTrailingContentData?): Builder = apply { this.twoLabelContent = twoLabelContent }
        open fun twoButtonContent(twoButtonContent: ListContentViewModelTwoButtonTrailingContentData?): Builder = apply { this.twoButtonContent = twoButtonContent }
        open fun radioContent(radioContent: ListContentViewModelRadioTrailingContentData?): Builder = apply { this.radioContent = radioContent }
        open fun buttonContent(buttonContent: ListContentViewModelButtonTrailingContentData?): Builder = apply { this.buttonContent = buttonContent }
        open fun type(type: ListContentViewModelTrailingContentUnionType): Builder = apply { this.type = type }
        open fun build(): ListContentViewModelTrailingContent {
            // Reached only when null is passed as the type constructor argument, since builder()
            // and the setter never store null.
            val type = type ?: throw NullPointerException("type is null!")
            // unknownItems takes its default, the empty ByteString.
            return ListContentViewModelTrailingContent(checkmarkContent, twoLabelContent, twoButtonContent, radioContent, buttonContent, type)
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ListContentViewModelTrailingContent> = object : ProtoAdapter<ListContentViewModelTrailingContent>(
            FieldEncoding.LENGTH_DELIMITED,
            ListContentViewModelTrailingContent::class
        ) {
            // Must agree with encode tag for tag, because Wire uses this size for the length
            // prefix of the enclosing message; each null payload adds 0. No payload uses tags 1 to
            // 4 or 6, so such tags on the wire end up in unknownItems.
            override fun encodedSize(value: ListContentViewModelTrailingContent): Int =
                ListContentViewModelCheckmarkTrailingContentData.ADAPTER.encodedSizeWithTag(5, value.checkmarkContent) +
                ListContentViewModelTwoLabelTrailingContentData.ADAPTER.encodedSizeWithTag(7, value.twoLabelContent) +
                ListContentViewModelTwoButtonTrailingContentData.ADAPTER.encodedSizeWithTag(8, value.twoButtonContent) +
                ListContentViewModelRadioTrailingContentData.ADAPTER.encodedSizeWithTag(9, value.radioContent) +
                ListContentViewModelButtonTrailingContentData.ADAPTER.encodedSizeWithTag(10, value.buttonContent) +
                value.unknownItems.size
            // Every non-null payload is written, even when several are set, in ascending tag
            // order. type is never written, and the stored unknown bytes are appended last.
            override fun encode(writer: ProtoWriter, value: ListContentViewModelTrailingContent) {
                ListContentViewModelCheckmarkTrailingContentData.ADAPTER.encodeWithTag(writer, 5, value.checkmarkContent)
                ListContentViewModelTwoLabelTrailingContentData.ADAPTER.encodeWithTag(writer, 7, value.twoLabelContent)
                ListContentViewModelTwoButtonTrailingContentData.ADAPTER.encodeWithTag(writer, 8, value.twoButtonContent)
                ListContentViewModelRadioTrailingContentData.ADAPTER.encodeWithTag(writer, 9, value.radioContent)
                ListContentViewModelButtonTrailingContentData.ADAPTER.encodeWithTag(writer, 10, value.buttonContent)
                writer.writeBytes(value.unknownItems)
            }

            // The member tags are the ListContentViewModelTrailingContentUnionType values, so the first known tag decides the type.
            override fun decode(reader: ProtoReader): ListContentViewModelTrailingContent {
                // type starts as UNKNOWN and stays so when no tag arrives. So
                // createRadioContent(null) encodes to zero bytes and decodes as UNKNOWN with no
                // payload.
                var type = ListContentViewModelTrailingContentUnionType.UNKNOWN
                var checkmarkContent: ListContentViewModelCheckmarkTrailingContentData? = null
                var twoLabelContent: ListContentViewModelTwoLabelTrailingContentData? = null
                var twoButtonContent: ListContentViewModelTwoButtonTrailingContentData? = null
                var radioContent: ListContentViewModelRadioTrailingContentData? = null
                var buttonContent: ListContentViewModelButtonTrailingContentData? = null
                // The token from beginMessage must go to endMessageAndGetUnknownFields below; each
                // nested ADAPTER.decode reads only its own length-delimited bytes.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    // Once a tag yields a type other than UNKNOWN, that type is kept, so later
                    // payload tags do not change it. When several payloads arrive, type follows
                    // the first tag that fromValue recognises, not the last.
                    if (type == ListContentViewModelTrailingContentUnionType.UNKNOWN) type = ListContentViewModelTrailingContentUnionType.fromValue(tag)
                    // A repeated payload tag replaces the earlier payload instead of merging with
                    // it. Any other tag is kept in unknownItems through readUnknownField.
                    when (tag) {
                        5 -> checkmarkContent = ListContentViewModelCheckmarkTrailingContentData.ADAPTER.decode(reader)
                        7 -> twoLabelContent = ListContentViewModelTwoLabelTrailingContentData.ADAPTER.decode(reader)
                        8 -> twoButtonContent = ListContentViewModelTwoButtonTrailingContentData.ADAPTER.decode(reader)
                        9 -> radioContent = ListContentViewModelRadioTrailingContentData.ADAPTER.decode(reader)
                        10 -> buttonContent = ListContentViewModelButtonTrailingContentData.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                // type and payloads pass through unchecked, so a decoded value may hold payloads
                // that type does not name.
                return ListContentViewModelTrailingContent(checkmarkContent, twoLabelContent, twoButtonContent, radioContent, buttonContent, type, unknownItems)
            }

            // Redacts each present payload with its own adapter, keeps type, and drops
            // unknownItems.
            override fun redact(value: ListContentViewModelTrailingContent): ListContentViewModelTrailingContent = value.copy(checkmarkContent = value.checkmarkContent?.let { ListContentViewModelCheckmarkTrailingContentData.ADAPTER.redact(it) }, twoLabelContent = value.twoLabelContent?.let { ListContentViewModelTwoLabelTrailingContentData.ADAPTER.redact(it) }, twoButtonContent = value.twoButtonContent?.let { ListContentViewModelTwoButtonTrailingContentData.ADAPTER.redact(it) }, radioContent = value.radioContent?.let { ListContentViewModelRadioTrailingContentData.ADAPTER.redact(it) }, buttonContent = value.buttonContent?.let { ListContentViewModelButtonTrailingContentData.ADAPTER.redact(it) }, unknownItems = ByteString.EMPTY)
        }

        /**
         * Same as Builder(): no payloads and type UNKNOWN, so build() on it never throws.
         */
        @JvmStatic
        fun builder() = Builder(type = ListContentViewModelTrailingContentUnionType.UNKNOWN)

        /**
         * Starts from random stub() data, so every field may differ from one call to the next.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Test data in which each payload is independently null or a stub and type is picked on
         * its own. So type may name a payload that is null, or one that has no payload property at
         * all.
         */
        @JvmStatic
        fun stub(): ListContentViewModelTrailingContent = ListContentViewModelTrailingContent(
            checkmarkContent = RandomUtil.nullableOf { ListContentViewModelCheckmarkTrailingContentData.stub() },
            twoLabelContent = RandomUtil.nullableOf { ListContentViewModelTwoLabelTrailingContentData.stub() },
            twoButtonContent = RandomUtil.nullableOf { ListContentViewModelTwoButtonTrailingContentData.stub() },
            radioContent = RandomUtil.nullableOf { ListContentViewModelRadioTrailingContentData.stub() },
            buttonContent = RandomUtil.nullableOf { ListContentViewModelButtonTrailingContentData.stub() },
            type = RandomUtil.randomMemberOf(ListContentViewModelTrailingContentUnionType::class.java)
        )

        /**
         * Each factory sets one payload and its matching type. Passing null yields that type with
         * nothing to encode, which decodes back as UNKNOWN.
         */
        @JvmStatic
        fun createCheckmarkContent(checkmarkContent: ListContentViewModelCheckmarkTrailingContentData?) = ListContentViewModelTrailingContent(checkmarkContent = checkmarkContent, type = ListContentViewModelTrailingContentUnionType.CHECKMARK_CONTENT)

        @JvmStatic
        fun createTwoLabelContent(twoLabelContent: ListContentViewModelTwoLabelTrailingContentData?) = ListContentViewModelTrailingContent(twoLabelContent = twoLabelContent, type = ListContentViewModelTrailingContentUnionType.TWO_LABEL_CONTENT)

        @JvmStatic
        fun createTwoButtonContent(twoButtonContent: ListContentViewModelTwoButtonTrailingContentData?) = ListContentViewModelTrailingContent(twoButtonContent = twoButtonContent, type = ListContentViewModelTrailingContentUnionType.TWO_BUTTON_CONTENT)

        @JvmStatic
        fun createRadioContent(radioContent: ListContentViewModelRadioTrailingContentData?) = ListContentViewModelTrailingContent(radioContent = radioContent, type = ListContentViewModelTrailingContentUnionType.RADIO_CONTENT)

        @JvmStatic
        fun createButtonContent(buttonContent: ListContentViewModelButtonTrailingContentData?) = ListContentViewModelTrailingContent(buttonContent = buttonContent, type = ListContentViewModelTrailingContentUnionType.BUTTON_CONTENT)

        /**
         * Equal to the value from the no-argument constructor.
         */
        @JvmStatic
        fun createUnknown() = ListContentViewModelTrailingContent(type = ListContentViewModelTrailingContentUnionType.UNKNOWN)
    }
}
