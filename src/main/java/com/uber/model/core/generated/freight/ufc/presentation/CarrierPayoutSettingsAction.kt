/*
 * Models a carrier payout settings action that carries no data. Its only property is a transient
 * placeholder left at null, so instances from builder() and stub() are all equal to each other.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(CarrierPayoutSettingsAction_GsonTypeAdapter::class)
data class CarrierPayoutSettingsAction(
    // Placeholder property, not serialized.
    @Transient
    internal val syntheticFieldDoNotUse: Boolean? = null,
) {
    class Builder() {
        /**
         * Takes no inputs, so build() cannot fail.
         */
        fun build(): CarrierPayoutSettingsAction = CarrierPayoutSettingsAction()
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
        @JvmStatic
        fun stub(): CarrierPayoutSettingsAction = CarrierPayoutSettingsAction()
    }
}
