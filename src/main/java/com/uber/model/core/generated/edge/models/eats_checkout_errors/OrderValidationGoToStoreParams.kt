/*
 * Carries two optional string identifiers, a draft order UUID and a store UUID, as an immutable
 * value. Builder and toBuilder() copy both fields across in each direction, with chainable setters
 * in between. build() passes null through for any field left unset. The companion supplies an
 * empty builder, a stub whose two fields come from RandomUtil.nullableRandomString(), and
 * builderWithDefaults(), which seeds a builder from that stub.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_errors

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OrderValidationGoToStoreParams_GsonTypeAdapter::class)
data class OrderValidationGoToStoreParams(
    @get:JvmName("draftOrderUUID") val draftOrderUUID: String? = null,
    @get:JvmName("storeUUID") val storeUUID: String? = null
) {

    /**
     * Builder for OrderValidationGoToStoreParams.
     */
    class Builder(
        private var draftOrderUUID: String? = null,
        private var storeUUID: String? = null
    ) {

        fun draftOrderUUID(draftOrderUUID: String?) = apply { this.draftOrderUUID = draftOrderUUID }

        fun storeUUID(storeUUID: String?) = apply { this.storeUUID = storeUUID }

        /**
         * No checks run here: either field may be null, and nothing tests the strings' format.
         */
        fun build(): OrderValidationGoToStoreParams {
            return OrderValidationGoToStoreParams(
                draftOrderUUID = draftOrderUUID,
                storeUUID = storeUUID
            )
        }

    }

    fun toBuilder(): Builder {
        return Builder(
            draftOrderUUID = draftOrderUUID,
            storeUUID = storeUUID
        )
    }

    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Each call builds a fresh stub, so two builders from this method need not hold the
            // same values.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): OrderValidationGoToStoreParams {
            return OrderValidationGoToStoreParams(
                RandomUtil.nullableRandomString(),
                RandomUtil.nullableRandomString()
            )
        }

    }

}
