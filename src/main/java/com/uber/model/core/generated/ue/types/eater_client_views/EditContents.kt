/*
 * Holds three optional parts of an edit (delivery options, location and instructions) in an
 * immutable data class, with a mutable Builder for step-by-step construction. toBuilder copies an
 * instance's values into a Builder, the setters change them, and build returns a fresh instance
 * while the original stays untouched. The companion's stub fills each part by wrapping the nested
 * type's own stub() in RandomUtil.nullableOf. builderWithDefaults starts a Builder from such a
 * stub instead of from all nulls.
 */
package com.uber.model.core.generated.ue.types.eater_client_views

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(EditContents_GsonTypeAdapter::class)
data class EditContents(
    @get:JvmName("deliveryOptions")
    val deliveryOptions: DeliveryOptions? = null,
    @get:JvmName("deliveryLocation")
    val deliveryLocation: DeliveryLocation? = null,
    @get:JvmName("deliveryInstructions")
    val deliveryInstructions: DeliveryInstructions? = null,
) {

    class Builder(
        private var deliveryOptions: DeliveryOptions? = null,
        private var deliveryLocation: DeliveryLocation? = null,
        private var deliveryInstructions: DeliveryInstructions? = null,
    ) {

        /**
         * Each setter returns this Builder through apply, so calls chain, and passing null clears
         * the field.
         */
        fun deliveryOptions(deliveryOptions: DeliveryOptions?) =
            apply { this.deliveryOptions = deliveryOptions }
        fun deliveryLocation(deliveryLocation: DeliveryLocation?) =
            apply { this.deliveryLocation = deliveryLocation }
        fun deliveryInstructions(deliveryInstructions: DeliveryInstructions?) =
            apply { this.deliveryInstructions = deliveryInstructions }

        fun build() =
            EditContents(
                deliveryOptions = deliveryOptions,
                deliveryLocation = deliveryLocation,
                deliveryInstructions = deliveryInstructions,
            )

    }

    fun toBuilder() =
        Builder(
            deliveryOptions = deliveryOptions,
            deliveryLocation = deliveryLocation,
            deliveryInstructions = deliveryInstructions,
        )

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() =
            EditContents(
                deliveryOptions = RandomUtil.nullableOf({ DeliveryOptions.stub() }),
                deliveryLocation = RandomUtil.nullableOf({ DeliveryLocation.stub() }),
                deliveryInstructions = RandomUtil.nullableOf({ DeliveryInstructions.stub() }),
            )

    }

}
