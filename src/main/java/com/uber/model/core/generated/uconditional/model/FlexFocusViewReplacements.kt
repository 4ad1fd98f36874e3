/*
 * Holds four optional replacement values, three strings and a URLImage, as a message that Wire
 * encodes under tags 1 to 4 and that is tied to a Gson type adapter by annotation. The companion's
 * ADAPTER sizes, encodes, decodes and redacts it, and encodedSize, encode and decode must use the
 * same field-to-tag pairing. Builder and toBuilder copy the four fields but not unknownItems, so a
 * pass through a builder drops unrecognized wire data. stub() fills each field through RandomUtil.
 */
package com.uber.model.core.generated.uconditional.model

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.URLImage
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

@GsonSerializable(FlexFocusViewReplacements_GsonTypeAdapter::class)
data class FlexFocusViewReplacements @JvmOverloads constructor(
    @get:JvmName("productTitle")
    val productTitle: String? = null,
    @get:JvmName("configurationTitle")
    val configurationTitle: String? = null,
    @get:JvmName("requestButtonTitle")
    val requestButtonTitle: String? = null,
    @get:JvmName("productIcon")
    val productIcon: URLImage? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<FlexFocusViewReplacements, Nothing>(ADAPTER, unknownItems) {

    /**
     * Always throws, so copies are made with toBuilder() or the data-class copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FlexFocusViewReplacements) return false
        // unknownItems is not compared, so two messages that differ only in unrecognized bytes are
        // equal.
        return productTitle == other.productTitle &&
            configurationTitle == other.configurationTitle &&
            requestButtonTitle == other.requestButtonTitle &&
            productIcon == other.productIcon
    }

    /**
     * Carries the four fields into a Builder, but unknownItems is not passed, so build() yields a
     * message with empty unknown data.
     */
    fun toBuilder(): Builder = Builder(
        productTitle = productTitle,
        configurationTitle = configurationTitle,
        requestButtonTitle = requestButtonTitle,
        productIcon = productIcon
    )

    /**
     * Fields are folded in declaration order with factor 31. unknownItems is left out, as in
     * equals. A null field adds 0.
     */
    override fun hashCode(): Int =
        (((((productTitle?.hashCode() ?: 0) * 31 +
                (configurationTitle?.hashCode() ?: 0)) * 31 +
                (requestButtonTitle?.hashCode() ?: 0)) * 31 +
                (productIcon?.hashCode() ?: 0)))

    override fun toString(): String = "FlexFocusViewReplacements(productTitle=$productTitle, configurationTitle=$configurationTitle, requestButtonTitle=$requestButtonTitle, productIcon=$productIcon, unknownItems=$unknownItems)"

    class Builder(
        private var productTitle: String? = null,
        private var configurationTitle: String? = null,
        private var requestButtonTitle: String? = null,
        private var productIcon: URLImage? = null
    ) {
        /**
         * Each setter returns the same Builder through apply, so calls can be chained, and passing
         * null clears the field.
         */
        fun productTitle(productTitle: String?) = apply { this.productTitle = productTitle }
        fun configurationTitle(configurationTitle: String?) = apply { this.configurationTitle = configurationTitle }
        fun requestButtonTitle(requestButtonTitle: String?) = apply { this.requestButtonTitle = requestButtonTitle }
        fun productIcon(productIcon: URLImage?) = apply { this.productIcon = productIcon }
        /**
         * The result always has ByteString.EMPTY as unknownItems.
         */
        fun build(): FlexFocusViewReplacements = FlexFocusViewReplacements(
            productTitle = productTitle,
            configurationTitle = configurationTitle,
            requestButtonTitle = requestButtonTitle,
            productIcon = productIcon
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FlexFocusViewReplacements> =
            object : ProtoAdapter<FlexFocusViewReplacements>(
                FieldEncoding.LENGTH_DELIMITED,
                FlexFocusViewReplacements::class
            ) {
                override fun encodedSize(value: FlexFocusViewReplacements): Int {
                    var size = 0
                    // encodedSizeWithTag returns 0 for a null value, so absent fields add nothing;
                    // for example, a message with only productTitle "ab" counts one tag byte, one
                    // length byte and two data bytes, giving 4.
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.productTitle)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.configurationTitle)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.requestButtonTitle)
                    size += URLImage.ADAPTER.encodedSizeWithTag(4, value.productIcon)
                    // Unknown bytes are counted raw, matching encode, which writes them after the
                    // known fields.
                    size += value.unknownItems.size
                    return size
                }

                override fun encode(writer: ProtoWriter, value: FlexFocusViewReplacements) {
                    // Fields are written in tag order and null ones are skipped by encodeWithTag,
                    // and the sum in encodedSize must cover the same four fields and tags.
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.productTitle)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.configurationTitle)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.requestButtonTitle)
                    URLImage.ADAPTER.encodeWithTag(writer, 4, value.productIcon)
                    writer.writeBytes(value.unknownItems)
                }

                override fun decode(reader: ProtoReader): FlexFocusViewReplacements {
                    var productTitle: String? = null
                    var configurationTitle: String? = null
                    var requestButtonTitle: String? = null
                    var productIcon: URLImage? = null
                    // forEachTag walks the fields in whatever order they arrive, a repeated tag
                    // overwrites the earlier value, and tags other than 1 to 4 are kept as raw
                    // bytes in the returned unknownItems.
                    val unknownItems = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> productTitle = ProtoAdapter.STRING.decode(reader)
                            2 -> configurationTitle = ProtoAdapter.STRING.decode(reader)
                            3 -> requestButtonTitle = ProtoAdapter.STRING.decode(reader)
                            // The nested URLImage is decoded from its length-delimited bytes by
                            // its own adapter.
                            4 -> productIcon = URLImage.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return FlexFocusViewReplacements(
                        productTitle = productTitle,
                        configurationTitle = configurationTitle,
                        requestButtonTitle = requestButtonTitle,
                        productIcon = productIcon,
                        unknownItems = unknownItems
                    )
                }

                // Strings are kept as they are, only the nested icon goes through URLImage's
                // redact, and unknown bytes are cleared.
                override fun redact(value: FlexFocusViewReplacements): FlexFocusViewReplacements =
                    value.copy(
                        productIcon = value.productIcon?.let { URLImage.ADAPTER.redact(it) },
                        unknownItems = ByteString.EMPTY
                    )
            }

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): FlexFocusViewReplacements = FlexFocusViewReplacements(
            productTitle = RandomUtil.nullableRandomString(),
            configurationTitle = RandomUtil.nullableRandomString(),
            requestButtonTitle = RandomUtil.nullableRandomString(),
            productIcon = RandomUtil.nullableOf { URLImage.stub() }
        )
    }
}
