/*
 * Holds a list heading's title, subtitle, trailing content and two line-limit settings as an
 * immutable Wire protobuf message that also serializes through Gson and exposes fields by name via
 * ListHeadingViewModel_Retriever. Values come from the nested Builder, from copy, or from the
 * decoder in ADAPTER, which reads tags 1 to 5 and keeps any other fields as raw bytes in
 * unknownItems. encodedSize and encode walk the same fields in the same tag order, and encode
 * appends unknownItems, so decoding and re-encoding keeps fields this class does not model. stub
 * and builderWithDefaults produce instances filled through RandomUtil.
 */
package com.uber.model.core.generated.types.common.ui_component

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
 * Every field is optional and defaults to null; JvmOverloads lets Java callers omit trailing
 * arguments, and unknownItems holds the bytes of unrecognized tags kept from decoding.
 */
@GsonSerializable(ListHeadingViewModel_GsonTypeAdapter::class)
open class ListHeadingViewModel @JvmOverloads constructor(
    private val title: RichText? = null,
    private val subtitle: RichText? = null,
    private val trailingContent: ListHeadingViewmodelTrailingContent? = null,
    private val titleNumberOfLines: ListHeadingViewMaximumLines? = null,
    private val subtitleNumberOfLines: ListHeadingViewMaximumLines? = null,
    open val unknownItems: ByteString = ByteString.EMPTY
) : Message<ListHeadingViewModel, Nothing>(ListHeadingViewModel.Companion.ADAPTER, unknownItems), Retrievable by ListHeadingViewModel_Retriever {

    open fun title(): RichText? = title

    open fun subtitle(): RichText? = subtitle

    open fun trailingContent(): ListHeadingViewmodelTrailingContent? = trailingContent

    open fun titleNumberOfLines(): ListHeadingViewMaximumLines? = titleNumberOfLines

    open fun subtitleNumberOfLines(): ListHeadingViewMaximumLines? = subtitleNumberOfLines

    /**
     * The Message builder type parameter is Nothing, so this override can only throw; callers must
     * use toBuilder, which returns this class's own Builder.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * The returned Builder does not carry unknownItems, so a value rebuilt through
     * toBuilder().build() loses any preserved unknown fields.
     */
    open fun toBuilder(): Builder {
        return Builder(title(),subtitle(),trailingContent(),titleNumberOfLines(),subtitleNumberOfLines())
    }

    // Equality and hashCode both ignore unknownItems.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListHeadingViewModel) return false
        return title() == other.title() &&
            subtitle() == other.subtitle() &&
            trailingContent() == other.trailingContent() &&
            titleNumberOfLines() == other.titleNumberOfLines() &&
            subtitleNumberOfLines() == other.subtitleNumberOfLines()
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, with null counting as 0. With
     * every field null the result is 0.
     */
    override fun hashCode(): Int {
        return ((((title()?.hashCode() ?: 0) * 31 + (subtitle()?.hashCode() ?: 0)) * 31 +
            (trailingContent()?.hashCode() ?: 0)) * 31 + (titleNumberOfLines()?.hashCode() ?: 0)) * 31 +
            (subtitleNumberOfLines()?.hashCode() ?: 0)
    }

    /**
     * unknownItems is printed even though equals ignores it, so two equal values can produce
     * different strings.
     */
    override fun toString(): String {
        return "ListHeadingViewModel(title=${title()}, subtitle=${subtitle()}, trailingContent=${trailingContent()}, titleNumberOfLines=${titleNumberOfLines()}, subtitleNumberOfLines=${subtitleNumberOfLines()}, unknownItems=$unknownItems)"
    }

    /**
     * component1 to component6 follow constructor order for destructuring, with component6
     * returning unknownItems.
     */
    fun component1(): RichText? = title()

    fun component2(): RichText? = subtitle()

    fun component3(): ListHeadingViewmodelTrailingContent? = trailingContent()

    fun component4(): ListHeadingViewMaximumLines? = titleNumberOfLines()

    fun component5(): ListHeadingViewMaximumLines? = subtitleNumberOfLines()

    fun component6(): ByteString = unknownItems

    /**
     * Unlike toBuilder().build(), copy keeps unknownItems unless a new value is passed.
     */
    fun copy(
        title: RichText? = this.title(),
        subtitle: RichText? = this.subtitle(),
        trailingContent: ListHeadingViewmodelTrailingContent? = this.trailingContent(),
        titleNumberOfLines: ListHeadingViewMaximumLines? = this.titleNumberOfLines(),
        subtitleNumberOfLines: ListHeadingViewMaximumLines? = this.subtitleNumberOfLines(),
        unknownItems: ByteString = this.unknownItems
    ): ListHeadingViewModel {
        return ListHeadingViewModel(title, subtitle, trailingContent, titleNumberOfLines, subtitleNumberOfLines, unknownItems)
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ListHeadingViewModel> = object : ProtoAdapter<ListHeadingViewModel>(
            FieldEncoding.LENGTH_DELIMITED,
            ListHeadingViewModel::class
        ) {
            // Sums each field's tagged size plus the raw unknown bytes; encodedSizeWithTag counts
            // a null field as 0, so unset fields add nothing.
            override fun encodedSize(value: ListHeadingViewModel): Int {
               var size = 0
                    size += RichText.Companion.ADAPTER.encodedSizeWithTag(1, value.title())
               size += RichText.Companion.ADAPTER.encodedSizeWithTag(2, value.subtitle())
               size += ListHeadingViewmodelTrailingContent.Companion.ADAPTER.encodedSizeWithTag(3, value.trailingContent())
               size += ListHeadingViewMaximumLines.Companion.ADAPTER.encodedSizeWithTag(4, value.titleNumberOfLines())
               size += ListHeadingViewMaximumLines.Companion.ADAPTER.encodedSizeWithTag(5, value.subtitleNumberOfLines())
               size += value.unknownItems.size
                return size
            }

            // Writes fields in tag order, skipping nulls, then appends unknownItems verbatim;
            // because this message is length-delimited, its enclosing length prefix comes from
            // encodedSize, so both methods must cover exactly the same fields.
            override fun encode(writer: com.squareup.wire.ProtoWriter, value: ListHeadingViewModel) {
                RichText.Companion.ADAPTER.encodeWithTag(writer, 1, value.title())
                RichText.Companion.ADAPTER.encodeWithTag(writer, 2, value.subtitle())
                ListHeadingViewmodelTrailingContent.Companion.ADAPTER.encodeWithTag(writer, 3, value.trailingContent())
                ListHeadingViewMaximumLines.Companion.ADAPTER.encodeWithTag(writer, 4, value.titleNumberOfLines())
                ListHeadingViewMaximumLines.Companion.ADAPTER.encodeWithTag(writer, 5, value.subtitleNumberOfLines())
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: com.squareup.wire.ProtoReader): ListHeadingViewModel {
                // The token from beginMessage is needed by endMessageAndGetUnknownFields to close
                // this message and collect the fields skipped below.
                val token = reader.beginMessage()

                var title: RichText? = null
                var subtitle: RichText? = null
                var trailingContent: ListHeadingViewmodelTrailingContent? = null
                var titleNumberOfLines: ListHeadingViewMaximumLines? = null
                var subtitleNumberOfLines: ListHeadingViewMaximumLines? = null

                while(true) {
                    val tag = reader.nextTag()
                    // nextTag returns -1 once this message's bytes are used up.
                    if (tag == -1) break

                    // A tag repeated in the input overwrites the earlier value, so the last
                    // occurrence wins; any tag other than 1 to 5 is read by readUnknownField and
                    // ends up in unknownItems.
                    when(tag) {
                        1 -> title = RichText.Companion.ADAPTER.decode(reader)
                        2 -> subtitle = RichText.Companion.ADAPTER.decode(reader)
                        3 -> trailingContent = ListHeadingViewmodelTrailingContent.Companion.ADAPTER.decode(reader)
                        // An integer outside 0 to 2 becomes UNKNOWN through
                        // ListHeadingViewMaximumLines.fromValue rather than being kept as unknown
                        // bytes.
                        4 -> titleNumberOfLines = ListHeadingViewMaximumLines.Companion.ADAPTER.decode(reader)
                        5 -> subtitleNumberOfLines = ListHeadingViewMaximumLines.Companion.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }

                return ListHeadingViewModel(
                    title,
                    subtitle,
                    trailingContent,
                    titleNumberOfLines,
                    subtitleNumberOfLines,
                    unknownItems = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Redacts the three nested messages through their own adapters, leaves the two
            // line-limit enums unchanged and clears unknownItems; null fields stay null.
            override fun redact(value: ListHeadingViewModel): ListHeadingViewModel {
                return value.copy(
                    title = value.title()?.let { RichText.Companion.ADAPTER.redact(it) },
                    subtitle = value.subtitle()?.let { RichText.Companion.ADAPTER.redact(it) },
                    trailingContent = value.trailingContent()?.let { ListHeadingViewmodelTrailingContent.Companion.ADAPTER.redact(it) },
                    unknownItems = ByteString.EMPTY
                )
            }
        }

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Fills each field through RandomUtil, so the result is not fixed from call to call;
         * builderWithDefaults wraps such a stub in a Builder for further edits.
         */
        @JvmStatic
        fun stub() = ListHeadingViewModel(
            title = RandomUtil.nullableOf { RichText.stub() },
            subtitle = RandomUtil.nullableOf { RichText.stub() },
            trailingContent = RandomUtil.nullableOf { ListHeadingViewmodelTrailingContent.stub() },
            titleNumberOfLines = RandomUtil.nullableRandomMemberOf(ListHeadingViewMaximumLines::class.java),
            subtitleNumberOfLines = RandomUtil.nullableRandomMemberOf(ListHeadingViewMaximumLines::class.java)
        )
    }

    /**
     * Mutable counterpart whose setters return the same Builder for chaining; each build call
     * creates a new model with empty unknownItems, and later setter calls do not affect models
     * already built.
     */
    open class Builder(
        private var title: RichText? = null,
        private var subtitle: RichText? = null,
        private var trailingContent: ListHeadingViewmodelTrailingContent? = null,
        private var titleNumberOfLines: ListHeadingViewMaximumLines? = null,
        private var subtitleNumberOfLines: ListHeadingViewMaximumLines? = null
    ) {
        open fun title(title: RichText?): Builder = apply { this.title = title }
        open fun subtitle(subtitle: RichText?): Builder = apply { this.subtitle = subtitle }
        open fun trailingContent(trailingContent: ListHeadingViewmodelTrailingContent?): Builder = apply { this.trailingContent = trailingContent }
        open fun titleNumberOfLines(titleNumberOfLines: ListHeadingViewMaximumLines?): Builder = apply { this.titleNumberOfLines = titleNumberOfLines }
        open fun subtitleNumberOfLines(subtitleNumberOfLines: ListHeadingViewMaximumLines?): Builder = apply { this.subtitleNumberOfLines = subtitleNumberOfLines }

        open fun build(): ListHeadingViewModel {
            return ListHeadingViewModel(
                title,
                subtitle,
                trailingContent,
                titleNumberOfLines,
                subtitleNumberOfLines
            )
        }
    }
}
