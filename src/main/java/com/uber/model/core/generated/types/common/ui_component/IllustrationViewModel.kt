/*
 * IllustrationViewModel holds an optional view data, illustration, style and accessibility label,
 * plus the raw bytes of any protobuf fields it does not recognise, and converts to and from the
 * protobuf wire format through a Wire ProtoAdapter using field tags 1 to 4. Decoding accepts tags
 * in any order and keeps unrecognised fields in unknownItems, which encoding writes back after the
 * known fields. Instances cannot be changed in place: newBuilder always throws, so edits go
 * through toBuilder and Builder. Lookup of a property by its name is passed on to
 * IllustrationViewModel_Retriever.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

@GsonSerializable(IllustrationViewModel_GsonTypeAdapter::class)
data class IllustrationViewModel(
    /**
     * View data for the illustration view model.
     */
    @get:JvmName("viewData")
    val viewData: ViewData? = null,

    /**
     * The illustration that the view displays.
     */
    @get:JvmName("content")
    val content: RichIllustration? = null,

    /**
     * Styling values for the illustration view.
     */
    @get:JvmName("style")
    val style: IllustrationViewModelStyle? = null,

    /**
     * An optional string value which represents an accessibility label for the illustration.
     */
    @get:JvmName("accessibilityText")
    val accessibilityText: String? = null,

    val unknownItems: ByteString = ByteString.EMPTY
) : Message<IllustrationViewModel, Nothing>(ADAPTER, unknownItems), Retrievable {
    /**
     * Always throws AssertionError, so Wire's own builder path cannot be used and callers need
     * toBuilder instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // Unknown fields are left out of equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IllustrationViewModel) return false
        return this.viewData == other.viewData && this.content == other.content && this.style == other.style && this.accessibilityText == other.accessibilityText
    }

    override fun hashCode(): Int {
        // Uses the same four fields as equals and ignores unknownItems, so equal values hash
        // equally; a null field adds 0, so an all-null instance hashes to 0.
        return ((((((viewData?.hashCode() ?: 0) * 31) + (content?.hashCode() ?: 0)) * 31) + (style?.hashCode() ?: 0)) * 31) + (accessibilityText?.hashCode() ?: 0)
    }

    /**
     * Includes unknownItems even though equals ignores them, so two equal values can print
     * differently.
     */
    override fun toString(): String =
        "IllustrationViewModel(viewData=$viewData, content=$content, style=$style, accessibilityText=$accessibilityText, unknownItems=$unknownItems)"

    override fun getValue(obj: Any, member: String): Any? = IllustrationViewModel_Retriever.getValue(obj, member)

    open class Builder(
        private var viewData: ViewData? = null,
        private var content: RichIllustration? = null,
        private var style: IllustrationViewModelStyle? = null,
        private var accessibilityText: String? = null
    ) {
        /**
         * View data for the illustration view model.
         */
        open fun viewData(viewData: ViewData?): Builder = apply { this.viewData = viewData }

        /**
         * The illustration that the view displays.
         */
        open fun content(content: RichIllustration?): Builder = apply { this.content = content }

        /**
         * Styling values for the illustration view.
         */
        open fun style(style: IllustrationViewModelStyle?): Builder = apply { this.style = style }

        /**
         * An optional string value which represents an accessibility label for the illustration.
         */
        open fun accessibilityText(accessibilityText: String?): Builder = apply { this.accessibilityText = accessibilityText }
        // unknownItems is not passed and falls back to empty, so a value that goes through
        // toBuilder and build loses any unknown fields it had.
        open fun build(): IllustrationViewModel = IllustrationViewModel(
            viewData,
            content,
            style,
            accessibilityText
        )
    }

    /**
     * Copies only the four known fields into the new Builder.
     */
    fun toBuilder(): Builder = Builder(viewData, content, style, accessibilityText)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<IllustrationViewModel> = object : ProtoAdapter<IllustrationViewModel>(
            FieldEncoding.LENGTH_DELIMITED,
            IllustrationViewModel::class
        ) {
            // Must equal the number of bytes encode writes; each null field adds nothing and
            // unknownItems adds its raw length.
            override fun encodedSize(value: IllustrationViewModel): Int = ViewData.ADAPTER.encodedSizeWithTag(1, value.viewData) +
                RichIllustration.ADAPTER.encodedSizeWithTag(2, value.content) +
                IllustrationViewModelStyle.ADAPTER.encodedSizeWithTag(3, value.style) +
                ProtoAdapter.STRING.encodedSizeWithTag(4, value.accessibilityText) +
                value.unknownItems.size

            // Each known field is written with its tag and null ones are skipped; the unknown
            // bytes are appended unchanged, so fields from other schema versions survive a decode
            // and encode round trip.
            override fun encode(writer: ProtoWriter, value: IllustrationViewModel) {
                ViewData.ADAPTER.encodeWithTag(writer, 1, value.viewData)
                RichIllustration.ADAPTER.encodeWithTag(writer, 2, value.content)
                IllustrationViewModelStyle.ADAPTER.encodeWithTag(writer, 3, value.style)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.accessibilityText)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): IllustrationViewModel {
                var viewData: ViewData? = null
                var content: RichIllustration? = null
                var style: IllustrationViewModelStyle? = null
                var accessibilityText: String? = null
                // forEachTag visits every field in the message and returns the bytes kept by
                // readUnknownField; if a known tag appears twice, the later value overwrites the
                // earlier one.
                val unknownItems = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> viewData = ViewData.ADAPTER.decode(reader)
                        2 -> content = RichIllustration.ADAPTER.decode(reader)
                        3 -> style = IllustrationViewModelStyle.ADAPTER.decode(reader)
                        4 -> accessibilityText = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return IllustrationViewModel(
                    viewData = viewData,
                    content = content,
                    style = style,
                    accessibilityText = accessibilityText,
                    unknownItems = unknownItems
                )
            }

            // Nested messages are redacted through their own adapters and unknownItems is dropped,
            // while accessibilityText is kept unchanged.
            override fun redact(value: IllustrationViewModel): IllustrationViewModel = value.copy(
                viewData = value.viewData?.let(ViewData.ADAPTER::redact),
                content = value.content?.let(RichIllustration.ADAPTER::redact),
                style = value.style?.let(IllustrationViewModelStyle.ADAPTER::redact),
                unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        // Each field is independently either a random value or null, so repeated calls give
        // different instances.
        @JvmStatic
        fun stub(): IllustrationViewModel = IllustrationViewModel(
            viewData = RandomUtil.nullableOf(ViewData.Companion::stub),
            content = RandomUtil.nullableOf(RichIllustration.Companion::stub),
            style = RandomUtil.nullableOf(IllustrationViewModelStyle.Companion::stub),
            accessibilityText = RandomUtil.nullableRandomString()
        )
    }
}
