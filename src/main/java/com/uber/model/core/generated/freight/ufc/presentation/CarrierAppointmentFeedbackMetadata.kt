/*
 * Holds one optional Product. The Builder, toBuilder and build pass it through with no checks, so
 * an empty builder() builds an instance whose product is null.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CarrierAppointmentFeedbackMetadata_GsonTypeAdapter::class)
data class CarrierAppointmentFeedbackMetadata(
    @get:JvmName("product") val product: Product? = null
) {

    fun toBuilder(): Builder {
        return Builder(
            product = product
        )
    }

    class Builder(
        private var product: Product? = null
    ) {
        /**
         * The setter accepts Product?, so passing null clears a product that toBuilder copied in.
         */
        fun product(product: Product?) = apply { this.product = product }

        fun build(): CarrierAppointmentFeedbackMetadata {
            return CarrierAppointmentFeedbackMetadata(
                product = product
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): CarrierAppointmentFeedbackMetadata {
            // The stub passes Product.stub() as a lambda to RandomUtil.nullableOf, so the nested
            // stub is built only if that helper calls the lambda.
            return CarrierAppointmentFeedbackMetadata(
                product = RandomUtil.nullableOf { Product.stub() }
            )
        }
    }
}
