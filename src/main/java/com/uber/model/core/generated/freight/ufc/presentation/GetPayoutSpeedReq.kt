/*
 * Carries a payout-speed request whose only field is an optional carrier UUID that defaults to
 * null. Builder, toBuilder() and the companion factories let callers set it, copy it or generate a
 * sample value.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetPayoutSpeedReq_GsonTypeAdapter::class)
data class GetPayoutSpeedReq(
    @get:JvmName("carrierUUID") open val carrierUUID: UUID? = null
) {
    open class Builder(
        private var carrierUUID: UUID? = null
    ) {
        open fun carrierUUID(carrierUUID: UUID?): Builder = apply {
            this.carrierUUID = carrierUUID
        }

        open fun build(): GetPayoutSpeedReq {
            return GetPayoutSpeedReq(
                carrierUUID = carrierUUID
            )
        }
    }

    open fun toBuilder(): Builder = Builder(
        carrierUUID = carrierUUID
    )


    companion object {

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): GetPayoutSpeedReq {
            // UUID.Companion::wrap is passed as the factory, so the result is the typed UUID and
            // not a raw value.
            return GetPayoutSpeedReq(
                carrierUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap)
            )
        }
    }
}
