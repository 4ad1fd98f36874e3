/*
 * Holds the optional inputs for executing a membership transaction in an immutable data class
 * whose fields are all nullable and default to null, and pairs it with a mutable Builder.
 * toBuilder copies all eight fields into a Builder, each setter returns that same Builder for
 * chaining, and build passes the fields back into a new instance. This lets a caller make a
 * changed copy without touching the original. The companion's stub fills fields from RandomUtil
 * helpers, and builderWithDefaults starts a Builder from such a stub.
 */
package com.uber.model.core.generated.rtapi.services.multipass

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(MembershipExecuteMembershipTransactionActionData_GsonTypeAdapter::class)
data class MembershipExecuteMembershipTransactionActionData(
    @get:JvmName("offeringUuid") val offeringUuid: String? = null,
    @get:JvmName("offeringMutationUuid") val offeringMutationUuid: String? = null,
    @get:JvmName("offeringBundleUuid") val offeringBundleUuid: String? = null,
    @get:JvmName("paymentAuthenticationData") val paymentAuthenticationData: PaymentAuthenticationData? = null,
    @get:JvmName("analyticsOfferType") val analyticsOfferType: String? = null,
    @get:JvmName("analyticsTransactionType") val analyticsTransactionType: String? = null,
    @get:JvmName("canUseCredits") val canUseCredits: Boolean? = null,
    @get:JvmName("transitionType") val transitionType: MembershipTransitionType? = null
) {
    
    /**
     * The arguments are positional and must follow the Builder constructor's parameter order;
     * swapping two String? fields such as offeringUuid and offeringBundleUuid would still compile
     * but would mix up their values.
     */
    fun toBuilder() = Builder(
        offeringUuid,
        offeringMutationUuid,
        offeringBundleUuid,
        paymentAuthenticationData,
        analyticsOfferType,
        analyticsTransactionType,
        canUseCredits,
        transitionType
    )
    
    companion object {
        // @JvmStatic lets Java call builder() on the class itself rather than through Companion.
        @JvmStatic
        fun builder() = Builder()
        
        // Unlike builder(), where every field starts null, this Builder starts from stub values,
        // so any field left unset keeps its stub value in build().
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        
        // The nested types are filled through their own stub factories, passed by reference, so
        // stubbing recurses into PaymentAuthenticationData and MembershipTransitionType.
        @JvmStatic
        fun stub() = MembershipExecuteMembershipTransactionActionData(
            offeringUuid = RandomUtil.nullableRandomString(),
            offeringMutationUuid = RandomUtil.nullableRandomString(),
            offeringBundleUuid = RandomUtil.nullableRandomString(),
            paymentAuthenticationData = RandomUtil.nullableOf(PaymentAuthenticationData.Companion::stub),
            analyticsOfferType = RandomUtil.nullableRandomString(),
            analyticsTransactionType = RandomUtil.nullableRandomString(),
            canUseCredits = RandomUtil.nullableRandomBoolean(),
            transitionType = RandomUtil.nullableOf(MembershipTransitionType.Companion::stub)
        )
    }
    
    /**
     * One Builder can be reused, since each build() takes the fields as they are at that moment;
     * later setter calls reassign the Builder's vars and leave objects that were already built
     * unchanged.
     */
    class Builder(
        private var offeringUuid: String? = null,
        private var offeringMutationUuid: String? = null,
        private var offeringBundleUuid: String? = null,
        private var paymentAuthenticationData: PaymentAuthenticationData? = null,
        private var analyticsOfferType: String? = null,
        private var analyticsTransactionType: String? = null,
        private var canUseCredits: Boolean? = null,
        private var transitionType: MembershipTransitionType? = null
    ) {
        /**
         * Passing null clears the field, and apply returns this Builder, so calls chain, for
         * example builder().offeringUuid("a").canUseCredits(true).build().
         */
        fun offeringUuid(offeringUuid: String?) = apply { this.offeringUuid = offeringUuid }
        
        fun offeringMutationUuid(offeringMutationUuid: String?) = apply { this.offeringMutationUuid = offeringMutationUuid }
        
        fun offeringBundleUuid(offeringBundleUuid: String?) = apply { this.offeringBundleUuid = offeringBundleUuid }
        
        fun paymentAuthenticationData(paymentAuthenticationData: PaymentAuthenticationData?) = apply { this.paymentAuthenticationData = paymentAuthenticationData }
        
        fun analyticsOfferType(analyticsOfferType: String?) = apply { this.analyticsOfferType = analyticsOfferType }
        
        fun analyticsTransactionType(analyticsTransactionType: String?) = apply { this.analyticsTransactionType = analyticsTransactionType }
        
        fun canUseCredits(canUseCredits: Boolean?) = apply { this.canUseCredits = canUseCredits }
        
        fun transitionType(transitionType: MembershipTransitionType?) = apply { this.transitionType = transitionType }
        
        /**
         * Named arguments tie each value to its property, so reordering these lines is harmless,
         * unlike the positional call in toBuilder.
         */
        fun build() = MembershipExecuteMembershipTransactionActionData(
            offeringUuid = offeringUuid,
            offeringMutationUuid = offeringMutationUuid,
            offeringBundleUuid = offeringBundleUuid,
            paymentAuthenticationData = paymentAuthenticationData,
            analyticsOfferType = analyticsOfferType,
            analyticsTransactionType = analyticsTransactionType,
            canUseCredits = canUseCredits,
            transitionType = transitionType
        )
    }
}
