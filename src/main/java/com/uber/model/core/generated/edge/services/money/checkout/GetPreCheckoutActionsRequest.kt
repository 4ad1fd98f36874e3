/*
 * Holds the fields of a pre-checkout actions request as an immutable data class whose seven
 * properties are all nullable and default to null, paired with a mutable Builder. Builder setters
 * write into private vars and return the same Builder, and build() passes those vars into the
 * constructor. toBuilder() copies an instance back into a fresh Builder, so it can be edited
 * without changing the original. The companion's stub() fills every field through RandomUtil
 * helpers, and builderWithDefaults() starts a Builder from such a stub.
 */
package com.uber.model.core.generated.edge.services.money.checkout

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.money.checkoutpresentation.models.ordercheckout.BusinessProfileParameters
import com.uber.model.core.generated.money.generated.common.checkout.actionresult.EstimatedPaymentPlan
import com.uber.model.core.generated.money.generated.common.ordercontext.OrderContext
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetPreCheckoutActionsRequest_GsonTypeAdapter::class)
data class GetPreCheckoutActionsRequest(
    @get:JvmName("userUUID") val userUUID: UUID? = null,
    @get:JvmName("checkoutSessionUUID") val checkoutSessionUUID: UUID? = null,
    @get:JvmName("jobUUID") val jobUUID: UUID? = null,
    @get:JvmName("useCaseKey") val useCaseKey: String? = null,
    @get:JvmName("estimatedPaymentPlan") val estimatedPaymentPlan: EstimatedPaymentPlan? = null,
    @get:JvmName("businessProfileParameters") val businessProfileParameters: BusinessProfileParameters? = null,
    @get:JvmName("orderContext") val orderContext: OrderContext? = null
) {

    class Builder(
        private var userUUID: UUID? = null,
        private var checkoutSessionUUID: UUID? = null,
        private var jobUUID: UUID? = null,
        private var useCaseKey: String? = null,
        private var estimatedPaymentPlan: EstimatedPaymentPlan? = null,
        private var businessProfileParameters: BusinessProfileParameters? = null,
        private var orderContext: OrderContext? = null
    ) {
        /**
         * Each setter returns this Builder through apply so calls chain, e.g.
         * builder().jobUUID(id).useCaseKey(key).build().
         */
        fun userUUID(userUUID: UUID?) = apply { this.userUUID = userUUID }
        fun checkoutSessionUUID(checkoutSessionUUID: UUID?) = apply { this.checkoutSessionUUID = checkoutSessionUUID }
        fun jobUUID(jobUUID: UUID?) = apply { this.jobUUID = jobUUID }
        fun useCaseKey(useCaseKey: String?) = apply { this.useCaseKey = useCaseKey }
        fun estimatedPaymentPlan(estimatedPaymentPlan: EstimatedPaymentPlan?) = apply { this.estimatedPaymentPlan = estimatedPaymentPlan }
        fun businessProfileParameters(businessProfileParameters: BusinessProfileParameters?) = apply { this.businessProfileParameters = businessProfileParameters }
        fun orderContext(orderContext: OrderContext?) = apply { this.orderContext = orderContext }
        /**
         * Arguments are positional, so their order must match the constructor's; swapping
         * checkoutSessionUUID and jobUUID here would still compile, since both are UUID?, but
         * would silently exchange their values.
         */
        fun build(): GetPreCheckoutActionsRequest = GetPreCheckoutActionsRequest(
            userUUID,
            checkoutSessionUUID,
            jobUUID,
            useCaseKey,
            estimatedPaymentPlan,
            businessProfileParameters,
            orderContext
        )
    }

    fun toBuilder() = Builder(
        userUUID,
        checkoutSessionUUID,
        jobUUID,
        useCaseKey,
        estimatedPaymentPlan,
        businessProfileParameters,
        orderContext
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        // stub() runs first, so this Builder starts from the stub's generated values rather than
        // from all nulls as builder() does.
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub() = GetPreCheckoutActionsRequest(
            userUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
            checkoutSessionUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
            jobUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
            useCaseKey = RandomUtil.nullableRandomString(),
            estimatedPaymentPlan = RandomUtil.nullableOf(EstimatedPaymentPlan.Companion::stub),
            businessProfileParameters = RandomUtil.nullableOf(BusinessProfileParameters.Companion::stub),
            orderContext = RandomUtil.nullableOf(OrderContext.Companion::stub)
        )
    }
}
