/*
 * A Wire protobuf message for one fare alternative in a bid ask, with eight fields under tags 1 to
 * 8 and any unrecognized bytes kept in unknownItems. ADAPTER does the binary work: decode reads
 * tags into locals, requires tags 1, 2 and 5, and gathers repeated tag 6 into a list. encode
 * writes the fields back in tag order and then appends the unknown bytes. Callers that assemble
 * values in code use Builder instead, which can hand out nested builders for the label and the
 * button. stub() and builderWithDefaults() produce randomly filled instances.
 */
package com.uber.model.core.generated.rtapi.models.bidask

import com.google.common.collect.ImmutableList
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.redactElements
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.BadgeViewModel
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

/**
 * Details specific to a fare alternative that is part of a bid ask.
 * @param bidAskFareMetadata Bid ask metadata related to fare alternative.
 * @param fareLabel Label to display on the fare button.
 * @param prePromotionFareLabel Pre promotion fare to display on the fare button.
 * @param fareBadge Helper badge to add more information about the fare button.
 * @param fareButton Button to display fare.
 * @param offerBadges Badges shown for this offer.
 * @param sliderDisplayOptions Display option for the offer. How it should be presented in the offer slider.
 * @param sliderDisplay offer slider representation for an offer
 */
@GsonSerializable(BidAskFareAlternative_GsonTypeAdapter::class)
data class BidAskFareAlternative @JvmOverloads constructor(
    /**
     * Bid ask metadata related to fare alternative.
     */
    @get:JvmName("bidAskFareMetadata")
    val bidAskFareMetadata: BidAskFareMetadata,
    /**
     * Label to display on the fare button.
     */
    @get:JvmName("fareLabel")
    val fareLabel: RichText,
    /**
     * Pre promotion fare to display on the fare button.
     */
    @get:JvmName("prePromotionFareLabel")
    val prePromotionFareLabel: RichText? = null,
    /**
     * Helper badge to add more information about the fare button.
     */
    @get:JvmName("fareBadge")
    val fareBadge: BadgeViewModel? = null,
    /**
     * Button to display fare.
     */
    @get:JvmName("fareButton")
    val fareButton: ButtonViewModel,
    /**
     * Badges shown for this offer.
     */
    @get:JvmName("offerBadges")
    val offerBadges: ImmutableList<BidAskOfferBadge>? = null,
    /**
     * Display option for the offer.
     * How it should be presented in the offer slider.
     */
    @get:JvmName("sliderDisplayOptions")
    val sliderDisplayOptions: SliderDisplayOptions? = null,
    /**
     * offer slider representation for an offer
     */
    @get:JvmName("sliderDisplay")
    val sliderDisplay: SliderDisplay? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<BidAskFareAlternative, Nothing>(ADAPTER, unknownItems) {
    /**
     * The builder type parameter is Nothing, so Wire's generic newBuilder can only throw
     * AssertionError; toBuilder() is the way to get an editable copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * All eight modelled fields are compared and unknownItems is not, so two decoded values that
     * differ only in unrecognized tags are equal; sliderDisplayOptions is compared by reference
     * rather than through equals().
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BidAskFareAlternative) return false
        // Copying both lists into locals lets the null checks below smart-cast them; for example,
        // null against an empty list matches one of the first two clauses, while an empty list
        // against a one-badge list falls through to == and is unequal.
        val ownOfferBadges = offerBadges
        val otherOfferBadges = other.offerBadges
        // A missing offer badge list counts as equal to an empty one
        return bidAskFareMetadata == other.bidAskFareMetadata && fareLabel == other.fareLabel && prePromotionFareLabel == other.prePromotionFareLabel && fareBadge == other.fareBadge && fareButton == other.fareButton &&
            ((otherOfferBadges == null && ownOfferBadges != null && ownOfferBadges.isEmpty()) ||
                (ownOfferBadges == null && otherOfferBadges != null && otherOfferBadges.isEmpty()) ||
                otherOfferBadges == ownOfferBadges) &&
            sliderDisplayOptions === other.sliderDisplayOptions && sliderDisplay == other.sliderDisplay
    }

    override fun hashCode(): Int {
        // Each field in turn is folded in by multiplying by 31. A null optional field adds 0, as
        // does an empty offer badge list, and unknownItems is left out, matching equals().
        var hash = bidAskFareMetadata.hashCode()
        hash = (hash * 31) + fareLabel.hashCode()
        hash = (hash * 31) + (prePromotionFareLabel?.hashCode() ?: 0)
        hash = (hash * 31) + (fareBadge?.hashCode() ?: 0)
        hash = (hash * 31) + fareButton.hashCode()
        // takeIf turns an empty list into null, so a decoded value with an empty list and a built
        // value with a null list both add 0 here, keeping hashCode consistent with equals.
        hash = (hash * 31) + (offerBadges?.takeIf { it.isNotEmpty() }?.hashCode() ?: 0)
        hash = (hash * 31) + (sliderDisplayOptions?.hashCode() ?: 0)
        hash = (hash * 31) + (sliderDisplay?.hashCode() ?: 0)
        return hash
    }

    /**
     * Every constructor value is printed in declaration order, including unknownItems, even though
     * equals and hashCode ignore it.
     */
    override fun toString(): String = "BidAskFareAlternative(bidAskFareMetadata=$bidAskFareMetadata, fareLabel=$fareLabel, prePromotionFareLabel=$prePromotionFareLabel, fareBadge=$fareBadge, fareButton=$fareButton, offerBadges=$offerBadges, sliderDisplayOptions=$sliderDisplayOptions, sliderDisplay=$sliderDisplay, unknownItems=$unknownItems)"

    /**
     * Only the eight modelled fields are carried over, so a value rebuilt through this builder
     * drops any unknownItems it got from decoding.
     */
    fun toBuilder(): Builder = Builder(bidAskFareMetadata, fareLabel, prePromotionFareLabel, fareBadge, fareButton, offerBadges, sliderDisplayOptions, sliderDisplay)

    /**
     * Every field is held as nullable so setters can be called in any order; required fields are
     * checked or given defaults only in build().
     */
    class Builder(
        private var bidAskFareMetadata: BidAskFareMetadata? = null,
        private var fareLabel: RichText? = null,
        private var prePromotionFareLabel: RichText? = null,
        private var fareBadge: BadgeViewModel? = null,
        private var fareButton: ButtonViewModel? = null,
        private var offerBadges: List<BidAskOfferBadge>? = null,
        private var sliderDisplayOptions: SliderDisplayOptions? = null,
        private var sliderDisplay: SliderDisplay? = null
    ) {
        fun bidAskFareMetadata(bidAskFareMetadata: BidAskFareMetadata) = apply {
            this.bidAskFareMetadata = bidAskFareMetadata
        }

        private var _fareLabelBuilder: RichText.Builder? = null
        // The nested RichText builder is created once, seeded from any fareLabel already set, and
        // fareLabel is then cleared so the nested builder is the only source. Repeat calls return
        // the same instance, so edits made through it accumulate until build().
        fun fareLabelBuilder(): RichText.Builder {
            var builder = _fareLabelBuilder
            if (builder == null) {
                val fareLabel = fareLabel
                builder = if (fareLabel != null) fareLabel.toBuilder() ?: RichText.builder() else RichText.builder()
                _fareLabelBuilder = builder
                this.fareLabel = null
            }
            return builder
        }

        fun fareLabel(fareLabel: RichText) = apply {
            // Once the nested builder exists, build() prefers its result, so a label set directly
            // here would be silently lost; check throws IllegalStateException instead.
            check(_fareLabelBuilder == null) { "Cannot set fareLabel after calling fareLabelBuilder()" }
            this.fareLabel = fareLabel
        }

        fun prePromotionFareLabel(prePromotionFareLabel: RichText?) = apply {
            this.prePromotionFareLabel = prePromotionFareLabel
        }

        fun fareBadge(fareBadge: BadgeViewModel?) = apply {
            this.fareBadge = fareBadge
        }

        private var _fareButtonBuilder: ButtonViewModel.Builder? = null
        // This follows the same lazy pattern as fareLabelBuilder: it is seeded from any fareButton
        // already set, that field is cleared, and later fareButton(...) calls fail their check.
        fun fareButtonBuilder(): ButtonViewModel.Builder {
            var builder = _fareButtonBuilder
            if (builder == null) {
                val fareButton = fareButton
                builder = if (fareButton != null) fareButton.toBuilder() ?: ButtonViewModel.builder() else ButtonViewModel.builder()
                _fareButtonBuilder = builder
                this.fareButton = null
            }
            return builder
        }

        fun fareButton(fareButton: ButtonViewModel) = apply {
            check(_fareButtonBuilder == null) { "Cannot set fareButton after calling fareButtonBuilder()" }
            this.fareButton = fareButton
        }

        fun offerBadges(offerBadges: List<BidAskOfferBadge>?) = apply {
            this.offerBadges = offerBadges
        }

        fun sliderDisplayOptions(sliderDisplayOptions: SliderDisplayOptions?) = apply {
            this.sliderDisplayOptions = sliderDisplayOptions
        }

        fun sliderDisplay(sliderDisplay: SliderDisplay?) = apply {
            this.sliderDisplay = sliderDisplay
        }

        // For the label and the button, the nested builder's result wins, then the directly set
        // value, then an empty default from a fresh builder. So, unlike decode, a missing
        // fareLabel or fareButton does not fail. Only a missing bidAskFareMetadata throws, and it
        // throws NullPointerException.
        fun build(): BidAskFareAlternative {
            val _fareLabelBuilder = _fareLabelBuilder
            val fareLabel = _fareLabelBuilder?.build() ?: fareLabel ?: RichText.builder().build()
            val _fareButtonBuilder = _fareButtonBuilder
            val fareButton = _fareButtonBuilder?.build() ?: fareButton ?: ButtonViewModel.builder().build()
            // offerBadges is copied into an ImmutableList, so later changes to the caller's list
            // do not reach the message; null stays null.
            return BidAskFareAlternative(
                bidAskFareMetadata = bidAskFareMetadata ?: throw NullPointerException("bidAskFareMetadata is null!"),
                fareLabel = fareLabel,
                prePromotionFareLabel = prePromotionFareLabel,
                fareBadge = fareBadge,
                fareButton = fareButton,
                offerBadges = offerBadges?.let { ImmutableList.copyOf(it) },
                sliderDisplayOptions = sliderDisplayOptions,
                sliderDisplay = sliderDisplay
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BidAskFareAlternative> = object : ProtoAdapter<BidAskFareAlternative>(
            FieldEncoding.LENGTH_DELIMITED,
            BidAskFareAlternative::class
        ) {
            // Wire's encodedSizeWithTag gives 0 for a null value, so absent optional fields add
            // nothing. The repeated adapter sums one tagged entry per badge, and the raw unknown
            // bytes are added last. This sum must match what encode writes.
            override fun encodedSize(value: BidAskFareAlternative): Int = BidAskFareMetadata.ADAPTER.encodedSizeWithTag(1, value.bidAskFareMetadata) +
                RichText.ADAPTER.encodedSizeWithTag(2, value.fareLabel) +
                RichText.ADAPTER.encodedSizeWithTag(3, value.prePromotionFareLabel) +
                BadgeViewModel.ADAPTER.encodedSizeWithTag(4, value.fareBadge) +
                ButtonViewModel.ADAPTER.encodedSizeWithTag(5, value.fareButton) +
                BidAskOfferBadge.ADAPTER.asRepeated().encodedSizeWithTag(6, value.offerBadges) +
                SliderDisplayOptions.ADAPTER.encodedSizeWithTag(7, value.sliderDisplayOptions) +
                SliderDisplay.ADAPTER.encodedSizeWithTag(8, value.sliderDisplay) +
                value.unknownItems.size

            // Null optional fields are skipped by encodeWithTag, and each badge becomes its own
            // tag-6 entry. The unknown bytes are appended verbatim, so re-encoding a decoded value
            // keeps the fields this class does not model.
            override fun encode(writer: ProtoWriter, value: BidAskFareAlternative) {
                BidAskFareMetadata.ADAPTER.encodeWithTag(writer, 1, value.bidAskFareMetadata)
                RichText.ADAPTER.encodeWithTag(writer, 2, value.fareLabel)
                RichText.ADAPTER.encodeWithTag(writer, 3, value.prePromotionFareLabel)
                BadgeViewModel.ADAPTER.encodeWithTag(writer, 4, value.fareBadge)
                ButtonViewModel.ADAPTER.encodeWithTag(writer, 5, value.fareButton)
                BidAskOfferBadge.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.offerBadges)
                SliderDisplayOptions.ADAPTER.encodeWithTag(writer, 7, value.sliderDisplayOptions)
                SliderDisplay.ADAPTER.encodeWithTag(writer, 8, value.sliderDisplay)
                writer.writeBytes(value.unknownItems)
            }

            // nextTag returns -1 at the end of this message. If a singular tag appears more than
            // once, the last occurrence wins because each one overwrites the local. Unrecognized
            // tags are passed to readUnknownField so they are captured rather than lost.
            override fun decode(reader: ProtoReader): BidAskFareAlternative {
                // The list starts empty rather than null, so a decoded value always has a non-null
                // offerBadges, which is empty when tag 6 never appears.
                val offerBadges = mutableListOf<BidAskOfferBadge>()
                val token = reader.beginMessage()
                var bidAskFareMetadata: BidAskFareMetadata? = null
                var fareLabel: RichText? = null
                var prePromotionFareLabel: RichText? = null
                var fareBadge: BadgeViewModel? = null
                var fareButton: ButtonViewModel? = null
                var sliderDisplayOptions: SliderDisplayOptions? = null
                var sliderDisplay: SliderDisplay? = null
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        1 -> bidAskFareMetadata = BidAskFareMetadata.ADAPTER.decode(reader)
                        2 -> fareLabel = RichText.ADAPTER.decode(reader)
                        3 -> prePromotionFareLabel = RichText.ADAPTER.decode(reader)
                        4 -> fareBadge = BadgeViewModel.ADAPTER.decode(reader)
                        5 -> fareButton = ButtonViewModel.ADAPTER.decode(reader)
                        // Each tag-6 occurrence appends one badge, so badges keep their order on
                        // the wire.
                        6 -> offerBadges.add(BidAskOfferBadge.ADAPTER.decode(reader))
                        7 -> sliderDisplayOptions = SliderDisplayOptions.ADAPTER.decode(reader)
                        8 -> sliderDisplay = SliderDisplay.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The token from beginMessage must be handed back here. The result holds the bytes
                // of every unrecognized field read in the loop.
                val unknownItems = reader.endMessageAndGetUnknownFields(token)

                // missingRequiredFields builds the exception that names the absent field. For
                // example, input that carries only tags 1 and 2 fails with an error naming
                // fareButton.
                return BidAskFareAlternative(
                    bidAskFareMetadata = bidAskFareMetadata ?: throw missingRequiredFields(bidAskFareMetadata, "bidAskFareMetadata"),
                    fareLabel = fareLabel ?: throw missingRequiredFields(fareLabel, "fareLabel"),
                    prePromotionFareLabel = prePromotionFareLabel,
                    fareBadge = fareBadge,
                    fareButton = fareButton ?: throw missingRequiredFields(fareButton, "fareButton"),
                    offerBadges = ImmutableList.copyOf(offerBadges),
                    sliderDisplayOptions = sliderDisplayOptions,
                    sliderDisplay = sliderDisplay,
                    unknownItems = unknownItems
                )
            }

            // The redacted copy runs nested messages through their own adapters and leaves null
            // optionals null. offerBadges always becomes a non-null list, empty when it was null,
            // and unknownItems is dropped. sliderDisplayOptions is carried over unchanged by copy.
            override fun redact(value: BidAskFareAlternative): BidAskFareAlternative = value.copy(
                bidAskFareMetadata = BidAskFareMetadata.ADAPTER.redact(value.bidAskFareMetadata),
                fareLabel = RichText.ADAPTER.redact(value.fareLabel),
                prePromotionFareLabel = value.prePromotionFareLabel?.let { RichText.ADAPTER.redact(it) },
                fareBadge = value.fareBadge?.let { BadgeViewModel.ADAPTER.redact(it) },
                fareButton = ButtonViewModel.ADAPTER.redact(value.fareButton),
                offerBadges = ImmutableList.copyOf(value.offerBadges?.let { it.redactElements(BidAskOfferBadge.ADAPTER) }.orEmpty()),
                sliderDisplay = value.sliderDisplay?.let { SliderDisplay.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY
            )
        }

        /**
         * The builder starts empty, so build() throws NullPointerException unless
         * bidAskFareMetadata is set first.
         */
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * The builder is seeded from a random stub, so every required field is already present and
         * build() succeeds without further setters.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Required fields get nested stubs, and each optional field comes from a RandomUtil helper
         * with a nullable result. Values vary from call to call, so tests should not depend on any
         * particular field content.
         */
        @JvmStatic
        fun stub(): BidAskFareAlternative = BidAskFareAlternative(
            bidAskFareMetadata = BidAskFareMetadata.stub(),
            fareLabel = RichText.stub(),
            prePromotionFareLabel = RandomUtil.nullableOf(RichText.Companion::stub),
            fareBadge = RandomUtil.nullableOf(BadgeViewModel.Companion::stub),
            fareButton = ButtonViewModel.stub(),
            offerBadges = RandomUtil.nullableRandomListOf(BidAskOfferBadge.Companion::stub)?.let { ImmutableList.copyOf(it) },
            sliderDisplayOptions = RandomUtil.nullableRandomMemberOf(SliderDisplayOptions::class.java),
            sliderDisplay = RandomUtil.nullableOf(SliderDisplay.Companion::stub)
        )
    }
}
