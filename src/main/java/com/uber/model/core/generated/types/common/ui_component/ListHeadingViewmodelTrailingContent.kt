/*
 * Models a union-style protocol message for a list heading's trailing content: up to five optional
 * payloads plus a type value naming which one applies. Values come from the create factories, the
 * Builder, or the Wire ADAPTER. The ADAPTER writes each non-null payload under tags 2 to 6 and, on
 * decode, takes the type from the first tag it reads. The is-properties read type alone, while
 * toString shows the first non-null payload, so both rely on type matching the payload that is
 * set. equals and hashCode cover payloads and type; unknownItems is filled only by the decoder and
 * cleared by redact.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
/**
 * Immutable value whose payloads default to null and type to UNKNOWN, so the no-arg constructor
 * equals createUnknown(). unknownItems holds the bytes of tags the decoder did not recognize and
 * is handed to Message alongside ADAPTER.
 */
@GsonSerializable(ListHeadingViewmodelTrailingContent_GsonTypeAdapter::class)
data class ListHeadingViewmodelTrailingContent @JvmOverloads constructor(
    @get:JvmName("textButtonTrailingContent") val textButtonTrailingContent: RichText? = null,
    @get:JvmName("iconButtonTrailingContent") val iconButtonTrailingContent: RichIllustration? = null,
    @get:JvmName("labelTrailingContent") val labelTrailingContent: RichText? = null,
    @get:JvmName("twoLabelsTrailingContent") val twoLabelsTrailingContent: ListHeadingViewmodelTwoLabelsTrailingContent? = null,
    @get:JvmName("customButtonTrailingContent") val customButtonTrailingContent: ButtonViewModel? = null,
    @get:JvmName("type") val type: ListHeadingViewmodelTrailingContentUnionType = ListHeadingViewmodelTrailingContentUnionType.UNKNOWN,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<ListHeadingViewmodelTrailingContent, Nothing>(ADAPTER, unknownItems) {
    // Built on first use; names the union type and the first member that is set.
    internal val _toString: String by lazy {
        // An UNKNOWN value prints its raw unknown bytes instead of any payload.
        if (isUnknown) {
            return@lazy "ListHeadingViewmodelTrailingContent(type=$type, unknownItems=$unknownItems)"
        }
        // Picks the first non-null payload in tag order. If none of the first four is set, the
        // custom button is printed even when null; e.g. type=LABEL_TRAILING_CONTENT with every
        // payload null prints customButtonTrailingContent=null.
        val n = run n@{
            if (textButtonTrailingContent != null) {
                return@n "textButtonTrailingContent" to textButtonTrailingContent
            }
            if (iconButtonTrailingContent != null) {
                return@n "iconButtonTrailingContent" to iconButtonTrailingContent
            }
            if (labelTrailingContent != null) {
                return@n "labelTrailingContent" to labelTrailingContent
            }
            if (twoLabelsTrailingContent != null) {
                return@n "twoLabelsTrailingContent" to twoLabelsTrailingContent
            }
            "customButtonTrailingContent" to customButtonTrailingContent
        }
        return@lazy "ListHeadingViewmodelTrailingContent(type=$type, ${n.first}=${n.second})"
    }
    /**
     * Each is-property compares type only, so isLabelTrailingContent can be true while
     * labelTrailingContent is null, as a stub can produce.
     */
    val isTextButtonTrailingContent: Boolean get() = type == ListHeadingViewmodelTrailingContentUnionType.TEXT_BUTTON_TRAILING_CONTENT
    val isIconButtonTrailingContent: Boolean get() = type == ListHeadingViewmodelTrailingContentUnionType.ICON_BUTTON_TRAILING_CONTENT
    val isLabelTrailingContent: Boolean get() = type == ListHeadingViewmodelTrailingContentUnionType.LABEL_TRAILING_CONTENT
    val isTwoLabelsTrailingContent: Boolean get() = type == ListHeadingViewmodelTrailingContentUnionType.TWO_LABELS_TRAILING_CONTENT
    val isCustomButtonTrailingContent: Boolean get() = type == ListHeadingViewmodelTrailingContentUnionType.CUSTOM_BUTTON_TRAILING_CONTENT
    val isUnknown: Boolean get() = type == ListHeadingViewmodelTrailingContentUnionType.UNKNOWN

    /**
     * The Message builder type is Nothing, so the inherited builder path always throws; use
     * toBuilder, builder() or builderWithDefaults() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()
    /**
     * Copies payloads and type but not unknownItems, so toBuilder().build() yields a value with
     * empty unknownItems that still compares equal to the source.
     */
    internal fun toBuilder(): Builder {
        return Builder().also { builder ->
            builder.textButtonTrailingContent(textButtonTrailingContent)
            builder.iconButtonTrailingContent(iconButtonTrailingContent)
            builder.labelTrailingContent(labelTrailingContent)
            builder.twoLabelsTrailingContent(twoLabelsTrailingContent)
            builder.customButtonTrailingContent(customButtonTrailingContent)
            builder.type(type)
        }
    }

    /**
     * Each setter returns this same Builder through apply, so calls chain. Nothing here checks
     * that only one payload is set or that it matches type.
     */
    class Builder(
        private var textButtonTrailingContent: RichText? = null,
        private var iconButtonTrailingContent: RichIllustration? = null,
        private var labelTrailingContent: RichText? = null,
        private var twoLabelsTrailingContent: ListHeadingViewmodelTwoLabelsTrailingContent? = null,
        private var customButtonTrailingContent: ButtonViewModel? = null,
        private var type: ListHeadingViewmodelTrailingContentUnionType? = ListHeadingViewmodelTrailingContentUnionType.UNKNOWN
    ) {
        fun textButtonTrailingContent(textButtonTrailingContent: RichText?): Builder = apply {
            this.textButtonTrailingContent = textButtonTrailingContent
        }

        fun iconButtonTrailingContent(iconButtonTrailingContent: RichIllustration?): Builder = apply {
            this.iconButtonTrailingContent = iconButtonTrailingContent
        }

        fun labelTrailingContent(labelTrailingContent: RichText?): Builder = apply {
            this.labelTrailingContent = labelTrailingContent
        }

        fun twoLabelsTrailingContent(twoLabelsTrailingContent: ListHeadingViewmodelTwoLabelsTrailingContent?): Builder = apply {
            this.twoLabelsTrailingContent = twoLabelsTrailingContent
        }

        fun customButtonTrailingContent(customButtonTrailingContent: ButtonViewModel?): Builder = apply {
            this.customButtonTrailingContent = customButtonTrailingContent
        }

        /**
         * Takes a non-null type; the field is nullable only so that build can guard it.
         */
        fun type(type: ListHeadingViewmodelTrailingContentUnionType): Builder = apply {
            this.type = type
        }

        fun build(): ListHeadingViewmodelTrailingContent {
            val textButtonTrailingContent = this.textButtonTrailingContent
            val iconButtonTrailingContent = this.iconButtonTrailingContent
            val labelTrailingContent = this.labelTrailingContent
            val twoLabelsTrailingContent = this.twoLabelsTrailingContent
            val customButtonTrailingContent = this.customButtonTrailingContent
            // Can be null only when the Builder constructor was given null for type explicitly.
            val type = this.type ?: throw NullPointerException("type is null!")
            return ListHeadingViewmodelTrailingContent(
                textButtonTrailingContent,
                iconButtonTrailingContent,
                labelTrailingContent,
                twoLabelsTrailingContent,
                customButtonTrailingContent,
                type,
                ByteString.EMPTY
            )
        }
    }

    /**
     * Returns true at once on identity, otherwise false at the first member that differs, checking
     * payloads in declaration order and then type.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is ListHeadingViewmodelTrailingContent) {
            return false
        }
        if (textButtonTrailingContent != other.textButtonTrailingContent) {
            return false
        } else if (iconButtonTrailingContent != other.iconButtonTrailingContent) {
            return false
        } else if (labelTrailingContent != other.labelTrailingContent) {
            return false
        } else if (twoLabelsTrailingContent != other.twoLabelsTrailingContent) {
            return false
        } else if (customButtonTrailingContent != other.customButtonTrailingContent) {
            return false
        } else if (type != other.type) {
            return false
        }
        return true
    }

    /**
     * Standard 31-multiplier fold in declaration order. With all members null, the first five
     * steps stay 0, so the result is type.hashCode(). unknownItems is left out, as in equals.
     */
    override fun hashCode(): Int {
        var result = textButtonTrailingContent?.hashCode() ?: 0
        result = result * 31 + (iconButtonTrailingContent?.hashCode() ?: 0)
        result = result * 31 + (labelTrailingContent?.hashCode() ?: 0)
        result = result * 31 + (twoLabelsTrailingContent?.hashCode() ?: 0)
        result = result * 31 + (customButtonTrailingContent?.hashCode() ?: 0)
        result = result * 31 + type.hashCode()
        return result
    }

    override fun toString(): String {
        return _toString
    }

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<ListHeadingViewmodelTrailingContent> = object : ProtoAdapter<ListHeadingViewmodelTrailingContent>(
            FieldEncoding.LENGTH_DELIMITED, 
            ListHeadingViewmodelTrailingContent::class
        ) {
            // encodedSizeWithTag returns 0 for a null value, so only set payloads add bytes. Type
            // has no tag of its own and adds nothing.
            override fun encodedSize(value: ListHeadingViewmodelTrailingContent): Int {
                return (RichText.ADAPTER.encodedSizeWithTag(2, value.textButtonTrailingContent)
                    + RichIllustration.ADAPTER.encodedSizeWithTag(3, value.iconButtonTrailingContent)
                    + RichText.ADAPTER.encodedSizeWithTag(4, value.labelTrailingContent)
                    + ListHeadingViewmodelTwoLabelsTrailingContent.ADAPTER.encodedSizeWithTag(5, value.twoLabelsTrailingContent)
                    + ButtonViewModel.ADAPTER.encodedSizeWithTag(6, value.customButtonTrailingContent)
                    + value.unknownItems.size)
            }

            // Writes tags in ascending order 2 to 6, then the retained unknown bytes. That order
            // matters because decode takes type from the first tag, so with two payloads set, the
            // lower tag decides the decoded type.
            override fun encode(writer: ProtoWriter, value: ListHeadingViewmodelTrailingContent) {
                RichText.ADAPTER.encodeWithTag(writer, 2, value.textButtonTrailingContent)
                RichIllustration.ADAPTER.encodeWithTag(writer, 3, value.iconButtonTrailingContent)
                RichText.ADAPTER.encodeWithTag(writer, 4, value.labelTrailingContent)
                ListHeadingViewmodelTwoLabelsTrailingContent.ADAPTER.encodeWithTag(writer, 5, value.twoLabelsTrailingContent)
                ButtonViewModel.ADAPTER.encodeWithTag(writer, 6, value.customButtonTrailingContent)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): ListHeadingViewmodelTrailingContent {
                val endToken = reader.beginMessage()
                // Starts as UNKNOWN so that the first tag read can replace it.
                var type: ListHeadingViewmodelTrailingContentUnionType? = ListHeadingViewmodelTrailingContentUnionType.UNKNOWN
                var textButtonTrailingContent: RichText? = null
                var iconButtonTrailingContent: RichIllustration? = null
                var labelTrailingContent: RichText? = null
                var twoLabelsTrailingContent: ListHeadingViewmodelTwoLabelsTrailingContent? = null
                var customButtonTrailingContent: ButtonViewModel? = null
                while (true) {
                    val token = reader.nextTag()
                    if (token == -1) {
                        break
                    }
                    // The first tag read decides the union type.
                    if (type == ListHeadingViewmodelTrailingContentUnionType.UNKNOWN) {
                        // Example: a stream whose first tag is 4 sets type from fromValue(4), and
                        // later tags no longer change it. If fromValue yields UNKNOWN, the next
                        // tag gets another try. A null result stays in type, since null is not
                        // UNKNOWN, and makes decode fail below.
                        type = ListHeadingViewmodelTrailingContentUnionType.fromValue(token)
                    }
                    // Unrecognized tags leave every payload null; their bytes are kept by the
                    // reader and returned as unknownItems.
                    when (token) {
                        2 -> textButtonTrailingContent = RichText.ADAPTER.decode(reader)
                        3 -> iconButtonTrailingContent = RichIllustration.ADAPTER.decode(reader)
                        4 -> labelTrailingContent = RichText.ADAPTER.decode(reader)
                        5 -> twoLabelsTrailingContent = ListHeadingViewmodelTwoLabelsTrailingContent.ADAPTER.decode(reader)
                        6 -> customButtonTrailingContent = ButtonViewModel.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(token)
                    }
                }
                // Returns the bytes of every field passed to readUnknownField since beginMessage.
                val unknownItems = reader.endMessageAndGetUnknownFields(endToken)
                // missingRequiredFields throws when type ended up null.
                return ListHeadingViewmodelTrailingContent(
                    textButtonTrailingContent,
                    iconButtonTrailingContent,
                    labelTrailingContent,
                    twoLabelsTrailingContent,
                    customButtonTrailingContent,
                    type ?: throw missingRequiredFields(type, "type"),
                    unknownItems
                )
            }

            // Redacts each non-null payload through its own adapter and keeps type. It clears
            // unknownItems so unrecognized bytes do not carry into the redacted copy.
            override fun redact(value: ListHeadingViewmodelTrailingContent): ListHeadingViewmodelTrailingContent {
                return value.copy(
                    textButtonTrailingContent = value.textButtonTrailingContent?.let(RichText.ADAPTER::redact),
                    iconButtonTrailingContent = value.iconButtonTrailingContent?.let(RichIllustration.ADAPTER::redact),
                    labelTrailingContent = value.labelTrailingContent?.let(RichText.ADAPTER::redact),
                    twoLabelsTrailingContent = value.twoLabelsTrailingContent?.let(ListHeadingViewmodelTwoLabelsTrailingContent.ADAPTER::redact),
                    customButtonTrailingContent = value.customButtonTrailingContent?.let(ButtonViewModel.ADAPTER::redact),
                    unknownItems = ByteString.EMPTY
                )
            }
        }

        @JvmStatic
        fun builder(): Builder {
            // Starts with every payload null and type UNKNOWN.
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Seeds the Builder with random stub values, not with the constructor defaults.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): ListHeadingViewmodelTrailingContent {
            // Each payload is independently null or a random stub. Type is drawn at random from
            // all enum members, independent of the payloads, so it may name a payload that is
            // null.
            return ListHeadingViewmodelTrailingContent(
                textButtonTrailingContent = RandomUtil.nullableOf(RichText::stub),
                iconButtonTrailingContent = RandomUtil.nullableOf(RichIllustration::stub),
                labelTrailingContent = RandomUtil.nullableOf(RichText::stub),
                twoLabelsTrailingContent = RandomUtil.nullableOf(ListHeadingViewmodelTwoLabelsTrailingContent::stub),
                customButtonTrailingContent = RandomUtil.nullableOf(ButtonViewModel::stub),
                type = RandomUtil.randomMemberOf(ListHeadingViewmodelTrailingContentUnionType::class.java),
            )
        }

        /**
         * Each create factory sets exactly one payload with its matching type, leaves the rest
         * null and unknownItems empty. The non-null parameter keeps the is-property and the
         * payload in agreement.
         */
        @JvmStatic fun createTextButtonTrailingContent(textButtonTrailingContent: RichText) = ListHeadingViewmodelTrailingContent(
            textButtonTrailingContent = textButtonTrailingContent,
            type = ListHeadingViewmodelTrailingContentUnionType.TEXT_BUTTON_TRAILING_CONTENT
        )

        @JvmStatic fun createIconButtonTrailingContent(iconButtonTrailingContent: RichIllustration) = ListHeadingViewmodelTrailingContent(
            iconButtonTrailingContent = iconButtonTrailingContent,
            type = ListHeadingViewmodelTrailingContentUnionType.ICON_BUTTON_TRAILING_CONTENT
        )

        @JvmStatic fun createLabelTrailingContent(labelTrailingContent: RichText) = ListHeadingViewmodelTrailingContent(
            labelTrailingContent = labelTrailingContent,
            type = ListHeadingViewmodelTrailingContentUnionType.LABEL_TRAILING_CONTENT
        )

        @JvmStatic fun createTwoLabelsTrailingContent(twoLabelsTrailingContent: ListHeadingViewmodelTwoLabelsTrailingContent) = ListHeadingViewmodelTrailingContent(
            twoLabelsTrailingContent = twoLabelsTrailingContent,
            type = ListHeadingViewmodelTrailingContentUnionType.TWO_LABELS_TRAILING_CONTENT
        )

        @JvmStatic fun createCustomButtonTrailingContent(customButtonTrailingContent: ButtonViewModel) = ListHeadingViewmodelTrailingContent(
            customButtonTrailingContent = customButtonTrailingContent,
            type = ListHeadingViewmodelTrailingContentUnionType.CUSTOM_BUTTON_TRAILING_CONTENT
        )

        /**
         * Same value as the no-arg constructor: all payloads null, empty unknownItems.
         */
        @JvmStatic fun createUnknown() = ListHeadingViewmodelTrailingContent(type = ListHeadingViewmodelTrailingContentUnionType.UNKNOWN)
    }
}
