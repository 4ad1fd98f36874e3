/*
 * Represents an action with no payload: its only property is marked @Transient, so serialization
 * skips it, and builder and stub both return an instance with it left null.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import kotlin.jvm.Transient

@GsonSerializable(PayoutSpeedChangeAction_GsonTypeAdapter::class)
data class PayoutSpeedChangeAction(
    @Transient internal val syntheticFieldDoNotUse: Boolean? = null
) {
    class Builder {
        fun build(): PayoutSpeedChangeAction {
            return PayoutSpeedChangeAction()
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): PayoutSpeedChangeAction = PayoutSpeedChangeAction()
    }
}
