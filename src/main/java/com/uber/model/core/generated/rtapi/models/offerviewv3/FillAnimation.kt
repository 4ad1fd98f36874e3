/*
 * Models a protobuf message with a single semantic background color field, which defaults to
 * SemanticBackgroundColor.UNKNOWN, plus the raw bytes of unrecognized fields. The companion
 * ADAPTER writes field 1 and then appends those bytes. Decoding starts the color at UNKNOWN, so a
 * message without field 1 still decodes, unlike a required message field. The Builder uses the
 * same default. Equality and hashing look only at the color, and stub() picks a random constant.
 */
package com.uber.model.core.generated.rtapi.models.offerviewv3

import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FillAnimation_GsonTypeAdapter::class)
data class FillAnimation @JvmOverloads constructor(
    @get:JvmName("fillAnimationColor")
    val fillAnimationColor: SemanticBackgroundColor = SemanticBackgroundColor.UNKNOWN,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<FillAnimation, Nothing>(ADAPTER, unknownItems) {

    /**
     * Always throws AssertionError, so use toBuilder() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // Unknown fields are not part of equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FillAnimation) return false
        return fillAnimationColor == other.fillAnimationColor
    }

    /**
     * Carries only the color over, so unknownItems are lost when the message is rebuilt.
     */
    fun toBuilder(): Builder = Builder(fillAnimationColor)

    override fun hashCode(): Int {
        // Consists only of the color's hash, matching equals, which also ignores unknownItems.
        val result = fillAnimationColor.hashCode()
        return result
    }

    override fun toString(): String = "FillAnimation(fillAnimationColor=$fillAnimationColor, " +
            "unknownItems=$unknownItems)"

    companion object {
        @JvmStatic
        fun stub(): FillAnimation = FillAnimation(
            fillAnimationColor = RandomUtil.randomMemberOf(SemanticBackgroundColor::class.java)
        )

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmField
        val ADAPTER: ProtoAdapter<FillAnimation> = object : ProtoAdapter<FillAnimation>(
            FieldEncoding.LENGTH_DELIMITED,
            FillAnimation::class
        ) {
            // Adds the tag-plus-value size of field 1 to the raw unknown byte count; this must
            // equal the bytes encode writes, or length prefixes go wrong.
            override fun encodedSize(value: FillAnimation): Int =
                SemanticBackgroundColor.ADAPTER.encodedSizeWithTag(
                        FILL_ANIMATION_COLOR,
                        value.fillAnimationColor
                    ) +
                        value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: FillAnimation) {
                SemanticBackgroundColor.ADAPTER.encodeWithTag(
                    writer,
                    FILL_ANIMATION_COLOR,
                    value.fillAnimationColor
                )
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): FillAnimation {
                // Starting at UNKNOWN means that input lacking field 1, even an empty message,
                // decodes to UNKNOWN.
                var fillAnimationColor: SemanticBackgroundColor? = SemanticBackgroundColor.UNKNOWN
                val token = reader.beginMessage()
                while (true) {
                    val nextTag = reader.nextTag()
                    if (nextTag == -1) break
                    when (nextTag) {
                        // A repeated field 1 overwrites the earlier value, so the last occurrence
                        // wins.
                        FILL_ANIMATION_COLOR -> fillAnimationColor =
                                SemanticBackgroundColor.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(nextTag)
                    }
                }
                // Collects the bytes of every field skipped by readUnknownField in the loop.
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return FillAnimation(
                    fillAnimationColor = fillAnimationColor ?: throw missingRequiredFields(
                        fillAnimationColor,
                        "fillAnimationColor"
                    ),
                    unknownItems = unknownItems
                )
            }

            // Only unknownItems are cleared; the color is kept as it is.
            override fun redact(value: FillAnimation): FillAnimation =
                value.copy(
                    unknownItems = ByteString.EMPTY
                )
        }

        /**
         * Wire field number of the color, matching what decode switches on.
         */
        private const val FILL_ANIMATION_COLOR: Int = 1
    }

    /**
     * Defaults to UNKNOWN, like the constructor and decode, so build() on a fresh builder
     * succeeds.
     */
    class Builder(
        private var fillAnimationColor: SemanticBackgroundColor? = SemanticBackgroundColor.UNKNOWN
    ) {
        /**
         * Accepts only a non-null color.
         */
        fun fillAnimationColor(fillAnimationColor: SemanticBackgroundColor) =
            apply { this.fillAnimationColor = fillAnimationColor }

        /**
         * Throws NullPointerException only when the builder was constructed with a null color,
         * since the setter cannot set null.
         */
        fun build(): FillAnimation = FillAnimation(
            fillAnimationColor = fillAnimationColor ?: throw NullPointerException(
                "fillAnimationColor is null!"
            )
        )
    }
}
