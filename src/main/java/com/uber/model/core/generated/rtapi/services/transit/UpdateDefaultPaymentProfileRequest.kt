/*
 * Holds three optional fields, each null by default, for a request that updates a default payment
 * profile; Gson serializes it through the named type adapter. toBuilder copies an instance into a
 * mutable Builder, and build turns that Builder back into a new immutable request. The companion
 * offers an empty builder, a randomly filled builder and a built stub.
 */
package com.uber.model.core.generated.rtapi.services.transit

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.nemo.transit.TicketingServiceProvider
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(UpdateDefaultPaymentProfileRequest_GsonTypeAdapter::class)
data class UpdateDefaultPaymentProfileRequest(
    @get:JvmName("sessionUUID") val sessionUUID: UUID? = null,
    @get:JvmName("provider") val provider: TicketingServiceProvider? = null,
    @get:JvmName("paymentProfileUUID") val paymentProfileUUID: UUID? = null
) {
    /**
     * The values are passed by position, so the Builder constructor must keep the same parameter
     * order as the data class.
     */
    fun toBuilder() = Builder(sessionUUID, provider, paymentProfileUUID)
    class Builder(
        private var sessionUUID: UUID? = null,
        private var provider: TicketingServiceProvider? = null,
        private var paymentProfileUUID: UUID? = null
    ) {
        fun sessionUUID(sessionUUID: UUID?): Builder { this.sessionUUID = sessionUUID; return this }
        fun provider(provider: TicketingServiceProvider?): Builder { this.provider = provider; return this }
        fun paymentProfileUUID(paymentProfileUUID: UUID?): Builder { this.paymentProfileUUID = paymentProfileUUID; return this }
        // Each call creates a new instance, so one builder can produce several requests.
        fun build(): UpdateDefaultPaymentProfileRequest = UpdateDefaultPaymentProfileRequest(
            sessionUUID = sessionUUID,
            provider = provider,
            paymentProfileUUID = paymentProfileUUID
        )
    }
    companion object {
        @JvmStatic
        fun builder() = Builder()
        /**
         * Fills all three fields from RandomUtil helpers, wrapping the generated UUID values
         * through UUID.Companion::wrap.
         */
        @JvmStatic
        fun builderWithDefaults() = builder()
            .sessionUUID(RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap))
            .provider(RandomUtil.nullableRandomMemberOf(TicketingServiceProvider::class.java))
            .paymentProfileUUID(RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap))
        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }
}
