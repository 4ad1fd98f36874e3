/*
 * Models an icon button as an optional RichIllustration plus an optional accessibility label
 * string, carried as a Wire protobuf message whose unknownItems hold the bytes of unrecognized
 * fields. ADAPTER writes icon under tag 1, the label under tag 2 and then the unknown bytes, and
 * decode reads them back in any tag order. Builder and toBuilder give an editable copy, stub()
 * supplies sample values, and ButtonGroupIconButton_Retriever answers lookups of a field by name.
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

@GsonSerializable(ButtonGroupIconButton_GsonTypeAdapter::class)
data class ButtonGroupIconButton @JvmOverloads constructor(
    @get:JvmName("icon") val icon: RichIllustration? = null,
    @get:JvmName("accessibilityLabel") val accessibilityLabel: String? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<ButtonGroupIconButton, Nothing>(ADAPTER, unknownItems), Retrievable by ButtonGroupIconButton_Retriever {

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<ButtonGroupIconButton> = object : ProtoAdapter<ButtonGroupIconButton> (
            FieldEncoding.LENGTH_DELIMITED,
            ButtonGroupIconButton::class
        )  {
            // Each absent field adds 0. For example, a label "Go" with no icon costs 1 tag byte, 1
            // length byte and 2 content bytes, 4 in total, plus unknownItems.size.
            override fun encodedSize(value: ButtonGroupIconButton): Int {
                return RichIllustration.ADAPTER.encodedSizeWithTag(1, value.icon) +
                    ProtoAdapter.STRING.encodedSizeWithTag(2, value.accessibilityLabel) +
                    value.unknownItems.size
            }

            override fun encode(writer: ProtoWriter, value: ButtonGroupIconButton) {

                RichIllustration.ADAPTER.encodeWithTag(
                    writer,
                    1,
                    value.icon
                )
                ProtoAdapter.STRING.encodeWithTag(
                    writer,
                    2,
                    value.accessibilityLabel
                )
                // Unknown bytes are written last, after both known fields, exactly as decode
                // collected them.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): ButtonGroupIconButton {
                val token = reader.beginMessage()
                var icon: RichIllustration? = null
                var accessibilityLabel: String? = null
                // Fields may arrive in any order, and a repeated tag overwrites the earlier value.
                // A -1 from nextTag ends the loop.
                while (true) {
                    when (val tag_ = reader.nextTag()) {
                        -1 -> break
                        1 -> icon = RichIllustration.ADAPTER.decode(
                            reader
                        )
                        2 -> accessibilityLabel = ProtoAdapter.STRING.decode(
                            reader
                        )
                        else -> reader.readUnknownField(tag_)
                    }
                }
                // Collects every field passed to readUnknownField so that encode can write it
                // back.
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return ButtonGroupIconButton(
                    icon  = icon,
                    accessibilityLabel  = accessibilityLabel,
                    unknownItems = unknownItems
                )
            }

            // Only icon is redacted through its adapter. accessibilityLabel is copied unchanged
            // and unknownItems are cleared.
            override fun redact(value: ButtonGroupIconButton): ButtonGroupIconButton {
                return value.copy(
                    icon = value.icon?.let { RichIllustration.ADAPTER.redact(it) },
                    unknownItems = ByteString.EMPTY
                )
            }
        }

        @JvmStatic
        fun builder(): Builder  = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): ButtonGroupIconButton {
            return ButtonGroupIconButton(
                icon = RandomUtil.nullableOf(RichIllustration.Companion::stub),
                accessibilityLabel = RandomUtil.nullableRandomString()
            )
        }
    }

    /**
     * Always throws AssertionError, so toBuilder() is the way to get an editable copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // Equality ignores unknownItems.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ButtonGroupIconButton) return false
        return icon == other.icon && accessibilityLabel == other.accessibilityLabel
    }

    /**
     * Combines the two field hashes with a factor of 31, and a null field counts as 0. For
     * example, icon hash 2 and label hash 5 give 2*31+5 = 67.
     */
    override fun hashCode(): Int = (icon?.hashCode() ?: 0) * 31 + (accessibilityLabel?.hashCode() ?: 0)

    /**
     * build() passes no unknownItems, so a rebuilt copy drops them but still equals this one.
     */
    fun toBuilder(): Builder  = Builder(
        icon = icon,
        accessibilityLabel = accessibilityLabel,
    )

    class Builder (
        private var icon: RichIllustration? = null,
        private var accessibilityLabel: String? = null
    ) {
        fun icon(icon: RichIllustration?): Builder  = apply {
            this.icon = icon
        }

        fun accessibilityLabel(accessibilityLabel: String?): Builder  = apply {
            this.accessibilityLabel = accessibilityLabel
        }

        fun build(): ButtonGroupIconButton {
            return ButtonGroupIconButton(
                icon  = icon,
                accessibilityLabel  = accessibilityLabel
            )
        }
    }
}
