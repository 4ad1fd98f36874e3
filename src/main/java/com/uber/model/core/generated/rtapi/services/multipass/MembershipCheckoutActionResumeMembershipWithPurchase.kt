/*
 * Carries the optional inputs for resuming a membership together with a purchase at checkout: the
 * membership UUID, payment authentication data and whether credits may be used. Instances are
 * immutable, so changes go through toBuilder. Its setters return the same Builder for chaining,
 * and build copies the current fields without validation. The companion offers an empty builder, a
 * RandomUtil-filled stub and a Builder seeded from that stub.
 */
package com.uber.model.core.generated.rtapi.services.multipass

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(MembershipCheckoutActionResumeMembershipWithPurchase_GsonTypeAdapter::class)
data class MembershipCheckoutActionResumeMembershipWithPurchase(
        @get:JvmName("membershipUUID") val membershipUUID: String? = null,
        @get:JvmName("paymentAuthenticationData") val paymentAuthenticationData: PaymentAuthenticationData? = null,
        @get:JvmName("canUseCredits") val canUseCredits: Boolean? = null
) {
    /**
     * Argument order must match the Builder constructor: UUID, then authentication data, then
     * credits.
     */
    fun toBuilder() = Builder(membershipUUID, paymentAuthenticationData, canUseCredits)
    class Builder(
            private var membershipUUID: String? = null,
            private var paymentAuthenticationData: PaymentAuthenticationData? = null,
            private var canUseCredits: Boolean? = null
    ) {

        fun membershipUUID(membershipUUID: String?) = apply { this.membershipUUID = membershipUUID }
        fun paymentAuthenticationData(paymentAuthenticationData: PaymentAuthenticationData?) = apply { this.paymentAuthenticationData = paymentAuthenticationData }
        fun canUseCredits(canUseCredits: Boolean?) = apply { this.canUseCredits = canUseCredits }
        fun build() = MembershipCheckoutActionResumeMembershipWithPurchase(
                membershipUUID = membershipUUID,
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
         * PaymentAuthenticationData comes from its own companion stub, which is passed to
         * RandomUtil.nullableOf as a factory.
         */
        @JvmStatic
        fun stub() = MembershipCheckoutActionResumeMembershipWithPurchase(
                membershipUUID = RandomUtil.nullableRandomString(),
                paymentAuthenticationData = RandomUtil.nullableOf(
        PaymentAuthenticationData.Companion::stub),
                canUseCredits = RandomUtil.nullableRandomBoolean()
        )
    }
}
