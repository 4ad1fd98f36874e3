/*
 * Holds the two optional identifiers sent when asking for payout details, as an immutable value
 * that Gson serializes through the adapter named in the annotation. Instances come from the
 * constructor, from a Builder, or from stub(), which fills each field through RandomUtil. The
 * Builder's setters change the builder and return that same builder, and build() copies its fields
 * into a new request. toBuilder() seeds a builder from an existing request, and
 * builderWithDefaults() seeds one from a stubbed request.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

/**
 * Request to the GetPayoutDetails service.
 *
 * @param carrierUUID Carrier uuid of the carrier.
 * @param settlementUUID Settlement uuid of the settlement.
 */
@GsonSerializable(GetPayoutDetailsReq_GsonTypeAdapter::class)
data class GetPayoutDetailsReq(
    @get:JvmName("carrierUUID") val carrierUUID: UUID? = null,
    @get:JvmName("settlementUUID") val settlementUUID: UUID? = null
) {

    /**
     * Copies both current values into a new builder, so later builder changes never touch this
     * immutable request.
     */
    fun toBuilder(): Builder {
        return Builder(carrierUUID, settlementUUID)
    }

    class Builder(
        private var carrierUUID: UUID? = null,
        private var settlementUUID: UUID? = null
    ) {

        fun carrierUUID(carrierUUID: UUID?): Builder {
            this.carrierUUID = carrierUUID
            return this
        }

        fun settlementUUID(settlementUUID: UUID?): Builder {
            this.settlementUUID = settlementUUID
            return this
        }

        fun build(): GetPayoutDetailsReq {
            return GetPayoutDetailsReq(carrierUUID, settlementUUID)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): GetPayoutDetailsReq {
            return GetPayoutDetailsReq(
                carrierUUID = RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) },
                settlementUUID = RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) })
        }
    }
}
