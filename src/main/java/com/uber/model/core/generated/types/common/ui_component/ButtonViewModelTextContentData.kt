/*
 * Holds a text button's three optional fields along with any protobuf bytes it did not recognise,
 * and carries its own Wire ProtoAdapter for sizing, encoding, decoding and redaction. Values are
 * made through the constructor, the Builder, or stub(), which fills each field through RandomUtil.
 * Decoding gathers fields by tag and then builds the value with the unrecognised bytes attached;
 * encoding writes the known fields first and those bytes last. Equality and hashing cover only the
 * three known fields.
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
 * A text button: its shape, an optional leading icon and its text.
 */
@GsonSerializable(ButtonViewModelTextContentData_GsonTypeAdapter::class)
data class ButtonViewModelTextContentData @JvmOverloads constructor(
    @get:JvmName("shape") val shape: ButtonViewModelTextContentShape? = null,
    @get:JvmName("leadingIcon") val leadingIcon: StyledIcon? = null,
    @get:JvmName("text") val text: RichText? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<ButtonViewModelTextContentData, Nothing>(ADAPTER, unknownItems) {
    /**
     * Always throws; make changed copies through toBuilder() or copy() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // unknownItems are not part of equality
    override fun equals(other: Any?): Boolean {
        // Identity shortcut before comparing fields.
        if (other === this) return true
        if (other !is ButtonViewModelTextContentData) return false
        // Kotlin's == is null-safe, so two null fields compare equal.
        return shape == other.shape && leadingIcon == other.leadingIcon && text == other.text
    }

    /**
     * Overridden together with equals so that hashing also leaves out unknownItems. For example,
     * with hash s for shape and null for the other fields, the result is 0*31+s = s, then s*31 =
     * 31s, then 31s*31 = 961s.
     */
    override fun hashCode(): Int {
        var result = 0
        result = result * 31 + (shape?.hashCode() ?: 0)
        result = result * 31 + (leadingIcon?.hashCode() ?: 0)
        result = result * 31 + (text?.hashCode() ?: 0)
        return result
    }

    /**
     * The builder carries only the known fields, so toBuilder().build() drops unknownItems.
     */
    fun toBuilder(): Builder = Builder(shape, leadingIcon, text)

    /**
     * Every field defaults to null, so builder().build() gives a value with all three fields null.
     */
    class Builder(
        private var shape: ButtonViewModelTextContentShape? = null,
        private var leadingIcon: StyledIcon? = null,
        private var text: RichText? = null
    ) {
        // apply returns this builder, so setter calls chain.
        fun shape(shape: ButtonViewModelTextContentShape?): Builder = apply { this.shape = shape }
        fun leadingIcon(leadingIcon: StyledIcon?): Builder = apply { this.leadingIcon = leadingIcon }
        fun text(text: RichText?): Builder = apply { this.text = text }

        // unknownItems is not passed, so every built value takes the ByteString.EMPTY default.
        fun build(): ButtonViewModelTextContentData = ButtonViewModelTextContentData(
            shape = shape,
            leadingIcon = leadingIcon,
            text = text
        )
    }

    companion object {
        /**
         * Returns a new, empty builder on each call, so separate callers never share builder
         * state.
         */
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Each field is set from RandomUtil: the enum class for shape, and the stub factories of
         * StyledIcon and RichText for the other two.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .shape(RandomUtil.nullableRandomMemberOf(ButtonViewModelTextContentShape::class.java))
            .leadingIcon(RandomUtil.nullableOf(StyledIcon::stub))
            .text(RandomUtil.nullableOf(RichText::stub))

        /**
         * Because it goes through build(), a stub always has empty unknownItems.
         */
        @JvmStatic
        fun stub(): ButtonViewModelTextContentData = builderWithDefaults().build()

        // Tags follow the declaration order of the fields; they must stay the same in
        // encodedSize, encode and decode.
        @JvmField
        val ADAPTER: ProtoAdapter<ButtonViewModelTextContentData> = object : ProtoAdapter<ButtonViewModelTextContentData>(
            FieldEncoding.LENGTH_DELIMITED,
            ButtonViewModelTextContentData::class
        ) {
            // Must match the bytes encode writes. Wire's encodedSizeWithTag counts 0 for a null
            // field, which encodeWithTag also leaves out, and the raw unknown bytes are added as
            // they are.
            override fun encodedSize(value: ButtonViewModelTextContentData): Int {
                var size = value.unknownItems.size
                size += ButtonViewModelTextContentShape.ADAPTER.encodedSizeWithTag(1, value.shape)
                size += StyledIcon.ADAPTER.encodedSizeWithTag(2, value.leadingIcon)
                size += RichText.ADAPTER.encodedSizeWithTag(3, value.text)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ButtonViewModelTextContentData) {
                ButtonViewModelTextContentShape.ADAPTER.encodeWithTag(writer, 1, value.shape)
                StyledIcon.ADAPTER.encodeWithTag(writer, 2, value.leadingIcon)
                RichText.ADAPTER.encodeWithTag(writer, 3, value.text)
                // Unknown bytes go after the known fields, so re-encoding moves them to the end
                // wherever they first appeared.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): ButtonViewModelTextContentData {
                var shape: ButtonViewModelTextContentShape? = null
                var leadingIcon: StyledIcon? = null
                var text: RichText? = null
                // The token from beginMessage must be handed to endMessageAndGetUnknownFields to
                // close this message.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 once the message's bytes run out, which ends the loop.
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    // A repeated tag replaces the earlier value instead of merging with it; any
                    // tag other than 1 to 3 goes through readUnknownField so its bytes are kept.
                    when (tag) {
                        1 -> shape = ButtonViewModelTextContentShape.ADAPTER.decode(reader)
                        2 -> leadingIcon = StyledIcon.ADAPTER.decode(reader)
                        3 -> text = RichText.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Collects the bytes of every field that readUnknownField kept.
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return ButtonViewModelTextContentData(
                    shape = shape,
                    leadingIcon = leadingIcon,
                    text = text,
                    unknownItems = unknownItems
                )
            }

            // Nested messages are redacted by their own adapters; unknown bytes are dropped.
            override fun redact(value: ButtonViewModelTextContentData): ButtonViewModelTextContentData = value.copy(
                shape = value.shape?.let { ButtonViewModelTextContentShape.ADAPTER.redact(it) },
                leadingIcon = value.leadingIcon?.let { StyledIcon.ADAPTER.redact(it) },
                text = value.text?.let { RichText.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY
            )
        }
    }
}
