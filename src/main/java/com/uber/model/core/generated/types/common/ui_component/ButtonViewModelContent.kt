/*
 * Models a button's content as a union of a text member and an icon member, with type recording
 * which one is meant. The create factories set type to match the member they fill, and the is
 * checks compare type alone. ADAPTER writes only the two members, under tags 1 and 2, and never
 * the type; decode rebuilds type from the first member tag it meets. Unrecognised tags are kept in
 * unknownItems. equals and hashCode cover both members and type.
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
 * What a button shows: text or an icon. type names the member that is set.
 */
@GsonSerializable(ButtonViewModelContent_GsonTypeAdapter::class)
data class ButtonViewModelContent @JvmOverloads constructor(
    @get:JvmName("textContent") val textContent: ButtonViewModelTextContentData? = null,
    @get:JvmName("iconContent") val iconContent: ButtonViewModelIconContentData? = null,
    @get:JvmName("type") val type: ButtonViewModelContentUnionType = ButtonViewModelContentUnionType.UNKNOWN,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<ButtonViewModelContent, Nothing>(ADAPTER, unknownItems) {
    /**
     * Always throws; make changed copies through toBuilder() or copy() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Checks only type, not the member: createTextContent(null) gives a value whose isTextContent
     * is true while textContent is null.
     */
    fun isTextContent(): Boolean = type == ButtonViewModelContentUnionType.TEXT_CONTENT

    fun isIconContent(): Boolean = type == ButtonViewModelContentUnionType.ICON_CONTENT

    /**
     * Also true for a decoded message that held neither tag 1 nor tag 2.
     */
    fun isUnknown(): Boolean = type == ButtonViewModelContentUnionType.UNKNOWN

    // unknownItems are not part of equality
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ButtonViewModelContent) return false
        return textContent == other.textContent && iconContent == other.iconContent && type == other.type
    }

    /**
     * type is non-null, so it is hashed directly, without the null fallback used for the members.
     */
    override fun hashCode(): Int {
        var result = 0
        result = result * 31 + (textContent?.hashCode() ?: 0)
        result = result * 31 + (iconContent?.hashCode() ?: 0)
        result = result * 31 + type.hashCode()
        return result
    }

    /**
     * The builder carries only the known fields, so toBuilder().build() drops unknownItems.
     */
    fun toBuilder(): Builder = Builder(textContent, iconContent, type)

    /**
     * type is held as nullable although its setter takes a non-null value, and build throws
     * NullPointerException if the Builder was constructed with type null. A fresh Builder starts
     * at UNKNOWN, so build succeeds with no member set.
     */
    class Builder(
        private var textContent: ButtonViewModelTextContentData? = null,
        private var iconContent: ButtonViewModelIconContentData? = null,
        private var type: ButtonViewModelContentUnionType? = ButtonViewModelContentUnionType.UNKNOWN
    ) {
        fun textContent(textContent: ButtonViewModelTextContentData?): Builder = apply { this.textContent = textContent }
        fun iconContent(iconContent: ButtonViewModelIconContentData?): Builder = apply { this.iconContent = iconContent }
        fun type(type: ButtonViewModelContentUnionType): Builder = apply { this.type = type }

        fun build(): ButtonViewModelContent = ButtonViewModelContent(
            textContent = textContent,
            iconContent = iconContent,
            type = type ?: throw NullPointerException("type is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Unlike builder(), this starts from a stub, so exactly one member is set and type names
         * it.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * One member, drawn at random, is set and the type names it.
         */
        @JvmStatic
        fun stub(): ButtonViewModelContent = when ((RandomUtil.randomInt() and 0x7fffffff) % 2) {
            // The mask clears the sign bit, so the remainder is 0 or 1. For example, randomInt -3
            // becomes 2147483645, which is odd, so the icon branch runs.
            0 -> createTextContent(ButtonViewModelTextContentData.stub())
            else -> createIconContent(ButtonViewModelIconContentData.stub())
        }

        /**
         * Sets type even when the argument is null; the other member stays null.
         */
        @JvmStatic
        fun createTextContent(textContent: ButtonViewModelTextContentData?): ButtonViewModelContent = ButtonViewModelContent(textContent = textContent, type = ButtonViewModelContentUnionType.TEXT_CONTENT)

        @JvmStatic
        fun createIconContent(iconContent: ButtonViewModelIconContentData?): ButtonViewModelContent = ButtonViewModelContent(iconContent = iconContent, type = ButtonViewModelContentUnionType.ICON_CONTENT)

        @JvmStatic
        fun createUnknown(): ButtonViewModelContent = ButtonViewModelContent(type = ButtonViewModelContentUnionType.UNKNOWN)

        // Tags follow the declaration order of the fields; they must stay the same in
        // encodedSize, encode and decode.
        @JvmField
        val ADAPTER: ProtoAdapter<ButtonViewModelContent> = object : ProtoAdapter<ButtonViewModelContent>(
            FieldEncoding.LENGTH_DELIMITED,
            ButtonViewModelContent::class
        ) {
            // type adds no bytes because it is never encoded; decode rebuilds it.
            override fun encodedSize(value: ButtonViewModelContent): Int {
                var size = value.unknownItems.size
                size += ButtonViewModelTextContentData.ADAPTER.encodedSizeWithTag(1, value.textContent)
                size += ButtonViewModelIconContentData.ADAPTER.encodedSizeWithTag(2, value.iconContent)
                return size
            }

            // textContent is written before iconContent, so a value with both members set decodes
            // as TEXT_CONTENT whatever its type. A TEXT_CONTENT value with a null member writes no
            // tag and decodes as UNKNOWN.
            override fun encode(writer: ProtoWriter, value: ButtonViewModelContent) {
                ButtonViewModelTextContentData.ADAPTER.encodeWithTag(writer, 1, value.textContent)
                ButtonViewModelIconContentData.ADAPTER.encodeWithTag(writer, 2, value.iconContent)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): ButtonViewModelContent {
                var textContent: ButtonViewModelTextContentData? = null
                var iconContent: ButtonViewModelIconContentData? = null
                // Starting at UNKNOWN means a message with no tag 1 or 2, including zero bytes,
                // decodes with type UNKNOWN and both members null.
                var type = ButtonViewModelContentUnionType.UNKNOWN
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    // The first member read names the type.
                    if (type == ButtonViewModelContentUnionType.UNKNOWN) {
                        // An unknown tag maps to UNKNOWN here, which leaves type open. For tags 9,
                        // 2, 1 in that order, tag 2 decides: the type is ICON_CONTENT, and both
                        // members are still decoded.
                        type = when (tag) {
                            1 -> ButtonViewModelContentUnionType.TEXT_CONTENT
                            2 -> ButtonViewModelContentUnionType.ICON_CONTENT
                            else -> ButtonViewModelContentUnionType.UNKNOWN
                        }
                    }
                    // A repeated member tag overwrites the earlier value but never changes type
                    // once it is set.
                    when (tag) {
                        1 -> textContent = ButtonViewModelTextContentData.ADAPTER.decode(reader)
                        2 -> iconContent = ButtonViewModelIconContentData.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The bytes gathered by readUnknownField come back here and are carried in
                // unknownItems for the next encode.
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return ButtonViewModelContent(
                    textContent = textContent,
                    iconContent = iconContent,
                    type = type,
                    unknownItems = unknownItems
                )
            }

            // Nested messages are redacted by their own adapters; unknown bytes are dropped.
            override fun redact(value: ButtonViewModelContent): ButtonViewModelContent = value.copy(
                textContent = value.textContent?.let { ButtonViewModelTextContentData.ADAPTER.redact(it) },
                iconContent = value.iconContent?.let { ButtonViewModelIconContentData.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY
            )
        }
    }
}
