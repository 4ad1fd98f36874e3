/*
 * Holds a badge's content as a one-member union: richText, plus a type tag naming which member is
 * set. Instances come from the create methods, the builder, or the Wire adapter in the companion.
 * BadgeContent_GsonTypeAdapter reads through builder() and writes through the richText() and
 * type() getters. On the proto wire only richText is stored, under tag 1, and decode rebuilds type
 * from whether that tag appeared.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import okio.ByteString

/**
 * What a badge shows: a rich text label. type names the member that is set.
 */
@GsonSerializable(BadgeContent_GsonTypeAdapter::class)
data class BadgeContent @JvmOverloads constructor(
    @get:JvmName("richText") val richText: RichText? = null,
    @get:JvmName("type") val type: BadgeContentUnionType = BadgeContentUnionType.UNKNOWN,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<BadgeContent, Nothing>(ADAPTER, unknownItems) {
    /**
     * Always throws; make changed copies through toBuilder() or copy() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * True only when type says RICH_TEXT; richText itself may still be null, since
     * createRichText(null) allows that.
     */
    fun isRichText(): Boolean = type == BadgeContentUnionType.RICH_TEXT

    fun isUnknown(): Boolean = type == BadgeContentUnionType.UNKNOWN

    // unknownItems are not part of equality
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BadgeContent) return false
        return richText == other.richText && type == other.type
    }

    /**
     * Uses the same two fields as equals. For richText null and type UNKNOWN, the hash is 0 * 31 +
     * UNKNOWN.hashCode().
     */
    override fun hashCode(): Int = (richText?.hashCode() ?: 0) * 31 + type.hashCode()

    /**
     * The builder carries only the known fields, so toBuilder().build() drops unknownItems.
     */
    fun toBuilder(): Builder = Builder(richText, type)

    /**
     * The defaults mirror the constructor: no richText and type UNKNOWN.
     */
    class Builder(
        private var richText: RichText? = null,
        private var type: BadgeContentUnionType? = BadgeContentUnionType.UNKNOWN
    ) {
        fun richText(richText: RichText?): Builder = apply { this.richText = richText }
        fun type(type: BadgeContentUnionType): Builder = apply { this.type = type }

        // type can be null here only when the Builder constructor was given null, because type()
        // takes a non-null argument; build() then throws NullPointerException.
        fun build(): BadgeContent = BadgeContent(
            richText = richText,
            type = type ?: throw NullPointerException("type is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): BadgeContent = createRichText(RichText.stub())

        @JvmStatic
        fun createRichText(richText: RichText?): BadgeContent = BadgeContent(richText = richText, type = BadgeContentUnionType.RICH_TEXT)

        @JvmStatic
        fun createUnknown(): BadgeContent = BadgeContent(type = BadgeContentUnionType.UNKNOWN)

        /**
         * A length-delimited Wire adapter; the type tag itself never goes on the wire.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<BadgeContent> = object : ProtoAdapter<BadgeContent>(
            FieldEncoding.LENGTH_DELIMITED,
            BadgeContent::class
        ) {
            // With richText null, encodedSizeWithTag contributes 0, so an UNKNOWN value with no
            // unknown bytes encodes to zero bytes.
            override fun encodedSize(value: BadgeContent): Int =
                RichText.ADAPTER.encodedSizeWithTag(1, value.richText) + value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: BadgeContent) {
                // Wire's encodeWithTag writes nothing for a null value. As a result,
                // createRichText(null) encodes the same as createUnknown() and decodes back as
                // UNKNOWN.
                RichText.ADAPTER.encodeWithTag(writer, 1, value.richText)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): BadgeContent {
                var richText: RichText? = null
                var type = BadgeContentUnionType.UNKNOWN
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    // Tag 1 is the only known field. Any other tag is buffered by readUnknownField
                    // and returned as unknownItems, which encode writes back out.
                    when (tag) {
                        1 -> {
                            richText = RichText.ADAPTER.decode(reader)
                            // Seeing tag 1 is what marks the union as RICH_TEXT; if the tag
                            // repeats, the last value read wins.
                            type = BadgeContentUnionType.RICH_TEXT
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return BadgeContent(richText = richText, type = type, unknownItems = unknownItems)
            }

            // Nested messages are redacted by their own adapters; unknown bytes are dropped.
            override fun redact(value: BadgeContent): BadgeContent = value.copy(
                richText = value.richText?.let { RichText.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY
            )
        }
    }
}
