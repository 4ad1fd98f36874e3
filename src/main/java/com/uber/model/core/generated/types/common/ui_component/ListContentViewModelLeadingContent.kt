/*
 * Holds the leading content of a list cell as a tagged union: type names the active member, and
 * checkmarkContent is the only member with a field here. Instances come from the create*
 * factories, the builder, copy, the Gson adapter or the protobuf ADAPTER. ADAPTER writes only
 * checkmarkContent, under tag 4, plus any retained unknown bytes. decode rebuilds type from the
 * first tag that maps to a known union value. The builder path and toBuilder carry only
 * checkmarkContent and type.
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
 * Content placed on the leading side of a list cell.
 * Union holder: `type` says which member applies; the `create*` factories keep them consistent.
 */
@GsonSerializable(ListContentViewModelLeadingContent_GsonTypeAdapter::class)
@Suppress("INAPPLICABLE_JVM_NAME")
open class ListContentViewModelLeadingContent @JvmOverloads constructor(
    @get:JvmName("checkmarkContent") open val checkmarkContent: ListContentViewModelCheckmarkLeadingContentData? = null,
    @get:JvmName("type") open val type: ListContentViewModelLeadingContentUnionType = ListContentViewModelLeadingContentUnionType.UNKNOWN,
    open val unknownItems: ByteString = ByteString.EMPTY
) : Message<ListContentViewModelLeadingContent, Nothing>(ADAPTER, unknownItems) {
    /**
     * Message's builder type is Nothing, so this always throws; toBuilder gives an editable copy
     * instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Each is* flag compares type only. isCheckmarkContent is true even when checkmarkContent is
     * null, for example after createCheckmarkContent(null).
     */
    open val isIllustrationContent: Boolean
        get() = type == ListContentViewModelLeadingContentUnionType.ILLUSTRATION_CONTENT
    open val isProgressContent: Boolean
        get() = type == ListContentViewModelLeadingContentUnionType.PROGRESS_CONTENT
    open val isCheckmarkContent: Boolean
        get() = type == ListContentViewModelLeadingContentUnionType.CHECKMARK_CONTENT
    open val isRadioContent: Boolean
        get() = type == ListContentViewModelLeadingContentUnionType.RADIO_CONTENT
    open val isUnknown: Boolean
        get() = type == ListContentViewModelLeadingContentUnionType.UNKNOWN

    // unknownItems take no part in equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListContentViewModelLeadingContent) return false
        return checkmarkContent == other.checkmarkContent &&
            type == other.type
    }

    override fun hashCode(): Int {
        // Uses the same two fields equals compares, so equal objects hash alike. A null
        // checkmarkContent adds 0, giving result = typeHash * 31.
        var result = type.hashCode()
        result = result * 31 + (checkmarkContent?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints checkmarkContent when present, otherwise the unknownItems byte string.
     */
    override fun toString(): String = "ListContentViewModelLeadingContent(type=$type, " + (checkmarkContent ?: unknownItems) + ")"

    /**
     * Unlike toBuilder, copy keeps unknownItems unless a new value is passed.
     */
    fun copy(checkmarkContent: ListContentViewModelCheckmarkLeadingContentData? = this.checkmarkContent, type: ListContentViewModelLeadingContentUnionType = this.type, unknownItems: ByteString = this.unknownItems): ListContentViewModelLeadingContent =
        ListContentViewModelLeadingContent(checkmarkContent, type, unknownItems)

    /**
     * unknownItems are not carried, so toBuilder().build() drops them.
     */
    open fun toBuilder(): Builder = Builder(checkmarkContent, type)

    /**
     * type is nullable only inside the builder, so that build can reject a missing type with
     * NullPointerException; the setter itself takes a non-null value.
     */
    open class Builder(
        private var checkmarkContent: ListContentViewModelCheckmarkLeadingContentData? = null,
        private var type: ListContentViewModelLeadingContentUnionType? = ListContentViewModelLeadingContentUnionType.UNKNOWN
    ) {
        open fun checkmarkContent(checkmarkContent: ListContentViewModelCheckmarkLeadingContentData?): Builder = apply { this.checkmarkContent = checkmarkContent }
        open fun type(type: ListContentViewModelLeadingContentUnionType): Builder = apply { this.type = type }
        open fun build(): ListContentViewModelLeadingContent {
            val type = type ?: throw NullPointerException("type is null!")
            return ListContentViewModelLeadingContent(checkmarkContent, type)
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ListContentViewModelLeadingContent> = object : ProtoAdapter<ListContentViewModelLeadingContent>(
            FieldEncoding.LENGTH_DELIMITED,
            ListContentViewModelLeadingContent::class
        ) {
            // A null checkmarkContent adds nothing. The total must equal the bytes encode writes,
            // and type is not a field of its own.
            override fun encodedSize(value: ListContentViewModelLeadingContent): Int =
                ListContentViewModelCheckmarkLeadingContentData.ADAPTER.encodedSizeWithTag(4, value.checkmarkContent) +
                value.unknownItems.size
            // Example: with type RADIO_CONTENT, a null checkmarkContent and empty unknownItems,
            // nothing is written, and decode of those zero bytes yields UNKNOWN.
            override fun encode(writer: ProtoWriter, value: ListContentViewModelLeadingContent) {
                ListContentViewModelCheckmarkLeadingContentData.ADAPTER.encodeWithTag(writer, 4, value.checkmarkContent)
                writer.writeBytes(value.unknownItems)
            }

            // The member tags are the ListContentViewModelLeadingContentUnionType values, so the first known tag decides the type.
            override fun decode(reader: ProtoReader): ListContentViewModelLeadingContent {
                var type = ListContentViewModelLeadingContentUnionType.UNKNOWN
                var checkmarkContent: ListContentViewModelCheckmarkLeadingContentData? = null
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    // Example: tags 9 then 4 give UNKNOWN at 9, then CHECKMARK_CONTENT at 4. Tags
                    // 2 then 4 fix type at ILLUSTRATION_CONTENT, tag 2 goes to unknownItems, and
                    // checkmarkContent is still decoded. Tag 1 maps to UNKNOWN and leaves the
                    // choice open.
                    if (type == ListContentViewModelLeadingContentUnionType.UNKNOWN) type = ListContentViewModelLeadingContentUnionType.fromValue(tag)
                    when (tag) {
                        // A repeated tag 4 replaces the earlier value.
                        4 -> checkmarkContent = ListContentViewModelCheckmarkLeadingContentData.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Fields passed to readUnknownField, including other members' tags, come back here
                // and are written out again by encode.
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return ListContentViewModelLeadingContent(checkmarkContent, type, unknownItems)
            }

            // type is kept unchanged. The nested checkmark is redacted by its own adapter, and the
            // unknown bytes are dropped.
            override fun redact(value: ListContentViewModelLeadingContent): ListContentViewModelLeadingContent = value.copy(checkmarkContent = value.checkmarkContent?.let { ListContentViewModelCheckmarkLeadingContentData.ADAPTER.redact(it) }, unknownItems = ByteString.EMPTY)
        }

        /**
         * Starts with type UNKNOWN; the Gson adapter relies on this when JSON has no type key.
         */
        @JvmStatic
        fun builder() = Builder(type = ListContentViewModelLeadingContentUnionType.UNKNOWN)

        /**
         * Starts from a random stub, so the initial values differ between calls.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * checkmarkContent and type are drawn independently, so a stub may pair a checkmark value
         * with another type, or CHECKMARK_CONTENT with null.
         */
        @JvmStatic
        fun stub(): ListContentViewModelLeadingContent = ListContentViewModelLeadingContent(
            checkmarkContent = RandomUtil.nullableOf { ListContentViewModelCheckmarkLeadingContentData.stub() },
            type = RandomUtil.randomMemberOf(ListContentViewModelLeadingContentUnionType::class.java)
        )

        /**
         * type is CHECKMARK_CONTENT even when the argument is null.
         */
        @JvmStatic
        fun createCheckmarkContent(checkmarkContent: ListContentViewModelCheckmarkLeadingContentData?) = ListContentViewModelLeadingContent(checkmarkContent = checkmarkContent, type = ListContentViewModelLeadingContentUnionType.CHECKMARK_CONTENT)

        /**
         * Leaves checkmarkContent null and unknownItems empty.
         */
        @JvmStatic
        fun createUnknown() = ListContentViewModelLeadingContent(type = ListContentViewModelLeadingContentUnionType.UNKNOWN)
    }
}
