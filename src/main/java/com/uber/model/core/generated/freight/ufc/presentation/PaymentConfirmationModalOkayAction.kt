/*
 * Represents an okay action that carries no data. Its only constructor parameter is the transient
 * internal placeholder. Builder and stub both leave it at null, so every instance they return
 * equals every other.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(PaymentConfirmationModalOkayAction_GsonTypeAdapter::class)
data class PaymentConfirmationModalOkayAction(
    // Placeholder so the data class has a constructor parameter; never serialized.
    @Transient
    internal val syntheticFieldDoNotUse: Boolean? = null
) {
    class Builder {
        fun build(): PaymentConfirmationModalOkayAction =
                PaymentConfirmationModalOkayAction(
                )
    }
    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
        @JvmStatic
        fun stub(): PaymentConfirmationModalOkayAction =
            PaymentConfirmationModalOkayAction(
            )
    }
}
