/*
 * Holds the display data for a user's balances: an optional balance info, balance breakdown and
 * account texts, each null by default, serialized through the Gson adapter named in the
 * annotation. The Builder gathers the three values through chainable setters, and build() passes
 * them to the constructor. toBuilder() copies an instance's values back into a Builder so a
 * changed copy can be made. The companion gives an empty builder, a stub instance and a builder
 * seeded from a stub.
 */
package com.uber.model.core.generated.finprod.ubercashrewards

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.finprod.ubercash.AccountTexts
import com.uber.model.core.generated.finprod.ubercash.UberBalanceInfo
import com.uber.model.core.internal.RandomUtil

/**
 * Model to display users uber balances
 */
@GsonSerializable(UberBalancesDisplay_GsonTypeAdapter::class)
data class UberBalancesDisplay(
    @get:JvmName("uberBalanceInfo") val uberBalanceInfo: UberBalanceInfo? = null,
    @get:JvmName("uberBalancesBreakdown") val uberBalancesBreakdown: UberBalancesBreakdown? = null,
    @get:JvmName("financialAccountTexts") val financialAccountTexts: AccountTexts? = null
) {

    class Builder(
        private var uberBalanceInfo: UberBalanceInfo? = null,
        private var uberBalancesBreakdown: UberBalancesBreakdown? = null,
        private var financialAccountTexts: AccountTexts? = null
    ) {
        
        /**
         * Each setter returns this same Builder through apply, so calls can be chained, and
         * passing null clears that field.
         */
        fun uberBalanceInfo(uberBalanceInfo: UberBalanceInfo?) = apply { this.uberBalanceInfo = uberBalanceInfo }
        fun uberBalancesBreakdown(uberBalancesBreakdown: UberBalancesBreakdown?) = apply { this.uberBalancesBreakdown = uberBalancesBreakdown }
        fun financialAccountTexts(financialAccountTexts: AccountTexts?) = apply { this.financialAccountTexts = financialAccountTexts }
        
        fun build(): UberBalancesDisplay {
            return UberBalancesDisplay(
                uberBalanceInfo = uberBalanceInfo,
                uberBalancesBreakdown = uberBalancesBreakdown,
                financialAccountTexts = financialAccountTexts
            )
        }
    }

    /**
     * The instance itself stays unchanged because its fields are vals, so editing the returned
     * builder and calling build() gives a new, modified copy.
     */
    fun toBuilder() = Builder(uberBalanceInfo, uberBalancesBreakdown, financialAccountTexts)

    companion object {
        @JvmStatic
        fun builder() = Builder()

        // Unlike builder(), fields that are not set afterwards keep their stub values instead of
        // null.
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        

        // Each field is passed through its own RandomUtil.nullableOf call with the nested type's
        // stub, so each field is decided separately.
        @JvmStatic
        fun stub() = UberBalancesDisplay(
            uberBalanceInfo = RandomUtil.nullableOf { UberBalanceInfo.stub() },
            uberBalancesBreakdown = RandomUtil.nullableOf { UberBalancesBreakdown.stub() },
            financialAccountTexts = RandomUtil.nullableOf { AccountTexts.stub() }
        )
    }
}
