/*
 * Carries three optional strings for a price adjustment as an immutable value. A mutable Builder
 * collects them through chainable setters, and build turns them into a new instance. toBuilder
 * copies the current fields back into a fresh Builder.
 */
package com.uber.model.core.generated.rtapi.models.order_feed

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PriceAdjustmentPayload_GsonTypeAdapter::class)
data class PriceAdjustmentPayload(
    @get:JvmName("priceAdjustmentReason")
    val priceAdjustmentReason: String? = null,
    @get:JvmName("priceAdjustmentAmount")
    val priceAdjustmentAmount: String? = null,
    @get:JvmName("feedNoticeText")
    val feedNoticeText: String? = null
) {
    /**
     * Builder for [PriceAdjustmentPayload].
     */
    open class Builder(
        private var priceAdjustmentReason: String? = null,
        private var priceAdjustmentAmount: String? = null,
        private var feedNoticeText: String? = null
    ) {
        open fun priceAdjustmentReason(priceAdjustmentReason: String?) = apply { this.priceAdjustmentReason = priceAdjustmentReason }
        open fun priceAdjustmentAmount(priceAdjustmentAmount: String?) = apply { this.priceAdjustmentAmount = priceAdjustmentAmount }
        open fun feedNoticeText(feedNoticeText: String?) = apply { this.feedNoticeText = feedNoticeText }
        /**
         * The arguments are positional and all share the type String?, so a reordered constructor
         * would swap values without a compile error.
         */
        open fun build(): PriceAdjustmentPayload = PriceAdjustmentPayload(priceAdjustmentReason, priceAdjustmentAmount, feedNoticeText)
    }

    fun toBuilder(): Builder = Builder(priceAdjustmentReason, priceAdjustmentAmount, feedNoticeText)

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic
        fun stub() = PriceAdjustmentPayload(
            priceAdjustmentReason = RandomUtil.nullableRandomString(),
            priceAdjustmentAmount = RandomUtil.nullableRandomString(),
            feedNoticeText = RandomUtil.nullableRandomString()
        )
    }
}
