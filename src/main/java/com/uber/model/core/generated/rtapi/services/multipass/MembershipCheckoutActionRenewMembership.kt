/*
 * Holds the optional inputs for renewing a membership at checkout as an immutable value, with a
 * Builder and companion factories around it. toBuilder copies the four fields into a Builder. Its
 * setters may be called in any order, the last call for a field winning, and build creates a new
 * instance without checks, so unset fields stay null. stub fills the fields from RandomUtil, and
 * builderWithDefaults starts a Builder from such a stub.
 */
package com.uber.model.core.generated.rtapi.services.multipass

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * The annotation ties Gson reading and writing of this class to the named type adapter.
 */
@GsonSerializable(MembershipCheckoutActionRenewMembership_GsonTypeAdapter::class)
data class MembershipCheckoutActionRenewMembership(
        @get:JvmName("membershipUUID") val membershipUUID: String? = null,
        @get:JvmName("successAction") val successAction: MembershipAction? = null,
        @get:JvmName("paymentAuthenticationData") val paymentAuthenticationData: PaymentAuthenticationData? = null,
        @get:JvmName("canUseCredits") val canUseCredits: Boolean? = null
) {
    /**
     * Values are passed by position, so their order must match the Builder constructor parameters;
     * the source object is left unchanged.
     */
    fun toBuilder() = Builder(membershipUUID, successAction, paymentAuthenticationData, canUseCredits)
    class Builder(
            private var membershipUUID: String? = null,
            private var successAction: MembershipAction? = null,
            private var paymentAuthenticationData: PaymentAuthenticationData? = null,
            private var canUseCredits: Boolean? = null
    ) {

        fun membershipUUID(membershipUUID: String?) = apply { this.membershipUUID = membershipUUID }
        fun successAction(successAction: MembershipAction?) = apply { this.successAction = successAction }
        fun paymentAuthenticationData(paymentAuthenticationData: PaymentAuthenticationData?) = apply { this.paymentAuthenticationData = paymentAuthenticationData }
        fun canUseCredits(canUseCredits: Boolean?) = apply { this.canUseCredits = canUseCredits }
        fun build() = MembershipCheckoutActionRenewMembership(
                membershipUUID = membershipUUID,
                successAction = successAction,
                paymentAuthenticationData = paymentAuthenticationData,
                canUseCredits = canUseCredits
        )
    }
    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        /**
         * Nested fields are filled by handing each type's companion stub to RandomUtil.nullableOf
         * as a factory.
         */
        @JvmStatic
        fun stub() = MembershipCheckoutActionRenewMembership(
                membershipUUID = RandomUtil.nullableRandomString(),
                successAction = RandomUtil.nullableOf(
        MembershipAction.Companion::stub),
                paymentAuthenticationData = RandomUtil.nullableOf(
        PaymentAuthenticationData.Companion::stub),
                canUseCredits = RandomUtil.nullableRandomBoolean()
        )
    }
}
