/*
 * Carries the five nullable inputs of a payment flow step presentation request as an immutable
 * data class, which the Gson type adapter named in its annotation reads and writes. Instances come
 * from the constructor, from Builder.build() or from stub(). toBuilder() copies the current values
 * back into a Builder, so a caller can change a few fields and build a new request while the
 * original stays as it was. Every field defaults to null.
 */
package com.uber.model.core.generated.money.payment_methods_experience.paymentmethodpresentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetPaymentFlowStepPresentationRequest_GsonTypeAdapter::class)
data class GetPaymentFlowStepPresentationRequest(
    @get:JvmName("entityUUID") val entityUUID: UUID? = null,
    @get:JvmName("requestContext") val requestContext: RequestContext? = null,
    @get:JvmName("paymentMethodInfo") val paymentMethodInfo: PaymentMethodInfo? = null,
    @get:JvmName("paymentFlowContext") val paymentFlowContext: PaymentFlowContext? = null,
    @get:JvmName("paymentFlowParams") val paymentFlowParams: PaymentFlowParams? = null
) {
    /**
     * Each setter assigns its private var and returns this same Builder through apply, so calls
     * chain. build() reads whatever was set last, so one builder can produce several requests, and
     * later setter calls do not change requests already built.
     */
    open class Builder(
        private var entityUUID: UUID? = null,
        private var requestContext: RequestContext? = null,
        private var paymentMethodInfo: PaymentMethodInfo? = null,
        private var paymentFlowContext: PaymentFlowContext? = null,
        private var paymentFlowParams: PaymentFlowParams? = null
    ) {
        open fun entityUUID(entityUUID: UUID?) = apply { this.entityUUID = entityUUID }
        open fun requestContext(requestContext: RequestContext?) = apply { this.requestContext = requestContext }
        open fun paymentMethodInfo(paymentMethodInfo: PaymentMethodInfo?) = apply { this.paymentMethodInfo = paymentMethodInfo }
        open fun paymentFlowContext(paymentFlowContext: PaymentFlowContext?) = apply { this.paymentFlowContext = paymentFlowContext }
        open fun paymentFlowParams(paymentFlowParams: PaymentFlowParams?) = apply { this.paymentFlowParams = paymentFlowParams }
        open fun build() = GetPaymentFlowStepPresentationRequest(
            entityUUID = entityUUID,
            requestContext = requestContext,
            paymentMethodInfo = paymentMethodInfo,
            paymentFlowContext = paymentFlowContext,
            paymentFlowParams = paymentFlowParams
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * builder() starts with all five fields null, but this starts from the values stub()
         * produced, so any field left unset keeps its stub value.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = GetPaymentFlowStepPresentationRequest(
            entityUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
            requestContext = RandomUtil.nullableOf(RequestContext.Companion::stub),
            paymentMethodInfo = RandomUtil.nullableOf(PaymentMethodInfo.Companion::stub),
            paymentFlowContext = RandomUtil.nullableOf(PaymentFlowContext.Companion::stub),
            paymentFlowParams = RandomUtil.nullableOf(PaymentFlowParams.Companion::stub)
        )
    }

    /**
     * Each property goes into the Builder by reference, so nested objects such as requestContext
     * are shared with this instance, not copied.
     */
    fun toBuilder() = Builder(
        entityUUID = entityUUID,
        requestContext = requestContext,
        paymentMethodInfo = paymentMethodInfo,
        paymentFlowContext = paymentFlowContext,
        paymentFlowParams = paymentFlowParams
    )

}
