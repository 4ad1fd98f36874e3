/*
 * Models a proto union that holds either a text button or an icon button, tagged with a
 * ButtonGroupButtonContentUnionType. Instances are immutable: copy, toBuilder and the create
 * factories each produce a new one, and equality and hashing ignore unknownItems. ADAPTER writes
 * only the payload fields, under tags 2 and 3, plus any retained unknown bytes. The type itself is
 * never written; decode rebuilds it from the first tag it reads, so a round trip can change the
 * type when the payloads disagree with it.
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
@GsonSerializable(ButtonGroupButtonContent_GsonTypeAdapter::class)
open class ButtonGroupButtonContent @JvmOverloads constructor(
    private val text: ButtonGroupTextButton? = null,
    private val icon: ButtonGroupIconButton? = null,
    private val type: ButtonGroupButtonContentUnionType = ButtonGroupButtonContentUnionType.UNKNOWN,
    open val unknownItems: ByteString = ByteString.EMPTY
) : Message<ButtonGroupButtonContent, Nothing>(ADAPTER, unknownItems) {

    /**
     * Computed once, on the first toString call. The label comes from whichever payload is
     * non-null, text before icon, not from type, so a TEXT-typed value that holds only an icon
     * prints icon=....
     */
    internal val _toString: String by lazy {
        val (name, value) = when {
            text() != null -> "text" to text().toString()
            icon() != null -> "icon" to icon().toString()
            else -> "unknownItems" to unknownItems.toString()
        }
        "ButtonGroupButtonContent(type=${type()}, $name=$value)"
    }

    open fun text(): ButtonGroupTextButton? = text

    open fun icon(): ButtonGroupIconButton? = icon

    open fun type(): ButtonGroupButtonContentUnionType = type

    open fun isText(): Boolean = type() == ButtonGroupButtonContentUnionType.TEXT

    open fun isIcon(): Boolean = type() == ButtonGroupButtonContentUnionType.ICON

    open fun isUnknown(): Boolean = type() == ButtonGroupButtonContentUnionType.UNKNOWN

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ButtonGroupButtonContent) return false
        // unknownItems is left out, so two values that differ only in retained unknown bytes
        // compare equal, and hashCode follows the same rule.
        return text() == other.text() &&
                icon() == other.icon() &&
                type() == other.type()
    }

    override fun hashCode(): Int {
        // Example: with both payloads null this is (0*31+0)*31+type.hashCode(), so only the type
        // contributes.
        return (((text()?.hashCode() ?: 0) * 31 +
                (icon()?.hashCode() ?: 0)) * 31 +
                type().hashCode())
    }

    override fun toString(): String = _toString

    /**
     * Builder has no slot for unknownItems, so toBuilder().build() drops any retained unknown
     * bytes.
     */
    internal open fun toBuilder(): Builder = Builder(text(), icon(), type())

    fun component1(): ButtonGroupTextButton? = text()

    fun component2(): ButtonGroupIconButton? = icon()

    fun component3(): ButtonGroupButtonContentUnionType = type()

    fun component4(): ByteString = unknownItems

    fun copy(
        text: ButtonGroupTextButton? = text(),
        icon: ButtonGroupIconButton? = icon(),
        type: ButtonGroupButtonContentUnionType = type(),
        unknownItems: ByteString = this.unknownItems
    ): ButtonGroupButtonContent {
        return ButtonGroupButtonContent(text, icon, type, unknownItems)
    }

    /**
     * Always throws, so callers get builders from builder(), builderWithDefaults() or toBuilder()
     * instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    open class Builder(
        private var text: ButtonGroupTextButton? = null,
        private var icon: ButtonGroupIconButton? = null,
        private var type: ButtonGroupButtonContentUnionType? = ButtonGroupButtonContentUnionType.UNKNOWN
    ) {
        open fun text(text: ButtonGroupTextButton?): Builder = apply { this.text = text }

        open fun icon(icon: ButtonGroupIconButton?): Builder = apply { this.icon = icon }

        open fun type(type: ButtonGroupButtonContentUnionType): Builder = apply { this.type = type }

        // type can be null here only if the Builder constructor was given null, because the type()
        // setter takes a non-null value.
        open fun build(): ButtonGroupButtonContent =
            ButtonGroupButtonContent(
                text = text,
                icon = icon,
                type = type ?: throw NullPointerException("type is null!")
            )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ButtonGroupButtonContent> = object : ProtoAdapter<ButtonGroupButtonContent>(
            FieldEncoding.LENGTH_DELIMITED,
            ButtonGroupButtonContent::class
        ) {
            // Must agree with encode: a null payload adds nothing for its tag, and the type adds
            // nothing because it is never written.
            override fun encodedSize(value: ButtonGroupButtonContent): Int =
                ButtonGroupTextButton.ADAPTER.encodedSizeWithTag(2, value.text()) +
                        ButtonGroupIconButton.ADAPTER.encodedSizeWithTag(3, value.icon()) +
                        value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: ButtonGroupButtonContent) {
                // Text is written before icon, so when both are set, decode sees tag 2 first and
                // types the result TEXT.
                ButtonGroupTextButton.ADAPTER.encodeWithTag(writer, 2, value.text())
                ButtonGroupIconButton.ADAPTER.encodeWithTag(writer, 3, value.icon())
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): ButtonGroupButtonContent {
                var type: ButtonGroupButtonContentUnionType? = ButtonGroupButtonContentUnionType.UNKNOWN
                var text: ButtonGroupTextButton? = null
                var icon: ButtonGroupIconButton? = null
                // forEachTag returns the bytes of the fields handed to readUnknownField, and those
                // bytes become unknownItems.
                val unknownItems = reader.forEachTag { tag ->
                    // The first tag read decides the union type.
                    if (type == ButtonGroupButtonContentUnionType.UNKNOWN) {
                        // fromValue maps an unrecognised tag to UNKNOWN, so the following tag gets
                        // to decide. Tags 5 then 3 yield ICON, and tags 3 then 2 yield ICON with
                        // both payloads set.
                        type = ButtonGroupButtonContentUnionType.fromValue(tag)
                    }
                    when (tag) {
                        2 -> text = ButtonGroupTextButton.ADAPTER.decode(reader)
                        3 -> icon = ButtonGroupIconButton.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ButtonGroupButtonContent(
                    text, icon, type ?: throw missingRequiredFields(type, "type"), unknownItems
                )
            }

            // Keeps the type, redacts each present payload through its own adapter, and discards
            // the unknown bytes.
            override fun redact(value: ButtonGroupButtonContent): ButtonGroupButtonContent =
                value.copy(
                    text = value.text()?.let { ButtonGroupTextButton.ADAPTER.redact(it) },
                    icon = value.icon()?.let { ButtonGroupIconButton.ADAPTER.redact(it) },
                    unknownItems = ByteString.EMPTY
                )
        }

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): ButtonGroupButtonContent =
            ButtonGroupButtonContent(
                text = RandomUtil.nullableOf { ButtonGroupTextButton.stub() },
                icon = RandomUtil.nullableOf { ButtonGroupIconButton.stub() },
                type = RandomUtil.randomMemberOf(ButtonGroupButtonContentUnionType::class.java)
            )

        @JvmStatic
        fun createText(text: ButtonGroupTextButton?): ButtonGroupButtonContent =
            ButtonGroupButtonContent(text = text, type = ButtonGroupButtonContentUnionType.TEXT)

        @JvmStatic
        fun createIcon(icon: ButtonGroupIconButton?): ButtonGroupButtonContent =
            ButtonGroupButtonContent(icon = icon, type = ButtonGroupButtonContentUnionType.ICON)

        @JvmStatic
        fun createUnknown(): ButtonGroupButtonContent =
            ButtonGroupButtonContent(type = ButtonGroupButtonContentUnionType.UNKNOWN)
    }
}
