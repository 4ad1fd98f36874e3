/*
 * A request body that tells the payment selection service which payment option was chosen,
 * carrying order context, use case key, selected payment key and checkout session UUID, all
 * optional and defaulting to null. Instances are immutable; changes go through toBuilder, which
 * copies the current values into a mutable Builder, and build, which produces a fresh instance.
 * The companion gives an empty builder, a random stub for tests, and a builder seeded from such a
 * stub.
 */
package com.uber.model.core.generated.edge.services.payment_selection_presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.edge.models.paymentoption.PaymentSelectionKey
import com.uber.model.core.generated.money.generated.common.ordercontext.OrderContext
import com.uber.model.core.internal.RandomUtil

/**
 * Serialization goes through the named Gson type adapter rather than reflective field mapping, so
 * any field added here must also be handled there.
 */
@GsonSerializable(PaymentOptionChangedRequest_GsonTypeAdapter::class)
data class PaymentOptionChangedRequest(
    @get:JvmName("orderContext") val orderContext: OrderContext? = null,
    @get:JvmName("useCaseKey") val useCaseKey: UseCaseKey? = null,
    @get:JvmName("paymentOptionSelection") val paymentOptionSelection: PaymentSelectionKey? = null,
    @get:JvmName("checkoutSessionUUID") val checkoutSessionUUID: UUID? = null
) {

    /**
     * Copies all four current values in constructor order, so a build without setter calls yields
     * an equal object.
     */
    fun toBuilder(): Builder {
        return Builder(orderContext, useCaseKey, paymentOptionSelection, checkoutSessionUUID)
    }

    /**
     * Open with open setters so tests can subclass or mock it; each setter returns this Builder
     * via apply, which lets calls be chained.
     */
    open class Builder(
        private var orderContext: OrderContext? = null,
        private var useCaseKey: UseCaseKey? = null,
        private var paymentOptionSelection: PaymentSelectionKey? = null,
        private var checkoutSessionUUID: UUID? = null
    ) {

        open fun orderContext(orderContext: OrderContext?) = apply { this.orderContext = orderContext }

        open fun useCaseKey(useCaseKey: UseCaseKey?) = apply { this.useCaseKey = useCaseKey }

        open fun paymentOptionSelection(paymentOptionSelection: PaymentSelectionKey?) =
            apply { this.paymentOptionSelection = paymentOptionSelection }

        open fun checkoutSessionUUID(checkoutSessionUUID: UUID?) =
            apply { this.checkoutSessionUUID = checkoutSessionUUID }

        /**
         * Each call makes a new request from the values held at that moment, so one Builder can
         * produce several differing requests.
         */
        open fun build(): PaymentOptionChangedRequest {
            return PaymentOptionChangedRequest(
                orderContext,
                useCaseKey,
                paymentOptionSelection,
                checkoutSessionUUID
            )
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from a stub, so unset fields hold whatever the RandomUtil helpers picked, not
         * null.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): PaymentOptionChangedRequest {
            // Each field comes from a RandomUtil helper named as nullable, so for tests any
            // combination of present and absent fields can come back.
            return PaymentOptionChangedRequest(
                orderContext = RandomUtil.nullableOf(OrderContext.Companion::stub),
                useCaseKey = RandomUtil.nullableRandomStringTypedef(UseCaseKey.Companion::wrap),
                paymentOptionSelection = RandomUtil.nullableOf(PaymentSelectionKey.Companion::stub),
                checkoutSessionUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap)
            )
        }
    }
}
