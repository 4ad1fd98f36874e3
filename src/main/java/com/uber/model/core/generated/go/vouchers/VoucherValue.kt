/*
 * Reports how far a voucher has been used: orders used and left, credit used and left in the
 * campaign currency and in USD, the currency code and a fully-used flag, all nullable. Instances
 * are immutable. toBuilder() copies every field into a Builder whose setters each change one
 * field, and build() makes a new object. No field is tied to another, so isFullyUsed is stored as
 * given and is not worked out from ordersRemaining or the credit values. stub() and
 * builderWithDefaults() fill all seven fields through RandomUtil.
 */
package com.uber.model.core.generated.go.vouchers

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(VoucherValue_GsonTypeAdapter::class)
data class VoucherValue(
    @get:JvmName("ordersUsed") val ordersUsed: Int? = null,
    @get:JvmName("ordersRemaining") val ordersRemaining: Int? = null,
    @get:JvmName("creditUsedInCampaignCurrency") val creditUsedInCampaignCurrency: Double? = null,
    @get:JvmName("creditRemainingInCampaignCurrency") val creditRemainingInCampaignCurrency: Double? = null,
    @get:JvmName("creditRemainingUSD") val creditRemainingUSD: Double? = null,
    @get:JvmName("campaignCurrencyCode") val campaignCurrencyCode: String? = null,
    @get:JvmName("isFullyUsed") val isFullyUsed: Boolean? = null
) {
    fun toBuilder() = Builder(
        ordersUsed = ordersUsed,
        ordersRemaining = ordersRemaining,
        creditUsedInCampaignCurrency = creditUsedInCampaignCurrency,
        creditRemainingInCampaignCurrency = creditRemainingInCampaignCurrency,
        creditRemainingUSD = creditRemainingUSD,
        campaignCurrencyCode = campaignCurrencyCode,
        isFullyUsed = isFullyUsed
    )

    /**
     * Starts from the values passed in, so builder() gives all nulls and toBuilder() gives a copy
     * of one instance.
     */
    class Builder(
        private var ordersUsed: Int? = null,
        private var ordersRemaining: Int? = null,
        private var creditUsedInCampaignCurrency: Double? = null,
        private var creditRemainingInCampaignCurrency: Double? = null,
        private var creditRemainingUSD: Double? = null,
        private var campaignCurrencyCode: String? = null,
        private var isFullyUsed: Boolean? = null
    ) {
        fun ordersUsed(ordersUsed: Int?) = apply { this.ordersUsed = ordersUsed }
        fun ordersRemaining(ordersRemaining: Int?) = apply { this.ordersRemaining = ordersRemaining }
        fun creditUsedInCampaignCurrency(creditUsedInCampaignCurrency: Double?) = apply { this.creditUsedInCampaignCurrency = creditUsedInCampaignCurrency }
        fun creditRemainingInCampaignCurrency(creditRemainingInCampaignCurrency: Double?) = apply { this.creditRemainingInCampaignCurrency = creditRemainingInCampaignCurrency }
        fun creditRemainingUSD(creditRemainingUSD: Double?) = apply { this.creditRemainingUSD = creditRemainingUSD }
        fun campaignCurrencyCode(campaignCurrencyCode: String?) = apply { this.campaignCurrencyCode = campaignCurrencyCode }
        fun isFullyUsed(isFullyUsed: Boolean?) = apply { this.isFullyUsed = isFullyUsed }
        // For example, builder().ordersUsed(2).ordersRemaining(3).build() yields ordersUsed 2,
        // ordersRemaining 3 and the other five fields null.
        fun build() = VoucherValue(
            ordersUsed = ordersUsed,
            ordersRemaining = ordersRemaining,
            creditUsedInCampaignCurrency = creditUsedInCampaignCurrency,
            creditRemainingInCampaignCurrency = creditRemainingInCampaignCurrency,
            creditRemainingUSD = creditRemainingUSD,
            campaignCurrencyCode = campaignCurrencyCode,
            isFullyUsed = isFullyUsed
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each field comes from its own RandomUtil call, so stub values are not tied to each
         * other, and ordersRemaining need not agree with isFullyUsed.
         */
        @JvmStatic
        fun stub() = VoucherValue(
            ordersUsed = RandomUtil.nullableRandomInt(),
            ordersRemaining = RandomUtil.nullableRandomInt(),
            creditUsedInCampaignCurrency = RandomUtil.nullableRandomDouble(),
            creditRemainingInCampaignCurrency = RandomUtil.nullableRandomDouble(),
            creditRemainingUSD = RandomUtil.nullableRandomDouble(),
            campaignCurrencyCode = RandomUtil.nullableRandomString(),
            isFullyUsed = RandomUtil.nullableRandomBoolean()
        )
    }
}
