/*
 * Holds eight optional styling values for an illustration and converts them to and from protobuf
 * bytes through the companion ADAPTER, which is handed to the Message superclass together with
 * unknownItems. Decoding gathers fields by tag into locals and then builds one immutable instance.
 * Encoding writes the known fields under their tags and then appends the kept unknown bytes
 * unchanged. Builder and toBuilder are the way to produce changed instances, because newBuilder is
 * disabled. JSON goes through the Gson adapter named in the annotation, and getValue hands member
 * lookups to a separate retriever class.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformBorder
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformEdgeInsets
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformRoundedCorners
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformShadow
import com.uber.model.core.generated.types.common.ui.PlatformSize
import com.uber.model.core.generated.types.common.ui.SemanticColor
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

/**
 * Styling values of an illustration view: corners, border, shadow, size, insets and colours. Every
 * field is optional.
 */
@GsonSerializable(IllustrationViewModelStyle_GsonTypeAdapter::class)
data class IllustrationViewModelStyle(
    @get:JvmName("roundedCorners")
    val roundedCorners: PlatformRoundedCorners? = null,

    @get:JvmName("border")
    val border: PlatformBorder? = null,

    @get:JvmName("shadow")
    val shadow: PlatformShadow? = null,

    @get:JvmName("dimensions")
    val dimensions: PlatformSize? = null,

    @get:JvmName("contentInset")
    val contentInset: PlatformEdgeInsets? = null,

    @get:JvmName("backgroundColor")
    val backgroundColor: SemanticColor? = null,

    @get:JvmName("tintColor")
    val tintColor: SemanticColor? = null,

    @get:JvmName("paddingWhenVisible")
    val paddingWhenVisible: PlatformEdgeInsets? = null,

    val unknownItems: ByteString = ByteString.EMPTY
) : Message<IllustrationViewModelStyle, Nothing>(ADAPTER, unknownItems), Retrievable {
    /**
     * Wire builders are not supported here, so this always throws AssertionError; use toBuilder()
     * or builder() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // Unknown fields are left out of equality.
    override fun equals(other: Any?): Boolean {
        // A reference to the same object returns true at once. Otherwise the eight known fields
        // are compared pairwise with ==, which treats two nulls as equal. Because hashCode folds
        // in the same eight fields, equal instances always hash the same.
        if (other === this) return true
        if (other !is IllustrationViewModelStyle) return false
        return roundedCorners == other.roundedCorners && border == other.border && shadow == other.shadow &&
            dimensions == other.dimensions && contentInset == other.contentInset &&
            backgroundColor == other.backgroundColor && tintColor == other.tintColor &&
            paddingWhenVisible == other.paddingWhenVisible
    }

    /**
     * Each field's hash is folded into an accumulator as result * 31 + h, with 0 for a null field,
     * in the same order that equals compares them. For example, with only border set to a value
     * hashing to 5: result is 0 after roundedCorners and 5 after border. Each of the six later
     * steps then multiplies by 31, giving 5 times 31 to the sixth power, wrapped to Int.
     */
    override fun hashCode(): Int {
        var result = 0
        result = result * 31 + (roundedCorners?.hashCode() ?: 0)
        result = result * 31 + (border?.hashCode() ?: 0)
        result = result * 31 + (shadow?.hashCode() ?: 0)
        result = result * 31 + (dimensions?.hashCode() ?: 0)
        result = result * 31 + (contentInset?.hashCode() ?: 0)
        result = result * 31 + (backgroundColor?.hashCode() ?: 0)
        result = result * 31 + (tintColor?.hashCode() ?: 0)
        result = result * 31 + (paddingWhenVisible?.hashCode() ?: 0)
        return result
    }

    /**
     * unknownItems is printed even though equals ignores it, so two equal instances can print
     * different text.
     */
    override fun toString(): String =
        "IllustrationViewModelStyle(roundedCorners=$roundedCorners, border=$border, shadow=$shadow, dimensions=$dimensions, contentInset=$contentInset, backgroundColor=$backgroundColor, tintColor=$tintColor, paddingWhenVisible=$paddingWhenVisible, unknownItems=$unknownItems)"

    /**
     * Implements the Retrievable lookup by passing the object and the member name straight to
     * IllustrationViewModelStyle_Retriever.
     */
    override fun getValue(obj: Any, member: String): Any? = IllustrationViewModelStyle_Retriever.getValue(obj, member)

    /**
     * A mutable holder for the eight known fields, each null unless passed in. It has no slot for
     * unknown bytes, so every instance it builds has empty unknownItems. The class and its methods
     * are open, so a subclass can override any setter or build.
     */
    open class Builder(
        private var roundedCorners: PlatformRoundedCorners? = null,
        private var border: PlatformBorder? = null,
        private var shadow: PlatformShadow? = null,
        private var dimensions: PlatformSize? = null,
        private var contentInset: PlatformEdgeInsets? = null,
        private var backgroundColor: SemanticColor? = null,
        private var tintColor: SemanticColor? = null,
        private var paddingWhenVisible: PlatformEdgeInsets? = null
    ) {
        // Each setter stores its argument, null included, and returns this same builder so calls
        // can be chained. Passing null clears a value set earlier.
        open fun roundedCorners(roundedCorners: PlatformRoundedCorners?): Builder = apply { this.roundedCorners = roundedCorners }
        open fun border(border: PlatformBorder?): Builder = apply { this.border = border }
        open fun shadow(shadow: PlatformShadow?): Builder = apply { this.shadow = shadow }
        open fun dimensions(dimensions: PlatformSize?): Builder = apply { this.dimensions = dimensions }
        open fun contentInset(contentInset: PlatformEdgeInsets?): Builder = apply { this.contentInset = contentInset }
        open fun backgroundColor(backgroundColor: SemanticColor?): Builder = apply { this.backgroundColor = backgroundColor }
        open fun tintColor(tintColor: SemanticColor?): Builder = apply { this.tintColor = tintColor }
        open fun paddingWhenVisible(paddingWhenVisible: PlatformEdgeInsets?): Builder = apply { this.paddingWhenVisible = paddingWhenVisible }

        // Arguments are passed by position, so their order must match the constructor's parameter
        // order. unknownItems takes its default of ByteString.EMPTY. The builder is not reset, so
        // calling build twice gives two equal instances.
        open fun build(): IllustrationViewModelStyle = IllustrationViewModelStyle(
            roundedCorners,
            border,
            shadow,
            dimensions,
            contentInset,
            backgroundColor,
            tintColor,
            paddingWhenVisible
        )
    }

    /**
     * Only the known fields are copied, so toBuilder().build() drops unknown fields.
     */
    fun toBuilder(): Builder = Builder(roundedCorners, border, shadow, dimensions, contentInset, backgroundColor, tintColor, paddingWhenVisible)

    /**
     * Holds the wire adapter that the primary constructor passes to Message, plus builder and stub
     * factories that Java callers reach as static methods.
     */
    companion object {
        // Tags follow the field order, 1 to 8; a null field is not written.
        @JvmField
        val ADAPTER: ProtoAdapter<IllustrationViewModelStyle> = object : ProtoAdapter<IllustrationViewModelStyle>(
            FieldEncoding.LENGTH_DELIMITED,
            IllustrationViewModelStyle::class
        ) {
            // Sums the size of each field under the same tag that encode uses, then adds the raw
            // length of unknownItems, because encode writes those bytes unchanged after the known
            // fields. If this sum differed from what encode writes, the length prefix of an
            // enclosing message would be wrong.
            override fun encodedSize(value: IllustrationViewModelStyle): Int = PlatformRoundedCorners.ADAPTER.encodedSizeWithTag(1, value.roundedCorners) +
                PlatformBorder.ADAPTER.encodedSizeWithTag(2, value.border) +
                PlatformShadow.ADAPTER.encodedSizeWithTag(3, value.shadow) +
                PlatformSize.ADAPTER.encodedSizeWithTag(4, value.dimensions) +
                PlatformEdgeInsets.ADAPTER.encodedSizeWithTag(5, value.contentInset) +
                SemanticColor.ADAPTER.encodedSizeWithTag(6, value.backgroundColor) +
                SemanticColor.ADAPTER.encodedSizeWithTag(7, value.tintColor) +
                PlatformEdgeInsets.ADAPTER.encodedSizeWithTag(8, value.paddingWhenVisible) +
                value.unknownItems.size

            // Fields go out in ascending tag order, followed by the unknown bytes exactly as they
            // were read. This lets fields this class does not know survive a decode and encode
            // round trip.
            override fun encode(writer: ProtoWriter, value: IllustrationViewModelStyle) {
                PlatformRoundedCorners.ADAPTER.encodeWithTag(writer, 1, value.roundedCorners)
                PlatformBorder.ADAPTER.encodeWithTag(writer, 2, value.border)
                PlatformShadow.ADAPTER.encodeWithTag(writer, 3, value.shadow)
                PlatformSize.ADAPTER.encodeWithTag(writer, 4, value.dimensions)
                PlatformEdgeInsets.ADAPTER.encodeWithTag(writer, 5, value.contentInset)
                SemanticColor.ADAPTER.encodeWithTag(writer, 6, value.backgroundColor)
                SemanticColor.ADAPTER.encodeWithTag(writer, 7, value.tintColor)
                PlatformEdgeInsets.ADAPTER.encodeWithTag(writer, 8, value.paddingWhenVisible)
                writer.writeBytes(value.unknownItems)
            }

            // Every local starts as null, so a tag that never appears leaves its field unset
            // rather than defaulted.
            override fun decode(reader: ProtoReader): IllustrationViewModelStyle {
                var roundedCorners: PlatformRoundedCorners? = null
                var border: PlatformBorder? = null
                var shadow: PlatformShadow? = null
                var dimensions: PlatformSize? = null
                var contentInset: PlatformEdgeInsets? = null
                var backgroundColor: SemanticColor? = null
                var tintColor: SemanticColor? = null
                var paddingWhenVisible: PlatformEdgeInsets? = null
                // forEachTag calls the lambda once per field tag. It returns the bytes of the
                // unrecognized fields that readUnknownField saved along the way.
                val unknownItems = reader.forEachTag { tag ->
                    when (tag) {
                        // Each branch simply reassigns its local, so a repeated tag keeps its last
                        // value. For example, two tag 6 entries leave backgroundColor holding the
                        // second one.
                        1 -> roundedCorners = PlatformRoundedCorners.ADAPTER.decode(reader)
                        2 -> border = PlatformBorder.ADAPTER.decode(reader)
                        3 -> shadow = PlatformShadow.ADAPTER.decode(reader)
                        4 -> dimensions = PlatformSize.ADAPTER.decode(reader)
                        5 -> contentInset = PlatformEdgeInsets.ADAPTER.decode(reader)
                        6 -> backgroundColor = SemanticColor.ADAPTER.decode(reader)
                        7 -> tintColor = SemanticColor.ADAPTER.decode(reader)
                        8 -> paddingWhenVisible = PlatformEdgeInsets.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments tie each local to its property, so reordering the constructor
                // parameters cannot swap values here.
                return IllustrationViewModelStyle(
                    roundedCorners = roundedCorners,
                    border = border,
                    shadow = shadow,
                    dimensions = dimensions,
                    contentInset = contentInset,
                    backgroundColor = backgroundColor,
                    tintColor = tintColor,
                    paddingWhenVisible = paddingWhenVisible,
                    unknownItems = unknownItems
                )
            }

            // Nested messages are redacted through their own adapters and unknown bytes are cleared.
            override fun redact(value: IllustrationViewModelStyle): IllustrationViewModelStyle = value.copy(
                roundedCorners = value.roundedCorners?.let(PlatformRoundedCorners.ADAPTER::redact),
                border = value.border?.let(PlatformBorder.ADAPTER::redact),
                shadow = value.shadow?.let(PlatformShadow.ADAPTER::redact),
                dimensions = value.dimensions?.let(PlatformSize.ADAPTER::redact),
                contentInset = value.contentInset?.let(PlatformEdgeInsets.ADAPTER::redact),
                backgroundColor = value.backgroundColor?.let(SemanticColor.ADAPTER::redact),
                tintColor = value.tintColor?.let(SemanticColor.ADAPTER::redact),
                paddingWhenVisible = value.paddingWhenVisible?.let(PlatformEdgeInsets.ADAPTER::redact),
                unknownItems = ByteString.EMPTY
            )
        }

        // Returns an empty builder; calling build on it straight away gives an instance equal to
        // IllustrationViewModelStyle() with all fields null.
        @JvmStatic
        fun builder(): Builder = Builder()

        // Each field is on its own either null or a random value.
        @JvmStatic
        fun stub(): IllustrationViewModelStyle = IllustrationViewModelStyle(
            roundedCorners = RandomUtil.nullableOf(PlatformRoundedCorners.Companion::stub),
            border = RandomUtil.nullableOf(PlatformBorder.Companion::stub),
            shadow = RandomUtil.nullableOf(PlatformShadow.Companion::stub),
            dimensions = RandomUtil.nullableOf(PlatformSize.Companion::stub),
            contentInset = RandomUtil.nullableOf(PlatformEdgeInsets.Companion::stub),
            backgroundColor = RandomUtil.nullableOf(SemanticColor.Companion::stub),
            tintColor = RandomUtil.nullableOf(SemanticColor.Companion::stub),
            paddingWhenVisible = RandomUtil.nullableOf(PlatformEdgeInsets.Companion::stub)
        )
    }
}
