/*
 * Holds a workflow step's outcome as an optional status and optional data, both defaulting to
 * null. toBuilder copies the current values into a new Builder, so changes made there leave the
 * source object untouched, and build returns a new instance.
 */
package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(WorkflowStepResult_GsonTypeAdapter::class)
data class WorkflowStepResult constructor(
    @get:JvmName("status")
    val status: WorkflowStepResultStatus? = null,
    @get:JvmName("data")
    val data: WorkflowStepResultData? = null
) {

  fun toBuilder(): Builder = 
      Builder(status, data)


  override fun toString(): String {
    return "WorkflowStepResult(status=$status, data=$data)"
  }

  /**
   * This constructor is public, and build has no required field, so building never throws.
   */
  class Builder(
  
    private var status: WorkflowStepResultStatus? = null, 
    private var data: WorkflowStepResultData? = null
  ) {

  
    fun status(status: WorkflowStepResultStatus?) = apply {
      this.status = status
    }

    fun data(data: WorkflowStepResultData?) = apply {
      this.data = data
    }

    
    fun build(): WorkflowStepResult =
        WorkflowStepResult(
          status = status, 
          data = data)
  }

  companion object {

    @JvmStatic fun builder() = Builder()

    @JvmStatic fun builderWithDefaults(): WorkflowStepResult.Builder {
      return stub().toBuilder()
    }

    /**
     * Each field is independently null or a random stub, so builderWithDefaults may start with
     * either field missing.
     */
    @JvmStatic fun stub() =
        WorkflowStepResult(
            status = RandomUtil.nullableOf(WorkflowStepResultStatus.Companion::stub), 
            data = RandomUtil.nullableOf(WorkflowStepResultData.Companion::stub)
    )
  }
}
