/*
 * CheckViewModelStyle models a union: type names the member that is set, and definedStyle, on tag
 * 2, is its only member. type is never written to the wire. On decode it is rebuilt from the first
 * tag read, through CheckViewModelStyleUnionType.fromValue. createDefinedStyle and createUnknown
 * build matching pairs, but stub and the constructor accept any pair. toString is built once and
 * then cached.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
@GsonSerializable(CheckViewModelStyle_GsonTypeAdapter::class)
data class CheckViewModelStyle @JvmOverloads constructor(
    @get:JvmName("definedStyle") val definedStyle: CheckViewModelStyleType? = null,
    @get:JvmName("type") val type: CheckViewModelStyleUnionType = CheckViewModelStyleUnionType.UNKNOWN,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<CheckViewModelStyle, Nothing>(ADAPTER, unknownItems) {
    /**
     * Computed lazily on first use; every field is a val, so the cached text stays correct. When
     * definedStyle is null, it shows unknownItems in its place.
     */
    internal val _toString: String by lazy {
        "CheckViewModelStyle(type=$type, ${if (definedStyle == null) "unknownItems=$unknownItems" else "definedStyle=$definedStyle"})"
    }

    override fun toString(): String = _toString

    /**
     * This check and isDefinedStyle read only type; they do not test whether definedStyle is
     * non-null.
     */
    val isUnknown: Boolean
        get() = type == CheckViewModelStyleUnionType.UNKNOWN

    val isDefinedStyle: Boolean
        get() = type == CheckViewModelStyleUnionType.DEFINED_STYLE

    override fun newBuilder(): Nothing = throw AssertionError()

    // Equality ignores unknownItems.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CheckViewModelStyle) return false
        return definedStyle == other.definedStyle && type == other.type
    }

    /**
     * Example: with definedStyle null, the result is just type.hashCode().
     */
    override fun hashCode(): Int = (definedStyle?.hashCode() ?: 0) * 31 + type.hashCode()

    /**
     * Like the constructor defaults, this drops unknownItems, so build() returns a value with
     * empty unknown bytes.
     */
    internal fun toBuilder(): Builder = Builder(
        definedStyle = definedStyle,
        type = type
    )

    /**
     * type is nullable here, but the type() setter accepts only non-null values, so build() can
     * throw its NullPointerException only when the constructor received a null type.
     */
    class Builder(
        private var definedStyle: CheckViewModelStyleType? = null,
        private var type: CheckViewModelStyleUnionType? = CheckViewModelStyleUnionType.UNKNOWN
    ) {
        fun definedStyle(definedStyle: CheckViewModelStyleType?) = apply { this.definedStyle = definedStyle }
        fun type(type: CheckViewModelStyleUnionType) = apply { this.type = type }
        fun build(): CheckViewModelStyle = CheckViewModelStyle(
            definedStyle = definedStyle,
            type = type ?: throw NullPointerException("type is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): CheckViewModelStyle = CheckViewModelStyle(
            definedStyle = RandomUtil.nullableRandomMemberOf(CheckViewModelStyleType::class.java),
            type = RandomUtil.randomMemberOf(CheckViewModelStyleUnionType::class.java)
        )

        /**
         * Sets type to DEFINED_STYLE even when definedStyle is null.
         */
        @JvmStatic
        fun createDefinedStyle(definedStyle: CheckViewModelStyleType?): CheckViewModelStyle = CheckViewModelStyle(
            definedStyle = definedStyle,
            type = CheckViewModelStyleUnionType.DEFINED_STYLE
        )

        @JvmStatic
        fun createUnknown(): CheckViewModelStyle = CheckViewModelStyle(
            definedStyle = null,
            type = CheckViewModelStyleUnionType.UNKNOWN
        )

        @JvmField
        val ADAPTER: ProtoAdapter<CheckViewModelStyle> = object : ProtoAdapter<CheckViewModelStyle>(
            FieldEncoding.LENGTH_DELIMITED,
            CheckViewModelStyle::class
        ) {
            // Only tag 2 and the unknown bytes are counted; type adds nothing because encode never
            // writes it.
            override fun encodedSize(value: CheckViewModelStyle): Int {
                var size = 0
                size += CheckViewModelStyleType.ADAPTER.encodedSizeWithTag(2, value.definedStyle)
                size += value.unknownItems.size
                return size
            }

            // type is left out; decode rebuilds it from the tag number it reads.
            override fun encode(writer: ProtoWriter, value: CheckViewModelStyle) {
                CheckViewModelStyleType.ADAPTER.encodeWithTag(writer, 2, value.definedStyle)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): CheckViewModelStyle {
                var definedStyle: CheckViewModelStyleType? = null
                // type starts at UNKNOWN, so the first tag read decides it.
                var type: CheckViewModelStyleUnionType? = CheckViewModelStyleUnionType.UNKNOWN
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    // The first tag read decides the union type.
                    when {
                        // Once fromValue gives a value other than UNKNOWN, later tags leave type
                        // unchanged. If it gives UNKNOWN, the next tag is mapped again. If it
                        // gives null, type stays null and the return below throws.
                        type == CheckViewModelStyleUnionType.UNKNOWN -> type = CheckViewModelStyleUnionType.fromValue(tag)
                    }
                    when (tag) {
                        // Only tag 2 fills definedStyle; every other tag, including ones that
                        // changed type above, is stored as an unknown field.
                        2 -> definedStyle = CheckViewModelStyleType.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return CheckViewModelStyle(
                    definedStyle = definedStyle,
                    type = type ?: throw missingRequiredFields(type, "type"),
                    unknownItems = unknownItems
                )
            }

            // Keeps definedStyle and type unchanged and only clears the unknown bytes.
            override fun redact(value: CheckViewModelStyle): CheckViewModelStyle = value.copy(
                unknownItems = ByteString.EMPTY
            )
        }
    }
}
