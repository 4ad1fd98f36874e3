/*
 * Holds a request with one optional carrier identifier, typed as the shared UUID wrapper and
 * serialized by the annotated adapter. No field is required, so build() never throws, and an empty
 * builder yields a request whose carrierUUID is null.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetPaymentPolicyUpdateReq_GsonTypeAdapter::class)
data class GetPaymentPolicyUpdateReq(
        @get:JvmName("carrierUUID") val carrierUUID: UUID? = null
) {

    fun toBuilder(): Builder {
            return Builder(carrierUUID)
    }


    open class Builder(
        private var carrierUUID: UUID? = null
    )
    {
        open fun carrierUUID(carrierUUID: UUID?) = also { it.carrierUUID = carrierUUID }


        open fun build(): GetPaymentPolicyUpdateReq {
            return GetPaymentPolicyUpdateReq(
                carrierUUID = carrierUUID
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        /**
         * RandomUtil supplies the raw value, and UUID.wrap turns it into the UUID type that the
         * field declares.
         */
        @JvmStatic
        fun stub() = GetPaymentPolicyUpdateReq(
            carrierUUID = RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) }
        )
    }
}
