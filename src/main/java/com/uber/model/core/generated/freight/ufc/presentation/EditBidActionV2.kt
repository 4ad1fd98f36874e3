/*
 * Defines a serializable bid-editing action and a mutable Builder that assembles it. Required
 * fields are offerBidProduct, lanePreferencesCards and lanePreferences; the rest may be null or
 * have defaults. lanePreferences can be set whole or edited through a lazily created nested
 * builder, but not both. toBuilder and the companion's stub feed existing or randomized values
 * back into the Builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.truckrec.offer.SubmissionChannel
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(EditBidActionV2_GsonTypeAdapter::class)
data class EditBidActionV2(
    @get:JvmName("offerBidProduct") val offerBidProduct: Product,
    @get:JvmName("lanePreferencesCards") val lanePreferencesCards: ImmutableList<LanePreferencesCard>,
    @get:JvmName("bidEntryCards") val bidEntryCards: ImmutableList<BidEntryCard>? = null,
    @get:JvmName("lanePreferences") val lanePreferences: LaneOfferBidPreference,
    @get:JvmName("submissionChannel") val submissionChannel: SubmissionChannel = SubmissionChannel.UNKNOWN,
    @get:JvmName("carrierLaneProduct") val carrierLaneProduct: Product? = null,
    @get:JvmName("actionDisabled") val actionDisabled: Boolean? = null
) {
    fun toBuilder(): Builder = Builder(
        offerBidProduct = offerBidProduct,
        lanePreferencesCards = lanePreferencesCards,
        bidEntryCards = bidEntryCards,
        lanePreferences = lanePreferences,
        submissionChannel = submissionChannel,
        carrierLaneProduct = carrierLaneProduct,
        actionDisabled = actionDisabled
    )

    /**
     * Every field is nullable here so values can be set in any order; required ones are checked
     * only in build().
     */
    open class Builder(
        private var offerBidProduct: Product? = null,
        private var lanePreferencesCards: List<LanePreferencesCard>? = null,
        private var bidEntryCards: List<BidEntryCard>? = null,
        private var lanePreferences: LaneOfferBidPreference? = null,
        private var submissionChannel: SubmissionChannel? = SubmissionChannel.UNKNOWN,
        private var carrierLaneProduct: Product? = null,
        private var actionDisabled: Boolean? = null
    ) {
        // Once this nested builder exists, it owns lanePreferences. The plain field is cleared and
        // later direct sets are refused.
        private var _lanePreferencesBuilder: LaneOfferBidPreference.Builder? = null

        open fun offerBidProduct(offerBidProduct: Product) = apply { this.offerBidProduct = offerBidProduct }
        open fun lanePreferencesCards(lanePreferencesCards: List<LanePreferencesCard>) = apply { this.lanePreferencesCards = lanePreferencesCards }
        open fun bidEntryCards(bidEntryCards: List<BidEntryCard>?) = apply { this.bidEntryCards = bidEntryCards }
        // Returns the same nested builder on every call. On the first call it starts from the
        // lanePreferences already set (for example from toBuilder) or from an empty builder, then
        // nulls the field so build() reads only the builder.
        open fun lanePreferencesBuilder() = _lanePreferencesBuilder
                ?: (lanePreferences?.toBuilder() ?: LaneOfferBidPreference.builder()).also {
                    _lanePreferencesBuilder = it
                    lanePreferences = null
                }
        open fun lanePreferences(lanePreferences: LaneOfferBidPreference): Builder {
            // Setting the value directly after the nested builder exists would be silently ignored
            // by build(), so this fails fast with IllegalStateException.
            check(_lanePreferencesBuilder == null) {
                "Cannot set lanePreferences after calling lanePreferencesBuilder()"
            }
            this.lanePreferences = lanePreferences
            return this
        }
        open fun submissionChannel(submissionChannel: SubmissionChannel) = apply { this.submissionChannel = submissionChannel }
        open fun carrierLaneProduct(carrierLaneProduct: Product?) = apply { this.carrierLaneProduct = carrierLaneProduct }
        open fun actionDisabled(actionDisabled: Boolean?) = apply { this.actionDisabled = actionDisabled }
        open fun build(): EditBidActionV2 {
            // Precedence is the nested builder's result, then a directly set value, then an empty
            // default. lanePreferences therefore never throws, unlike the other required fields.
            val lanePreferences = _lanePreferencesBuilder?.build()
                    ?: lanePreferences
                    ?: LaneOfferBidPreference.builder().build()
            // Missing offerBidProduct or lanePreferencesCards throws NullPointerException.
            // submissionChannel throws only if null was passed to the constructor. Lists are
            // copied into ImmutableList, so later edits to the caller's list do not reach the
            // result.
            return EditBidActionV2(
                offerBidProduct = offerBidProduct ?: throw NullPointerException("offerBidProduct is null!"),
                lanePreferencesCards = lanePreferencesCards?.let { ImmutableList.copyOf(it) }
                        ?: throw NullPointerException("lanePreferencesCards is null!"),
                bidEntryCards = bidEntryCards?.let { ImmutableList.copyOf(it) },
                lanePreferences = lanePreferences,
                submissionChannel = submissionChannel ?: throw NullPointerException("submissionChannel is null!"),
                carrierLaneProduct = carrierLaneProduct,
                actionDisabled = actionDisabled
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic
        fun stub() = EditBidActionV2(
            offerBidProduct = Product.stub(),
            lanePreferencesCards = ImmutableList.copyOf(RandomUtil.randomListOf { LanePreferencesCard.stub() }),
            bidEntryCards = RandomUtil.nullableRandomListOf { BidEntryCard.stub() }?.let { ImmutableList.copyOf(it) },
            lanePreferences = LaneOfferBidPreference.stub(),
            submissionChannel = RandomUtil.randomMemberOf(SubmissionChannel::class.java),
            carrierLaneProduct = RandomUtil.nullableOf { Product.stub() },
            actionDisabled = RandomUtil.nullableRandomBoolean()
        )
    }
}
