/*
 * Holds optional regular and trial billing items in an immutable data class with the same builder
 * pattern: toBuilder copies both values out, chained setters change them, and build makes a fresh
 * instance.
 */
package com.uber.model.core.generated.money.generated.common.checkout.action

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ApplePay2FARecurringPaymentData_GsonTypeAdapter::class)
data class ApplePay2FARecurringPaymentData(
    @get:JvmName("regularBilling") val regularBilling: ApplePay2FASummaryItem? = null,
    @get:JvmName("trialBilling") val trialBilling: ApplePay2FASummaryItem? = null
) {

    fun toBuilder(): Builder = Builder(regularBilling, trialBilling)

    /**
     * Both parameters share one type, so positional calls such as the one in toBuilder depend on
     * order; swapping them would still compile.
     */
    class Builder(private var regularBilling: ApplePay2FASummaryItem? = null, private var trialBilling: ApplePay2FASummaryItem? = null) {

        fun regularBilling(regularBilling: ApplePay2FASummaryItem?) = apply { this.regularBilling = regularBilling }
        fun trialBilling(trialBilling: ApplePay2FASummaryItem?) = apply { this.trialBilling = trialBilling }
        fun build(): ApplePay2FARecurringPaymentData = ApplePay2FARecurringPaymentData(regularBilling, trialBilling)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each item is produced by a separate RandomUtil.nullableOf call around
         * ApplePay2FASummaryItem.stub(), so the two fields are filled independently.
         */
        @JvmStatic
        fun stub(): ApplePay2FARecurringPaymentData = ApplePay2FARecurringPaymentData(
            regularBilling = RandomUtil.nullableOf { ApplePay2FASummaryItem.stub() },
            trialBilling = RandomUtil.nullableOf { ApplePay2FASummaryItem.stub() }
        )
    }
}
