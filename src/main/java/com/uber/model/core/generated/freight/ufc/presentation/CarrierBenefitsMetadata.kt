/*
 * Payload type whose only property is a transient placeholder, so builder().build() and stub()
 * both return a card with nothing set, and by data-class equality any two such instances are
 * equal.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(CarrierBenefitsMetadata_GsonTypeAdapter::class)
data class CarrierBenefitsMetadata(
    // Not meant to be used; builder and stub never set it.
    @Transient internal val syntheticFieldDoNotUse: Boolean? = null,
) {
    class Builder {
        fun build(): CarrierBenefitsMetadata = CarrierBenefitsMetadata()
    }

    companion object {
        @JvmStatic
        fun builder(): CarrierBenefitsMetadata.Builder = Builder()

        @JvmStatic
        fun stub(): CarrierBenefitsMetadata = CarrierBenefitsMetadata()
    }
}
