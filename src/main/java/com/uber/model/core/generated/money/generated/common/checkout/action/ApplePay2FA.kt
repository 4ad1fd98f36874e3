/*
 * Holds the optional fields of an ApplePay2FA checkout action as an immutable model, with a
 * Builder for making changed copies. toBuilder copies every property into a mutable Builder. The
 * Builder's setters return the builder itself so calls chain, and build turns the values back into
 * a new instance. The model exposes summaryItems as an ImmutableList while the Builder takes any
 * List, so build copies the list on the way out. The companion's stub fills each field through
 * RandomUtil, and builderWithDefaults starts a builder from such a stub.
 */
package com.uber.model.core.generated.money.generated.common.checkout.action

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.data.schemas.money.CurrencyAmount
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

/**
 * Every property defaults to null, so a constructor call with no arguments gives an instance whose
 * fields are all null.
 */
@GsonSerializable(ApplePay2FA_GsonTypeAdapter::class)
data class ApplePay2FA(
    @get:JvmName("currencyAmount") val currencyAmount: CurrencyAmount? = null,
    @get:JvmName("countryISO2") val countryISO2: String? = null,
    @get:JvmName("summaryItems") val summaryItems: ImmutableList<ApplePay2FASummaryItem>? = null,
    @get:JvmName("businessName") val businessName: String? = null,
    @get:JvmName("shouldCollectBundleData") val shouldCollectBundleData: Boolean? = null,
    @get:JvmName("preAuthorisedPaymentData") val preAuthorisedPaymentData: ApplePay2FAPreAuthorisedPaymentData? = null
) {
    /**
     * Copies each property into a new Builder, and edits made on that builder leave this instance
     * unchanged.
     */
    fun toBuilder() = Builder(
        currencyAmount = currencyAmount,
        countryISO2 = countryISO2,
        summaryItems = summaryItems,
        businessName = businessName,
        shouldCollectBundleData = shouldCollectBundleData,
        preAuthorisedPaymentData = preAuthorisedPaymentData
    )

    /**
     * Mutable twin of the model with the same six nullable fields; summaryItems is a plain List
     * here, so callers may pass a mutable list.
     */
    class Builder(
        private var currencyAmount: CurrencyAmount? = null,
        private var countryISO2: String? = null,
        private var summaryItems: List<ApplePay2FASummaryItem>? = null,
        private var businessName: String? = null,
        private var shouldCollectBundleData: Boolean? = null,
        private var preAuthorisedPaymentData: ApplePay2FAPreAuthorisedPaymentData? = null
    ) {
        // Each setter assigns one field and returns this builder through apply, so calls chain, as
        // in builder().businessName(x).countryISO2(y).build(); passing null clears the field.
        fun currencyAmount(currencyAmount: CurrencyAmount?) = apply { this.currencyAmount = currencyAmount }
        fun countryISO2(countryISO2: String?) = apply { this.countryISO2 = countryISO2 }
        fun summaryItems(summaryItems: List<ApplePay2FASummaryItem>?) = apply { this.summaryItems = summaryItems }
        fun businessName(businessName: String?) = apply { this.businessName = businessName }
        fun shouldCollectBundleData(shouldCollectBundleData: Boolean?) = apply { this.shouldCollectBundleData = shouldCollectBundleData }
        fun preAuthorisedPaymentData(preAuthorisedPaymentData: ApplePay2FAPreAuthorisedPaymentData?) = apply { this.preAuthorisedPaymentData = preAuthorisedPaymentData }
        // Creates a new model from the current values; the builder can be reused, and later setter
        // calls do not alter models already built.
        fun build() = ApplePay2FA(
            currencyAmount = currencyAmount,
            countryISO2 = countryISO2,
            // The built model holds an immutable copy of the list
            summaryItems = summaryItems?.let { ImmutableList.copyOf(it) },
            businessName = businessName,
            shouldCollectBundleData = shouldCollectBundleData,
            preAuthorisedPaymentData = preAuthorisedPaymentData
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from a stub, so any field not set afterwards keeps the value that stub produced.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Builds a filler instance from RandomUtil helpers; when a summary list is present, it is
         * wrapped with ImmutableList.copyOf to match the property type.
         */
        @JvmStatic
        fun stub() = ApplePay2FA(
            currencyAmount = RandomUtil.nullableOf { CurrencyAmount.stub() },
            countryISO2 = RandomUtil.nullableRandomString(),
            summaryItems = RandomUtil.nullableRandomListOf { ApplePay2FASummaryItem.stub() }?.let { ImmutableList.copyOf(it) },
            businessName = RandomUtil.nullableRandomString(),
            shouldCollectBundleData = RandomUtil.nullableRandomBoolean(),
            preAuthorisedPaymentData = RandomUtil.nullableOf { ApplePay2FAPreAuthorisedPaymentData.stub() }
        )
    }
}
