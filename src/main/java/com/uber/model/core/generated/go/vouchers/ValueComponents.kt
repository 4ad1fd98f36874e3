/*
 * Holds a voucher's value settings as an immutable Gson model: a currency code, a value type and
 * two cap parameter objects, each nullable and null by default. Changes go through Builder,
 * reached from toBuilder() on an existing instance or from the companion factories. build()
 * returns a new object and leaves the source untouched. stub() fills every field through
 * RandomUtil, and builderWithDefaults() starts a Builder from such a stub.
 */
package com.uber.model.core.generated.go.vouchers

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ValueComponents_GsonTypeAdapter::class)
data class ValueComponents(

    @get:JvmName("currencyCode") val currencyCode: String? = null,

    @get:JvmName("voucherValueType") val voucherValueType: CampaignValueType? = null,

    @get:JvmName("perTripCapParams") val perTripCapParams: PerTripCapParams? = null,

    @get:JvmName("periodicCapParams") val periodicCapParams: PeriodicCapParams? = null
) {
    /**
     * Copies all four fields into a new Builder, so later edits to the builder never reach this
     * instance.
     */
    fun toBuilder() = Builder(
        currencyCode = currencyCode,
        voucherValueType = voucherValueType,
        perTripCapParams = perTripCapParams,
        periodicCapParams = periodicCapParams
    )

    class Builder(
        private var currencyCode: String? = null,
        private var voucherValueType: CampaignValueType? = null,
        private var perTripCapParams: PerTripCapParams? = null,
        private var periodicCapParams: PeriodicCapParams? = null
    ) {
        fun currencyCode(currencyCode: String?) = apply { this.currencyCode = currencyCode }
        fun voucherValueType(voucherValueType: CampaignValueType?) = apply { this.voucherValueType = voucherValueType }
        fun perTripCapParams(perTripCapParams: PerTripCapParams?) = apply { this.perTripCapParams = perTripCapParams }
        fun periodicCapParams(periodicCapParams: PeriodicCapParams?) = apply { this.periodicCapParams = periodicCapParams }
        // Any field not set keeps the Builder's starting value. That is null for builder() and the
        // stub's value for builderWithDefaults().
        fun build() = ValueComponents(
            currencyCode = currencyCode,
            voucherValueType = voucherValueType,
            perTripCapParams = perTripCapParams,
            periodicCapParams = periodicCapParams
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * The nested cap params are passed as lambdas, so their stub() runs inside
         * RandomUtil.nullableOf.
         */
        @JvmStatic
        fun stub() = ValueComponents(
            currencyCode = RandomUtil.nullableRandomString(),
            voucherValueType = RandomUtil.nullableRandomMemberOf(CampaignValueType::class.java),
            perTripCapParams = RandomUtil.nullableOf { PerTripCapParams.stub() },
            periodicCapParams = RandomUtil.nullableOf { PeriodicCapParams.stub() }
        )
    }
}
