/*
 * Holds five optional pieces of pre-authorised payment data in an immutable data class, each
 * defaulting to null. toBuilder copies the current values into a mutable Builder whose setters
 * return the builder for chaining, and build creates a new instance, so edits never change the
 * original. The companion offers an empty builder, a stub filled through RandomUtil helpers, and
 * builderWithDefaults, which starts a builder from such a stub.
 */
package com.uber.model.core.generated.money.generated.common.checkout.action

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.URL
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ApplePay2FAPreAuthorisedPaymentData_GsonTypeAdapter::class)
data class ApplePay2FAPreAuthorisedPaymentData(
    @get:JvmName("description") val description: String? = null,
    @get:JvmName("billingAgreement") val billingAgreement: String? = null,
    @get:JvmName("managementURL") val managementURL: URL? = null,
    @get:JvmName("tokenNotificationURL") val tokenNotificationURL: URL? = null,
    @get:JvmName("context") val context: ApplePay2FAPreAuthorisedPaymentContext? = null
) {

    /**
     * Arguments are passed by position in the Builder constructor's order; both URL fields share
     * one type, so swapping them would still compile.
     */
    fun toBuilder(): Builder = Builder(description, billingAgreement, managementURL, tokenNotificationURL, context)

    class Builder(
        private var description: String? = null,
        private var billingAgreement: String? = null,
        private var managementURL: URL? = null,
        private var tokenNotificationURL: URL? = null,
        private var context: ApplePay2FAPreAuthorisedPaymentContext? = null
    ) {

        fun description(description: String?) = apply { this.description = description }
        fun billingAgreement(billingAgreement: String?) = apply { this.billingAgreement = billingAgreement }
        fun managementURL(managementURL: URL?) = apply { this.managementURL = managementURL }
        fun tokenNotificationURL(tokenNotificationURL: URL?) = apply { this.tokenNotificationURL = tokenNotificationURL }
        fun context(context: ApplePay2FAPreAuthorisedPaymentContext?) = apply { this.context = context }
        // Passes fields by position in the primary constructor's order; the builder is not reset,
        // so later build calls can make more instances.
        fun build(): ApplePay2FAPreAuthorisedPaymentData = ApplePay2FAPreAuthorisedPaymentData(
            description, billingAgreement, managementURL, tokenNotificationURL, context
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * URL fields take a generated string wrapped by URL.wrap, and context comes from
         * ApplePay2FAPreAuthorisedPaymentContext.stub() passed through RandomUtil.nullableOf.
         */
        @JvmStatic
        fun stub(): ApplePay2FAPreAuthorisedPaymentData = ApplePay2FAPreAuthorisedPaymentData(
            description = RandomUtil.nullableRandomString(),
            billingAgreement = RandomUtil.nullableRandomString(),
            managementURL = RandomUtil.nullableRandomUrlTypedef { URL.wrap(it) },
            tokenNotificationURL = RandomUtil.nullableRandomUrlTypedef { URL.wrap(it) },
            context = RandomUtil.nullableOf { ApplePay2FAPreAuthorisedPaymentContext.stub() }
        )
    }
}
