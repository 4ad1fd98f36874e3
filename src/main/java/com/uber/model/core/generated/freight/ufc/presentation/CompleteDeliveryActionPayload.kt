/*
 * Represents a delivery-completion action payload that carries no data. Its only property is a
 * transient placeholder left out of serialization, which build() and stub() both leave null.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(CompleteDeliveryActionPayload_GsonTypeAdapter::class)
data class CompleteDeliveryActionPayload(
        @Transient internal val syntheticFieldDoNotUse: Boolean? = null
) {

    /** Builder for [CompleteDeliveryActionPayload] */
    class Builder internal constructor() {

        fun build(): CompleteDeliveryActionPayload {
            // With the placeholder always null, each instance built here equals every other one
            // under data class equality.
            return CompleteDeliveryActionPayload()
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): CompleteDeliveryActionPayload {
            return CompleteDeliveryActionPayload()
        }
    }
}
