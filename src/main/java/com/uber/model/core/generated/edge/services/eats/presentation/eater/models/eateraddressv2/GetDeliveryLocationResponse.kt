/*
 * Holds the optional delivery location of a response, and is serialized through the Gson type
 * adapter named on the class. Instances come from the constructor, from Builder.build(), or from
 * stub(). toBuilder() copies the one field into a new Builder, so a caller can change it and build
 * a new response while the original data class stays as it was.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eateraddressv2

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetDeliveryLocationResponse_GsonTypeAdapter::class)
data class GetDeliveryLocationResponse(
        @get:JvmName("deliveryLocation")
        val deliveryLocation: DeliveryLocation? = null
) {

    fun toBuilder() = Builder(
            deliveryLocation = deliveryLocation
    )

    class Builder(
            private var deliveryLocation: DeliveryLocation? = null
    ) {
        fun deliveryLocation(deliveryLocation: DeliveryLocation?) = apply { this.deliveryLocation = deliveryLocation }
        fun build(): GetDeliveryLocationResponse = GetDeliveryLocationResponse(
                deliveryLocation = deliveryLocation
        )
    }

    companion object {
        @JvmStatic
        @JvmName("builder")
        fun builder() = Builder()
        /**
         * builderWithDefaults() starts from stub() rather than from an empty Builder, so its
         * deliveryLocation is whatever stub() produced, not a fixed null.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = GetDeliveryLocationResponse(
                deliveryLocation = RandomUtil.nullableOf { DeliveryLocation.stub() }
        )
    }
}
