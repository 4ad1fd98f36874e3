/*
 * Holds an optional PaymentPolicyUpdateModal as an immutable value and supplies a mutable Builder
 * to assemble or change it. toBuilder copies the current field into a new Builder, and build turns
 * the Builder's state into a new instance. In the companion, builderWithDefaults starts from
 * stub() rather than from empty fields.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetPaymentPolicyUpdateRes_GsonTypeAdapter::class)
data class GetPaymentPolicyUpdateRes (
    @get:JvmName("modal") val modal: PaymentPolicyUpdateModal? = null
) {
    open fun toBuilder(): Builder {
        return Builder(
            modal = modal
        )
    }
    
    open class Builder (
        private var modal: PaymentPolicyUpdateModal? = null
    ) {
        open fun modal(modal: PaymentPolicyUpdateModal?): Builder {
            this.modal = modal
            return this
        }
        
        /**
         * Each call creates a new instance, so one Builder can produce several results, and
         * changes made to it afterwards do not affect results already built.
         */
        open fun build(): GetPaymentPolicyUpdateRes {
            return GetPaymentPolicyUpdateRes(
                modal = modal
            )
        }
    }
    
    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }
        @JvmStatic
        fun stub(): GetPaymentPolicyUpdateRes {
            return GetPaymentPolicyUpdateRes(
                modal = RandomUtil.nullableOf { PaymentPolicyUpdateModal.stub() }
            )
        }
    }
}
