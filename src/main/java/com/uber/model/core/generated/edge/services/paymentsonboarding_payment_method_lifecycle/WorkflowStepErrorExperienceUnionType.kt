/*
 * Tags which WorkflowStepErrorExperience variant is present, with a numeric code and a lowercase
 * JSON name per entry.
 */
package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(WorkflowStepErrorExperienceUnionType_GsonTypeAdapter::class)
enum class WorkflowStepErrorExperienceUnionType(val value: Int) {

  @SerializedName("unknown")
  UNKNOWN(value = 1),
  @SerializedName("alert")
  ALERT(value = 2);

  companion object {

    /**
     * Unrecognized codes fall back to UNKNOWN: fromValue(2) gives ALERT, while fromValue(0) or
     * fromValue(3) give UNKNOWN.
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
