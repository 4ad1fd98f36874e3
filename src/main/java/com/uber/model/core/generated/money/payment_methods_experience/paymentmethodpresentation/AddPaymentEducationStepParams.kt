/*
 * A parameter object that carries no data. Its sole field is transient and defaults to null, so
 * builder().build() and stub() return instances that are equal under data-class equality.
 */
package com.uber.model.core.generated.money.payment_methods_experience.paymentmethodpresentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(AddPaymentEducationStepParams_GsonTypeAdapter::class)
data class AddPaymentEducationStepParams(@Transient internal val syntheticFieldDoNotUse: Boolean? = null) {

    class Builder() {
        fun build(): AddPaymentEducationStepParams = AddPaymentEducationStepParams(
        )
    }

    companion object {
        @JvmStatic fun builder() = Builder()
        @JvmStatic fun stub() = AddPaymentEducationStepParams()
    }
}
