/*
 * Represents the unknown case as a value with one nullable Boolean field. The field is marked
 * @Transient, so Gson and Java serialization skip it by default. Equality, hashing, copy and
 * toString all depend on that one field.
 */
package com.uber.model.core.generated.money.payment_methods_experience.paymentmethodpresentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(PaymentFlowStepDataUnknown_GsonTypeAdapter::class)
open class PaymentFlowStepDataUnknown(
    @Transient
    internal open val syntheticFieldDoNotUse: Boolean? = null
) {

    internal operator fun component1(): Boolean? = syntheticFieldDoNotUse

    fun copy(syntheticFieldDoNotUse: Boolean? = this.syntheticFieldDoNotUse): PaymentFlowStepDataUnknown =
        PaymentFlowStepDataUnknown(syntheticFieldDoNotUse)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentFlowStepDataUnknown) return false
        return syntheticFieldDoNotUse == other.syntheticFieldDoNotUse
    }

    /**
     * A null field hashes to 0, which matches equals, where two null fields are equal.
     */
    override fun hashCode(): Int = syntheticFieldDoNotUse?.hashCode() ?: 0

    override fun toString(): String = "PaymentFlowStepDataUnknown(syntheticFieldDoNotUse=$syntheticFieldDoNotUse)"

    open class Builder {
        /**
         * Builder has no setters, so build always returns an instance whose field is null. stub
         * does the same, so every built or stubbed value equals every other.
         */
        open fun build(): PaymentFlowStepDataUnknown {
            return PaymentFlowStepDataUnknown()
        }
    }

    companion object {

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): PaymentFlowStepDataUnknown {
            return PaymentFlowStepDataUnknown()
        }
    }
}
