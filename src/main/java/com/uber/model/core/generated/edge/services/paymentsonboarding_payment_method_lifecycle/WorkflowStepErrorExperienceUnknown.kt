/*
 * Represents the UNKNOWN variant's payload, which carries no data; its only property is transient,
 * so nothing from it reaches JSON.
 */
package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(WorkflowStepErrorExperienceUnknown_GsonTypeAdapter::class)
data class WorkflowStepErrorExperienceUnknown constructor(
    // Not serialized; only gives the data class a constructor property.
    @Transient
    internal val syntheticFieldDoNotUse: Boolean? = null
) {

  class Builder internal constructor(
  ) {

    fun build(): WorkflowStepErrorExperienceUnknown {
      return WorkflowStepErrorExperienceUnknown()
    }
  }

  companion object {

    @JvmStatic fun builder() = Builder()

    /**
     * Builder and stub both leave the field null, so instances from either compare equal under
     * data-class equality.
     */
    @JvmStatic fun stub() = WorkflowStepErrorExperienceUnknown()
  }
}
