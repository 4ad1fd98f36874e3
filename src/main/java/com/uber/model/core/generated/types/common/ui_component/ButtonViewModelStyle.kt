/*
 * Models a button style as a tagged union: definedStyle or customStyle carries the data, and type
 * says which one is meant. The createX factories set exactly one member together with its matching
 * type, while the constructor and Builder accept any mix. Only the two members are encoded, and
 * decode works type out again from which tag arrives first. equals and hashCode cover all three.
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
 * The style of a button: one of the defined styles or custom colours. type names the member
 * that is set.
 */
@GsonSerializable(ButtonViewModelStyle_GsonTypeAdapter::class)
data class ButtonViewModelStyle @JvmOverloads constructor(
    @get:JvmName("definedStyle") val definedStyle: ButtonViewModelStyleType? = null,
    @get:JvmName("customStyle") val customStyle: ButtonViewModelCustomStyleData? = null,
    @get:JvmName("type") val type: ButtonViewModelStyleUnionType = ButtonViewModelStyleUnionType.UNKNOWN,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<ButtonViewModelStyle, Nothing>(ADAPTER, unknownItems) {
    /**
     * Always throws; make changed copies through toBuilder() or copy() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * These checks read only type, not whether the matching member is non-null.
     */
    fun isDefinedStyle(): Boolean = type == ButtonViewModelStyleUnionType.DEFINED_STYLE

    fun isCustomStyle(): Boolean = type == ButtonViewModelStyleUnionType.CUSTOM_STYLE

    fun isUnknown(): Boolean = type == ButtonViewModelStyleUnionType.UNKNOWN

    // unknownItems are not part of equality
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ButtonViewModelStyle) return false
        return definedStyle == other.definedStyle && customStyle == other.customStyle && type == other.type
    }

    /**
     * Uses the same 31-multiplier scheme over three parts, and type is non-null, so it always adds
     * its own hash. With definedStyle hashing to 1, customStyle null and type hashing to 4, the
     * result is (1*31+0)*31+4 = 965.
     */
    override fun hashCode(): Int {
        var result = 0
        result = result * 31 + (definedStyle?.hashCode() ?: 0)
        result = result * 31 + (customStyle?.hashCode() ?: 0)
        result = result * 31 + type.hashCode()
        return result
    }

    /**
     * The builder carries only the known fields, so toBuilder().build() drops unknownItems.
     */
    fun toBuilder(): Builder = Builder(definedStyle, customStyle, type)

    /**
     * type is a nullable field, so null can enter through this constructor. build() then throws
     * NullPointerException with "type is null!", while the type(...) setter itself takes only a
     * non-null value.
     */
    class Builder(
        private var definedStyle: ButtonViewModelStyleType? = null,
        private var customStyle: ButtonViewModelCustomStyleData? = null,
        private var type: ButtonViewModelStyleUnionType? = ButtonViewModelStyleUnionType.UNKNOWN
    ) {
        fun definedStyle(definedStyle: ButtonViewModelStyleType?): Builder = apply { this.definedStyle = definedStyle }
        fun customStyle(customStyle: ButtonViewModelCustomStyleData?): Builder = apply { this.customStyle = customStyle }
        // Setting a member does not change type, so callers must set the matching type as well.
        fun type(type: ButtonViewModelStyleUnionType): Builder = apply { this.type = type }

        fun build(): ButtonViewModelStyle = ButtonViewModelStyle(
            definedStyle = definedStyle,
            customStyle = customStyle,
            type = type ?: throw NullPointerException("type is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Starts from a random stub, so the builder already holds one member and its type.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * One member, drawn at random, is set and the type names it.
         */
        @JvmStatic
        fun stub(): ButtonViewModelStyle = when ((RandomUtil.randomInt() and 0x7fffffff) % 2) {
            // The mask clears the sign bit before % 2, so the remainder is 0 or 1. For example, a
            // draw of -3 becomes 2147483645, which is odd, so the custom-style branch is taken.
            0 -> createDefinedStyle(RandomUtil.randomMemberOf(ButtonViewModelStyleType::class.java))
            else -> createCustomStyle(ButtonViewModelCustomStyleData.stub())
        }

        @JvmStatic
        fun createDefinedStyle(definedStyle: ButtonViewModelStyleType?): ButtonViewModelStyle = ButtonViewModelStyle(definedStyle = definedStyle, type = ButtonViewModelStyleUnionType.DEFINED_STYLE)

        @JvmStatic
        fun createCustomStyle(customStyle: ButtonViewModelCustomStyleData?): ButtonViewModelStyle = ButtonViewModelStyle(customStyle = customStyle, type = ButtonViewModelStyleUnionType.CUSTOM_STYLE)

        /**
         * Both members stay null; the result equals what decode gives for a message with neither
         * tag 1 nor tag 2.
         */
        @JvmStatic
        fun createUnknown(): ButtonViewModelStyle = ButtonViewModelStyle(type = ButtonViewModelStyleUnionType.UNKNOWN)

        // Tags follow the declaration order of the fields; they must stay the same in
        // encodedSize, encode and decode.
        @JvmField
        val ADAPTER: ProtoAdapter<ButtonViewModelStyle> = object : ProtoAdapter<ButtonViewModelStyle>(
            FieldEncoding.LENGTH_DELIMITED,
            ButtonViewModelStyle::class
        ) {
            // type itself is never encoded. A value with type CUSTOM_STYLE but no customStyle
            // therefore decodes with its type taken from whichever member is present, or UNKNOWN
            // if neither is.
            override fun encodedSize(value: ButtonViewModelStyle): Int {
                var size = value.unknownItems.size
                size += ButtonViewModelStyleType.ADAPTER.encodedSizeWithTag(1, value.definedStyle)
                size += ButtonViewModelCustomStyleData.ADAPTER.encodedSizeWithTag(2, value.customStyle)
                return size
            }

            // When both members are set, both are written with definedStyle first, so decoding
            // such a value yields DEFINED_STYLE.
            override fun encode(writer: ProtoWriter, value: ButtonViewModelStyle) {
                ButtonViewModelStyleType.ADAPTER.encodeWithTag(writer, 1, value.definedStyle)
                ButtonViewModelCustomStyleData.ADAPTER.encodeWithTag(writer, 2, value.customStyle)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): ButtonViewModelStyle {
                var definedStyle: ButtonViewModelStyleType? = null
                var customStyle: ButtonViewModelCustomStyleData? = null
                var type = ButtonViewModelStyleUnionType.UNKNOWN
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    // The first member read names the type.
                    if (type == ButtonViewModelStyleUnionType.UNKNOWN) {
                        // The check repeats for each tag, so an unrecognised tag leaves type
                        // UNKNOWN and a later 1 or 2 still decides it. Tags 5 then 2 give
                        // CUSTOM_STYLE, and tags 2 then 1 give CUSTOM_STYLE with both members
                        // filled.
                        type = when (tag) {
                            1 -> ButtonViewModelStyleUnionType.DEFINED_STYLE
                            2 -> ButtonViewModelStyleUnionType.CUSTOM_STYLE
                            else -> ButtonViewModelStyleUnionType.UNKNOWN
                        }
                    }
                    when (tag) {
                        // A repeated tag replaces the earlier member value but never changes type
                        // once it is set.
                        1 -> definedStyle = ButtonViewModelStyleType.ADAPTER.decode(reader)
                        2 -> customStyle = ButtonViewModelCustomStyleData.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Closes the message begun with token and returns the bytes of every tag that the
                // else branch passed to readUnknownField.
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return ButtonViewModelStyle(
                    definedStyle = definedStyle,
                    customStyle = customStyle,
                    type = type,
                    unknownItems = unknownItems
                )
            }

            // Nested messages are redacted by their own adapters; unknown bytes are dropped.
            override fun redact(value: ButtonViewModelStyle): ButtonViewModelStyle = value.copy(
                definedStyle = value.definedStyle?.let { ButtonViewModelStyleType.ADAPTER.redact(it) },
                customStyle = value.customStyle?.let { ButtonViewModelCustomStyleData.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY
            )
        }
    }
}
