/*
 * Holds a group text button's rich text, optional leading and trailing illustrations and
 * accessibility label as a Wire protobuf message that also keeps unknown-field bytes. ADAPTER
 * reads and writes the four fields under tags 1 to 4, handing the text and icons to the RichText
 * and RichIllustration adapters. Builder and toBuilder create changed copies, and stub fills
 * fields with random values.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * The JvmName getters give Java callers accessors named text(), leadingIcon() and so on instead of
 * getText().
 */
@GsonSerializable(ButtonGroupTextButton_GsonTypeAdapter::class)
data class ButtonGroupTextButton @JvmOverloads constructor(
    @get:JvmName("text") val text: RichText? = null,
    @get:JvmName("leadingIcon") val leadingIcon: RichIllustration? = null,
    @get:JvmName("trailingIcon") val trailingIcon: RichIllustration? = null,
    @get:JvmName("accessibilityLabel") val accessibilityLabel: String? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<ButtonGroupTextButton, Nothing>(ADAPTER, unknownItems),
    Retrievable by ButtonGroupTextButton_Retriever {

    /**
     * Always throws AssertionError; toBuilder is the way to get a Builder here.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // Unknown fields are not compared.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ButtonGroupTextButton) return false
        return text == other.text &&
            leadingIcon == other.leadingIcon &&
            trailingIcon == other.trailingIcon &&
            accessibilityLabel == other.accessibilityLabel
    }

    /**
     * Folds the four fields in declaration order with factor 31, null counting as 0, and ignores
     * unknownItems to match equals; with only accessibilityLabel "a" set, the result is 97, the
     * hash of "a".
     */
    override fun hashCode(): Int {
        var result = text?.hashCode() ?: 0
        result = 31 * result + (leadingIcon?.hashCode() ?: 0)
        result = 31 * result + (trailingIcon?.hashCode() ?: 0)
        result = 31 * result + (accessibilityLabel?.hashCode() ?: 0)
        return result
    }

    /**
     * Unknown bytes are not carried into the builder, so build gives an instance with empty
     * unknownItems.
     */
    fun toBuilder(): Builder = Builder(text, leadingIcon, trailingIcon, accessibilityLabel)

    class Builder(
        private var text: RichText? = null,
        private var leadingIcon: RichIllustration? = null,
        private var trailingIcon: RichIllustration? = null,
        private var accessibilityLabel: String? = null
    ) {

        fun text(text: RichText?) = apply { this.text = text }

        fun leadingIcon(leadingIcon: RichIllustration?) = apply { this.leadingIcon = leadingIcon }

        fun trailingIcon(trailingIcon: RichIllustration?) = apply { this.trailingIcon = trailingIcon }

        fun accessibilityLabel(accessibilityLabel: String?) = apply { this.accessibilityLabel = accessibilityLabel }

        fun build(): ButtonGroupTextButton {
            return ButtonGroupTextButton(
                text = text,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                accessibilityLabel = accessibilityLabel
            )
        }

    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ButtonGroupTextButton> = object : ProtoAdapter<ButtonGroupTextButton>(
            FieldEncoding.LENGTH_DELIMITED, 
            ButtonGroupTextButton::class
        ) {
            // Must agree byte for byte with encode: null fields contribute 0, nested messages
            // count their encoded length plus a length prefix, and unknownItems adds its raw size.
            override fun encodedSize(value: ButtonGroupTextButton): Int {
                return RichText.ADAPTER.encodedSizeWithTag(1, value.text) +
                    RichIllustration.ADAPTER.encodedSizeWithTag(2, value.leadingIcon) +
                    RichIllustration.ADAPTER.encodedSizeWithTag(3, value.trailingIcon) +
                    ProtoAdapter.STRING.encodedSizeWithTag(4, value.accessibilityLabel) +
                    value.unknownItems.size
            }

            // Known fields go out in tag order and the saved unknown bytes are appended last, so
            // fields this class does not model survive a decode-encode round trip.
            override fun encode(writer: ProtoWriter, value: ButtonGroupTextButton) {
                RichText.ADAPTER.encodeWithTag(writer, 1, value.text)
                RichIllustration.ADAPTER.encodeWithTag(writer, 2, value.leadingIcon)
                RichIllustration.ADAPTER.encodeWithTag(writer, 3, value.trailingIcon)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.accessibilityLabel)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): ButtonGroupTextButton {
                // Every field starts null and stays null if its tag never appears; a repeated tag
                // keeps only its last value, nested messages included.
                var text: RichText? = null
                var leadingIcon: RichIllustration? = null
                var trailingIcon: RichIllustration? = null
                var accessibilityLabel: String? = null
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // -1 marks the end of the message.
                    if (tag == -1) break
                    // Tags other than 1 to 4 go to readUnknownField, which keeps their bytes for
                    // endMessageAndGetUnknownFields.
                    when (tag) {
                        1 -> text = RichText.ADAPTER.decode(reader)
                        2 -> leadingIcon = RichIllustration.ADAPTER.decode(reader)
                        3 -> trailingIcon = RichIllustration.ADAPTER.decode(reader)
                        4 -> accessibilityLabel = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return ButtonGroupTextButton(
                    text = text,
                    leadingIcon = leadingIcon,
                    trailingIcon = trailingIcon,
                    accessibilityLabel = accessibilityLabel,
                    unknownItems = unknownItems
                )
            }

            // Redacts the nested text and icons through their own adapters and drops unknown
            // bytes; accessibilityLabel is copied unchanged, and null fields stay null through the
            // safe calls.
            override fun redact(value: ButtonGroupTextButton): ButtonGroupTextButton = value.copy(
                text = value.text?.let(RichText.ADAPTER::redact),
                leadingIcon = value.leadingIcon?.let(RichIllustration.ADAPTER::redact),
                trailingIcon = value.trailingIcon?.let(RichIllustration.ADAPTER::redact),
                unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from a random stub, so any field not set afterwards holds a random value or null.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each field is randomized independently and may be null, with nested values built by the
         * RichText and RichIllustration stubs.
         */
        @JvmStatic
        fun stub() = ButtonGroupTextButton(
            text = RandomUtil.nullableOf(RichText.Companion::stub),
            leadingIcon = RandomUtil.nullableOf(RichIllustration.Companion::stub),
            trailingIcon = RandomUtil.nullableOf(RichIllustration.Companion::stub),
            accessibilityLabel = RandomUtil.nullableRandomString()
        )
    }
}
