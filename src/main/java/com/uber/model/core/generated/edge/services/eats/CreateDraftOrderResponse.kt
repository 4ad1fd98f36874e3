package com.uber.model.core.generated.edge.services.eats

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.eats_checkout_errors.OrderValidationError
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CreateDraftOrderResponse_GsonTypeAdapter::class)
data class CreateDraftOrderResponse(
    @get:JvmName("draftOrderUUID") val draftOrderUUID: String? = null,
    @get:JvmName("validationErrors") val validationErrors: ImmutableList<OrderValidationError>? = null,
    @get:JvmName("draftOrder") val draftOrder: DraftOrder? = null,
    @get:JvmName("guestOrderSessionID") val guestOrderSessionID: String? = null,
    @get:JvmName("draftOrderPresentationResponse") val draftOrderPresentationResponse: DraftOrderPresentationResponse? = null
) {
    /**
     * The stored ImmutableList value goes into the Builder's List slot, so a round trip through build()
     * wraps it with ImmutableList.copyOf again.
     */
    fun toBuilder(): Builder = Builder(draftOrderUUID, validationErrors, draftOrder, guestOrderSessionID, draftOrderPresentationResponse)

    class Builder(
        private var draftOrderUUID: String? = null,
        private var validationErrors: List<OrderValidationError>? = null,
        private var draftOrder: DraftOrder? = null,
        private var guestOrderSessionID: String? = null,
        private var draftOrderPresentationResponse: DraftOrderPresentationResponse? = null
    ) {
        fun draftOrderUUID(draftOrderUUID: String?) = apply { this.draftOrderUUID = draftOrderUUID }
        fun validationErrors(validationErrors: List<OrderValidationError>?) = apply { this.validationErrors = validationErrors }
        fun draftOrder(draftOrder: DraftOrder?) = apply { this.draftOrder = draftOrder }
        fun guestOrderSessionID(guestOrderSessionID: String?) = apply { this.guestOrderSessionID = guestOrderSessionID }
        fun draftOrderPresentationResponse(draftOrderPresentationResponse: DraftOrderPresentationResponse?) = apply { this.draftOrderPresentationResponse = draftOrderPresentationResponse }
        // Errors are held as a plain List while building and wrapped with ImmutableList.copyOf only here; a null
        // list stays null and does not become empty.
        fun build(): CreateDraftOrderResponse = CreateDraftOrderResponse(
            draftOrderUUID = draftOrderUUID,
            validationErrors = validationErrors?.let { ImmutableList.copyOf(it) },
            draftOrder = draftOrder,
            guestOrderSessionID = guestOrderSessionID,
            draftOrderPresentationResponse = draftOrderPresentationResponse)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from stub(), so fields hold random values or null; use builder() for an all-null
         * start.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        /**
         * Each field is independently null or random; when validationErrors is present it is a
         * list of stubbed errors wrapped with ImmutableList.copyOf.
         */
        @JvmStatic
        fun stub() = CreateDraftOrderResponse(
            draftOrderUUID = RandomUtil.nullableRandomString(),
            validationErrors = RandomUtil.nullableRandomListOf { OrderValidationError.stub() }?.let { ImmutableList.copyOf(it) },
            draftOrder = RandomUtil.nullableOf { DraftOrder.stub() },
            guestOrderSessionID = RandomUtil.nullableRandomString(),
            draftOrderPresentationResponse = RandomUtil.nullableOf { DraftOrderPresentationResponse.stub() })
    }
}
