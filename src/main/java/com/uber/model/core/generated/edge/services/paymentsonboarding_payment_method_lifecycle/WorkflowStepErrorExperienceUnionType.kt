package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(WorkflowStepErrorExperienceUnionType_GsonTypeAdapter::class)
enum class WorkflowStepErrorExperienceUnionType(val value: Int) {

  @c_2(a = "unknown")
  UNKNOWN(value = 1),
  @c_2(a = "alert")
  ALERT(value = 2);

  companion object {

    /**
     * Any code other than 1 or 2, such as 0 or a newer value, maps to UNKNOWN instead of failing.
     */
    @JvmStatic
    fun fromValue(value: Int) =
        when (value) {
          1 -> UNKNOWN
          2 -> ALERT
          else -> UNKNOWN
        }
  }
}
