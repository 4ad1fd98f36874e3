/*
 * Request value carrying an optional dispatcher UUID and carrier UUID, both null by default.
 * Callers construct it directly, build it through builder(), or derive a changed copy with
 * toBuilder() followed by setters and build(). stub() fills both fields from RandomUtil helpers.
 */
package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetCarrierDriversOverviewReq_GsonTypeAdapter::class)
data class GetCarrierDriversOverviewReq(
    @get:JvmName("dispatcherUUID") val dispatcherUUID: String? = null,
    @get:JvmName("carrierUUID") val carrierUUID: String? = null
) {

    fun toBuilder(): Builder {
        return Builder(dispatcherUUID, carrierUUID)
    }

    class Builder(
        private var dispatcherUUID: String? = null,
        private var carrierUUID: String? = null
    ) {

        /**
         * Each setter returns the same Builder so calls chain; passing null clears a field, and
         * the last call before build() wins.
         */
        fun dispatcherUUID(dispatcherUUID: String?): Builder = apply {
            this.dispatcherUUID = dispatcherUUID
        }

        fun carrierUUID(carrierUUID: String?): Builder = apply {
            this.carrierUUID = carrierUUID
        }

        /**
         * Creates a fresh instance on every call, so one Builder can produce several independent
         * requests.
         */
        fun build(): GetCarrierDriversOverviewReq {
            return GetCarrierDriversOverviewReq(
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
        fun stub(): GetCarrierDriversOverviewReq {
            return GetCarrierDriversOverviewReq(
                    dispatcherUUID = RandomUtil.nullableRandomString(),
                    carrierUUID = RandomUtil.nullableRandomString()
            )
        }
    }
}
