/*
 * Describes a bid-placing action as an immutable value and lets callers assemble it step by step.
 * A Builder keeps nullable, mutable copies of every field. It starts empty from builder(), filled
 * from an instance via toBuilder(), or filled with random stub data via builderWithDefaults().
 * build() checks the required fields, copies the lists into ImmutableList and chooses
 * defaultLanePreferences from the nested builder, then the plain value, then a fresh default. Once
 * defaultLanePreferencesBuilder() has been called, setting defaultLanePreferences directly throws.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.truckrec.offer.SubmissionChannel
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(PlaceBidActionV2_GsonTypeAdapter::class)
data class PlaceBidActionV2
    constructor(
            @get:JvmName("carrierLaneProduct") val carrierLaneProduct: Product,
            @get:JvmName("lanePreferencesCards") val lanePreferencesCards: ImmutableList<LanePreferencesCard>,
            @get:JvmName("bidEntryCards") val bidEntryCards: ImmutableList<BidEntryCard>,
            @get:JvmName("defaultLanePreferences") val defaultLanePreferences: LaneOfferBidPreference,
            @get:JvmName("submissionChannel") val submissionChannel: SubmissionChannel = SubmissionChannel.UNKNOWN,
            @get:JvmName("actionDisabled") val actionDisabled: Boolean? = null
) {

    // Hands every current value to a new Builder, so a caller can change a few fields and build a
    // new instance.
    fun toBuilder(): Builder = Builder(carrierLaneProduct, lanePreferencesCards, bidEntryCards, defaultLanePreferences,
            submissionChannel, actionDisabled)

    open class Builder
    // Every parameter may be null here, but build() throws for a null carrierLaneProduct,
    // lanePreferencesCards, bidEntryCards or submissionChannel.
    constructor(
            private var carrierLaneProduct: Product? = null,
            private var lanePreferencesCards: List<LanePreferencesCard>? = null,
            private var bidEntryCards: List<BidEntryCard>? = null,
            private var defaultLanePreferences: LaneOfferBidPreference? = null,
            private var submissionChannel: SubmissionChannel? = SubmissionChannel.UNKNOWN,
            private var actionDisabled: Boolean? = null
    ) {
        // Stays null until defaultLanePreferencesBuilder() is first called. After that, build()
        // takes defaultLanePreferences from this builder and the plain setter is refused.
        private var _defaultLanePreferencesBuilder: LaneOfferBidPreference.Builder? = null

        open fun carrierLaneProduct(carrierLaneProduct: Product) = apply {
            this.carrierLaneProduct = carrierLaneProduct
        }

        open fun lanePreferencesCards(lanePreferencesCards: List<LanePreferencesCard>) = apply {
            this.lanePreferencesCards = lanePreferencesCards
        }

        open fun bidEntryCards(bidEntryCards: List<BidEntryCard>) = apply {
            this.bidEntryCards = bidEntryCards
        }

        // On the first call, this turns any value already set into a builder and clears the plain
        // field, so the value is kept in only one place. Later calls return the same builder, so
        // edits made through it add up.
        open fun defaultLanePreferencesBuilder(): LaneOfferBidPreference.Builder {
            var builder = _defaultLanePreferencesBuilder
            if (builder == null) {
                builder = defaultLanePreferences?.let {
                    this.defaultLanePreferences = null
                    it.toBuilder() ?: LaneOfferBidPreference.builder()
                } ?: LaneOfferBidPreference.builder()
                _defaultLanePreferencesBuilder = builder
            }

            return builder
        }

        // Throws once the nested builder has been handed out, because build() would otherwise
        // ignore the value set here without any error.
        open fun defaultLanePreferences(defaultLanePreferences: LaneOfferBidPreference) = apply {
            _defaultLanePreferencesBuilder?.let {
                throw IllegalStateException("Cannot set defaultLanePreferences after calling defaultLanePreferencesBuilder()")
            }
            this.defaultLanePreferences = defaultLanePreferences
        }

        open fun submissionChannel(submissionChannel: SubmissionChannel) = apply {
            this.submissionChannel = submissionChannel
        }

        open fun actionDisabled(actionDisabled: Boolean?) = apply { this.actionDisabled = actionDisabled }

        // Lists are copied here, so later changes to the caller's list do not reach the built
        // instance. defaultLanePreferences never causes a throw, and actionDisabled may stay null.
        open fun build(): PlaceBidActionV2 {
            // The nested builder, if one was handed out, wins over the plain value.
            val defaultLanePreferences = _defaultLanePreferencesBuilder?.build()
                    ?: this.defaultLanePreferences ?: LaneOfferBidPreference.builder().build()
            return PlaceBidActionV2(
                    carrierLaneProduct = carrierLaneProduct ?: throw NullPointerException("carrierLaneProduct is null!"),
                    lanePreferencesCards = lanePreferencesCards?.let { ImmutableList.copyOf(it) }
                            ?: throw NullPointerException("lanePreferencesCards is null!"),
                    bidEntryCards = bidEntryCards?.let { ImmutableList.copyOf(it) }
                            ?: throw NullPointerException("bidEntryCards is null!"),
                    defaultLanePreferences = defaultLanePreferences,
                    submissionChannel = submissionChannel ?: throw NullPointerException("submissionChannel is null!"),
                    actionDisabled = actionDisabled
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * The builder comes with every field filled from stub(), so build() succeeds without
         * calling any setter.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * The lists, the enum member and the nullable boolean are drawn at random, so two calls
         * can return different instances.
         */
        @JvmStatic
        fun stub(): PlaceBidActionV2 = PlaceBidActionV2(
                carrierLaneProduct = Product.stub(),
                lanePreferencesCards = ImmutableList.copyOf(RandomUtil.randomListOf(LanePreferencesCard.Companion::stub)),
                bidEntryCards = ImmutableList.copyOf(RandomUtil.randomListOf(BidEntryCard.Companion::stub)),
                defaultLanePreferences = LaneOfferBidPreference.stub(),
                submissionChannel = RandomUtil.randomMemberOf(SubmissionChannel::class.java),
                actionDisabled = RandomUtil.nullableRandomBoolean()
        )
    }
}
