/*
 * Holds an icon button's shape and icon as an immutable value that can be built, copied, compared
 * and encoded in protocol buffer form. Changes go through Builder, reached via builder() or
 * toBuilder(), and build() makes a new value. The ADAPTER in the companion object writes shape as
 * tag 1 and icon as tag 2, and it keeps any unrecognised fields it decodes in unknownItems.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

/**
 * An icon-only button: its shape and icon.
 */
@GsonSerializable(ButtonViewModelIconContentData_GsonTypeAdapter::class)
data class ButtonViewModelIconContentData @JvmOverloads constructor(
    @get:JvmName("shape") val shape: ButtonViewModelIconContentShape? = null,
    @get:JvmName("icon") val icon: StyledIcon? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<ButtonViewModelIconContentData, Nothing>(ADAPTER, unknownItems) {
    /**
     * Always throws; make changed copies through toBuilder() or copy() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // unknownItems are not part of equality
    override fun equals(other: Any?): Boolean {
        // Identity is checked first as a shortcut; any other type, including null, is unequal.
        if (other === this) return true
        if (other !is ButtonViewModelIconContentData) return false
        return shape == other.shape && icon == other.icon
    }

    /**
     * Combines the member hashes as result*31+h, and a null member counts as 0. With shape hashing
     * to 2 and icon to 5 the result is 2*31+5 = 67; two nulls give 0.
     */
    override fun hashCode(): Int {
        var result = 0
        result = result * 31 + (shape?.hashCode() ?: 0)
        result = result * 31 + (icon?.hashCode() ?: 0)
        return result
    }

    /**
     * The builder carries only the known fields, so toBuilder().build() drops unknownItems.
     */
    fun toBuilder(): Builder = Builder(shape, icon)

    /**
     * Both members start null, so builder().build() gives a value with neither one set.
     */
    class Builder(
        private var shape: ButtonViewModelIconContentShape? = null,
        private var icon: StyledIcon? = null
    ) {
        fun shape(shape: ButtonViewModelIconContentShape?): Builder = apply { this.shape = shape }
        fun icon(icon: StyledIcon?): Builder = apply { this.icon = icon }

        // unknownItems takes its default, the empty ByteString.
        fun build(): ButtonViewModelIconContentData = ButtonViewModelIconContentData(
            shape = shape,
            icon = icon
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Fills both members with values drawn through RandomUtil, passing StyledIcon::stub for
         * the icon, to make sample values.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .shape(RandomUtil.nullableRandomMemberOf(ButtonViewModelIconContentShape::class.java))
            .icon(RandomUtil.nullableOf(StyledIcon::stub))

        @JvmStatic
        fun stub(): ButtonViewModelIconContentData = builderWithDefaults().build()

        // Tags follow the declaration order of the fields; they must stay the same in
        // encodedSize, encode and decode.
        @JvmField
        val ADAPTER: ProtoAdapter<ButtonViewModelIconContentData> = object : ProtoAdapter<ButtonViewModelIconContentData>(
            FieldEncoding.LENGTH_DELIMITED,
            ButtonViewModelIconContentData::class
        ) {
            // Must agree byte for byte with encode. Wire's encodedSizeWithTag returns 0 for a null
            // value, so an unset member adds nothing, while the kept unknownItems are counted in
            // full.
            override fun encodedSize(value: ButtonViewModelIconContentData): Int {
                var size = value.unknownItems.size
                size += ButtonViewModelIconContentShape.ADAPTER.encodedSizeWithTag(1, value.shape)
                size += StyledIcon.ADAPTER.encodedSizeWithTag(2, value.icon)
                return size
            }

            // encodeWithTag writes nothing for a null member. The unknown bytes kept from decoding
            // go last, after both known fields.
            override fun encode(writer: ProtoWriter, value: ButtonViewModelIconContentData) {
                ButtonViewModelIconContentShape.ADAPTER.encodeWithTag(writer, 1, value.shape)
                StyledIcon.ADAPTER.encodeWithTag(writer, 2, value.icon)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): ButtonViewModelIconContentData {
                var shape: ButtonViewModelIconContentShape? = null
                var icon: StyledIcon? = null
                // The token from beginMessage must be handed to endMessageAndGetUnknownFields
                // below to close this message and collect the fields that readUnknownField kept.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 once the message's bytes are used up, which ends the
                    // loop.
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        // A tag seen twice overwrites the earlier value, so the last occurrence
                        // wins.
                        1 -> shape = ButtonViewModelIconContentShape.ADAPTER.decode(reader)
                        2 -> icon = StyledIcon.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                // A member whose tag never appeared stays null.
                return ButtonViewModelIconContentData(
                    shape = shape,
                    icon = icon,
                    unknownItems = unknownItems
                )
            }

            // Nested messages are redacted by their own adapters; unknown bytes are dropped.
            override fun redact(value: ButtonViewModelIconContentData): ButtonViewModelIconContentData = value.copy(
                shape = value.shape?.let { ButtonViewModelIconContentShape.ADAPTER.redact(it) },
                icon = value.icon?.let { StyledIcon.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY
            )
        }
    }
}
