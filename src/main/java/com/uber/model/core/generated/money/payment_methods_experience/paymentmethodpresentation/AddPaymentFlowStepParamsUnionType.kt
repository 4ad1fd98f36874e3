/*
 * Lists the kinds of add-payment flow step params, each with an integer and a JSON name. fromValue
 * maps an integer back to a kind, so 2 gives ADD_PAYMENT_EDUCATION_STEP_PARAMS, and 1 or any other
 * number gives UNKNOWN.
 */
package com.uber.model.core.generated.money.payment_methods_experience.paymentmethodpresentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(AddPaymentFlowStepParamsUnionType_GsonTypeAdapter::class)
enum class AddPaymentFlowStepParamsUnionType(val value: Int) {
  @SerializedName(value = "unknown")
  UNKNOWN(1),
  @SerializedName(value = "addPaymentEducationStepParams")
  ADD_PAYMENT_EDUCATION_STEP_PARAMS(2);
  companion object {
    // Unrecognized values fall back to UNKNOWN
    @JvmStatic
    fun fromValue(value: Int) = 
    when (value) {
      2 -> ADD_PAYMENT_EDUCATION_STEP_PARAMS
      else -> UNKNOWN
    }
  }
}
