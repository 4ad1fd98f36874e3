package com.uber.model.core.generated.rtapi.services.multipass

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Membership action payload that opens a funded purchase.
 *
 * @param purchaseData [MembershipPurchaseData] Purchase Data passed in to trigger a purchase
 * @param fundedOfferData [MembershipFundedOfferData] FundedOfferData passed in to trigger a purchase
 * @param successAction [MembershipAction] Action to take on success of the purchase
 *
 * @see [MembershipOpenFundedPurchaseActionData_GsonTypeAdapter]
 */
@GsonSerializable(MembershipOpenFundedPurchaseActionData_GsonTypeAdapter::class)
data class MembershipOpenFundedPurchaseActionData(
    @get:JvmName("purchaseData") val purchaseData: MembershipPurchaseData? = null,
    @get:JvmName("fundedOfferData") val fundedOfferData: MembershipFundedOfferData? = null,
    @get:JvmName("successAction") val successAction: MembershipAction? = null
) {
    /**
     * This is a builder of the [MembershipOpenFundedPurchaseActionData].
     */
    class Builder internal constructor(
        private var purchaseData: MembershipPurchaseData? = null,
        private var fundedOfferData: MembershipFundedOfferData? = null,
        private var successAction: MembershipAction? = null
    ) {

        /**
         * Each setter overwrites with the given value, null included, and returns this builder;
         * nothing here checks that purchaseData and fundedOfferData are set together, or that
         * either is set.
         */
        fun purchaseData(purchaseData: MembershipPurchaseData?) = apply { this.purchaseData = purchaseData }
        fun fundedOfferData(fundedOfferData: MembershipFundedOfferData?) = apply { this.fundedOfferData = fundedOfferData }
        fun successAction(successAction: MembershipAction?) = apply { this.successAction = successAction }

        /**
         * Nested objects are passed by reference, not copied, so the built instance shares them
         * with the builder.
         */
        fun build(): MembershipOpenFundedPurchaseActionData = MembershipOpenFundedPurchaseActionData(
            purchaseData = purchaseData,
            fundedOfferData = fundedOfferData,
            successAction = successAction
        )
    }

    /**
     * The new builder holds the same nested objects as this instance; replacing one through the
     * builder never affects this instance.
     */
    fun toBuilder() = Builder(
        purchaseData = purchaseData,
        fundedOfferData = fundedOfferData,
        successAction = successAction
    )

    /**
     * Each nested stub comes from that type's own stub factory, and RandomUtil.nullableOf may give
     * null instead, so stub data can lack purchase data, offer data or a success action entirely.
     */
    companion object {
        /**
         * Static initializer of the [MembershipOpenFundedPurchaseActionData] builder.
         */
        @JvmStatic
        fun builder() = Builder()
        /**
         * Static initializer of the [MembershipOpenFundedPurchaseActionData] builder
         * with all the properties initialized to stub values.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        /**
         * Static initializer of the [MembershipOpenFundedPurchaseActionData] with stub values.
         */
        @JvmStatic
        fun stub() = MembershipOpenFundedPurchaseActionData(
            purchaseData = RandomUtil.nullableOf(MembershipPurchaseData.Companion::stub),
            fundedOfferData = RandomUtil.nullableOf(MembershipFundedOfferData.Companion::stub),
            successAction = RandomUtil.nullableOf(MembershipAction.Companion::stub)
        )
    }
}
