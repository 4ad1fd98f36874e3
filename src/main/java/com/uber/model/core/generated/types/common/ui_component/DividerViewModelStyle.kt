/*
 * Holds a divider style as a union whose only member is custom style data, with type naming the
 * case. As with DividerViewModelSize, instances come from createCustomStyle, createUnknown, the
 * Builder, stub or ADAPTER's decode. The proto form carries the member under tag 2 plus unknown
 * bytes but never type, which decode rebuilds from the tags it meets.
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
 * The style of a divider.
 * Union holder: `type` says which member applies; the `create*` factories keep them consistent.
 */
@GsonSerializable(DividerViewModelStyle_GsonTypeAdapter::class)
@Suppress("INAPPLICABLE_JVM_NAME")
open class DividerViewModelStyle @JvmOverloads constructor(
    @get:JvmName("customStyle") open val customStyle: DividerViewModelCustomStyleData? = null,
    @get:JvmName("type") open val type: DividerViewModelStyleUnionType = DividerViewModelStyleUnionType.UNKNOWN,
    open val unknownItems: ByteString = ByteString.EMPTY
) : Message<DividerViewModelStyle, Nothing>(ADAPTER, unknownItems) {
    /**
     * Always throws, because Message's builder type is Nothing here; toBuilder and builder are the
     * ways to get a Builder.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    open val isCustomStyle: Boolean
        get() = type == DividerViewModelStyleUnionType.CUSTOM_STYLE
    open val isUnknown: Boolean
        get() = type == DividerViewModelStyleUnionType.UNKNOWN

    // unknownItems take no part in equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DividerViewModelStyle) return false
        return customStyle == other.customStyle &&
            type == other.type
    }

    override fun hashCode(): Int {
        // Hashes type and then customStyle with multiplier 31, the same two fields equals
        // compares.
        var result = type.hashCode()
        result = result * 31 + (customStyle?.hashCode() ?: 0)
        return result
    }

    /**
     * Shows customStyle when set, otherwise the unknown bytes; e.g. createUnknown() prints
     * "DividerViewModelStyle(type=UNKNOWN, [size=0])".
     */
    override fun toString(): String = "DividerViewModelStyle(type=$type, " + (customStyle ?: unknownItems) + ")"

    /**
     * Keeps unknownItems unless replaced, whereas toBuilder followed by build drops them.
     */
    fun copy(customStyle: DividerViewModelCustomStyleData? = this.customStyle, type: DividerViewModelStyleUnionType = this.type, unknownItems: ByteString = this.unknownItems): DividerViewModelStyle =
        DividerViewModelStyle(customStyle, type, unknownItems)

    open fun toBuilder(): Builder = Builder(customStyle, type)

    open class Builder(
        private var customStyle: DividerViewModelCustomStyleData? = null,
        private var type: DividerViewModelStyleUnionType? = DividerViewModelStyleUnionType.UNKNOWN
    ) {
        open fun customStyle(customStyle: DividerViewModelCustomStyleData?): Builder = apply { this.customStyle = customStyle }
        open fun type(type: DividerViewModelStyleUnionType): Builder = apply { this.type = type }
        open fun build(): DividerViewModelStyle {
            // Reached only when the Builder was constructed with an explicit null type; the setter
            // accepts only non-null values.
            val type = type ?: throw NullPointerException("type is null!")
            return DividerViewModelStyle(customStyle, type)
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DividerViewModelStyle> = object : ProtoAdapter<DividerViewModelStyle>(
            FieldEncoding.LENGTH_DELIMITED,
            DividerViewModelStyle::class
        ) {
            // Agrees with encode: the member under tag 2, which adds zero bytes when customStyle
            // is null, plus the raw unknown bytes.
            override fun encodedSize(value: DividerViewModelStyle): Int =
                DividerViewModelCustomStyleData.ADAPTER.encodedSizeWithTag(2, value.customStyle) +
                value.unknownItems.size
            // type is not written, so createCustomStyle(null) encodes to an empty message and
            // decodes with type UNKNOWN.
            override fun encode(writer: ProtoWriter, value: DividerViewModelStyle) {
                DividerViewModelCustomStyleData.ADAPTER.encodeWithTag(writer, 2, value.customStyle)
                writer.writeBytes(value.unknownItems)
            }

            // The member tags are the DividerViewModelStyleUnionType values, so the first known tag decides the type.
            override fun decode(reader: ProtoReader): DividerViewModelStyle {
                var type = DividerViewModelStyleUnionType.UNKNOWN
                var customStyle: DividerViewModelCustomStyleData? = null
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    // type is set by the first tag that fromValue maps away from UNKNOWN and does
                    // not change after that. Tag 2 is the only tag read as a member, and all
                    // others are kept as unknown fields.
                    if (type == DividerViewModelStyleUnionType.UNKNOWN) type = DividerViewModelStyleUnionType.fromValue(tag)
                    when (tag) {
                        2 -> customStyle = DividerViewModelCustomStyleData.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Bytes gathered by readUnknownField return as unknownItems, so a re-encode writes
                // them back.
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return DividerViewModelStyle(customStyle, type, unknownItems)
            }

            // Redacts the nested style through its adapter, keeps type, and clears the unknown
            // bytes.
            override fun redact(value: DividerViewModelStyle): DividerViewModelStyle = value.copy(customStyle = value.customStyle?.let { DividerViewModelCustomStyleData.ADAPTER.redact(it) }, unknownItems = ByteString.EMPTY)
        }

        @JvmStatic
        fun builder() = Builder(type = DividerViewModelStyleUnionType.UNKNOWN)

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Draws customStyle and type independently through RandomUtil; builderWithDefaults wraps
         * such a stub in a Builder.
         */
        @JvmStatic
        fun stub(): DividerViewModelStyle = DividerViewModelStyle(
            customStyle = RandomUtil.nullableOf { DividerViewModelCustomStyleData.stub() },
            type = RandomUtil.randomMemberOf(DividerViewModelStyleUnionType::class.java)
        )

        /**
         * Pairs customStyle with type CUSTOM_STYLE in one step.
         */
        @JvmStatic
        fun createCustomStyle(customStyle: DividerViewModelCustomStyleData?) = DividerViewModelStyle(customStyle = customStyle, type = DividerViewModelStyleUnionType.CUSTOM_STYLE)

        @JvmStatic
        fun createUnknown() = DividerViewModelStyle(type = DividerViewModelStyleUnionType.UNKNOWN)
    }
}
