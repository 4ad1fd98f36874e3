/*
 * Request value with three optional identifiers, a load UUID, a dispatcher UUID and a carrier
 * UUID, each defaulting to null. toBuilder() copies all three into a Builder in declaration order,
 * the setters overwrite single fields, and build() assembles a new instance from the Builder's
 * current state.
 */
package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetCarrierTeamDriversReq_GsonTypeAdapter::class)
data class GetCarrierTeamDriversReq(
    @get:JvmName("loadUUID") val loadUUID: String? = null,
    @get:JvmName("dispatcherUUID") val dispatcherUUID: String? = null,
    @get:JvmName("carrierUUID") val carrierUUID: String? = null
) {

    fun toBuilder(): Builder {
        // The arguments are positional and must stay in loadUUID, dispatcherUUID, carrierUUID
        // order; all three are Strings, so a swap would still compile and silently mix the fields.
        return Builder(loadUUID, dispatcherUUID, carrierUUID)
    }

    class Builder(
        private var loadUUID: String? = null,
        private var dispatcherUUID: String? = null,
        private var carrierUUID: String? = null
    ) {

        fun loadUUID(loadUUID: String?): Builder = apply {
            this.loadUUID = loadUUID
        }

        fun dispatcherUUID(dispatcherUUID: String?): Builder = apply {
            this.dispatcherUUID = dispatcherUUID
        }

        fun carrierUUID(carrierUUID: String?): Builder = apply {
            this.carrierUUID = carrierUUID
        }

        fun build(): GetCarrierTeamDriversReq {
            return GetCarrierTeamDriversReq(
                    loadUUID = loadUUID,
                    dispatcherUUID = dispatcherUUID,
                    carrierUUID = carrierUUID
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): GetCarrierTeamDriversReq {
            // Each field is filled by its own RandomUtil call, so the three values are produced
            // independently of one another.
            return GetCarrierTeamDriversReq(
                    loadUUID = RandomUtil.nullableRandomString(),
                    dispatcherUUID = RandomUtil.nullableRandomString(),
                    carrierUUID = RandomUtil.nullableRandomString()
            )
        }
    }
}
