/*
 * Models a tagged union of rich-text pieces: at most one nullable member is meant to be set, and
 * type records which one. The create* factories and stub build such values directly, while Builder
 * collects fields for callers and for RichTextElement_GsonTypeAdapter and rejects a null type in
 * build(). ADAPTER maps the members to protobuf fields 1 to 5 and back. type itself is never
 * written, so decode derives it from the first member tag it meets. Bytes under other tags travel
 * in unknownItems, which encode appends as they are but equality, hashing and toBuilder ignore.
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
 * One element of a rich text. type names the member that is set.
 */
@GsonSerializable(RichTextElement_GsonTypeAdapter::class)
data class RichTextElement @JvmOverloads constructor(
    @get:JvmName("text") val text: TextElement? = null,
    @get:JvmName("icon") val icon: IconTextElement? = null,
    @get:JvmName("link") val link: LinkElement? = null,
    @get:JvmName("indentedRichText") val indentedRichText: IndentedRichTextElement? = null,
    @get:JvmName("vector") val vector: VectorDrawableElement? = null,
    @get:JvmName("type") val type: RichTextElementUnionType = RichTextElementUnionType.UNKNOWN,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<RichTextElement, Nothing>(ADAPTER, unknownItems) {
    /**
     * Always throws; make changed copies through toBuilder() or copy() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Checks only the discriminator: createText(null) gives isText() true while text is null, so
     * callers still need a null check on the member.
     */
    fun isText(): Boolean = type == RichTextElementUnionType.TEXT

    fun isIcon(): Boolean = type == RichTextElementUnionType.ICON

    fun isLink(): Boolean = type == RichTextElementUnionType.LINK

    fun isIndentedRichText(): Boolean = type == RichTextElementUnionType.INDENTED_RICH_TEXT

    fun isVector(): Boolean = type == RichTextElementUnionType.VECTOR

    /**
     * True for createUnknown(), for a decoded message that carried none of tags 1 to 5, and for a
     * Builder or JSON object that never set type.
     */
    fun isUnknown(): Boolean = type == RichTextElementUnionType.UNKNOWN

    // unknownItems are not part of equality
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RichTextElement) return false
        return text == other.text && icon == other.icon && link == other.link && indentedRichText == other.indentedRichText && vector == other.vector && type == other.type
    }

    /**
     * Folds the same six properties as equals with the usual multiply-by-31 scheme, starting from
     * 0 and counting a null member as 0. Example: createUnknown() keeps result at 0 through the
     * five null members and ends as UNKNOWN.hashCode().
     */
    override fun hashCode(): Int {
        var result = 0
        result = result * 31 + (text?.hashCode() ?: 0)
        result = result * 31 + (icon?.hashCode() ?: 0)
        result = result * 31 + (link?.hashCode() ?: 0)
        result = result * 31 + (indentedRichText?.hashCode() ?: 0)
        result = result * 31 + (vector?.hashCode() ?: 0)
        result = result * 31 + type.hashCode()
        return result
    }

    /**
     * The builder carries only the known fields, so toBuilder().build() drops unknownItems.
     */
    fun toBuilder(): Builder = Builder(text, icon, link, indentedRichText, vector, type)

    /**
     * Mutable staging area used by builder(), toBuilder() and the JSON reader. type is held as
     * nullable and checked in build(), and it starts as UNKNOWN, so building with nothing set
     * equals createUnknown(). The setters never clear the other members, so setting two of them
     * yields an element holding both.
     */
    class Builder(
        private var text: TextElement? = null,
        private var icon: IconTextElement? = null,
        private var link: LinkElement? = null,
        private var indentedRichText: IndentedRichTextElement? = null,
        private var vector: VectorDrawableElement? = null,
        private var type: RichTextElementUnionType? = RichTextElementUnionType.UNKNOWN
    ) {
        fun text(text: TextElement?): Builder = apply { this.text = text }
        fun icon(icon: IconTextElement?): Builder = apply { this.icon = icon }
        fun link(link: LinkElement?): Builder = apply { this.link = link }
        fun indentedRichText(indentedRichText: IndentedRichTextElement?): Builder = apply { this.indentedRichText = indentedRichText }
        fun vector(vector: VectorDrawableElement?): Builder = apply { this.vector = vector }
        // Sets only the discriminator and leaves the members alone, so it can disagree with
        // whichever member is set.
        fun type(type: RichTextElementUnionType): Builder = apply { this.type = type }

        // Makes a new element on each call with empty unknownItems. A null type, reachable only by
        // passing null to the Builder constructor, becomes a NullPointerException.
        fun build(): RichTextElement = RichTextElement(
            text = text,
            icon = icon,
            link = link,
            indentedRichText = indentedRichText,
            vector = vector,
            type = type ?: throw NullPointerException("type is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Pre-fills the Builder with one randomly chosen member through stub(), so successive
         * calls may start from different members.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * One member, drawn at random, is set and the type names it.
         */
        @JvmStatic
        fun stub(): RichTextElement = when ((RandomUtil.randomInt() and 0x7fffffff) % 5) {
            // The mask clears the sign bit so the remainder lies in 0 to 4. A random -7 becomes
            // 2147483641, which leaves 1 and picks the icon member, and 4 falls to the else
            // branch.
            0 -> createText(TextElement.stub())
            1 -> createIcon(IconTextElement.stub())
            2 -> createLink(LinkElement.stub())
            3 -> createIndentedRichText(IndentedRichTextElement.stub())
            else -> createVector(VectorDrawableElement.stub())
        }

        @JvmStatic
        fun createText(text: TextElement?): RichTextElement = RichTextElement(text = text, type = RichTextElementUnionType.TEXT)

        @JvmStatic
        fun createIcon(icon: IconTextElement?): RichTextElement = RichTextElement(icon = icon, type = RichTextElementUnionType.ICON)

        @JvmStatic
        fun createLink(link: LinkElement?): RichTextElement = RichTextElement(link = link, type = RichTextElementUnionType.LINK)

        @JvmStatic
        fun createIndentedRichText(indentedRichText: IndentedRichTextElement?): RichTextElement = RichTextElement(indentedRichText = indentedRichText, type = RichTextElementUnionType.INDENTED_RICH_TEXT)

        @JvmStatic
        fun createVector(vector: VectorDrawableElement?): RichTextElement = RichTextElement(vector = vector, type = RichTextElementUnionType.VECTOR)

        /**
         * Sets no member, so ADAPTER encodes it as its unknownItems alone, which is no bytes here,
         * and decoding that gives UNKNOWN again.
         */
        @JvmStatic
        fun createUnknown(): RichTextElement = RichTextElement(type = RichTextElementUnionType.UNKNOWN)

        // Tags follow the declaration order of the fields; they must stay the same in
        // encodedSize, encode and decode.
        @JvmField
        val ADAPTER: ProtoAdapter<RichTextElement> = object : ProtoAdapter<RichTextElement>(
            FieldEncoding.LENGTH_DELIMITED,
            RichTextElement::class
        ) {
            // Must match the bytes encode writes: each non-null member adds its tagged size and
            // unknownItems adds its raw length, while type adds nothing because it is not on the
            // wire.
            override fun encodedSize(value: RichTextElement): Int {
                var size = value.unknownItems.size
                size += TextElement.ADAPTER.encodedSizeWithTag(1, value.text)
                size += IconTextElement.ADAPTER.encodedSizeWithTag(2, value.icon)
                size += LinkElement.ADAPTER.encodedSizeWithTag(3, value.link)
                size += IndentedRichTextElement.ADAPTER.encodedSizeWithTag(4, value.indentedRichText)
                size += VectorDrawableElement.ADAPTER.encodedSizeWithTag(5, value.vector)
                return size
            }

            // Writes the set members in tag order, then appends unknownItems. The stored type is
            // dropped, so createText(null) encodes to nothing of its own and decodes back as
            // UNKNOWN.
            override fun encode(writer: ProtoWriter, value: RichTextElement) {
                TextElement.ADAPTER.encodeWithTag(writer, 1, value.text)
                IconTextElement.ADAPTER.encodeWithTag(writer, 2, value.icon)
                LinkElement.ADAPTER.encodeWithTag(writer, 3, value.link)
                IndentedRichTextElement.ADAPTER.encodeWithTag(writer, 4, value.indentedRichText)
                VectorDrawableElement.ADAPTER.encodeWithTag(writer, 5, value.vector)
                writer.writeBytes(value.unknownItems)
            }

            // Starts every member at null and type at UNKNOWN, then reads tags until -1.
            // readUnknownField keeps the bytes of unrecognised tags so
            // endMessageAndGetUnknownFields can return them.
            override fun decode(reader: ProtoReader): RichTextElement {
                var text: TextElement? = null
                var icon: IconTextElement? = null
                var link: LinkElement? = null
                var indentedRichText: IndentedRichTextElement? = null
                var vector: VectorDrawableElement? = null
                var type = RichTextElementUnionType.UNKNOWN
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    // The first member read names the type.
                    if (type == RichTextElementUnionType.UNKNOWN) {
                        // An unrecognised tag leaves type at UNKNOWN, so a later known tag can
                        // still set it. Tags 7 then 3 give LINK with tag 7 in unknownItems, and
                        // tags 3 then 1 give LINK with both link and text filled.
                        type = when (tag) {
                            1 -> RichTextElementUnionType.TEXT
                            2 -> RichTextElementUnionType.ICON
                            3 -> RichTextElementUnionType.LINK
                            4 -> RichTextElementUnionType.INDENTED_RICH_TEXT
                            5 -> RichTextElementUnionType.VECTOR
                            else -> RichTextElementUnionType.UNKNOWN
                        }
                    }
                    // A repeated tag replaces the earlier member with the later value rather than
                    // merging the two.
                    when (tag) {
                        1 -> text = TextElement.ADAPTER.decode(reader)
                        2 -> icon = IconTextElement.ADAPTER.decode(reader)
                        3 -> link = LinkElement.ADAPTER.decode(reader)
                        4 -> indentedRichText = IndentedRichTextElement.ADAPTER.decode(reader)
                        5 -> vector = VectorDrawableElement.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return RichTextElement(
                    text = text,
                    icon = icon,
                    link = link,
                    indentedRichText = indentedRichText,
                    vector = vector,
                    type = type,
                    unknownItems = unknownItems
                )
            }

            // Nested messages are redacted by their own adapters; unknown bytes are dropped.
            override fun redact(value: RichTextElement): RichTextElement = value.copy(
                text = value.text?.let { TextElement.ADAPTER.redact(it) },
                icon = value.icon?.let { IconTextElement.ADAPTER.redact(it) },
                link = value.link?.let { LinkElement.ADAPTER.redact(it) },
                indentedRichText = value.indentedRichText?.let { IndentedRichTextElement.ADAPTER.redact(it) },
                vector = value.vector?.let { VectorDrawableElement.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY
            )
        }
    }
}
