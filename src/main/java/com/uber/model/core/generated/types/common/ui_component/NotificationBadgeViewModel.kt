/*
 * Defines an immutable protobuf message for a notification badge with one required field, content,
 * three optional fields, and the raw bytes of any fields it does not recognise. The companion
 * ADAPTER maps tags 1 to 4 to viewData, content, color and accessibilityText, and hands each
 * nested value to that type's own adapter. Instances come from the constructor, from decoding or
 * from Builder, and both build and decode reject a missing content. Stub helpers produce
 * randomised instances, and lookups of fields by name go to NotificationBadgeViewModel_Retriever.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.internal.missingRequiredFields
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

@GsonSerializable(NotificationBadgeViewModel_GsonTypeAdapter::class)
data class NotificationBadgeViewModel @JvmOverloads constructor(
    @get:JvmName("viewData") val viewData: ViewData? = null,
    @get:JvmName("content") val content: NotificationBadgeContent,
    @get:JvmName("color") val color: BadgeColor? = null,
    @get:JvmName("accessibilityText") val accessibilityText: String? = null,
    val unknownItems: ByteString = ByteString.EMPTY,
) : Message<NotificationBadgeViewModel, Nothing>(ADAPTER, unknownItems), Retrievable by NotificationBadgeViewModel_Retriever {
    /**
     * This Wire builder hook always throws; toBuilder and the companion builder functions are the
     * supported ways to get a Builder.
     */
    override fun newBuilder() = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NotificationBadgeViewModel) return false

        // Only the four fields are compared, so two messages that differ only in unknownItems are
        // equal.
        return viewData == other.viewData &&
                content == other.content &&
                color == other.color &&
                accessibilityText == other.accessibilityText
    }

    fun toBuilder(): Builder {
        return Builder(
                viewData,
                content,
                color,
                accessibilityText)
    }

    /**
     * Combines the same four fields as equals, using factor 31, and leaves out unknownItems so
     * that equal messages share a hash; a null field adds 0 through Kotlin's nullable hashCode.
     */
    override fun hashCode(): Int {
        var result = viewData.hashCode()
        result = result * 31 + content.hashCode()
        result = result * 31 + color.hashCode()
        result = result * 31 + accessibilityText.hashCode()

        return result
    }

    override fun toString(): String {
        return "NotificationBadgeViewModel(" +
                "viewData=" + viewData + ", " +
                "content=" + content + ", " +
                "color=" + color + ", " +
                "accessibilityText=" + accessibilityText + ", " +
                "unknownItems=" + unknownItems + ")"
    }

    /**
     * Every field is nullable here, so content can stay unset until build checks it.
     */
    class Builder(
        private var viewData: ViewData? = null,
        private var content: NotificationBadgeContent? = null,
        private var color: BadgeColor? = null,
        private var accessibilityText: String? = null,
    ) {
        fun viewData(viewData: ViewData?) = apply { this.viewData = viewData }
        fun content(content: NotificationBadgeContent) = apply { this.content = content }
        fun color(color: BadgeColor?) = apply { this.color = color }
        fun accessibilityText(accessibilityText: String?) = apply { this.accessibilityText = accessibilityText }

        fun build(): NotificationBadgeViewModel {
            // Throws NullPointerException if content was never set, because the message requires
            // it.
            val content = content ?: throw NullPointerException("content is null!")
            return NotificationBadgeViewModel(
                    viewData,
                    content = content,
                    color,
                    accessibilityText)
        }
    }

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<NotificationBadgeViewModel> = object : ProtoAdapter<NotificationBadgeViewModel>(
                FieldEncoding.LENGTH_DELIMITED, 
                NotificationBadgeViewModel::class
        ) {
            // The total must equal the bytes that encode writes; the tagged helpers return 0 for a
            // null optional field, so an absent field adds nothing to the size.
            override fun encodedSize(value: NotificationBadgeViewModel): Int {
                var size = 0
                size += ViewData.ADAPTER.encodedSizeWithTag(1, value.viewData)
                size += NotificationBadgeContent.ADAPTER.encodedSizeWithTag(2, value.content)
                size += BadgeColor.ADAPTER.encodedSizeWithTag(3, value.color)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.accessibilityText)
                size += value.unknownItems.size
                return size
            }

            // Writes the known fields in tag order and then appends the retained unknown bytes
            // unchanged, so fields this type does not read survive a decode and encode round trip.
            override fun encode(writer: ProtoWriter, value: NotificationBadgeViewModel) {
                ViewData.ADAPTER.encodeWithTag(writer, 1, value.viewData)
                NotificationBadgeContent.ADAPTER.encodeWithTag(writer, 2, value.content)
                BadgeColor.ADAPTER.encodeWithTag(writer, 3, value.color)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.accessibilityText)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): NotificationBadgeViewModel {
                val token = reader.beginMessage()
                var viewData: ViewData? = null
                var content: NotificationBadgeContent? = null
                var color: BadgeColor? = null
                var accessibilityText: String? = null
                // Reads tags until nextTag returns -1 at the end of the message; a tag that
                // appears twice keeps its last value, and any other tag goes to readUnknownField
                // so it is kept.
                while (true) {
                    when (val tag = reader.nextTag()) {
                        1 -> viewData = ViewData.ADAPTER.decode(reader)
                        2 -> content = NotificationBadgeContent.ADAPTER.decode(reader)
                        3 -> color = BadgeColor.ADAPTER.decode(reader)
                        4 -> accessibilityText = ProtoAdapter.STRING.decode(reader)
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Must run after the loop: it closes the message opened with token and returns the
                // unknown fields gathered during it.
                val unknownItems = reader.endMessageAndGetUnknownFields(token)

                // Input that lacks tag 2 raises the missingRequiredFields error here instead of
                // producing a partial message.
                return NotificationBadgeViewModel(
                        viewData,
                        content = content ?: throw missingRequiredFields(content, "content"),
                        color,
                        accessibilityText,
                        unknownItems = unknownItems
                )
            }

            // Redacts nested messages recursively, keeps accessibilityText as it is, and empties
            // unknownItems.
            override fun redact(value: NotificationBadgeViewModel): NotificationBadgeViewModel {
                return value.copy(
                        viewData = value.viewData?.let { ViewData.ADAPTER.redact(it) },
                        content = NotificationBadgeContent.ADAPTER.redact(value.content),
                        color = value.color?.let { BadgeColor.ADAPTER.redact(it) },
                        accessibilityText = value.accessibilityText,
                        unknownItems = ByteString.EMPTY)
            }
        }

        @JvmStatic fun builder() = Builder()

        /**
         * Starting from stub() means content is already set, so build succeeds without any further
         * calls.
         */
        @JvmStatic fun builderWithDefaults() = stub().toBuilder()

        /**
         * content always comes from NotificationBadgeContent.stub, while the other three fields
         * come from RandomUtil helpers.
         */
        @JvmStatic fun stub() = NotificationBadgeViewModel(
                viewData = RandomUtil.nullableOf(ViewData.Companion::stub),
                content = NotificationBadgeContent.stub(),
                color = RandomUtil.nullableOf(BadgeColor.Companion::stub),
                accessibilityText = RandomUtil.nullableRandomString())
    }
}
