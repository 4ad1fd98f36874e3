/*
 * An action element that carries no data. Its only constructor field is a transient Boolean
 * defaulting to null, so Builder().build(), stub() and the no-argument constructor all give equal
 * instances.
 */
package com.uber.model.core.generated.money.payment.shared.actions

import com.uber.jenga.models.serverdrivenbindings.BaseActionElement
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(PaymentSharedRetryRequest_GsonTypeAdapter::class)
data class PaymentSharedRetryRequest(@Transient internal val syntheticFieldDoNotUse: Boolean? = null) : BaseActionElement {

    class Builder() {
        fun build(): PaymentSharedRetryRequest = PaymentSharedRetryRequest(
        )
    }

    companion object {
        @JvmStatic fun builder() = Builder()
        @JvmStatic fun stub() = PaymentSharedRetryRequest()
    }
}
