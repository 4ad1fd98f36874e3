/*
 * Immutable protobuf message, built on the Wire library, for one information row: a required
 * illustration and title, an optional subtitle, trailing content and learning content, a nullable
 * divider flag, and the raw bytes of any unrecognized fields. Values come from the constructor,
 * the Builder, stub() or ADAPTER.decode. ADAPTER turns them back into bytes as fields 1 to 6 in
 * tag order, followed by the kept unknown bytes. toBuilder seeds a Builder from an existing value,
 * and the Builder lets the title be set whole or edited through a nested RichText builder.
 */
package com.uber.model.core.generated.edge.models.upfrontofferviewv2

import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(UpfrontOfferInfoItem_GsonTypeAdapter::class)
data class UpfrontOfferInfoItem @JvmOverloads constructor(
    @get:JvmName("leadingIllustration") val leadingIllustration: PlatformIllustration,
    @get:JvmName("title") val title: RichText,
    @get:JvmName("subtitle") val subtitle: RichText? = null,
    @get:JvmName("trailingContent") val trailingContent: UpfrontOfferInfoItemTrailingContent? = null,
    @get:JvmName("learningContent") val learningContent: UpfrontOfferLearningPlatformItem? = null,
    @get:JvmName("showBottomDivider") val showBottomDivider: Boolean? = null,
    val unknownItems: ByteString = ByteString.EMPTY,
) : Message<UpfrontOfferInfoItem, Nothing>(ADAPTER, unknownItems) {

    /**
     * Wire's builder slot is typed Nothing here, so this always throws; callers must use
     * toBuilder() or builder() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun toString(): String {
        return "UpfrontOfferInfoItem(" +
            "leadingIllustration=$leadingIllustration, " +
            "title=$title, " +
            "subtitle=$subtitle, " +
            "trailingContent=$trailingContent, " +
            "learningContent=$learningContent, " +
            "showBottomDivider=$showBottomDivider, " +
            "unknownItems=$unknownItems)"
    }

    /**
     * unknownItems is left out of the comparison, so two items that differ only in unread wire
     * fields are equal; hashCode leaves it out too, keeping the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UpfrontOfferInfoItem) return false
        return leadingIllustration == other.leadingIllustration &&
            title == other.title &&
            subtitle == other.subtitle &&
            trailingContent == other.trailingContent &&
            learningContent == other.learningContent &&
            showBottomDivider == other.showBottomDivider
    }

    /**
     * Standard 31-multiplier fold over the six fields in declaration order, with each null
     * optional contributing 0.
     */
    override fun hashCode(): Int {
        return ((((leadingIllustration.hashCode() * 31 +
            title.hashCode()) * 31 +
            (subtitle?.hashCode() ?: 0)) * 31 +
            (trailingContent?.hashCode() ?: 0)) * 31 +
            (learningContent?.hashCode() ?: 0)) * 31 +
            (showBottomDivider?.hashCode() ?: 0)
    }

    /**
     * unknownItems is not carried over, so an item rebuilt from this Builder has empty unknown
     * bytes and re-encodes without them.
     */
    fun toBuilder(): Builder {
        return Builder(
            leadingIllustration = leadingIllustration,
            title = title,
            subtitle = subtitle,
            trailingContent = trailingContent,
            learningContent = learningContent,
            showBottomDivider = showBottomDivider
        )
    }

    /**
     * Every slot is nullable, even the required ones, so a Builder can sit half-filled; build() is
     * where missing values are caught or defaulted.
     */
    class Builder(
        private var leadingIllustration: PlatformIllustration? = null,
        private var title: RichText? = null,
        private var subtitle: RichText? = null,
        private var trailingContent: UpfrontOfferInfoItemTrailingContent? = null,
        private var learningContent: UpfrontOfferLearningPlatformItem? = null,
        private var showBottomDivider: Boolean? = null,
    ) {
        fun leadingIllustration(leadingIllustration: PlatformIllustration) = apply { this.leadingIllustration = leadingIllustration }
        // Once titleBuilder() has been called, title(...) can no longer be used
        private var _titleBuilder: RichText.Builder? = null
        /**
         * The first call seeds a builder from the current title, or a fresh one if none is set,
         * then clears title so build() reads only the builder. Later calls return that same
         * builder, so edits accumulate on it.
         */
        fun titleBuilder() = _titleBuilder
            ?: (title?.toBuilder() ?: RichText.builder())
                .also { _titleBuilder = it; title = null }
        /**
         * Before titleBuilder() is called, repeated calls simply overwrite the stored title.
         */
        fun title(title: RichText) = apply {
            check(_titleBuilder == null) { "Cannot set title after calling titleBuilder()" }
            this.title = title
        }
        fun subtitle(subtitle: RichText?) = apply { this.subtitle = subtitle }
        fun trailingContent(trailingContent: UpfrontOfferInfoItemTrailingContent?) = apply { this.trailingContent = trailingContent }
        fun learningContent(learningContent: UpfrontOfferLearningPlatformItem?) = apply { this.learningContent = learningContent }
        fun showBottomDivider(showBottomDivider: Boolean?) = apply { this.showBottomDivider = showBottomDivider }
        /**
         * A missing leadingIllustration throws NullPointerException here. The title is taken from
         * the nested builder first, then the set title, and otherwise from whatever
         * RichText.builder().build() yields, so a missing title does not fail here the way it does
         * in decode.
         */
        fun build(): UpfrontOfferInfoItem {
            return UpfrontOfferInfoItem(
                leadingIllustration = leadingIllustration ?: throw NullPointerException("leadingIllustration is null!"),
                title = (_titleBuilder?.build() ?: title ?: RichText.builder().build()),
                subtitle = subtitle,
                trailingContent = trailingContent,
                learningContent = learningContent,
                showBottomDivider = showBottomDivider
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): UpfrontOfferInfoItem {
            return UpfrontOfferInfoItem(
                leadingIllustration = PlatformIllustration.stub(),
                title = RichText.stub(),
                subtitle = RandomUtil.nullableOf { RichText.stub() },
                trailingContent = RandomUtil.nullableOf { UpfrontOfferInfoItemTrailingContent.stub() },
                learningContent = RandomUtil.nullableOf { UpfrontOfferLearningPlatformItem.stub() },
                showBottomDivider = RandomUtil.nullableRandomBoolean()
            )
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        /**
         * LENGTH_DELIMITED means that, when nested inside another message, this item is written as
         * a length prefix followed by its encoded fields.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<UpfrontOfferInfoItem> = object : ProtoAdapter<UpfrontOfferInfoItem>(
            FieldEncoding.LENGTH_DELIMITED,
            UpfrontOfferInfoItem::class
        ) {
            // This must count exactly what encode writes: the same tags through the same adapters,
            // plus the raw unknown bytes. Wire's encodedSizeWithTag adds 0 for a null value, so
            // absent optionals cost nothing.
            override fun encodedSize(value: UpfrontOfferInfoItem): Int {
                var size = 0
                size += PlatformIllustration.ADAPTER.encodedSizeWithTag(1, value.leadingIllustration)
                size += RichText.ADAPTER.encodedSizeWithTag(2, value.title)
                size += RichText.ADAPTER.encodedSizeWithTag(3, value.subtitle)
                size += UpfrontOfferInfoItemTrailingContent.ADAPTER.encodedSizeWithTag(4, value.trailingContent)
                size += UpfrontOfferLearningPlatformItem.ADAPTER.encodedSizeWithTag(5, value.learningContent)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.showBottomDivider)
                size += value.unknownItems.size
                return size
            }

            // Fields are written in tag order 1 to 6, and null optionals write nothing. The
            // unknown bytes go last, verbatim, so fields this class does not know survive a decode
            // and encode round trip.
            override fun encode(writer: ProtoWriter, value: UpfrontOfferInfoItem) {
                PlatformIllustration.ADAPTER.encodeWithTag(writer, 1, value.leadingIllustration)
                RichText.ADAPTER.encodeWithTag(writer, 2, value.title)
                RichText.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
                UpfrontOfferInfoItemTrailingContent.ADAPTER.encodeWithTag(writer, 4, value.trailingContent)
                UpfrontOfferLearningPlatformItem.ADAPTER.encodeWithTag(writer, 5, value.learningContent)
                ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.showBottomDivider)
                writer.writeBytes(value.unknownItems)
            }

            // Reads tags until nextTag() returns -1. A tag that appears twice keeps only its last
            // decoded value because each branch overwrites the variable.
            override fun decode(reader: ProtoReader): UpfrontOfferInfoItem {
                var token = reader.beginMessage()
                var leadingIllustration: PlatformIllustration? = null
                var title: RichText? = null
                var subtitle: RichText? = null
                var trailingContent: UpfrontOfferInfoItemTrailingContent? = null
                var learningContent: UpfrontOfferLearningPlatformItem? = null
                var showBottomDivider: Boolean? = null
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        1 -> leadingIllustration = PlatformIllustration.ADAPTER.decode(reader)
                        2 -> title = RichText.ADAPTER.decode(reader)
                        3 -> subtitle = RichText.ADAPTER.decode(reader)
                        4 -> trailingContent = UpfrontOfferInfoItemTrailingContent.ADAPTER.decode(reader)
                        5 -> learningContent = UpfrontOfferLearningPlatformItem.ADAPTER.decode(reader)
                        6 -> showBottomDivider = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Must receive the token from beginMessage above to close this message's scope and
                // return its unknown-field bytes.
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return UpfrontOfferInfoItem(
                    leadingIllustration = leadingIllustration ?: throw missingRequiredFields(leadingIllustration, "leadingIllustration"),
                    title = title ?: throw missingRequiredFields(title, "title"),
                    subtitle = subtitle,
                    trailingContent = trailingContent,
                    learningContent = learningContent,
                    showBottomDivider = showBottomDivider,
                    unknownItems = unknownItems
                )
            }

            // Each nested message is redacted through its own adapter, and null optionals stay
            // null. showBottomDivider is copied unchanged, and the unknown bytes are dropped.
            override fun redact(value: UpfrontOfferInfoItem): UpfrontOfferInfoItem {
                return value.copy(
                    leadingIllustration = PlatformIllustration.ADAPTER.redact(value.leadingIllustration),
                    title = RichText.ADAPTER.redact(value.title),
                    subtitle = value.subtitle?.let { RichText.ADAPTER.redact(it) },
                    trailingContent = value.trailingContent?.let { UpfrontOfferInfoItemTrailingContent.ADAPTER.redact(it) },
                    learningContent = value.learningContent?.let { UpfrontOfferLearningPlatformItem.ADAPTER.redact(it) },
                    unknownItems = ByteString.EMPTY
                )
            }
        }
    }
}
