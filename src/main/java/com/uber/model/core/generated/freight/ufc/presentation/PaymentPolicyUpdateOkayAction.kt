/*
 * Models a payment policy update okay action that carries no data and is serialized through the
 * type adapter named in its annotation. Its builder and its stub both produce an instance whose
 * every field is at its default.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(PaymentPolicyUpdateOkayAction_GsonTypeAdapter::class)
data class PaymentPolicyUpdateOkayAction(
    @Transient internal val syntheticFieldDoNotUse: Boolean? = null
) {

    class Builder {

        /**
         * Sets no field, so every built instance equals every other one and equals stub().
         */
        fun build(): PaymentPolicyUpdateOkayAction {
            return PaymentPolicyUpdateOkayAction()
        }

    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun stub(): PaymentPolicyUpdateOkayAction {
            return PaymentPolicyUpdateOkayAction()
        }
    }

}
