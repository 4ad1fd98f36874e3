/*
 * Holds seven optional display values for an offer summary card as an immutable data class, which
 * is serialized through the Gson adapter named in its annotation. To change a card, call
 * toBuilder, which copies every field into a mutable Builder, then chain its setters and call
 * build to get a new card. The companion gives an empty builder, a randomized stub and a builder
 * seeded from such a stub. No field is required, so building never rejects a missing value.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Fields required for populating the offer summary card UI
 */
@GsonSerializable(OfferSummaryCard_GsonTypeAdapter::class)
data class OfferSummaryCard(
    @get:JvmName("price")
    val price: JobCardPrice? = null,
    @get:JvmName("numberOfSegmentsText")
    val numberOfSegmentsText: String? = null,
    @get:JvmName("message")
    val message: String? = null,
    @get:JvmName("buttonText")
    val buttonText: String? = null,
    @get:JvmName("learnMoreAction")
    val learnMoreAction: OfferSummaryCardAction? = null,
    @get:JvmName("indicator")
    val indicator: Indicator? = null,
    @get:JvmName("assetTextInfo")
    val assetTextInfo: AssetTextInfo? = null
) {
    /**
     * Copies each current property into a new Builder, so an altered copy can be produced while
     * this instance stays unchanged.
     */
    fun toBuilder(): Builder = Builder(
        price = price,
        numberOfSegmentsText = numberOfSegmentsText,
        message = message,
        buttonText = buttonText,
        learnMoreAction = learnMoreAction,
        indicator = indicator,
        assetTextInfo = assetTextInfo
    )

    /**
     * Setters accept null and return the same builder through apply, so calls chain; the class and
     * its members are open, so subclasses can override them.
     */
    open class Builder(
        private var price: JobCardPrice? = null,
        private var numberOfSegmentsText: String? = null,
        private var message: String? = null,
        private var buttonText: String? = null,
        private var learnMoreAction: OfferSummaryCardAction? = null,
        private var indicator: Indicator? = null,
        private var assetTextInfo: AssetTextInfo? = null
    ) {
        open fun price(price: JobCardPrice?): Builder = apply { this.price = price }
        open fun numberOfSegmentsText(numberOfSegmentsText: String?): Builder = apply { this.numberOfSegmentsText = numberOfSegmentsText }
        open fun message(message: String?): Builder = apply { this.message = message }
        open fun buttonText(buttonText: String?): Builder = apply { this.buttonText = buttonText }
        open fun learnMoreAction(learnMoreAction: OfferSummaryCardAction?): Builder = apply { this.learnMoreAction = learnMoreAction }
        open fun indicator(indicator: Indicator?): Builder = apply { this.indicator = indicator }
        open fun assetTextInfo(assetTextInfo: AssetTextInfo?): Builder = apply { this.assetTextInfo = assetTextInfo }
        // Passes the stored values through without checks, so a builder from builder() with no
        // setters called yields a card equal to OfferSummaryCard() with all seven fields null.
        open fun build(): OfferSummaryCard = OfferSummaryCard(
                price = price,
                numberOfSegmentsText = numberOfSegmentsText,
                message = message,
                buttonText = buttonText,
                learnMoreAction = learnMoreAction,
                indicator = indicator,
                assetTextInfo = assetTextInfo
                )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        /**
         * Runs stub and then toBuilder, so the starting values differ from call to call rather
         * than being fixed defaults.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        
        /**
         * Nested values come from each type's own stub method and strings from RandomUtil, each
         * wrapped in a RandomUtil nullable helper.
         */
        @JvmStatic
        fun stub(): OfferSummaryCard = OfferSummaryCard(
            price = RandomUtil.nullableOf { JobCardPrice.stub() },
            numberOfSegmentsText = RandomUtil.nullableRandomString(),
            message = RandomUtil.nullableRandomString(),
            buttonText = RandomUtil.nullableRandomString(),
            learnMoreAction = RandomUtil.nullableOf { OfferSummaryCardAction.stub() },
            indicator = RandomUtil.nullableOf { Indicator.stub() },
            assetTextInfo = RandomUtil.nullableOf { AssetTextInfo.stub() }
        )
    }
}
