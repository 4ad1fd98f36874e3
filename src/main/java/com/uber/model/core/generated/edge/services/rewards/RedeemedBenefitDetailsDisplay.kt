/*
 * Holds the display data for a redeemed benefit's details: an optional title, content, promo code
 * and call to action. Instances are made directly, through the mutable Builder, or with random
 * values through builderWithDefaults and stub, and the annotation names the Gson adapter used for
 * serialization.
 */
package com.uber.model.core.generated.edge.services.rewards

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.services.rewards.models.RewardsAction
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RedeemedBenefitDetailsDisplay_GsonTypeAdapter::class)
data class RedeemedBenefitDetailsDisplay(
        @get:JvmName("title") val title: String? = null,
        @get:JvmName("content") val content: String? = null,
        @get:JvmName("promoCode") val promoCode: PromoCode? = null,
        @get:JvmName("cta") val cta: RewardsAction? = null) {
    /**
     * Starts a new builder from this instance's four values; changing the builder leaves this
     * instance unchanged.
     */
    fun toBuilder(): Builder = Builder(title, content, promoCode, cta)

    open class Builder(private var title: String? = null,
                  private var content: String? = null,
                  private var promoCode: PromoCode? = null,
                  private var cta: RewardsAction? = null) {
        // Each setter changes one field and returns the same builder so calls can chain; passing
        // null clears that field.
        open fun title(title: String?): Builder = apply { this.title = title }
        open fun content(content: String?): Builder = apply { this.content = content }
        open fun promoCode(promoCode: PromoCode?): Builder = apply { this.promoCode = promoCode }
        open fun cta(cta: RewardsAction?): Builder = apply { this.cta = cta }
        // Makes a new instance from the builder's current values.
        open fun build(): RedeemedBenefitDetailsDisplay = RedeemedBenefitDetailsDisplay(title, content, promoCode, cta)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Each field is filled on its own, either null or random, and nested models come from
         * their own stubs.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
                .title(RandomUtil.nullableRandomString())
                .content(RandomUtil.nullableRandomString())
                .promoCode(RandomUtil.nullableOf { PromoCode.stub() })
                .cta(RandomUtil.nullableOf { RewardsAction.stub() })

        @JvmStatic
        fun stub(): RedeemedBenefitDetailsDisplay = builderWithDefaults().build()
    }
}
