/*
 * Holds the nine optional fields of a price summary card, each nullable and defaulting to null,
 * and is serialized by the Gson adapter named in its annotation. The nested Builder gathers values
 * through chained setters, and build() passes them to the constructor. toBuilder() goes the other
 * way, copying a card's values into a new Builder. stub() fills every field with random or null
 * values, and builderWithDefaults() chains stub() into toBuilder().
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PriceSummaryCard_GsonTypeAdapter::class)
data class PriceSummaryCard(
    @get:JvmName("price") val price: JobCardPrice? = null,
    @get:JvmName("waypointTypesInfo") val waypointTypesInfo: String? = null,
    @get:JvmName("seeEarningsText") val seeEarningsText: String? = null,
    @get:JvmName("indicator") val indicator: Indicator? = null,
    @get:JvmName("description") val description: String? = null,
    @get:JvmName("initialPrice") val initialPrice: JobCardPrice? = null,
    @get:JvmName("learnMoreAction") val learnMoreAction: LearnMoreAction? = null,
    @get:JvmName("jobUUID") val jobUUID: UUID? = null,
    @get:JvmName("product") val product: Product? = null
) {

    /**
     * The constructor parameters follow the data class's order, because toBuilder() and build()
     * pass values by position.
     */
    class Builder(
            private var price: JobCardPrice? = null,
            private var waypointTypesInfo: String? = null,
            private var seeEarningsText: String? = null,
            private var indicator: Indicator? = null,
            private var description: String? = null,
            private var initialPrice: JobCardPrice? = null,
            private var learnMoreAction: LearnMoreAction? = null,
            private var jobUUID: UUID? = null,
            private var product: Product? = null
    ) {

        /**
         * Each setter returns this same Builder through apply so calls can chain; passing null
         * clears the field.
         */
        fun price(price: JobCardPrice?) = apply { this.price = price }
        fun waypointTypesInfo(waypointTypesInfo: String?) = apply { this.waypointTypesInfo = waypointTypesInfo }
        fun seeEarningsText(seeEarningsText: String?) = apply { this.seeEarningsText = seeEarningsText }
        fun indicator(indicator: Indicator?) = apply { this.indicator = indicator }
        fun description(description: String?) = apply { this.description = description }
        fun initialPrice(initialPrice: JobCardPrice?) = apply { this.initialPrice = initialPrice }
        fun learnMoreAction(learnMoreAction: LearnMoreAction?) = apply { this.learnMoreAction = learnMoreAction }
        fun jobUUID(jobUUID: UUID?) = apply { this.jobUUID = jobUUID }
        fun product(product: Product?) = apply { this.product = product }
        fun build(): PriceSummaryCard {
            // Arguments are positional. price and initialPrice share a type, as do the four String
            // fields, so swapping two of them would still compile but put values in the wrong
            // fields.
            return PriceSummaryCard(
            price,
            waypointTypesInfo,
            seeEarningsText,
            indicator,
            description,
            initialPrice,
            learnMoreAction,
            jobUUID,
            product
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Fields the caller never sets keep the stub's random or null values.
            return stub().toBuilder()
        }
        @JvmStatic
        fun stub(): PriceSummaryCard {
            // RandomUtil picks each field on its own, either null or a random value; jobUUID is
            // wrapped into the UUID type through UUID.wrap.
            return PriceSummaryCard(
            price = RandomUtil.nullableOf { JobCardPrice.stub() },
            waypointTypesInfo = RandomUtil.nullableRandomString(),
            seeEarningsText = RandomUtil.nullableRandomString(),
            indicator = RandomUtil.nullableOf { com.uber.model.core.generated.freight.ufc.presentation.Indicator.stub() },
            description = RandomUtil.nullableRandomString(),
            initialPrice = RandomUtil.nullableOf { JobCardPrice.stub() },
            learnMoreAction = RandomUtil.nullableOf { LearnMoreAction.stub() },
            jobUUID = RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) },
            product = RandomUtil.nullableOf { Product.stub() }
            )
        }
    }
    /**
     * The card itself never changes; a Builder made here yields a new instance.
     */
    fun toBuilder() = Builder(
            price,
            waypointTypesInfo,
            seeEarningsText,
            indicator,
            description,
            initialPrice,
            learnMoreAction,
            jobUUID,
            product
    )

}
