/*
 * Represents an action with no data of its own, so its Builder has no setters and both build and
 * stub return a default instance.
 */
package com.uber.model.core.generated.money.payment.shared.actions

import com.uber.jenga.models.serverdrivenbindings.BaseActionElement
import com.uber.model.core.adapter.gson.GsonSerializable
import kotlin.jvm.Transient

@GsonSerializable(PaymentSharedDismissCurrent_GsonTypeAdapter::class)
data class PaymentSharedDismissCurrent(
    // Placeholder property so the action can be a data class; never serialized.
    @Transient internal val syntheticFieldDoNotUse: Boolean? = null
) : BaseActionElement {

    open class Builder {

        open fun build(): PaymentSharedDismissCurrent {
            return PaymentSharedDismissCurrent()
        }
    }

    companion object {
        @JvmStatic fun builder() = Builder()

        @JvmStatic
        fun stub(): PaymentSharedDismissCurrent {
            return PaymentSharedDismissCurrent()
        }
    }
}
