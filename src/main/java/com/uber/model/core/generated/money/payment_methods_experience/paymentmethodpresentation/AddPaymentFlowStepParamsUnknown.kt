/*
 * Defines an empty placeholder value with no public fields. builder() and stub() both make an
 * instance through the internal constructor, whose only field is transient and left null.
 */
package com.uber.model.core.generated.money.payment_methods_experience.paymentmethodpresentation

import com.uber.model.core.adapter.gson.GsonSerializable

/** Unknown placeholder type */
@GsonSerializable(AddPaymentFlowStepParamsUnknown_GsonTypeAdapter::class)
data class AddPaymentFlowStepParamsUnknown  internal constructor (
  @Transient
  internal val syntheticFieldDoNotUse: Boolean? = null
) {
  class Builder {
    /**
     * Takes no input, so under data-class equality every built instance equals every other.
     */
    fun build() = 
    com.uber.model.core.generated.money.payment_methods_experience.paymentmethodpresentation.AddPaymentFlowStepParamsUnknown()
  }
  companion object {
    @JvmStatic
    fun builder() = Builder()
    @JvmStatic
    fun stub() = 
    AddPaymentFlowStepParamsUnknown()
  }
}
