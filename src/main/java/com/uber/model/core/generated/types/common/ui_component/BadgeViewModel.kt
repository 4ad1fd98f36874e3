/*
 * Holds an optional badge description and carries it through the Wire protobuf format. The ADAPTER
 * in the companion encodes the four known fields under tags 1 to 4 and appends the raw
 * unknownItems bytes. Its decode rebuilds an instance that keeps any unrecognised tags in
 * unknownItems, so they are written out again on the next encode. Changed copies go through
 * toBuilder() and Builder or through the data class copy(), stub() builds random instances, and
 * the Gson adapter file reads and writes the same fields as JSON.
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
 * A badge: its content, hierarchy and shape. Every field is optional.
 */
@GsonSerializable(BadgeViewModel_GsonTypeAdapter::class)
data class BadgeViewModel @JvmOverloads constructor(
    @get:JvmName("content") val content: BadgeContent? = null,
    @get:JvmName("badgeHierarchy") val badgeHierarchy: BadgeHierarchy? = null,
    @get:JvmName("shape") val shape: BadgeShape? = null,
    @get:JvmName("accessibilityText") val accessibilityText: String? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<BadgeViewModel, Nothing>(ADAPTER, unknownItems) {
    /**
     * Always throws; make changed copies through toBuilder() or copy() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // unknownItems are not part of equality
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BadgeViewModel) return false
        return content == other.content && badgeHierarchy == other.badgeHierarchy && shape == other.shape &&
            accessibilityText == other.accessibilityText
    }

    /**
     * Hashes only the four fields that equals compares, so two values that differ only in
     * unknownItems stay equal and have equal hashes. Each step multiplies by 31 and adds the
     * field's hash, with 0 for null. An all-null badge hashes to 0, and one with only
     * accessibilityText set hashes to that string's hashCode, because the three zeros before it
     * stay zero.
     */
    override fun hashCode(): Int {
        var result = 0
        result = result * 31 + (content?.hashCode() ?: 0)
        result = result * 31 + (badgeHierarchy?.hashCode() ?: 0)
        result = result * 31 + (shape?.hashCode() ?: 0)
        result = result * 31 + (accessibilityText?.hashCode() ?: 0)
        return result
    }

    /**
     * The builder carries only the known fields, so toBuilder().build() drops unknownItems.
     */
    fun toBuilder(): Builder = Builder(content, badgeHierarchy, shape, accessibilityText)

    /**
     * Mutable holder for the four known fields. Each setter stores its argument and returns the
     * same Builder for chaining, and passing null clears a field.
     */
    class Builder(
        private var content: BadgeContent? = null,
        private var badgeHierarchy: BadgeHierarchy? = null,
        private var shape: BadgeShape? = null,
        private var accessibilityText: String? = null
    ) {
        fun content(content: BadgeContent?): Builder = apply { this.content = content }
        fun badgeHierarchy(badgeHierarchy: BadgeHierarchy?): Builder = apply { this.badgeHierarchy = badgeHierarchy }
        fun shape(shape: BadgeShape?): Builder = apply { this.shape = shape }
        fun accessibilityText(accessibilityText: String?): Builder = apply { this.accessibilityText = accessibilityText }

        // build() passes no unknownItems, so the result always carries ByteString.EMPTY.
        fun build(): BadgeViewModel = BadgeViewModel(content = content, badgeHierarchy = badgeHierarchy, shape = shape,
            accessibilityText = accessibilityText)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Each field is on its own either null or a random value.
         */
        @JvmStatic
        fun stub(): BadgeViewModel = BadgeViewModel(
            content = RandomUtil.nullableOf { BadgeContent.stub() },
            badgeHierarchy = RandomUtil.nullableRandomMemberOf(BadgeHierarchy::class.java),
            shape = RandomUtil.nullableRandomMemberOf(BadgeShape::class.java),
            accessibilityText = RandomUtil.nullableRandomString()
        )

        // Tags follow the declaration order of the fields; a null field is not written.
        @JvmField
        val ADAPTER: ProtoAdapter<BadgeViewModel> = object : ProtoAdapter<BadgeViewModel>(
            FieldEncoding.LENGTH_DELIMITED,
            BadgeViewModel::class
        ) {
            // Must agree byte for byte with encode(). Each tagged size is 0 for a null field, and
            // unknownItems adds its raw length because encode writes those bytes verbatim after
            // the known fields.
            override fun encodedSize(value: BadgeViewModel): Int = BadgeContent.ADAPTER.encodedSizeWithTag(1, value.content) +
                BadgeHierarchy.ADAPTER.encodedSizeWithTag(2, value.badgeHierarchy) +
                BadgeShape.ADAPTER.encodedSizeWithTag(3, value.shape) +
                ProtoAdapter.STRING.encodedSizeWithTag(4, value.accessibilityText) +
                value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: BadgeViewModel) {
                BadgeContent.ADAPTER.encodeWithTag(writer, 1, value.content)
                BadgeHierarchy.ADAPTER.encodeWithTag(writer, 2, value.badgeHierarchy)
                BadgeShape.ADAPTER.encodeWithTag(writer, 3, value.shape)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.accessibilityText)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): BadgeViewModel {
                var content: BadgeContent? = null
                var badgeHierarchy: BadgeHierarchy? = null
                var shape: BadgeShape? = null
                var accessibilityText: String? = null
                // beginMessage() returns a token that endMessageAndGetUnknownFields must receive
                // once nextTag() reports -1, which marks the end of this message. Between the two
                // calls, readUnknownField keeps each unmatched tag so it ends up in unknownItems.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    // A tag that appears twice overwrites the earlier value, so the last one wins,
                    // and a tag that never appears leaves its field null.
                    when (tag) {
                        1 -> content = BadgeContent.ADAPTER.decode(reader)
                        2 -> badgeHierarchy = BadgeHierarchy.ADAPTER.decode(reader)
                        3 -> shape = BadgeShape.ADAPTER.decode(reader)
                        4 -> accessibilityText = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return BadgeViewModel(content = content, badgeHierarchy = badgeHierarchy, shape = shape,
                    accessibilityText = accessibilityText, unknownItems = unknownItems)
            }

            // Nested messages are redacted by their own adapters; unknown bytes are dropped.
            override fun redact(value: BadgeViewModel): BadgeViewModel = value.copy(
                content = value.content?.let { BadgeContent.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY
            )
        }
    }
}
