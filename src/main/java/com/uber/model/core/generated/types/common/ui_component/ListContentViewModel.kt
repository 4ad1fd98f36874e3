/*
 * Holds one list cell's content as an immutable protobuf message and gives the ways to build,
 * copy, serialize and shrink it. Instances come from the Builder (through builder(), toBuilder()
 * or builderWithDefaults()), from the ADAPTER's decode of protobuf bytes, or from stub() for
 * fixtures. title is the one required field: the constructor and decode demand it, while the
 * Builder supplies an empty RichText when none was set. The ADAPTER maps the seventeen fields to
 * tags 1 through 17, and encodedSize, encode and decode must agree on every tag. Unrecognized tags
 * are kept in unknownItems on decode and written back on encode, but equals, hashCode, toBuilder
 * and redact all leave them out.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
/**
 * A view contents model for a mobile cell tailored for the list template.
 */
@GsonSerializable(ListContentViewModel_GsonTypeAdapter::class)
data class ListContentViewModel @JvmOverloads constructor(
    /** The main label to display at the top of the cell. */
    @get:JvmName("title")
    val title: RichText,
    /** The second label to display at the bottom of the cell. */
    @get:JvmName("subtitle")
    val subtitle: RichText? = null,
    /** The third label to display to the right of the subtitle in HORIZONTAL templates. */
    @get:JvmName("tertiaryTitle")
    val tertiaryTitle: RichText? = null,
    /** Content placed on the Leading side of the list cell. */
    @get:JvmName("leadingContent")
    val leadingContent: ListContentViewModelLeadingContent? = null,
    /** Content placed on the Trailing side of the list cell. */
    @get:JvmName("trailingContent")
    val trailingContent: ListContentViewModelTrailingContent? = null,
    /** If true, the cell will divider along the bottom of the list cell. */
    @get:JvmName("hasDivider")
    val hasDivider: Boolean? = null,
    /** Indicates that the cell's content is selectable. */
    @get:JvmName("isSelectable")
    val isSelectable: Boolean? = null,
    /** Indicates the cell's size. */
    @get:JvmName("size")
    val size: ListContentViewModelSize? = null,
    /** Styling information to define visual properties of the list cell. */
    @get:JvmName("styleAttributes")
    val styleAttributes: ListCellStyleAttributes? = null,
    /** Attributes for configuring the visual style of a border around the list cell. */
    @get:JvmName("border")
    val border: ListContentViewModelBorderType? = null,
    /** Configures the corner radius of the list cell. */
    @get:JvmName("cornerRadius")
    val cornerRadius: ListContentViewModelCornerRadiusType? = null,
    /** The maximum number of lines allowed for the title. */
    @get:JvmName("titleNumberOfLines")
    val titleNumberOfLines: MaximumLines? = null,
    /** The maximum number of lines allowed for the subtitle. */
    @get:JvmName("subtitleNumberOfLines")
    val subtitleNumberOfLines: MaximumLines? = null,
    /** Indicates which part of the title to be truncated. */
    @get:JvmName("titleTruncationStyle")
    val titleTruncationStyle: TextTruncationStyle? = null,
    /** Indicates which part of the subtitle to be truncated. */
    @get:JvmName("subtitleTruncationStyle")
    val subtitleTruncationStyle: TextTruncationStyle? = null,
    /** Indicates which part of the tertiary title to be truncated. */
    @get:JvmName("tertiaryTitleTruncationStyle")
    val tertiaryTitleTruncationStyle: TextTruncationStyle? = null,
    /** The maximum number of lines allowed for the tertiary title. */
    @get:JvmName("tertiaryTitleNumberOfLines")
    val tertiaryTitleNumberOfLines: MaximumLines? = null,

    val unknownItems: ByteString = ByteString.EMPTY
) : Message<ListContentViewModel, Nothing>(ADAPTER, unknownItems),
    Retrievable by ListContentViewModel_Retriever {

    // Message is parameterized with Nothing as its builder type, so Wire's own builder is not
    // available here and calling newBuilder() always throws AssertionError. Use toBuilder() or the
    // companion's builder() to get a mutable copy instead.
    override fun newBuilder(): Nothing = throw AssertionError()

    // Unknown items take no part in equality.
    override fun equals(other: Any?): Boolean {
        // A reference to the same object is equal without comparing any fields.
        if (other === this) return true
        // A data class cannot be open, so this admits only ListContentViewModel instances;
        // anything else, null included, is unequal.
        if (other !is ListContentViewModel) return false
        // Each field is compared with ==, which calls equals on the nested models and treats two
        // nulls as equal. For example, an instance decoded with an extra unknown tag 99 equals one
        // built with the same seventeen values, even though their encoded bytes differ.
        return title == other.title &&
            subtitle == other.subtitle &&
            tertiaryTitle == other.tertiaryTitle &&
            leadingContent == other.leadingContent &&
            trailingContent == other.trailingContent &&
            hasDivider == other.hasDivider &&
            isSelectable == other.isSelectable &&
            size == other.size &&
            styleAttributes == other.styleAttributes &&
            border == other.border &&
            cornerRadius == other.cornerRadius &&
            titleNumberOfLines == other.titleNumberOfLines &&
            subtitleNumberOfLines == other.subtitleNumberOfLines &&
            titleTruncationStyle == other.titleTruncationStyle &&
            subtitleTruncationStyle == other.subtitleTruncationStyle &&
            tertiaryTitleTruncationStyle == other.tertiaryTitleTruncationStyle &&
            tertiaryTitleNumberOfLines == other.tertiaryTitleNumberOfLines
    }

    // Hashes the same seventeen fields that equals compares, leaving out unknownItems.
    override fun hashCode(): Int = java.util.Objects.hash(
        title,
        subtitle,
        tertiaryTitle,
        leadingContent,
        trailingContent,
        hasDivider,
        isSelectable,
        size,
        styleAttributes,
        border,
        cornerRadius,
        titleNumberOfLines,
        subtitleNumberOfLines,
        titleTruncationStyle,
        subtitleTruncationStyle,
        tertiaryTitleTruncationStyle,
        tertiaryTitleNumberOfLines
    )

    // Copies all seventeen fields into a new Builder but not unknownItems, so
    // model.toBuilder().build() equals model yet encodes without the unknown fields it carried.
    // The title goes into the Builder's title field, not into _titleBuilder, so title(...) may
    // still be called on the result.
    fun toBuilder() = Builder(
        title = title,
        subtitle = subtitle,
        tertiaryTitle = tertiaryTitle,
        leadingContent = leadingContent,
        trailingContent = trailingContent,
        hasDivider = hasDivider,
        isSelectable = isSelectable,
        size = size,
        styleAttributes = styleAttributes,
        border = border,
        cornerRadius = cornerRadius,
        titleNumberOfLines = titleNumberOfLines,
        subtitleNumberOfLines = subtitleNumberOfLines,
        titleTruncationStyle = titleTruncationStyle,
        subtitleTruncationStyle = subtitleTruncationStyle,
        tertiaryTitleTruncationStyle = tertiaryTitleTruncationStyle,
        tertiaryTitleNumberOfLines = tertiaryTitleNumberOfLines
    )

    // Mutable counterpart of the model. Every stored field, title included, is nullable here, so a
    // builder can exist before its required value is known. The setters store their argument and
    // return this for chaining, and all but title() accept null to clear an earlier value. Nothing
    // is checked until build().
    class Builder(
        private var title: RichText? = null,
        private var subtitle: RichText? = null,
        private var tertiaryTitle: RichText? = null,
        private var leadingContent: ListContentViewModelLeadingContent? = null,
        private var trailingContent: ListContentViewModelTrailingContent? = null,
        private var hasDivider: Boolean? = null,
        private var isSelectable: Boolean? = null,
        private var size: ListContentViewModelSize? = null,
        private var styleAttributes: ListCellStyleAttributes? = null,
        private var border: ListContentViewModelBorderType? = null,
        private var cornerRadius: ListContentViewModelCornerRadiusType? = null,
        private var titleNumberOfLines: MaximumLines? = null,
        private var subtitleNumberOfLines: MaximumLines? = null,
        private var titleTruncationStyle: TextTruncationStyle? = null,
        private var subtitleTruncationStyle: TextTruncationStyle? = null,
        private var tertiaryTitleTruncationStyle: TextTruncationStyle? = null,
        private var tertiaryTitleNumberOfLines: MaximumLines? = null
    ) {
        // Holds the nested title builder once titleBuilder() has been called. From then on it
        // takes precedence over the title field in build(), and title(...) refuses to run.
        private var _titleBuilder: RichText.Builder? = null

        // A title set before the first call is moved into the returned builder.
        fun titleBuilder(): RichText.Builder {
            // Returns the cached builder when one exists, so repeated calls hand back the same
            // instance and edits made through any of them accumulate.
            var builder = _titleBuilder
            if (builder == null) {
                // Clearing title while converting it keeps a single source for the title. After
                // this the title field stays null and build() reads the nested builder instead.
                builder = title?.let {
                    title = null
                    it.toBuilder()
                } ?: RichText.builder()
                // Cached so that later calls and build() see this same builder; without it each
                // call would start over and earlier edits would be lost.
                _titleBuilder = builder
            }
            return builder
        }

        /** The main label to display at the top of the cell. */
        fun title(title: RichText): Builder {
            // Guards against a title that build() would silently ignore, since a set _titleBuilder
            // wins over the title field. For example, titleBuilder() followed by title(x) throws
            // IllegalStateException with this message rather than dropping x.
            check(this._titleBuilder == null) { "Cannot set title after calling titleBuilder()" }
            this.title = title
            return this
        }

        /** The second label to display at the bottom of the cell. */
        fun subtitle(subtitle: RichText?): Builder {
            // Passing null clears a subtitle set earlier, including one copied in by toBuilder();
            // a null field writes no tag 2 at all when encoded.
            this.subtitle = subtitle
            return this
        }

        /** The third label to display to the right of the subtitle in HORIZONTAL templates. */
        fun tertiaryTitle(tertiaryTitle: RichText?): Builder {
            this.tertiaryTitle = tertiaryTitle
            return this
        }

        /** Content placed on the Leading side of the list cell. */
        fun leadingContent(leadingContent: ListContentViewModelLeadingContent?): Builder {
            this.leadingContent = leadingContent
            return this
        }

        /** Content placed on the Trailing side of the list cell. */
        fun trailingContent(trailingContent: ListContentViewModelTrailingContent?): Builder {
            this.trailingContent = trailingContent
            return this
        }

        /** If true, the cell will divider along the bottom of the list cell. */
        fun hasDivider(hasDivider: Boolean?): Builder {
            // null, true and false are three distinct states. null leaves tag 6 out of the
            // encoding, false is written as a value, and equals tells null and false apart.
            this.hasDivider = hasDivider
            return this
        }

        /** Indicates that the cell's content is selectable. */
        fun isSelectable(isSelectable: Boolean?): Builder {
            // Same three-state rule as hasDivider, under tag 7.
            this.isSelectable = isSelectable
            return this
        }

        /** Indicates the cell's size. */
        fun size(size: ListContentViewModelSize?): Builder {
            // size is encoded under tag 8, and redact() passes it through
            // ListContentViewModelSize.ADAPTER.redact.
            this.size = size
            return this
        }

        /** Styling information to define visual properties of the list cell. */
        fun styleAttributes(styleAttributes: ListCellStyleAttributes?): Builder {
            this.styleAttributes = styleAttributes
            return this
        }

        /** Attributes for configuring the visual style of a border around the list cell. */
        fun border(border: ListContentViewModelBorderType?): Builder {
            // border and cornerRadius are left unchanged by redact(), unlike the nested fields
            // that have their own redact call.
            this.border = border
            return this
        }

        /** Configures the corner radius of the list cell. */
        fun cornerRadius(cornerRadius: ListContentViewModelCornerRadiusType?): Builder {
            this.cornerRadius = cornerRadius
            return this
        }

        /** The maximum number of lines allowed for the title. */
        fun titleNumberOfLines(titleNumberOfLines: MaximumLines?): Builder {
            // titleNumberOfLines is a MaximumLines value under tag 12; the subtitle and tertiary
            // counterparts use tags 13 and 17.
            this.titleNumberOfLines = titleNumberOfLines
            return this
        }

        /** The maximum number of lines allowed for the subtitle. */
        fun subtitleNumberOfLines(subtitleNumberOfLines: MaximumLines?): Builder {
            this.subtitleNumberOfLines = subtitleNumberOfLines
            return this
        }

        /** Indicates which part of the title to be truncated. */
        fun titleTruncationStyle(titleTruncationStyle: TextTruncationStyle?): Builder {
            // The three truncation styles use tags 14, 15 and 16 and, like border, are copied
            // unchanged by redact().
            this.titleTruncationStyle = titleTruncationStyle
            return this
        }

        /** Indicates which part of the subtitle to be truncated. */
        fun subtitleTruncationStyle(subtitleTruncationStyle: TextTruncationStyle?): Builder {
            this.subtitleTruncationStyle = subtitleTruncationStyle
            return this
        }

        /** Indicates which part of the tertiary title to be truncated. */
        fun tertiaryTitleTruncationStyle(tertiaryTitleTruncationStyle: TextTruncationStyle?): Builder {
            this.tertiaryTitleTruncationStyle = tertiaryTitleTruncationStyle
            return this
        }

        /** The maximum number of lines allowed for the tertiary title. */
        fun tertiaryTitleNumberOfLines(tertiaryTitleNumberOfLines: MaximumLines?): Builder {
            this.tertiaryTitleNumberOfLines = tertiaryTitleNumberOfLines
            return this
        }

        // The title is picked in this order: a builder obtained from titleBuilder(), then a title
        // set directly, then an empty RichText from RichText.builder(). So build() never fails for
        // a missing title, while decode() throws when tag 1 is absent. unknownItems is not passed,
        // so every built instance carries ByteString.EMPTY.
        fun build(): ListContentViewModel = ListContentViewModel(
            title = _titleBuilder?.build() ?: title ?: RichText.builder().build(),
            subtitle = subtitle,
            tertiaryTitle = tertiaryTitle,
            leadingContent = leadingContent,
            trailingContent = trailingContent,
            hasDivider = hasDivider,
            isSelectable = isSelectable,
            size = size,
            styleAttributes = styleAttributes,
            border = border,
            cornerRadius = cornerRadius,
            titleNumberOfLines = titleNumberOfLines,
            subtitleNumberOfLines = subtitleNumberOfLines,
            titleTruncationStyle = titleTruncationStyle,
            subtitleTruncationStyle = subtitleTruncationStyle,
            tertiaryTitleTruncationStyle = tertiaryTitleTruncationStyle,
            tertiaryTitleNumberOfLines = tertiaryTitleNumberOfLines
        )
    }

    // Holds the factory methods, the shared ADAPTER and stub(). @JvmStatic and @JvmField expose
    // them to Java as static members of ListContentViewModel.
    companion object {
        /**
         * Starts with every field null. Building right away yields a title from
         * RichText.builder().build() and nulls elsewhere, instead of failing for the missing
         * title.
         */
        @JvmStatic
        fun builder() = Builder()

        /**
         * Fills a builder from a fresh stub() on each call, so the title is always set and the
         * optional fields hold whatever the RandomUtil helpers returned.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Single adapter handed to the Message superclass through the constructor.
         * LENGTH_DELIMITED is the wire type this message takes when it appears as a field inside
         * another message.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ListContentViewModel> = object : ProtoAdapter<ListContentViewModel>(
            FieldEncoding.LENGTH_DELIMITED,
            ListContentViewModel::class
        ) {
            // Sums each field's tagged size in tag order, plus the raw length of unknownItems,
            // since encode appends those bytes unchanged. A null field adds zero, so with only a
            // title and no unknown items the result is just RichText's size for tag 1. A field
            // added to encode must be added here too, or a length prefix computed from this size
            // will not match the bytes written.
            override fun encodedSize(value: ListContentViewModel): Int = RichText.ADAPTER.encodedSizeWithTag(1, value.title) +
                RichText.ADAPTER.encodedSizeWithTag(2, value.subtitle) +
                RichText.ADAPTER.encodedSizeWithTag(3, value.tertiaryTitle) +
                ListContentViewModelLeadingContent.ADAPTER.encodedSizeWithTag(
                    4,
                    value.leadingContent
                ) +
                ListContentViewModelTrailingContent.ADAPTER.encodedSizeWithTag(
                    5,
                    value.trailingContent
                ) +
                ProtoAdapter.BOOL.encodedSizeWithTag(6, value.hasDivider) +
                ProtoAdapter.BOOL.encodedSizeWithTag(7, value.isSelectable) +
                ListContentViewModelSize.ADAPTER.encodedSizeWithTag(8, value.size) +
                ListCellStyleAttributes.ADAPTER.encodedSizeWithTag(9, value.styleAttributes) +
                ListContentViewModelBorderType.ADAPTER.encodedSizeWithTag(10, value.border) +
                ListContentViewModelCornerRadiusType.ADAPTER.encodedSizeWithTag(
                    11,
                    value.cornerRadius
                ) +
                com.uber.model.core.generated.types.common.ui_component.MaximumLines.ADAPTER.encodedSizeWithTag(
                    12,
                    value.titleNumberOfLines
                ) +
                com.uber.model.core.generated.types.common.ui_component.MaximumLines.ADAPTER.encodedSizeWithTag(
                    13,
                    value.subtitleNumberOfLines
                ) +
                com.uber.model.core.generated.types.common.ui_component.TextTruncationStyle.ADAPTER.encodedSizeWithTag(
                    14,
                    value.titleTruncationStyle
                ) +
                com.uber.model.core.generated.types.common.ui_component.TextTruncationStyle.ADAPTER.encodedSizeWithTag(
                    15,
                    value.subtitleTruncationStyle
                ) +
                com.uber.model.core.generated.types.common.ui_component.TextTruncationStyle.ADAPTER.encodedSizeWithTag(
                    16,
                    value.tertiaryTitleTruncationStyle
                ) +
                com.uber.model.core.generated.types.common.ui_component.MaximumLines.ADAPTER.encodedSizeWithTag(
                    17,
                    value.tertiaryTitleNumberOfLines
                ) +
                value.unknownItems.size

            // Writes fields in ascending tag order, skipping nulls, and then the preserved unknown
            // bytes last. Unknown fields therefore end up after all known ones, so re-encoding a
            // decoded message can reorder bytes even though decode reads the same values back.
            override fun encode(writer: ProtoWriter, value: ListContentViewModel) {
                // title is never null here, so tag 1 is always written, which decode requires in
                // order to succeed.
                RichText.ADAPTER.encodeWithTag(writer, 1, value.title)
                RichText.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
                RichText.ADAPTER.encodeWithTag(writer, 3, value.tertiaryTitle)
                ListContentViewModelLeadingContent.ADAPTER.encodeWithTag(writer, 4, value.leadingContent)
                ListContentViewModelTrailingContent.ADAPTER.encodeWithTag(writer, 5, value.trailingContent)
                ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.hasDivider)
                ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.isSelectable)
                ListContentViewModelSize.ADAPTER.encodeWithTag(writer, 8, value.size)
                ListCellStyleAttributes.ADAPTER.encodeWithTag(writer, 9, value.styleAttributes)
                ListContentViewModelBorderType.ADAPTER.encodeWithTag(writer, 10, value.border)
                ListContentViewModelCornerRadiusType.ADAPTER.encodeWithTag(writer, 11, value.cornerRadius)
                MaximumLines.ADAPTER.encodeWithTag(writer, 12, value.titleNumberOfLines)
                MaximumLines.ADAPTER.encodeWithTag(writer, 13, value.subtitleNumberOfLines)
                TextTruncationStyle.ADAPTER.encodeWithTag(writer, 14, value.titleTruncationStyle)
                TextTruncationStyle.ADAPTER.encodeWithTag(writer, 15, value.subtitleTruncationStyle)
                TextTruncationStyle.ADAPTER.encodeWithTag(
                    writer,
                    16,
                    value.tertiaryTitleTruncationStyle
                )
                MaximumLines.ADAPTER.encodeWithTag(writer, 17, value.tertiaryTitleNumberOfLines)
                // unknownItems already holds complete tagged fields as captured by
                // readUnknownField, so they are copied verbatim with no tag of their own.
                writer.writeBytes(value.unknownItems)
            }

            // Every local starts as null and is filled only if its tag appears; fields absent from
            // the input stay null, matching the constructor defaults.
            override fun decode(reader: ProtoReader): ListContentViewModel {
                var title: RichText? = null
                var subtitle: RichText? = null
                var tertiaryTitle: RichText? = null
                var leadingContent: ListContentViewModelLeadingContent? = null
                var trailingContent: ListContentViewModelTrailingContent? = null
                var hasDivider: Boolean? = null
                var isSelectable: Boolean? = null
                var size: ListContentViewModelSize? = null
                var styleAttributes: ListCellStyleAttributes? = null
                var border: ListContentViewModelBorderType? = null
                var cornerRadius: ListContentViewModelCornerRadiusType? = null
                var titleNumberOfLines: MaximumLines? = null
                var subtitleNumberOfLines: MaximumLines? = null
                var titleTruncationStyle: TextTruncationStyle? = null
                var subtitleTruncationStyle: TextTruncationStyle? = null
                var tertiaryTitleTruncationStyle: TextTruncationStyle? = null
                var tertiaryTitleNumberOfLines: MaximumLines? = null
                // forEachTag reads fields until the message ends and returns the bytes of every
                // field passed to readUnknownField, which become unknownItems.
                val unknownItems = reader.forEachTag { tag ->
                    when (tag) {
                        // If a tag occurs more than once, each occurrence is decoded and the last
                        // assignment wins; earlier values of that field are replaced, not merged.
                        1 -> title = RichText.ADAPTER.decode(reader)
                        2 -> subtitle = RichText.ADAPTER.decode(reader)
                        3 -> tertiaryTitle = RichText.ADAPTER.decode(reader)
                        4 -> leadingContent = ListContentViewModelLeadingContent.ADAPTER.decode(reader)
                        5 -> trailingContent = ListContentViewModelTrailingContent.ADAPTER.decode(reader)
                        // BOOL.decode reads a varint. Tags 6 and 7 stay null when absent, which
                        // keeps them distinct from an explicit false.
                        6 -> hasDivider = ProtoAdapter.BOOL.decode(reader)
                        7 -> isSelectable = ProtoAdapter.BOOL.decode(reader)
                        8 -> size = ListContentViewModelSize.ADAPTER.decode(reader)
                        9 -> styleAttributes = ListCellStyleAttributes.ADAPTER.decode(reader)
                        10 -> border = ListContentViewModelBorderType.ADAPTER.decode(reader)
                        11 -> cornerRadius = ListContentViewModelCornerRadiusType.ADAPTER.decode(reader)
                        // Tags 12, 13 and 17 share MaximumLines and tags 14 to 16 share
                        // TextTruncationStyle, so a swapped tag number in either group would
                        // decode silently into the wrong field.
                        12 -> titleNumberOfLines = MaximumLines.ADAPTER.decode(reader)
                        13 -> subtitleNumberOfLines = MaximumLines.ADAPTER.decode(reader)
                        14 -> titleTruncationStyle = TextTruncationStyle.ADAPTER.decode(reader)
                        15 -> subtitleTruncationStyle = TextTruncationStyle.ADAPTER.decode(reader)
                        16 -> tertiaryTitleTruncationStyle = TextTruncationStyle.ADAPTER.decode(reader)
                        17 -> tertiaryTitleNumberOfLines = MaximumLines.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Only title is required. If tag 1 never appeared,
                // missingRequiredFields produces the exception thrown here, and
                // decoding fails instead of returning a partial model.
                return ListContentViewModel(
                    title = title ?: throw missingRequiredFields(title, "title"),
                    subtitle = subtitle,
                    tertiaryTitle = tertiaryTitle,
                    leadingContent = leadingContent,
                    trailingContent = trailingContent,
                    hasDivider = hasDivider,
                    isSelectable = isSelectable,
                    size = size,
                    styleAttributes = styleAttributes,
                    border = border,
                    cornerRadius = cornerRadius,
                    titleNumberOfLines = titleNumberOfLines,
                    subtitleNumberOfLines = subtitleNumberOfLines,
                    titleTruncationStyle = titleTruncationStyle,
                    subtitleTruncationStyle = subtitleTruncationStyle,
                    tertiaryTitleTruncationStyle = tertiaryTitleTruncationStyle,
                    tertiaryTitleNumberOfLines = tertiaryTitleNumberOfLines,
                    unknownItems = unknownItems
                )
            }

            // Returns a copy in which each listed nested message is replaced by its adapter's
            // redacted form, null fields stay null, and unknownItems is emptied. hasDivider,
            // isSelectable, border, cornerRadius and the three truncation styles are not listed,
            // so copy keeps their values as they are.
            override fun redact(value: ListContentViewModel): ListContentViewModel = value.copy(
                title = RichText.ADAPTER.redact(value.title),
                subtitle = value.subtitle?.let { RichText.ADAPTER.redact(it) },
                tertiaryTitle = value.tertiaryTitle?.let { RichText.ADAPTER.redact(it) },
                leadingContent = value.leadingContent?.let {
                    // The let blocks run only for non-null values. title needs none because its
                    // type is non-null.
                    ListContentViewModelLeadingContent.ADAPTER.redact(
                        it
                    )
                },
                trailingContent = value.trailingContent?.let {
                    ListContentViewModelTrailingContent.ADAPTER.redact(
                        it
                    )
                },
                size = value.size?.let { ListContentViewModelSize.ADAPTER.redact(it) },
                styleAttributes = value.styleAttributes?.let {
                    ListCellStyleAttributes.ADAPTER.redact(
                        it
                    )
                },
                titleNumberOfLines = value.titleNumberOfLines?.let {
                    MaximumLines.ADAPTER.redact(
                        it
                    )
                },
                subtitleNumberOfLines = value.subtitleNumberOfLines?.let {
                    MaximumLines.ADAPTER.redact(
                        it
                    )
                },
                tertiaryTitleNumberOfLines = value.tertiaryTitleNumberOfLines?.let {
                    // The three MaximumLines fields each go through MaximumLines.ADAPTER on their
                    // own. A new field with a nested message type would need its own entry in this
                    // copy call, or it would pass through unredacted.
                    MaximumLines.ADAPTER.redact(
                        it
                    )
                },
                unknownItems = ByteString.EMPTY
            )
        }

        /**
         * Builds a fixture instance. title always gets RichText.stub() because it is required.
         * Each optional field comes from a RandomUtil helper: nullableOf around the nested type's
         * stub() for message fields, nullableRandomBoolean for the two flags, and
         * nullableRandomMemberOf with the class for border, cornerRadius and the truncation
         * styles.
         */
        @JvmStatic
        fun stub(): ListContentViewModel = ListContentViewModel(
            title = RichText.stub(),
            subtitle = com.uber.model.core.internal.RandomUtil.nullableOf { RichText.stub() },
            tertiaryTitle = com.uber.model.core.internal.RandomUtil.nullableOf { RichText.stub() },
            leadingContent = com.uber.model.core.internal.RandomUtil.nullableOf { ListContentViewModelLeadingContent.stub() },
            trailingContent = com.uber.model.core.internal.RandomUtil.nullableOf { ListContentViewModelTrailingContent.stub() },
            hasDivider = com.uber.model.core.internal.RandomUtil.nullableRandomBoolean(),
            isSelectable = com.uber.model.core.internal.RandomUtil.nullableRandomBoolean(),
            size = com.uber.model.core.internal.RandomUtil.nullableOf { ListContentViewModelSize.stub() },
            styleAttributes = com.uber.model.core.internal.RandomUtil.nullableOf { ListCellStyleAttributes.stub() },
            border = com.uber.model.core.internal.RandomUtil.nullableRandomMemberOf(ListContentViewModelBorderType::class.java),
            cornerRadius = com.uber.model.core.internal.RandomUtil.nullableRandomMemberOf(ListContentViewModelCornerRadiusType::class.java),
            titleNumberOfLines = com.uber.model.core.internal.RandomUtil.nullableOf { MaximumLines.stub() },
            subtitleNumberOfLines = com.uber.model.core.internal.RandomUtil.nullableOf { MaximumLines.stub() },
            titleTruncationStyle = com.uber.model.core.internal.RandomUtil.nullableRandomMemberOf(TextTruncationStyle::class.java),
            subtitleTruncationStyle = com.uber.model.core.internal.RandomUtil.nullableRandomMemberOf(TextTruncationStyle::class.java),
            tertiaryTitleTruncationStyle = com.uber.model.core.internal.RandomUtil.nullableRandomMemberOf(TextTruncationStyle::class.java),
            tertiaryTitleNumberOfLines = com.uber.model.core.internal.RandomUtil.nullableOf { MaximumLines.stub() }
        )
    }
}
